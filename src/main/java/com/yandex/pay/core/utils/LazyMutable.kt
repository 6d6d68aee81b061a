package com.yandex.pay.core.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A var whose first value comes from [initializer] on first read; every assignment also runs
 * [onSetAction].
 */
internal class LazyMutable<T>(
    private val initializer: () -> T,
    private val onSetAction: () -> Unit,
) : ReadWriteProperty<Any?, T> {

    private object Uninitialized

    private var value: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value === Uninitialized) value = initializer()
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onSetAction()
    }
}

/**
 * A read-only value built once, under a lock, on first read from any thread.
 */
internal class DoubleCheck<T>(private val init: () -> T) : ReadOnlyProperty<Any?, T> {

    private object Uninitialized

    @Volatile
    private var value: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        value.takeIf { it !== Uninitialized }?.let { return it as T }
        return synchronized(this) {
            if (value === Uninitialized) value = init()
            value as T
        }
    }
}
