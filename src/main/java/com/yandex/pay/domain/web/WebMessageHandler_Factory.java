/*
 * Dagger factory for WebMessageHandler, which has no dependencies. create() returns one shared
 * factory built lazily in InstanceHolder, yet every get() still constructs a new handler.
 */
package com.yandex.pay.domain.web;

import dagger.internal.Factory;

public final class WebMessageHandler_Factory implements Factory<WebMessageHandler> {
  @Override
  public WebMessageHandler get() {
    return newInstance();
  }

  public static WebMessageHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebMessageHandler newInstance() {
    return new WebMessageHandler();
  }

  private static final class InstanceHolder {
    private static final WebMessageHandler_Factory INSTANCE = new WebMessageHandler_Factory();
  }
}
