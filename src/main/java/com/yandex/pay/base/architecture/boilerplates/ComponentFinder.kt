package com.yandex.pay.base.architecture.boilerplates

import androidx.fragment.app.Fragment

/**
 * Finds the nearest holder of type [clazz] for a fragment: its parent fragments first, then its
 * activity, then the application.
 */
object ComponentFinder {

    fun <T> find(clazz: Class<T>, fragment: Fragment): T {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (clazz.isInstance(parent)) return clazz.cast(parent)
            parent = parent.parentFragment
        }
        val activity = fragment.requireActivity()
        if (clazz.isInstance(activity)) return clazz.cast(activity)
        val application = activity.application
        if (clazz.isInstance(application)) return clazz.cast(application)
        error("No ${clazz.simpleName} found for ${fragment::class.java.simpleName}")
    }
}
