/*
 * Dagger factory for NewCardBindingUseCase, which takes the same four dependency types as
 * CheckCardBindingUseCase: dispatchers, TrustApi, AuthFacade and the Trust environment repository.
 * The providers are stored when the factory is created. get resolves all four on each call, in
 * constructor order, and hands them to newInstance.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.trust.TrustEnvironmentRepository;
import com.yandex.pay.network.trust.TrustApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика NewCardBindingUseCase
 */
public final class NewCardBindingUseCase_Factory implements Factory<NewCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds the TrustApi provider; the name is shared with other factories whose api is a different
   * type.
   */
  private final Provider<TrustApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider;

  public NewCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrustApi> apiProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.trustEnvRepositoryProvider = trustEnvRepositoryProvider;
  }

  /**
   * Each call produces a fresh use case from freshly resolved dependencies; nothing is memoized.
   */
  @Override
  public NewCardBindingUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), trustEnvRepositoryProvider.get());
  }

  public static NewCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider) {
    return new NewCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, trustEnvRepositoryProvider);
  }

  /**
   * The order follows NewCardBindingUseCase's constructor: dispatchers, api, authFacade, then
   * trustEnvRepository.
   */
  public static NewCardBindingUseCase newInstance(CoroutineDispatchers dispatchers, TrustApi api,
      AuthFacade authFacade, TrustEnvironmentRepository trustEnvRepository) {
    return new NewCardBindingUseCase(dispatchers, api, authFacade, trustEnvRepository);
  }
}
