/*
 * Factories that return property delegates, exposing LazyMutable and DoubleCheck only through
 * standard delegate interfaces.
 */
package com.yandex.pay.core.utils

import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/**
 * NONE mode takes no lock, so read it from one thread only, because concurrent first reads are
 * undefined.
 */
internal fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

internal fun <T> lazyMutable(initializer: () -> T, onSetAction: () -> Unit = {}): ReadWriteProperty<Any?, T> {
    return LazyMutable(initializer, onSetAction)
}

internal fun <T> doubleCheck(init: () -> T): ReadOnlyProperty<Any?, T> {
    return DoubleCheck(init)
}
