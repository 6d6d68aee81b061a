package com.yandex.pay.base.architecture.dagger.abstrations

/**
 * An activity that holds the root component its fragments build their components from.
 */
interface IActivityComponentHost<T : IRootComponent> {
    val component: T
}
