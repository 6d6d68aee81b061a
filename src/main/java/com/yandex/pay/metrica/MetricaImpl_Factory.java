/*
 * Produces MetricaImpl objects for Dagger's Factory interface from an Android Context,
 * MerchantData, an IReporter, the SessionId, a FormIdHolder and a BoltTypeHolder. get resolves the
 * six providers in declaration order and forwards the values to newInstance, which calls the
 * MetricaImpl constructor, and nothing is cached between calls.
 */
package com.yandex.pay.metrica;

import android.content.Context;

import com.yandex.metrica.IReporter;
import com.yandex.pay.MerchantData;
import com.yandex.pay.domain.session.FormIdHolder;
import com.yandex.pay.models.domain.SessionId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricaImpl_Factory implements Factory<MetricaImpl> {
  /**
   * The Context comes from a provider as well, so which Context MetricaImpl receives is fixed by
   * how that provider is bound, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<IReporter> reporterProvider;

  private final Provider<SessionId> sessionIdProvider;

  private final Provider<FormIdHolder> formIdHolderProvider;

  private final Provider<BoltTypeHolder> boltTypeHolderProvider;

  public MetricaImpl_Factory(Provider<Context> contextProvider,
      Provider<MerchantData> merchantDataProvider, Provider<IReporter> reporterProvider,
      Provider<SessionId> sessionIdProvider, Provider<FormIdHolder> formIdHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider) {
    this.contextProvider = contextProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.reporterProvider = reporterProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.formIdHolderProvider = formIdHolderProvider;
    this.boltTypeHolderProvider = boltTypeHolderProvider;
  }

  @Override
  public MetricaImpl get() {
    // Each call builds a new MetricaImpl; if one provider throws, the ones after it are not asked.
    return newInstance(contextProvider.get(), merchantDataProvider.get(), reporterProvider.get(), sessionIdProvider.get(), formIdHolderProvider.get(), boltTypeHolderProvider.get());
  }

  public static MetricaImpl_Factory create(Provider<Context> contextProvider,
      Provider<MerchantData> merchantDataProvider, Provider<IReporter> reporterProvider,
      Provider<SessionId> sessionIdProvider, Provider<FormIdHolder> formIdHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider) {
    return new MetricaImpl_Factory(contextProvider, merchantDataProvider, reporterProvider, sessionIdProvider, formIdHolderProvider, boltTypeHolderProvider);
  }

  /**
   * Lets a caller construct MetricaImpl directly from already-resolved values without any
   * providers.
   */
  public static MetricaImpl newInstance(Context context, MerchantData merchantData,
      IReporter reporter, SessionId sessionId, FormIdHolder formIdHolder,
      BoltTypeHolder boltTypeHolder) {
    return new MetricaImpl(context, merchantData, reporter, sessionId, formIdHolder, boltTypeHolder);
  }
}
