package com.yandex.pay.base.architecture.dagger.abstrations

/**
 * Marks the component at the root of a screen host; screens build their subcomponents from it.
 */
interface IRootComponent
