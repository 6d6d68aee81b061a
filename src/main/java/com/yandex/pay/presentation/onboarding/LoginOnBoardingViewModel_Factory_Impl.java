/*
 * Each create(handle) passes the SavedStateHandle unchanged to the delegate's get(handle), so the
 * handle reaches the view model's constructor. Static create wraps one adapter in a Provider.
 */
package com.yandex.pay.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the LoginOnBoardingViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class LoginOnBoardingViewModel_Factory_Impl implements LoginOnBoardingViewModel.Factory {
  private final LoginOnBoardingViewModel_Factory delegateFactory;

  LoginOnBoardingViewModel_Factory_Impl(LoginOnBoardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginOnBoardingViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns this same adapter on every get().
   */
  public static Provider<LoginOnBoardingViewModel.Factory> create(
      LoginOnBoardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginOnBoardingViewModel_Factory_Impl(delegateFactory));
  }
}
