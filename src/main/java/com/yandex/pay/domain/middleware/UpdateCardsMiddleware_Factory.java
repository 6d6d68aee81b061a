/*
 * Supplies UpdateCardsMiddleware objects from seven stored providers. They cover the card update
 * initiator, authentication, the user cards repository, the backend use cases for user cards and
 * bank logos, settings waiting and card conversion. None of the providers is touched at
 * construction. get resolves all seven at once and hands them to newInstance, which is the only
 * place the middleware's constructor is called. create mirrors the constructor as a static entry
 * point.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;
import com.yandex.pay.domain.settings.AwaitSettingsUseCase;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.network.usecases.BackendGetBankLogosUseCase;
import com.yandex.pay.network.usecases.user.BackendGetUserCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardsMiddleware_Factory implements Factory<UpdateCardsMiddleware> {
  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  /**
   * Holds the UserCardsRepository, which is passed as the third argument throughout to match the
   * middleware's constructor.
   */
  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

  private final Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider;

  private final Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

  private final Provider<UserCardConverter> userCardsConverterProvider;

  /**
   * The constructor only stores references, so a provider that cannot yet supply its dependency
   * causes no failure until get is first called.
   */
  public UpdateCardsMiddleware_Factory(
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider,
      Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider,
      Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider,
      Provider<UserCardConverter> userCardsConverterProvider) {
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.backendGetUserCardsUseCaseProvider = backendGetUserCardsUseCaseProvider;
    this.backendGetBankLogosUseCaseProvider = backendGetBankLogosUseCaseProvider;
    this.awaitSettingsUseCaseProvider = awaitSettingsUseCaseProvider;
    this.userCardsConverterProvider = userCardsConverterProvider;
  }

  @Override
  public UpdateCardsMiddleware get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from the initiator to the converter. If one throws, the providers after it are never
    // asked and no middleware is built.
    return newInstance(updateCardsInitiatorProvider.get(), authFacadeProvider.get(), cardsRepositoryProvider.get(), backendGetUserCardsUseCaseProvider.get(), backendGetBankLogosUseCaseProvider.get(), awaitSettingsUseCaseProvider.get(), userCardsConverterProvider.get());
  }

  public static UpdateCardsMiddleware_Factory create(
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider,
      Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider,
      Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider,
      Provider<UserCardConverter> userCardsConverterProvider) {
    return new UpdateCardsMiddleware_Factory(updateCardsInitiatorProvider, authFacadeProvider, cardsRepositoryProvider, backendGetUserCardsUseCaseProvider, backendGetBankLogosUseCaseProvider, awaitSettingsUseCaseProvider, userCardsConverterProvider);
  }

  /**
   * Parameter order must match the middleware's constructor. Because all seven types differ, a
   * swapped argument fails to compile instead of mixing up dependencies at runtime.
   */
  public static UpdateCardsMiddleware newInstance(UpdateCardsInitiator updateCardsInitiator,
      AuthFacade authFacade, UserCardsRepository cardsRepository,
      BackendGetUserCardsUseCase backendGetUserCardsUseCase,
      BackendGetBankLogosUseCase backendGetBankLogosUseCase,
      AwaitSettingsUseCase awaitSettingsUseCase, UserCardConverter userCardsConverter) {
    return new UpdateCardsMiddleware(updateCardsInitiator, authFacade, cardsRepository, backendGetUserCardsUseCase, backendGetBankLogosUseCase, awaitSettingsUseCase, userCardsConverter);
  }
}
