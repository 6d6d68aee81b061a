/*
 * Card list subcomponent with no modules of its own, so its view model factory draws every
 * dependency from the parent graph.
 */
package com.yandex.pay.di.cardlist

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.cardlist.CardListViewModel

import dagger.Subcomponent

@Subcomponent()
@CardListScope
internal interface CardListComponent {

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<CardListComponent>

    public val cardListViewModelFactory: CardListViewModel.Factory
}
