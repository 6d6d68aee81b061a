/*
 * Dagger factory for CheckCardBindingUseCase, built from coroutine dispatchers, TrustApi,
 * AuthFacade and TrustEnvironmentRepository. The providers are stored untouched until get is
 * called. get then resolves all four in constructor order and forwards them to newInstance. create
 * and newInstance are static shortcuts for building the factory or the use case directly.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.trust.TrustEnvironmentRepository;
import com.yandex.pay.network.trust.TrustApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика CheckCardBindingUseCase
 */
public final class CheckCardBindingUseCase_Factory implements Factory<CheckCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The field name apiProvider hides the concrete type: this factory's api is TrustApi, while
   * VerifyCardBindingUseCase_Factory uses the same name for MobilePaymentApi.
   */
  private final Provider<TrustApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<TrustEnvironmentRepository> trustEnvironmentRepositoryProvider;

  public CheckCardBindingUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<TrustEnvironmentRepository> trustEnvironmentRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.trustEnvironmentRepositoryProvider = trustEnvironmentRepositoryProvider;
  }

  /**
   * Every call resolves the four providers again and constructs a new use case; this factory keeps
   * no instance between calls.
   */
  @Override
  public CheckCardBindingUseCase get() {
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), trustEnvironmentRepositoryProvider.get());
  }

  public static CheckCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<TrustEnvironmentRepository> trustEnvironmentRepositoryProvider) {
    return new CheckCardBindingUseCase_Factory(coroutineDispatchersProvider, apiProvider, authFacadeProvider, trustEnvironmentRepositoryProvider);
  }

  /**
   * The argument order follows CheckCardBindingUseCase's constructor, with dispatchers first and
   * the Trust environment repository last.
   */
  public static CheckCardBindingUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      TrustApi api, AuthFacade authFacade,
      TrustEnvironmentRepository trustEnvironmentRepository) {
    return new CheckCardBindingUseCase(coroutineDispatchers, api, authFacade, trustEnvironmentRepository);
  }
}
