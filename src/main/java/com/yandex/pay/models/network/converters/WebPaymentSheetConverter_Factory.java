/*
 * Dagger factory for WebPaymentSheetConverter. get() creates a new converter each time, and
 * create() returns one factory instance that the JVM builds when the holder class is first read.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class WebPaymentSheetConverter_Factory implements Factory<WebPaymentSheetConverter> {
  @Override
  public WebPaymentSheetConverter get() {
    return newInstance();
  }

  public static WebPaymentSheetConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPaymentSheetConverter newInstance() {
    return new WebPaymentSheetConverter();
  }

  private static final class InstanceHolder {
    private static final WebPaymentSheetConverter_Factory INSTANCE = new WebPaymentSheetConverter_Factory();
  }
}
