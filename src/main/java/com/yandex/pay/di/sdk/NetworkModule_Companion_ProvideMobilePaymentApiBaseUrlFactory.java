/*
 * Resolves the MobilePaymentApiBaseUrl that NetworkModule.Companion derives from a Context. The
 * Context comes from the provider on get(), or is passed directly to the static
 * provideMobilePaymentApiBaseUrl.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory implements Factory<MobilePaymentApiBaseUrl> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads a fresh Context and calls the module on every call; nothing is kept between calls.
   */
  @Override
  public MobilePaymentApiBaseUrl get() {
    return provideMobilePaymentApiBaseUrl(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory(contextProvider);
  }

  public static MobilePaymentApiBaseUrl provideMobilePaymentApiBaseUrl(Context context) {
    // This is the NetworkModule of the sdk package, resolved without an import and distinct from
    // the session NetworkModule; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMobilePaymentApiBaseUrl(context));
  }
}
