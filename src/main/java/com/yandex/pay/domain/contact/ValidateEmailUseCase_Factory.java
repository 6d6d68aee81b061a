/*
 * Builds ValidateEmailUseCase for Dagger from a single provider of dispatchers. get takes a value
 * from that provider and passes it to newInstance, which calls the constructor directly.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ValidateEmailUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    // Each call asks the provider again and returns a new use case.
    return newInstance(dispatchersProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValidateEmailUseCase_Factory(dispatchersProvider);
  }

  public static ValidateEmailUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new ValidateEmailUseCase(dispatchers);
  }
}
