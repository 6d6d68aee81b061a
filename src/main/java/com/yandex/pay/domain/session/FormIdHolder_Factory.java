/*
 * Supplies FormIdHolder to the injector, resolving the form id generator provider on each get()
 * and passing it to the constructor.
 */
package com.yandex.pay.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormIdHolder_Factory implements Factory<FormIdHolder> {
  private final Provider<FormIdGenerator> formIdGeneratorProvider;

  public FormIdHolder_Factory(Provider<FormIdGenerator> formIdGeneratorProvider) {
    this.formIdGeneratorProvider = formIdGeneratorProvider;
  }

  @Override
  public FormIdHolder get() {
    // Returns a new holder on each call; sharing one holder within a session depends on the
    // component.
    return newInstance(formIdGeneratorProvider.get());
  }

  public static FormIdHolder_Factory create(Provider<FormIdGenerator> formIdGeneratorProvider) {
    return new FormIdHolder_Factory(formIdGeneratorProvider);
  }

  public static FormIdHolder newInstance(FormIdGenerator formIdGenerator) {
    return new FormIdHolder(formIdGenerator);
  }
}
