package com.yandex.pay.base.architecture.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A component kept in the owner's ViewModelStore, so it survives configuration changes and is
 * dropped with the owner. It is built on first read, not when the delegate is made.
 */
@JvmName("ownScopedComponent")
fun <T : Any> ViewModelStoreOwner.scopedComponent(factory: () -> T): ReadOnlyProperty<Any?, T> =
    scopedComponent(this, factory)

fun <T : Any> scopedComponent(owner: ViewModelStoreOwner, factory: () -> T): ReadOnlyProperty<Any?, T> =
    ScopedComponentDelegate(owner, factory)

private class ScopedComponentDelegate<T : Any>(
    private val owner: ViewModelStoreOwner,
    private val factory: () -> T,
) : ReadOnlyProperty<Any?, T> {

    private var component: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        component?.let { return it }
        val holder = ViewModelProvider(owner.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(ComponentHolder::class.java)
        // Components of one owner are told apart by the name of the property that holds them.
        @Suppress("UNCHECKED_CAST")
        return (holder.components.getOrPut(property.name) { factory() } as T)
            .also { component = it }
    }
}

class ComponentHolder : ViewModel() {
    internal val components = mutableMapOf<String, Any>()
}
