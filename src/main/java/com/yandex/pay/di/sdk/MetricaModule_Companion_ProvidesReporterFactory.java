/*
 * Obtains an IReporter by passing the Context from its provider to
 * MetricaModule.Companion.providesReporter, through get() or through the static method.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the metrica reporter that MetricaModule activates and provides.
 */
public final class MetricaModule_Companion_ProvidesReporterFactory implements Factory<IReporter> {
  private final Provider<Context> contextProvider;

  public MetricaModule_Companion_ProvidesReporterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reaches the module method again; this class stores no reporter.
   */
  @Override
  public IReporter get() {
    return providesReporter(contextProvider.get());
  }

  public static MetricaModule_Companion_ProvidesReporterFactory create(
      Provider<Context> contextProvider) {
    return new MetricaModule_Companion_ProvidesReporterFactory(contextProvider);
  }

  public static IReporter providesReporter(Context context) {
    // Rejects a null reporter with NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(MetricaModule.Companion.providesReporter(context));
  }
}
