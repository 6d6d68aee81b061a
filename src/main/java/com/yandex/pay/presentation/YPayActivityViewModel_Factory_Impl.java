/*
 * Creates YPayActivityViewModel at call time: the SavedStateHandle given to create is forwarded
 * unchanged to the delegate factory's get.
 */
package com.yandex.pay.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the YPayActivityViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class YPayActivityViewModel_Factory_Impl implements YPayActivityViewModel.Factory {
  private final YPayActivityViewModel_Factory delegateFactory;

  /**
   * Package-private; instances come from the static create.
   */
  YPayActivityViewModel_Factory_Impl(YPayActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YPayActivityViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<YPayActivityViewModel.Factory> create(
      YPayActivityViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl object on every get, so all users injected with the
    // Factory share it.
    return InstanceFactory.create(new YPayActivityViewModel_Factory_Impl(delegateFactory));
  }
}
