/*
 * Refreshes the session's card list whenever an update trigger fires while the user is authorized.
 * bindOnScope collects the trigger flow on the given scope, and each trigger runs getCards.
 * getCards fetches cards, settings and bank logos concurrently, picks one default candidate and
 * converts every card DTO through mapToUserCard. The resulting list replaces the repository state
 * as UserCardState.Data.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.domain.settings.AwaitSettingsUseCase
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.converters.UserCardConverter
import com.yandex.pay.network.usecases.BackendGetBankLogosUseCase
import com.yandex.pay.network.usecases.user.BackendGetUserCardsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
public class UpdateCardsMiddleware @Inject internal constructor(
    private val updateCardsInitiator: UpdateCardsInitiator,
    internal val authFacade: AuthFacade,
    private val cardsRepository: UserCardsRepository,
    internal val backendGetUserCardsUseCase: BackendGetUserCardsUseCase,
    internal val backendGetBankLogosUseCase: BackendGetBankLogosUseCase,
    internal val awaitSettingsUseCase: AwaitSettingsUseCase,
    private val userCardsConverter: UserCardConverter,
) : Middleware {

    /**
     * Triggers arriving while unauthorized are dropped. Because onEach suspends, the next trigger
     * is handled only after the previous fetch and reduce finish.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = updateCardsInitiator.updateTriggersFlow
        .filter { authFacade.isAuthorized() }
        .onEach {
            val cards = getCards()
            cardsRepository.reduce { UserCardState.Data(cards) }
        }
        .launchIn(scope)

    /**
     * The three requests run concurrently inside coroutineScope, so if one throws, the others are
     * cancelled and the exception reaches the collector.
     */
    private suspend fun getCards(): List<UserCard> = coroutineScope {
        val userCardsJob = async { backendGetUserCardsUseCase.execute(Unit) }
        val userSettingsJob = async { awaitSettingsUseCase.execute(Unit) }
        val bankLogosJob = async { backendGetBankLogosUseCase.execute(Unit) }
        // A failed cards or logos result falls back to an empty list or map, so a failed cards
        // request still publishes an empty Data state.
        val cards = userCardsJob.await().getOrDefault(emptyList())
        val settings = userSettingsJob.await()
        val defaultCardId = settings?.cardId
        val bankCardLogos = bankLogosJob.await().getOrDefault(emptyMap())
        // Prefer the card chosen in the settings, otherwise fall back to the first card.
        val defaultCard = cards.find { defaultCardId != null && it.id == defaultCardId } ?: cards.firstOrNull()
        // Example: cards a and b with settings card b make b the candidate for both. With no
        // settings card, or an unknown one, a is the candidate, and with no cards the list is
        // empty.
        cards.map {
            mapToUserCard(
                bankCardLogos = bankCardLogos,
                card = it,
                defaultCandidate = defaultCard?.id,
            )
        }
    }

    private fun mapToUserCard(
        bankCardLogos: Map<String, BankLogoDto>,
        card: UserCardDto,
        defaultCandidate: CardId?,
    ): UserCard {
        // Logos are matched by the card's issuerBank key, and a missing key passes a null logo.
        return userCardsConverter.convert(
            UserCardConverter.Param(
                card = card,
                defaultCandidateCardId = defaultCandidate,
                bankLogoDto = bankCardLogos[card.issuerBank],
            )
        )
    }
}
