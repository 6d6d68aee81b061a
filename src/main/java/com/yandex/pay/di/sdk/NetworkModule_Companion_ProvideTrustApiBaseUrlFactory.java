/*
 * Resolves the TrustApiBaseUrl that the sdk NetworkModule derives from a Context. It has the same
 * shape as the mobile payment base URL factory.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.models.domain.TrustApiBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class NetworkModule_Companion_ProvideTrustApiBaseUrlFactory implements Factory<TrustApiBaseUrl> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideTrustApiBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads a Context and calls the module on every get(); nothing is stored between calls.
   */
  @Override
  public TrustApiBaseUrl get() {
    return provideTrustApiBaseUrl(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideTrustApiBaseUrlFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideTrustApiBaseUrlFactory(contextProvider);
  }

  public static TrustApiBaseUrl provideTrustApiBaseUrl(Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTrustApiBaseUrl(context));
  }
}
