/*
 * Supplies IsBillingContactMutableUseCase through Dagger's Factory interface. It holds providers
 * for the dispatchers and for the owner service use case and reads both only when get runs. The
 * values are passed to newInstance, so every get returns a new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBillingContactMutableUseCase_Factory implements Factory<IsBillingContactMutableUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Provides the use case whose owner value contacts are compared against.
   */
  private final Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider;

  public IsBillingContactMutableUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getOwnerServiceUseCaseProvider = getOwnerServiceUseCaseProvider;
  }

  @Override
  public IsBillingContactMutableUseCase get() {
    return newInstance(dispatchersProvider.get(), getOwnerServiceUseCaseProvider.get());
  }

  /**
   * Static way to wrap the two providers in a factory.
   */
  public static IsBillingContactMutableUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider) {
    return new IsBillingContactMutableUseCase_Factory(dispatchersProvider, getOwnerServiceUseCaseProvider);
  }

  public static IsBillingContactMutableUseCase newInstance(CoroutineDispatchers dispatchers, GetOwnerServiceUseCase getOwnerServiceUseCase) {
    return new IsBillingContactMutableUseCase(dispatchers, getOwnerServiceUseCase);
  }
}
