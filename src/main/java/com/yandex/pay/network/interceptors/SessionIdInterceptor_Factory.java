/*
 * Creates SessionIdInterceptor objects from a SessionId provider, which is asked for a value once
 * per get() call.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.models.domain.SessionId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionIdInterceptor_Factory implements Factory<SessionIdInterceptor> {
  private final Provider<SessionId> sessionIdProvider;

  public SessionIdInterceptor_Factory(Provider<SessionId> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public SessionIdInterceptor get() {
    return newInstance(sessionIdProvider.get());
  }

  public static SessionIdInterceptor_Factory create(Provider<SessionId> sessionIdProvider) {
    return new SessionIdInterceptor_Factory(sessionIdProvider);
  }

  /**
   * Takes a SessionId that is already resolved, so the interceptor holds exactly the value the
   * caller passes rather than a fresh provider lookup.
   */
  public static SessionIdInterceptor newInstance(SessionId sessionId) {
    return new SessionIdInterceptor(sessionId);
  }
}
