/*
 * Assembles a NetworkFacade from four providers: coroutine dispatchers, a network connection, a
 * map from NetworkName to Network, and an AuthFacade. The constructor and create() only store the
 * providers. get() resolves all four in that order and passes them to newInstance, which calls the
 * NetworkFacade constructor, so each get() builds a new facade. The map comes whole from a single
 * provider, so its entries are whatever that provider returns.
 */
package com.yandex.pay.network;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.models.network.NetworkName;
import com.yandex.pay.network.connectivity.NetworkConnection;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class NetworkFacade_Factory implements Factory<NetworkFacade> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  /**
   * One provider supplies the whole map keyed by NetworkName, and this factory neither adds nor
   * checks entries.
   */
  private final Provider<Map<NetworkName, Network>> networksProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  public NetworkFacade_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<Map<NetworkName, Network>> networksProvider,
      Provider<AuthFacade> authFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.networksProvider = networksProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public NetworkFacade get() {
    // There are no null checks, so a null provider given to the constructor fails with a
    // NullPointerException only here, when get() calls it.
    return newInstance(dispatchersProvider.get(), networkConnectionProvider.get(), networksProvider.get(), authFacadeProvider.get());
  }

  public static NetworkFacade_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<Map<NetworkName, Network>> networksProvider, Provider<AuthFacade> authFacadeProvider) {
    return new NetworkFacade_Factory(dispatchersProvider, networkConnectionProvider, networksProvider, authFacadeProvider);
  }

  public static NetworkFacade newInstance(CoroutineDispatchers dispatchers,
      NetworkConnection networkConnection, Map<NetworkName, Network> networks,
      AuthFacade authFacade) {
    return new NetworkFacade(dispatchers, networkConnection, networks, authFacade);
  }
}
