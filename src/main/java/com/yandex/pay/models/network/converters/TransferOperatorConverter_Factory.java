/*
 * Dagger factory for TransferOperatorConverter. The converter needs no dependencies, so get()
 * builds one per call, and create() returns a single factory instance kept in the holder class.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class TransferOperatorConverter_Factory implements Factory<TransferOperatorConverter> {
  @Override
  public TransferOperatorConverter get() {
    return newInstance();
  }

  public static TransferOperatorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOperatorConverter newInstance() {
    return new TransferOperatorConverter();
  }

  private static final class InstanceHolder {
    private static final TransferOperatorConverter_Factory INSTANCE = new TransferOperatorConverter_Factory();
  }
}
