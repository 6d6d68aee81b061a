/*
 * Supplies GetUserAvatarUseCase instances through Dagger's Factory interface: get resolves a
 * CoroutineDispatchers and a GetUserDetailsUseCase from the stored providers, in that order, and
 * passes both to newInstance, which calls the use case constructor.
 */
package com.yandex.pay.domain.user;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAvatarUseCase_Factory implements Factory<GetUserAvatarUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider;

  public GetUserAvatarUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
  }

  @Override
  public GetUserAvatarUseCase get() {
    // Both providers are asked afresh on each call, so every result is a new use case object; if
    // the first provider throws, the second is never asked.
    return newInstance(dispatchersProvider.get(), userDetailsUseCaseProvider.get());
  }

  public static GetUserAvatarUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    return new GetUserAvatarUseCase_Factory(dispatchersProvider, userDetailsUseCaseProvider);
  }

  public static GetUserAvatarUseCase newInstance(CoroutineDispatchers dispatchers,
      GetUserDetailsUseCase userDetailsUseCase) {
    return new GetUserAvatarUseCase(dispatchers, userDetailsUseCase);
  }
}
