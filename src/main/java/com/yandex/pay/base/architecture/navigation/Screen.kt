package com.yandex.pay.base.architecture.navigation

/**
 * A destination: [fragmentCreator] builds a new fragment for each navigation, [screenKey] names its
 * back stack entry.
 */
interface Screen {
    val fragmentCreator: () -> Any

    val animated: Boolean

    val screenKey: String
        get() = this::class.java.name
}
