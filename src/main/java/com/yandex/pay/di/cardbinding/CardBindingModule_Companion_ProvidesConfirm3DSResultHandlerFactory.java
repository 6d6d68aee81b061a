/*
 * Resolves the Router from its provider and passes it to
 * CardBindingModule.Companion.providesConfirm3DSResultHandler to obtain a Confirm3DSResultHandler.
 * Its counterpart in the payment package binds the same type through PaymentModule instead.
 */
package com.yandex.pay.di.cardbinding;

import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the card binding variant of the 3DS result handler that CardBindingModule
 * provides.
 */
public final class CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory implements Factory<Confirm3DSResultHandler> {
  /**
   * Read on every get(); the factory never stores a Router itself.
   */
  private final Provider<Router> routerProvider;

  public CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Confirm3DSResultHandler get() {
    return providesConfirm3DSResultHandler(routerProvider.get());
  }

  public static CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory create(
      Provider<Router> routerProvider) {
    return new CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory(routerProvider);
  }

  public static Confirm3DSResultHandler providesConfirm3DSResultHandler(Router router) {
    // A null handler from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CardBindingModule.Companion.providesConfirm3DSResultHandler(router));
  }
}
