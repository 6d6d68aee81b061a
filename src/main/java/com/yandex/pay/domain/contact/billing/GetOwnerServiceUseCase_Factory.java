/*
 * Supplies GetOwnerServiceUseCase through Dagger's Factory interface from a single dispatchers
 * provider. The use case needs nothing else, because the owner service value is a constant it
 * holds itself.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOwnerServiceUseCase_Factory implements Factory<GetOwnerServiceUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GetOwnerServiceUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetOwnerServiceUseCase get() {
    // Reads the dispatchers provider on every call, so each get yields a new use case.
    return newInstance(dispatchersProvider.get());
  }

  public static GetOwnerServiceUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GetOwnerServiceUseCase_Factory(dispatchersProvider);
  }

  public static GetOwnerServiceUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new GetOwnerServiceUseCase(dispatchers);
  }
}
