/*
 * Creates a Confirm3DSViewModel for one processor type T from four providers, asking each for a
 * value on every get(). Static create builds the factory from providers, and newInstance calls the
 * constructor directly with values already in hand.
 */
package com.yandex.pay.presentation.confirm3ds;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds Confirm3DSViewModel from its injected providers; each get() creates a new view model.
 */
public final class Confirm3DSViewModel_Factory<T extends Confirm3DSProcessor> implements Factory<Confirm3DSViewModel<T>> {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  /**
   * Supplies the processor whose threeDSUrl flow the view model collects; T is fixed when this
   * factory is built.
   */
  private final Provider<T> processorProvider;

  /**
   * Supplies the handler that leaves the screen once the processor's URL turns null after a
   * challenge.
   */
  private final Provider<Confirm3DSResultHandler> resultHandlerProvider;

  public Confirm3DSViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider, Provider<T> processorProvider, Provider<Confirm3DSResultHandler> resultHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
    this.processorProvider = processorProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public Confirm3DSViewModel<T> get() {
    // Arguments go in constructor order: store config, finish handler, processor, result handler.
    // Each call asks every provider again, so the providers decide whether view models share a
    // processor.
    return newInstance(storeConfigProvider.get(), finishPaymentHandlerProvider.get(), processorProvider.get(), resultHandlerProvider.get());
  }

  /**
   * Generic in its own T, so one factory class serves both the payment and card binding
   * processors.
   */
  public static <T extends Confirm3DSProcessor> Confirm3DSViewModel_Factory<T> create(Provider<YPayStoreConfig> storeConfigProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider, Provider<T> processorProvider, Provider<Confirm3DSResultHandler> resultHandlerProvider) {
    return new Confirm3DSViewModel_Factory<T>(storeConfigProvider, finishPaymentHandlerProvider, processorProvider, resultHandlerProvider);
  }

  /**
   * Takes ready values rather than providers, for callers that already hold them.
   */
  public static <T extends Confirm3DSProcessor> Confirm3DSViewModel<T> newInstance(YPayStoreConfig storeConfig, FinishPaymentHandler finishPaymentHandler, T processor, Confirm3DSResultHandler resultHandler) {
    return new Confirm3DSViewModel<T>(storeConfig, finishPaymentHandler, processor, resultHandler);
  }
}
