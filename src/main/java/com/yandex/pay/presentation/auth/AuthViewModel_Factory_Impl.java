package com.yandex.pay.presentation.auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the AuthViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class AuthViewModel_Factory_Impl implements AuthViewModel.Factory {
  private final AuthViewModel_Factory delegateFactory;

  AuthViewModel_Factory_Impl(AuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AuthViewModel.Factory> create(
      AuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthViewModel_Factory_Impl(delegateFactory));
  }
}
