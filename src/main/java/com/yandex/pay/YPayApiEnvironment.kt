package com.yandex.pay

/**
 * The backend a session talks to.
 */
public enum class YPayApiEnvironment {
    PROD,
    SANDBOX,
}
