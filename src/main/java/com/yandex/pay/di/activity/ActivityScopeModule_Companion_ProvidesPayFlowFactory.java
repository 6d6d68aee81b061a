/*
 * Supplies a PayFlow by reading the current PaymentData from its provider and passing it to
 * ActivityScopeModule.Companion.providesPayFlow. get() is the injection path, and the static
 * providesPayFlow serves callers that already hold a PaymentData.
 */
package com.yandex.pay.di.activity;

import com.yandex.pay.PaymentData;
import com.yandex.pay.models.presentation.common.PayFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the PayFlow that ActivityScopeModule derives from the payment data.
 */
public final class ActivityScopeModule_Companion_ProvidesPayFlowFactory implements Factory<PayFlow> {
  private final Provider<PaymentData> paymentDataProvider;

  public ActivityScopeModule_Companion_ProvidesPayFlowFactory(
      Provider<PaymentData> paymentDataProvider) {
    this.paymentDataProvider = paymentDataProvider;
  }

  /**
   * Keeps no cache: every call reads the provider again and asks the module method for a PayFlow.
   */
  @Override
  public PayFlow get() {
    return providesPayFlow(paymentDataProvider.get());
  }

  public static ActivityScopeModule_Companion_ProvidesPayFlowFactory create(
      Provider<PaymentData> paymentDataProvider) {
    return new ActivityScopeModule_Companion_ProvidesPayFlowFactory(paymentDataProvider);
  }

  public static PayFlow providesPayFlow(PaymentData paymentData) {
    // A null from the module method throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ActivityScopeModule.Companion.providesPayFlow(paymentData));
  }
}
