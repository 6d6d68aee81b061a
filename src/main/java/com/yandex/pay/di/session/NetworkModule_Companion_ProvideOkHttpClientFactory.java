/*
 * Builds the session OkHttpClient by resolving the SSL context creator and the auth, session id
 * and form id interceptors from four providers, then passing them to the session package's
 * NetworkModule.Companion.provideOkHttpClient. get() is the injection path, and the static
 * provideOkHttpClient lets code that already holds all four inputs call the module without
 * providers. This class keeps no client, so each get() builds a new one.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.network.SSLContextCreator;
import com.yandex.pay.network.interceptors.AuthInterceptor;
import com.yandex.pay.network.interceptors.FormIdInterceptor;
import com.yandex.pay.network.interceptors.SessionIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SSLContextCreator> sslContextCreatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

  private final Provider<FormIdInterceptor> formIdInterceptorProvider;

  /**
   * Stores the providers without calling them, so building the graph resolves no interceptors yet.
   */
  public NetworkModule_Companion_ProvideOkHttpClientFactory(Provider<SSLContextCreator> sslContextCreatorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<SessionIdInterceptor> sessionIdInterceptorProvider, Provider<FormIdInterceptor> formIdInterceptorProvider) {
    this.sslContextCreatorProvider = sslContextCreatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sessionIdInterceptorProvider = sessionIdInterceptorProvider;
    this.formIdInterceptorProvider = formIdInterceptorProvider;
  }

  /**
   * Resolves all four providers left to right before building; if one provider fails, the build
   * stops before the module method runs.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(sslContextCreatorProvider.get(), authInterceptorProvider.get(), sessionIdInterceptorProvider.get(), formIdInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(Provider<SSLContextCreator> sslContextCreatorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<SessionIdInterceptor> sessionIdInterceptorProvider, Provider<FormIdInterceptor> formIdInterceptorProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(sslContextCreatorProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SSLContextCreator sslContextCreator, AuthInterceptor authInterceptor, SessionIdInterceptor sessionIdInterceptor, FormIdInterceptor formIdInterceptor) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(sslContextCreator, authInterceptor, sessionIdInterceptor, formIdInterceptor));
  }
}
