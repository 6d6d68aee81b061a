/*
 * Fragment-scoped subcomponent for the add-card flow, covering card entry, 3-DS confirmation and
 * the feedback screen shown after binding. CardBindingModule supplies the 3-DS result handler and
 * the Trust environment settings, each held once per component instance.
 */
package com.yandex.pay.di.cardbinding

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.presentation.addcard.AddCardViewModel
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel

import dagger.Subcomponent

@Subcomponent(
    modules = [
        CardBindingModule::class
    ]
)
@FragmentScope
internal interface CardBindingComponent {

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<CardBindingComponent>

    public val addCardViewModelFactory: AddCardViewModel.Factory
    /**
     * Confirm3DSViewModel is generic over its processor. Here it is bound for
     * CardBindingProcessor, while PaymentComponent binds it for PaymentProcessor.
     */
    public val addCard3DSViewModelFactory: Confirm3DSViewModel.Factory<CardBindingProcessor>
    public val addCardBackedFeedBackViewModelFactory: AddCardBackedFeedBackViewModel.Factory
}
