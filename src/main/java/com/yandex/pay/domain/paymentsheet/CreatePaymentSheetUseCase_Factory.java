/*
 * Supplies CreatePaymentSheetUseCase objects from a dispatchers provider and a YPayConfig
 * provider. Both are resolved only when get is called, and construction is then delegated to
 * newInstance.
 */
package com.yandex.pay.domain.paymentsheet;

import com.yandex.pay.YPayConfig;
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentSheetUseCase_Factory implements Factory<CreatePaymentSheetUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayConfig> configProvider;

  public CreatePaymentSheetUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayConfig> configProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreatePaymentSheetUseCase get() {
    // The config is fetched from its provider on each call. Each new use case therefore receives
    // whatever YPayConfig the provider returns at that moment, not one captured when the factory
    // was built.
    return newInstance(dispatchersProvider.get(), configProvider.get());
  }

  public static CreatePaymentSheetUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayConfig> configProvider) {
    return new CreatePaymentSheetUseCase_Factory(dispatchersProvider, configProvider);
  }

  public static CreatePaymentSheetUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayConfig config) {
    return new CreatePaymentSheetUseCase(dispatchers, config);
  }
}
