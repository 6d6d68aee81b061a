/*
 * Turns the Context from its provider into a TrustEnvironmentRepository by calling
 * CardBindingModule.Companion.provideCardBindingEnvironmentRepository. get() is the injection
 * path, and the static method serves direct callers that already hold a Context.
 */
package com.yandex.pay.di.cardbinding;

import android.content.Context;

import com.yandex.pay.data.trust.TrustEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the card binding environment (key, service token, region) that
 * CardBindingModule provides from the application context.
 */
public final class CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory implements Factory<TrustEnvironmentRepository> {
  private final Provider<Context> contextProvider;

  public CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the Context provider and invokes the module method again; this class keeps no
   * repository.
   */
  @Override
  public TrustEnvironmentRepository get() {
    return provideCardBindingEnvironmentRepository(contextProvider.get());
  }

  public static CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(contextProvider);
  }

  public static TrustEnvironmentRepository provideCardBindingEnvironmentRepository(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(CardBindingModule.Companion.provideCardBindingEnvironmentRepository(context));
  }
}
