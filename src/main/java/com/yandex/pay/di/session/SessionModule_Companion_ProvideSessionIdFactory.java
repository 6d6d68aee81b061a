/*
 * Produces a SessionId by passing the SessionIdGenerator from its provider to
 * SessionModule.Companion.provideSessionId, whose call to generate() draws the id.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.domain.session.SessionIdGenerator;
import com.yandex.pay.models.domain.SessionId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvideSessionIdFactory implements Factory<SessionId> {
  private final Provider<SessionIdGenerator> generatorProvider;

  public SessionModule_Companion_ProvideSessionIdFactory(
      Provider<SessionIdGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  /**
   * Each call to get() runs generate() again, so keeping one id per session rests on the
   * SessionScope of the module method, not on this factory.
   */
  @Override
  public SessionId get() {
    return provideSessionId(generatorProvider.get());
  }

  public static SessionModule_Companion_ProvideSessionIdFactory create(
      Provider<SessionIdGenerator> generatorProvider) {
    return new SessionModule_Companion_ProvideSessionIdFactory(generatorProvider);
  }

  public static SessionId provideSessionId(SessionIdGenerator generator) {
    // A null id from the generator path throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSessionId(generator));
  }
}
