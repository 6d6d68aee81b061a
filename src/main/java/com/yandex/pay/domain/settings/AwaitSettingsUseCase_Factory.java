/*
 * Dagger factory for AwaitSettingsUseCase. The constructor stores one provider per dependency.
 * get() pulls a value from each and passes them to newInstance. The static create and newInstance
 * let generated component code build the factory, or the use case itself, without going through
 * get().
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaitSettingsUseCase_Factory implements Factory<AwaitSettingsUseCase> {
  private final Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AwaitSettingsUseCase_Factory(Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getSettingsStateFlowUseCaseProvider = getSettingsStateFlowUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AwaitSettingsUseCase get() {
    // Both providers are asked again on each get(), in the order of the use case's constructor
    // parameters, and a new use case is built each time.
    return newInstance(getSettingsStateFlowUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static AwaitSettingsUseCase_Factory create(Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AwaitSettingsUseCase_Factory(getSettingsStateFlowUseCaseProvider, dispatchersProvider);
  }

  public static AwaitSettingsUseCase newInstance(GetSettingsStateFlowUseCase getSettingsStateFlowUseCase, CoroutineDispatchers dispatchers) {
    return new AwaitSettingsUseCase(getSettingsStateFlowUseCase, dispatchers);
  }
}
