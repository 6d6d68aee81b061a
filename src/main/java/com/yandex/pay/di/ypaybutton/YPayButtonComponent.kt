/*
 * Declares a button-scoped Dagger subcomponent, wired with YPayButtonModule, that exposes the
 * button's store host.
 */
package com.yandex.pay.di.ypaybutton

import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope

@Subcomponent(
    modules = [YPayButtonModule::class],
)
@ButtonScope
internal interface YPayButtonComponent {

    val buttonStoreHost: YPayButtonStoreHost

    @Subcomponent.Factory
    interface Factory {

        /**
         * The scope passed here is bound into the graph, so anything in this subcomponent can
         * inject it as CoroutineScope.
         */
        fun create(
            @BindsInstance buttonCoroutineScope: CoroutineScope,
        ): YPayButtonComponent
    }
}
