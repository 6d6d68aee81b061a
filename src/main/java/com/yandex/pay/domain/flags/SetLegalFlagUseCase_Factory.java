/*
 * Supplies SetLegalFlagUseCase through Dagger's Factory interface from providers for the
 * dispatchers and the app flags repository. Both are read inside get and passed to newInstance, so
 * each get returns a new use case.
 */
package com.yandex.pay.domain.flags;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLegalFlagUseCase_Factory implements Factory<SetLegalFlagUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Repository the use case writes the accepted flag to.
   */
  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public SetLegalFlagUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public SetLegalFlagUseCase get() {
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  /**
   * Static way to build the factory from both providers.
   */
  public static SetLegalFlagUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new SetLegalFlagUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static SetLegalFlagUseCase newInstance(CoroutineDispatchers dispatchers, AppFlagsRepository appFlagsRepository) {
    return new SetLegalFlagUseCase(dispatchers, appFlagsRepository);
  }
}
