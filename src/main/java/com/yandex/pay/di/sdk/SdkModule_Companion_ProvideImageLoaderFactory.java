/*
 * Builds the Coil ImageLoader by passing the Context from its provider to
 * SdkModule.Companion.provideImageLoader. get() serves injection, and the static method serves
 * direct calls.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SDK-wide image loader that SdkModule provides.
 */
public final class SdkModule_Companion_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public SdkModule_Companion_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The factory keeps no loader of its own, so each call asks the module for one again.
   */
  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static SdkModule_Companion_ProvideImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new SdkModule_Companion_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    // Turns a null loader into NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideImageLoader(context));
  }
}
