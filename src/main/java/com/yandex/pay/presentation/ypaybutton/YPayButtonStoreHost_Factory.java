/*
 * Builds YPayButtonStoreHost objects for Dagger injection. The constructor stores six providers,
 * and each get() call asks every one of them for a value, then passes the six values to
 * newInstance, which calls the host constructor. create() is a static way to build the factory
 * from the same providers.
 */
package com.yandex.pay.presentation.ypaybutton;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase;
import com.yandex.pay.domain.user.GetUserAvatarUseCase;
import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class YPayButtonStoreHost_Factory implements Factory<YPayButtonStoreHost> {
  /**
   * Providers are kept unresolved, so nothing is obtained from them until get() runs.
   */
  private final Provider<CoroutineScope> buttonScopeProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;

  private final Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  private final Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

  public YPayButtonStoreHost_Factory(Provider<CoroutineScope> buttonScopeProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<Metrica> metricaProvider,
      Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    this.buttonScopeProvider = buttonScopeProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.metricaProvider = metricaProvider;
    this.buttonCashbackUseCaseProvider = buttonCashbackUseCaseProvider;
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
    this.getUserAvatarUseCaseProvider = getUserAvatarUseCaseProvider;
  }

  @Override
  public YPayButtonStoreHost get() {
    // Every call resolves all six providers again, so whether two hosts share a scope, config or
    // use case depends on how those providers return their values.
    return newInstance(buttonScopeProvider.get(), storeConfigProvider.get(), metricaProvider.get(), buttonCashbackUseCaseProvider.get(), getDefaultCardUseCaseProvider.get(), getUserAvatarUseCaseProvider.get());
  }

  public static YPayButtonStoreHost_Factory create(
      Provider<CoroutineScope> buttonScopeProvider, Provider<StoreConfig> storeConfigProvider,
      Provider<Metrica> metricaProvider,
      Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    // Same result as calling the constructor directly, offered as a static entry point.
    return new YPayButtonStoreHost_Factory(buttonScopeProvider, storeConfigProvider, metricaProvider, buttonCashbackUseCaseProvider, getDefaultCardUseCaseProvider, getUserAvatarUseCaseProvider);
  }

  public static YPayButtonStoreHost newInstance(CoroutineScope buttonScope,
      StoreConfig storeConfig, Metrica metrica,
      ButtonCashbackUseCase buttonCashbackUseCase, GetDefaultCardUseCase getDefaultCardUseCase,
      GetUserAvatarUseCase getUserAvatarUseCase) {
    // Takes already-resolved values and bypasses the providers. The argument order must match the
    // YPayButtonStoreHost constructor, since several parameters would be passed positionally.
    return new YPayButtonStoreHost(buttonScope, storeConfig, metrica, buttonCashbackUseCase, getDefaultCardUseCase, getUserAvatarUseCase);
  }
}
