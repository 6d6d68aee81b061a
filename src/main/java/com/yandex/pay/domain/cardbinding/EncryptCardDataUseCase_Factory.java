/*
 * Dagger factory for EncryptCardDataUseCase, which needs an Android Context, the Trust environment
 * repository and coroutine dispatchers. get resolves the three providers on each call and passes
 * them to newInstance. create wraps the providers, and newInstance builds the use case directly.
 */
package com.yandex.pay.domain.cardbinding;

import android.content.Context;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.trust.TrustEnvironmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика EncryptCardDataUseCase
 */
public final class EncryptCardDataUseCase_Factory implements Factory<EncryptCardDataUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public EncryptCardDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Unlike the other card-binding factories here, the dispatchers come last and the Context
    // comes first, matching this use case's constructor.
    this.contextProvider = contextProvider;
    this.trustEnvRepositoryProvider = trustEnvRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * A new EncryptCardDataUseCase is constructed on each call, and the Context provider is asked
   * again each time.
   */
  @Override
  public EncryptCardDataUseCase get() {
    return newInstance(contextProvider.get(), trustEnvRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }

  public static EncryptCardDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TrustEnvironmentRepository> trustEnvRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EncryptCardDataUseCase_Factory(contextProvider, trustEnvRepositoryProvider, coroutineDispatchersProvider);
  }

  /**
   * The arguments are passed positionally, so any reordering of the use case's constructor must be
   * mirrored here and in get.
   */
  public static EncryptCardDataUseCase newInstance(Context context,
      TrustEnvironmentRepository trustEnvRepository,
      CoroutineDispatchers coroutineDispatchers) {
    return new EncryptCardDataUseCase(context, trustEnvRepository, coroutineDispatchers);
  }
}
