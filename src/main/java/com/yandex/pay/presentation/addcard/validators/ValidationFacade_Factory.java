/*
 * Builds ValidationFacade from six providers, one per constructor parameter, and implements
 * Dagger's Factory so it can itself serve as a provider. The constructor stores the providers, and
 * they are only asked for values inside get. Each get therefore produces a new facade from
 * whatever the providers return at that time.
 */
package com.yandex.pay.presentation.addcard.validators;

import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationFacade_Factory implements Factory<ValidationFacade> {
  /**
   * One pattern checker from this provider serves both the number length check and the CVV check
   * of the facade built from it.
   */
  private final Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

  private final Provider<NumberLengthValidator> numberLengthValidatorProvider;

  private final Provider<LuhnValidator> luhnValidatorProvider;

  private final Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider;

  private final Provider<ExpiryDateValidator> expiryDateValidatorProvider;

  private final Provider<CvvLengthValidator> cvvLengthValidatorProvider;

  /**
   * Keeps the providers as given; none is called until get.
   */
  public ValidationFacade_Factory(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider, Provider<NumberLengthValidator> numberLengthValidatorProvider, Provider<LuhnValidator> luhnValidatorProvider, Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider, Provider<ExpiryDateValidator> expiryDateValidatorProvider, Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    this.cardNetworkWithPatternCheckerProvider = cardNetworkWithPatternCheckerProvider;
    this.numberLengthValidatorProvider = numberLengthValidatorProvider;
    this.luhnValidatorProvider = luhnValidatorProvider;
    this.expiryDateNonEmptyValidatorProvider = expiryDateNonEmptyValidatorProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
    this.cvvLengthValidatorProvider = cvvLengthValidatorProvider;
  }

  @Override
  public ValidationFacade get() {
    // Argument order follows the facade constructor; the six types all differ, so a wrong order
    // fails to compile.
    return newInstance(cardNetworkWithPatternCheckerProvider.get(), numberLengthValidatorProvider.get(), luhnValidatorProvider.get(), expiryDateNonEmptyValidatorProvider.get(), expiryDateValidatorProvider.get(), cvvLengthValidatorProvider.get());
  }

  /**
   * Same as the constructor, reached through a static method.
   */
  public static ValidationFacade_Factory create(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider, Provider<NumberLengthValidator> numberLengthValidatorProvider, Provider<LuhnValidator> luhnValidatorProvider, Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider, Provider<ExpiryDateValidator> expiryDateValidatorProvider, Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    return new ValidationFacade_Factory(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, expiryDateNonEmptyValidatorProvider, expiryDateValidatorProvider, cvvLengthValidatorProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds the pattern checker and the five
   * validators.
   */
  public static ValidationFacade newInstance(CardNetworkWithPatternChecker cardNetworkWithPatternChecker, NumberLengthValidator numberLengthValidator, LuhnValidator luhnValidator, ExpiryDateNonEmptyValidator expiryDateNonEmptyValidator, ExpiryDateValidator expiryDateValidator, CvvLengthValidator cvvLengthValidator) {
    return new ValidationFacade(cardNetworkWithPatternChecker, numberLengthValidator, luhnValidator, expiryDateNonEmptyValidator, expiryDateValidator, cvvLengthValidator);
  }
}
