/*
 * Auth screen subcomponent that exposes the auth view model factory. AuthModule's YandexAuthSdk is
 * held once per AuthComponent through AuthScope.
 */
package com.yandex.pay.di.auth

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.auth.AuthViewModel

import dagger.Subcomponent

@AuthScope
@Subcomponent(
    modules = [AuthModule::class]
)
internal interface AuthComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<AuthComponent>

    val authViewModelFactory: AuthViewModel.Factory
}
