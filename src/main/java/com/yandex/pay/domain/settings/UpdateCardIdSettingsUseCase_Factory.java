/*
 * Dagger factory for UpdateCardIdSettingsUseCase. The two providers given to the constructor are
 * read on every get() and passed to newInstance. create builds the factory from those providers,
 * and newInstance builds the use case when the caller already holds the dispatchers and the
 * repository.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardIdSettingsUseCase_Factory implements Factory<UpdateCardIdSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public UpdateCardIdSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public UpdateCardIdSettingsUseCase get() {
    // The dispatchers come first and the repository second, matching the constructor. Each call
    // yields a fresh use case.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static UpdateCardIdSettingsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new UpdateCardIdSettingsUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  public static UpdateCardIdSettingsUseCase newInstance(CoroutineDispatchers dispatchers, UserSettingsRepository userSettingsRepository) {
    return new UpdateCardIdSettingsUseCase(dispatchers, userSettingsRepository);
  }
}
