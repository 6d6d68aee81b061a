/*
 * Creates EventsHandler from a MiddlewareBinder provider; get() takes a binder from the provider
 * on each call and passes it to newInstance, so which binder a handler gets is decided by that
 * provider.
 */
package com.yandex.pay.data.session;

import com.yandex.pay.domain.middleware.MiddlewareBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsHandler_Factory implements Factory<EventsHandler> {
  private final Provider<MiddlewareBinder> middlewareBinderProvider;

  public EventsHandler_Factory(Provider<MiddlewareBinder> middlewareBinderProvider) {
    this.middlewareBinderProvider = middlewareBinderProvider;
  }

  @Override
  public EventsHandler get() {
    return newInstance(middlewareBinderProvider.get());
  }

  public static EventsHandler_Factory create(Provider<MiddlewareBinder> middlewareBinderProvider) {
    return new EventsHandler_Factory(middlewareBinderProvider);
  }

  /**
   * Direct construction path, usable without any provider.
   */
  public static EventsHandler newInstance(MiddlewareBinder middlewareBinder) {
    return new EventsHandler(middlewareBinder);
  }
}
