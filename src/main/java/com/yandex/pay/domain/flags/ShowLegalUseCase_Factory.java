/*
 * Supplies ShowLegalUseCase through Dagger's Factory interface from providers for the dispatchers
 * and the app flags repository. Both are read only inside get and passed to newInstance, so each
 * get returns a new use case.
 */
package com.yandex.pay.domain.flags;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLegalUseCase_Factory implements Factory<ShowLegalUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Repository whose current legal accepted value the use case negates.
   */
  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public ShowLegalUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public ShowLegalUseCase get() {
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  /**
   * Static way to build the factory from both providers.
   */
  public static ShowLegalUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new ShowLegalUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  /**
   * Direct construction from ready values.
   */
  public static ShowLegalUseCase newInstance(CoroutineDispatchers dispatchers, AppFlagsRepository appFlagsRepository) {
    return new ShowLegalUseCase(dispatchers, appFlagsRepository);
  }
}
