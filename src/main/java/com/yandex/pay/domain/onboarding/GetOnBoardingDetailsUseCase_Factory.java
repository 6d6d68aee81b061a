/*
 * Supplies GetOnBoardingDetailsUseCase to the injector from a dispatchers provider and a merchant
 * data provider. Both are stored when the factory is built and resolved on each get(), and
 * newInstance calls the constructor directly.
 */
package com.yandex.pay.domain.onboarding;

import com.yandex.pay.MerchantData;
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardingDetailsUseCase_Factory implements Factory<GetOnBoardingDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public GetOnBoardingDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<MerchantData> merchantDataProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public GetOnBoardingDetailsUseCase get() {
    // Builds a new use case on each call; nothing is cached here.
    return newInstance(dispatchersProvider.get(), merchantDataProvider.get());
  }

  public static GetOnBoardingDetailsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<MerchantData> merchantDataProvider) {
    return new GetOnBoardingDetailsUseCase_Factory(dispatchersProvider, merchantDataProvider);
  }

  /**
   * Arguments follow the constructor order: dispatchers first, merchant data second.
   */
  public static GetOnBoardingDetailsUseCase newInstance(CoroutineDispatchers dispatchers, MerchantData merchantData) {
    return new GetOnBoardingDetailsUseCase(dispatchers, merchantData);
  }
}
