/*
 * Supplies the payment flow's Confirm3DSResultHandler by passing the Router from its provider to
 * PaymentModule.Companion.providesConfirm3DSResultHandler. It mirrors the card binding factory and
 * differs only in the module it calls.
 */
package com.yandex.pay.di.payment;

import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the payment variant of the 3DS result handler that PaymentModule provides.
 */
public final class PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory implements Factory<Confirm3DSResultHandler> {
  private final Provider<Router> routerProvider;

  public PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Every call resolves the Router and asks the module again; the factory caches nothing.
   */
  @Override
  public Confirm3DSResultHandler get() {
    return providesConfirm3DSResultHandler(routerProvider.get());
  }

  public static PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory create(
      Provider<Router> routerProvider) {
    return new PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory(routerProvider);
  }

  public static Confirm3DSResultHandler providesConfirm3DSResultHandler(Router router) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providesConfirm3DSResultHandler(router));
  }
}
