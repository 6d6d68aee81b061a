/*
 * Dagger factory for FormIdInterceptor: each get call takes a FormIdHolder from the provider and
 * returns a new interceptor. The interceptor reads the holder on each request, so the form id is
 * not fixed when the interceptor is built.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.domain.session.FormIdHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormIdInterceptor_Factory implements Factory<FormIdInterceptor> {
  private final Provider<FormIdHolder> formIdHolderProvider;

  public FormIdInterceptor_Factory(Provider<FormIdHolder> formIdHolderProvider) {
    this.formIdHolderProvider = formIdHolderProvider;
  }

  @Override
  public FormIdInterceptor get() {
    return newInstance(formIdHolderProvider.get());
  }

  public static FormIdInterceptor_Factory create(Provider<FormIdHolder> formIdHolderProvider) {
    return new FormIdInterceptor_Factory(formIdHolderProvider);
  }

  public static FormIdInterceptor newInstance(FormIdHolder formIdHolder) {
    return new FormIdInterceptor(formIdHolder);
  }
}
