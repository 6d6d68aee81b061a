/*
 * External link subcomponent with no modules. The view model factory it exposes is satisfied from
 * parent-graph bindings alone.
 */
package com.yandex.pay.di.externallink

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel

import dagger.Subcomponent

@Subcomponent
@ExternalLinkScope
internal interface ExternalLinkComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<ExternalLinkComponent>

    val viewModelFactory: ExternalLinkViewModel.Factory
}
