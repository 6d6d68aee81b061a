/*
 * Dagger factory for UpdateBillingIdSettingsUseCase. It stores a dispatchers provider and a
 * settings repository provider. get() reads both and hands them to newInstance. The static create
 * wraps the two providers in a new factory, and newInstance calls the use case constructor
 * directly.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBillingIdSettingsUseCase_Factory implements Factory<UpdateBillingIdSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public UpdateBillingIdSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public UpdateBillingIdSettingsUseCase get() {
    // Each get() asks both providers again and builds a new use case. The argument order must
    // match the constructor, dispatchers first and then the repository.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static UpdateBillingIdSettingsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new UpdateBillingIdSettingsUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  public static UpdateBillingIdSettingsUseCase newInstance(CoroutineDispatchers dispatchers, UserSettingsRepository userSettingsRepository) {
    return new UpdateBillingIdSettingsUseCase(dispatchers, userSettingsRepository);
  }
}
