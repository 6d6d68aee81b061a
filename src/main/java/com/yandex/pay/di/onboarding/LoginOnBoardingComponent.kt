package com.yandex.pay.di.onboarding

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.onboarding.LoginOnBoardingViewModel

import dagger.Subcomponent

/**
 * Onboarding subcomponent with no modules; everything comes from parent graphs.
 */
@Subcomponent
@LoginOnBoardingScope
public interface LoginOnBoardingComponent {

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<LoginOnBoardingComponent>

    public val loginOnBoardingViewModelFactory: LoginOnBoardingViewModel.Factory
}
