/*
 * Builds the button's cashback repository from four providers: coroutine scopes, the sign-in
 * facade, the cashback use case and the merchant data. get() resolves all four and constructs a
 * new repository on each call. Building one is not passive: the repository starts collecting the
 * token state eagerly in the main scope during construction, so each new instance runs the
 * cashback use case as soon as the token state is Authorized.
 */
package com.yandex.pay.data.cashback;

import com.yandex.pay.MerchantData;
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCashbackRepository_Factory implements Factory<ButtonCashbackRepository> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public ButtonCashbackRepository_Factory(Provider<CoroutineScopes> coroutineScopesProvider, Provider<AuthFacade> authFacadeProvider, Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider, Provider<MerchantData> merchantDataProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.backendGetButtonCashbackUseCaseProvider = backendGetButtonCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public ButtonCashbackRepository get() {
    // Providers are asked in constructor order, each once per call.
    return newInstance(coroutineScopesProvider.get(), authFacadeProvider.get(), backendGetButtonCashbackUseCaseProvider.get(), merchantDataProvider.get());
  }

  public static ButtonCashbackRepository_Factory create(Provider<CoroutineScopes> coroutineScopesProvider, Provider<AuthFacade> authFacadeProvider, Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider, Provider<MerchantData> merchantDataProvider) {
    return new ButtonCashbackRepository_Factory(coroutineScopesProvider, authFacadeProvider, backendGetButtonCashbackUseCaseProvider, merchantDataProvider);
  }

  public static ButtonCashbackRepository newInstance(CoroutineScopes coroutineScopes, AuthFacade authFacade, BackendGetButtonCashbackUseCase backendGetButtonCashbackUseCase, MerchantData merchantData) {
    // Direct construction starts the same eager collection.
    return new ButtonCashbackRepository(coroutineScopes, authFacade, backendGetButtonCashbackUseCase, merchantData);
  }
}
