/*
 * Dagger subcomponent whose only exposed binding is the onboarding ViewModel factory, scoped by
 * LoginOnBoardingScope.
 */
package com.yandex.pay.di.onboarding

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.onboarding.LoginOnBoardingViewModel

import dagger.Subcomponent

/**
 * Onboarding subcomponent with no modules; everything comes from parent graphs.
 */
@Subcomponent
@LoginOnBoardingScope
internal interface LoginOnBoardingComponent {

    /**
     * Each component built through this factory has its own LoginOnBoardingScope instances.
     */
    @Subcomponent.Factory
    interface Factory : IComponentFactory<LoginOnBoardingComponent>

    val loginOnBoardingViewModelFactory: LoginOnBoardingViewModel.Factory
}
