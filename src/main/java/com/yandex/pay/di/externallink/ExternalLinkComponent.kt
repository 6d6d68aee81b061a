package com.yandex.pay.di.externallink

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel

import dagger.Subcomponent

/**
 * External link subcomponent; it has no modules of its own and uses inherited bindings.
 */
@Subcomponent
@ExternalLinkScope
public interface ExternalLinkComponent {

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<ExternalLinkComponent>

    public val viewModelFactory: ExternalLinkViewModel.Factory
}
