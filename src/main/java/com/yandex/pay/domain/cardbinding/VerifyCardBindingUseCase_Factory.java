/*
 * Dagger factory for VerifyCardBindingUseCase, the card-binding step that takes MobilePaymentApi
 * and BackendGetUserDetailsUseCase in addition to dispatchers, AuthFacade and the Trust
 * environment repository. The five providers are only stored at construction. get resolves them in
 * constructor order on each call and passes them to newInstance. create and newInstance let
 * callers build either the factory or the use case directly.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.trust.TrustEnvironmentRepository;
import com.yandex.pay.network.mobpayment.MobilePaymentApi;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика VerifyCardBindingUseCase
 */
public final class VerifyCardBindingUseCase_Factory
    implements Factory<VerifyCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * apiProvider here yields MobilePaymentApi; the same field name holds a different API type in
   * the sibling factories.
   */
  private final Provider<MobilePaymentApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  /**
   * Stored as userDetailsUseCaseProvider but passed to the constructor parameter named
   * getUserDetailsUseCase; only the position links them.
   */
  private final Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider;

  public VerifyCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> apiProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.trustEnvRepositoryProvider = trustEnvRepositoryProvider;
  }

  /**
   * Each call resolves all five providers again, including the user-details use case, and returns
   * a new VerifyCardBindingUseCase.
   */
  @Override
  public VerifyCardBindingUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), userDetailsUseCaseProvider.get(), trustEnvRepositoryProvider.get());
  }

  public static VerifyCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<MobilePaymentApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider) {
    return new VerifyCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, userDetailsUseCaseProvider, trustEnvRepositoryProvider);
  }

  /**
   * The argument order follows VerifyCardBindingUseCase's constructor, with the user-details use
   * case fourth and the Trust environment repository last. Changes there must be repeated in get
   * and create.
   */
  public static VerifyCardBindingUseCase newInstance(CoroutineDispatchers dispatchers,
      MobilePaymentApi api, AuthFacade authFacade,
      BackendGetUserDetailsUseCase getUserDetailsUseCase,
      TrustEnvironmentRepository trustEnvRepository) {
    return new VerifyCardBindingUseCase(dispatchers, api, authFacade, getUserDetailsUseCase, trustEnvRepository);
  }
}
