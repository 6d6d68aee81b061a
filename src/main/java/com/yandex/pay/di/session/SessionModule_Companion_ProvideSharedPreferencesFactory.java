/*
 * Opens the session SharedPreferences by resolving a Context and the YPayApiEnvironment from two
 * providers. Both go to SessionModule.Companion.provideSharedPreferences, which picks the file by
 * environment.
 */
package com.yandex.pay.di.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.pay.YPayApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<YPayApiEnvironment> environmentProvider;

  public SessionModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider,
      Provider<YPayApiEnvironment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Resolves the Context before the environment, following argument order; each call repeats both
   * lookups and the module's getSharedPreferences call.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get(), environmentProvider.get());
  }

  public static SessionModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<YPayApiEnvironment> environmentProvider) {
    return new SessionModule_Companion_ProvideSharedPreferencesFactory(contextProvider, environmentProvider);
  }

  /**
   * Static entry point for callers that already hold both values, bypassing the providers.
   */
  public static SharedPreferences provideSharedPreferences(Context context, YPayApiEnvironment environment) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSharedPreferences(context, environment));
  }
}
