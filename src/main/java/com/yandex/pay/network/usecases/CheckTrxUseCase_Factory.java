/*
 * Produces CheckTrxUseCase objects from a dispatchers provider and a YPayApi provider. Both are
 * resolved on each get() call and passed to newInstance, which runs the constructor.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTrxUseCase_Factory implements Factory<CheckTrxUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public CheckTrxUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckTrxUseCase get() {
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get());
  }

  public static CheckTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<YPayApi> apiProvider) {
    return new CheckTrxUseCase_Factory(coroutineDispatchersProvider, apiProvider);
  }

  /**
   * Bypasses the providers entirely and builds the same object that get() would build from these
   * two values.
   */
  public static CheckTrxUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      YPayApi api) {
    return new CheckTrxUseCase(coroutineDispatchers, api);
  }
}
