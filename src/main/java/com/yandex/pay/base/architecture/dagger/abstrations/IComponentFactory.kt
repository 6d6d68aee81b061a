package com.yandex.pay.base.architecture.dagger.abstrations

/**
 * Factory of a subcomponent that needs no arguments.
 */
interface IComponentFactory<T> {
    fun create(): T
}
