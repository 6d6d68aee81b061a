/*
 * Dagger factory for GetSettingsStateFlowUseCase. It holds providers for the dispatchers and the
 * settings repository. On each get() it reads both and calls newInstance. The static create builds
 * the factory from the two providers, and newInstance builds the use case from values already in
 * hand.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingsStateFlowUseCase_Factory implements Factory<GetSettingsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetSettingsStateFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetSettingsStateFlowUseCase get() {
    // Arguments follow the use case constructor's order, dispatchers first and then the
    // repository. A change to that constructor needs this call and newInstance changed together.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetSettingsStateFlowUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetSettingsStateFlowUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  public static GetSettingsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers, UserSettingsRepository userSettingsRepository) {
    return new GetSettingsStateFlowUseCase(dispatchers, userSettingsRepository);
  }
}
