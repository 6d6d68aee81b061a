/*
 * Supplies UpdateSettingsMiddleware to the injector. It keeps one provider for the settings flow
 * use case and one for the backend update use case, and resolves both on each get().
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSettingsMiddleware_Factory implements Factory<UpdateSettingsMiddleware> {
  private final Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

  private final Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider;

  /**
   * Only stores the providers, so no use case is built until get() is called.
   */
  public UpdateSettingsMiddleware_Factory(Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider, Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider) {
    this.getSettingsStateFlowUseCaseProvider = getSettingsStateFlowUseCaseProvider;
    this.backendUpdateSettingsUseCaseProvider = backendUpdateSettingsUseCaseProvider;
  }

  @Override
  public UpdateSettingsMiddleware get() {
    // Builds a new middleware on each call; reuse within a session depends on the component, not
    // on this factory.
    return newInstance(getSettingsStateFlowUseCaseProvider.get(), backendUpdateSettingsUseCaseProvider.get());
  }

  public static UpdateSettingsMiddleware_Factory create(Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider, Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider) {
    return new UpdateSettingsMiddleware_Factory(getSettingsStateFlowUseCaseProvider, backendUpdateSettingsUseCaseProvider);
  }

  /**
   * Arguments follow the constructor order: the settings flow first, the backend update second.
   */
  public static UpdateSettingsMiddleware newInstance(GetSettingsStateFlowUseCase getSettingsStateFlowUseCase, BackendUpdateSettingsUseCase backendUpdateSettingsUseCase) {
    return new UpdateSettingsMiddleware(getSettingsStateFlowUseCase, backendUpdateSettingsUseCase);
  }
}
