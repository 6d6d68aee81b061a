/*
 * Holds the MVI store for the pay button. The store starts in a non-personalized state with no
 * cashback, and each emission of the combined card, avatar and cashback flows replaces that state.
 * The attach, personalization-finished and click methods only send analytics events and never
 * touch the store. Their callers pass in the theme, the size and, for the finished event, the
 * state itself.
 */
package com.yandex.pay.presentation.ypaybutton

import com.yandex.pay.YPayButton
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.mvi.components.store
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.ypaybutton.ButtonScope
import com.yandex.pay.domain.cards.GetDefaultCardUseCase
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase
import com.yandex.pay.domain.user.GetUserAvatarUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.metrica.hasAvatar
import com.yandex.pay.models.metrica.isCashBackShown
import com.yandex.pay.models.metrica.toMetrica
import com.yandex.pay.models.presentation.ypaybutton.YPayButtonSideEffect
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

@ButtonScope
internal class YPayButtonStoreHost @Inject constructor(
    buttonScope: CoroutineScope,
    storeConfig: StoreConfig,
    private val metrica: Metrica,
    private val buttonCashbackUseCase: ButtonCashbackUseCase,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
) : StoreHost<YandexPayButtonState, YPayButtonSideEffect> {

    override val store: Store<YandexPayButtonState, YPayButtonSideEffect> = store(
        YandexPayButtonState.NoPersonalized(cashback = null),
        buttonScope,
        storeConfig,
    )

    /**
     * The reported theme is resolved from both the color scheme and the dark-mode flag.
     */
    fun onAttach(
        colorScheme: YPayButton.ColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        isDarkMode: Boolean
    ) {
        metrica.send(
            Event.PayButtonShown(
                theme = colorScheme.toMetrica(isDarkMode),
                size = sizeRange.toMetrica(),
            )
        )
    }

    fun loadPersonalizedData() {
        intent {
            // combine emits nothing until all three flows have emitted once. After that, each new
            // emission from any of them yields a fresh triple and a new reduced state. A failed
            // cashback result becomes null cashback and does not drop the card or avatar. An
            // exception from any flow is swallowed by catch, which ends collection and leaves the
            // last reduced state in place.
            combine(
                getDefaultCardUseCase.execute(),
                getUserAvatarUseCase.execute(),
                buttonCashbackUseCase.execute(),
            ) { userCard, userAvatar, cashbackResult ->
                Triple(userCard, userAvatar, cashbackResult)
            }
                .catch { }
                .collect { (userCard, userAvatar, cashbackResult) ->
                    reducer { prepareState(userAvatar, userCard, cashbackResult.getOrNull()) }
                }
        }
    }

    /**
     * The state comes from the caller and is not read from the store. The cashback amount is
     * reported only when its text parses as an Int: "150" gives 150, while "150.5" or a missing
     * cashback gives null.
     */
    fun onPersonalizationFinished(
        colorScheme: YPayButton.ColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        state: YandexPayButtonState,
        isDarkMode: Boolean
    ) {
        metrica.send(
            Event.PayButtonPersonalizationFinished(
                theme = colorScheme.toMetrica(isDarkMode),
                size = sizeRange.toMetrica(),
                type = state.toMetrica(),
                hasAvatar = state.hasAvatar,
                isCashBackShown = state.isCashBackShown,
                cashBackAmount = state.cashback?.amount?.toIntOrNull(),
            )
        )
    }

    fun onButtonClick() {
        metrica.send(Event.PayButtonClick)
    }

    /**
     * Picks the variant by which of card and avatar are present, and carries cashback unchanged
     * into every branch. For example, a card with no avatar gives OnlyCard, and neither gives
     * NoPersonalized that still holds the cashback.
     */
    private fun prepareState(
        userAvatar: UserAvatar?,
        userCard: UserCard?,
        cashback: ButtonCashback?,
    ): YandexPayButtonState {
        return when {
            userCard != null && userAvatar == null -> YandexPayButtonState.OnlyCard(
                card = userCard,
                cashback = cashback,
            )
            userCard == null && userAvatar != null -> YandexPayButtonState.OnlyAvatar(
                avatar = userAvatar,
                cashback = cashback,
            )
            userCard != null && userAvatar != null -> YandexPayButtonState.Personalized(
                card = userCard,
                avatar = userAvatar,
                cashback = cashback,
            )
            else -> YandexPayButtonState.NoPersonalized(
                cashback = cashback,
            )
        }
    }

    private companion object {
        const val TAG = "YandexPayButtonViewModel"
    }
}
