/**
 * The payment SDK's build constants: a release build of the production flavor.
 */
package com.yandex.pay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yandex.pay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
}
