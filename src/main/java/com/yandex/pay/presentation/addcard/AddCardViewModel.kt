/*
 * Drives the add-card screen: it turns raw text from the card number, expiry and CVV inputs into
 * validated field state and a main-button state, then binds the entered card and reacts to the
 * binding outcome. Each input handler runs as an intent. It skips work when the parsed value
 * equals the one already in state, validates through ValidationFacade, and then rebuilds the field
 * and button inside a reducer. Focus handlers move the screen between the CardNumber and
 * CardDetails steps and emit side effects that the view uses for focus and animation. Card binding
 * feeds each distinct CardBindingState into state changes and router navigation, and errors lock
 * input for a fixed delay.
 */
package com.yandex.pay.presentation.addcard

import android.text.Editable
import android.util.Log
import androidx.annotation.StringRes
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.mvi.components.sideEffect
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.cardbinding.CardBindingInteractor
import com.yandex.pay.domain.cards.GetCardsUseCase
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.NewCard
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardDetailsFocus
import com.yandex.pay.models.presentation.cardbinding.CardInputDetails
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.CardNumberField
import com.yandex.pay.models.presentation.cardbinding.CvvField
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import com.yandex.pay.models.presentation.cardbinding.ExpiryDateField
import com.yandex.pay.models.presentation.cardbinding.InteractiveState
import com.yandex.pay.models.presentation.cardbinding.MainButtonState
import com.yandex.pay.models.presentation.cardbinding.UserDetails
import com.yandex.pay.models.presentation.cardbinding.ValidationStatus
import com.yandex.pay.models.presentation.cardbinding.isSuccess
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.addcard.validators.ValidationFacade
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Assisted-injected so that Factory can build it with no runtime arguments; the view can reach
 * validationFacade and networkImageFacade because they are public.
 */
internal class AddCardViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    private val cardBindingInteractor: CardBindingInteractor,
    val validationFacade: ValidationFacade,
    val networkImageFacade: NetworkImageFacade,
    private val cardNumberFormatter: CardNumberFormatter,
    private val expirationDateFormatter: ExpirationDateFormatter,
    private val expirationDateParser: ExpirationDateParser,
    private val getCardsUseCase: GetCardsUseCase,
) : BaseViewModel<AddCardUiState, AddCardSideEffect>(
    initialState = AddCardUiState.Empty,
    storeConfig = storeConfig,
    router = router
) {
    init {
        // Starts watching the user's saved cards as soon as the model exists, so userDetails gets
        // filled in without any call from the view.
        initViewModel()
    }

    /**
     * Reads the store's latest state directly. Intent bodies use it for the equality checks before
     * a reducer runs, while reducers build from their own state receiver.
     */
    internal val currentState get() = store.stateFlow.value

    private fun initViewModel() {
        // Card observation is the only startup work.
        observeCards()
    }

    private fun observeCards() = intent {
        // Collects the cards flow until it completes; an upstream exception is logged under TAG
        // and ends the collection without touching state.
        getCardsUseCase.execute()
            .catch { e ->
                Log.e(TAG, e.message.toString())
            }
            .collect { cards ->
                val isFirstUserCard = cards?.isEmpty() == true
                reducer {
                    // Replaces userDetails as a whole on every emission, so the last emitted list
                    // decides isFirstUserCard.
                    state.copy(
                        userDetails = UserDetails(isFirstUserCard = isFirstUserCard)
                    )
                }
            }
    }

    fun formatCardNumberContent(input: String): String {
        // Pure pass-through to the formatter; it does not touch state.
        return cardNumberFormatter.format(input)
    }

    fun onCardNumberChanged(newCardNumber: String) = intent {
        val cardNumber = CardNumber(newCardNumber)

        // Ends the intent when the parsed number equals the stored one, so repeating the same text
        // causes no new state or button change.
        if (currentState.details.cardNumberField.cardNumber == cardNumber) return@intent

        val isSuccessValidation = validationFacade.validateCardNumber(cardNumber)

        // The full check (validateCardNumber) decides success or error. The separate length check
        // only decides whether the status is shown at all.
        reducer {
            val newCardDetails = state.details.copy(
                cardNumberField = CardNumberField(
                    cardNumber = cardNumber,
                    textState = CardNumberField.TextState.REGULAR,
                    needShowValidationStatus = validationFacade.validateCardNumberLength(cardNumber),
                    validationStatus = validationStatusFromResult(
                        isSuccessValidate = isSuccessValidation,
                        errorMsgRes = R.string.ypay_addcard_input_number_wrong
                    ),
                ),
                cardNetworkImage = networkImageFacade.getCardNetworkImage(
                    cardNumber = cardNumber
                )
            )

            // Outcomes for the card number: on the CardNumber step a valid number gives
            // FOLLOW_TO_CARD_DETAILS and an invalid one gives INITIAL. On any other step the
            // button is enabled only when all three fields pass.
            val mainButtonState = when {
                isSuccessValidation && state.step == AddCardStep.CardNumber -> {
                    MainButtonState.FOLLOW_TO_CARD_DETAILS
                }

                !isSuccessValidation && state.step == AddCardStep.CardNumber -> {
                    MainButtonState.INITIAL
                }

                // state.details still holds the old number field here, so the fresh result is
                // passed in to override its stored status; expiry and CVV use their stored
                // statuses.
                allFieldsAreValid(
                    details = state.details,
                    isCardNumberValid = isSuccessValidation
                ) -> MainButtonState.ADD_CARD_ENABLED

                else -> MainButtonState.INITIAL
            }
            state.copy(
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }
    }

    /**
     * Maps a boolean check to Success, or to Error carrying the given string resource.
     */
    private fun validationStatusFromResult(
        isSuccessValidate: Boolean,
        @StringRes errorMsgRes: Int
    ): ValidationStatus {
        return if (isSuccessValidate) ValidationStatus.Success else ValidationStatus.Error(errorMsgRes)
    }

    fun onExpirationDateChanged(
        newExpirationDate: String
    ) = intent {
        // The parser turns the formatted text into an ExpiryDate; the equality check below
        // compares that parsed value, not the raw string.
        val expiryDate = expirationDateParser.parseExpiryDate(newExpirationDate)

        if (currentState.details.expiryDateField.expiryDate == expiryDate) return@intent

        val isSuccessValidate = validationFacade.validateExpiryDate(expiryDate)

        reducer {
            val newCardDetails = state.details.copy(
                expiryDateField = ExpiryDateField(
                    expiryDate = expiryDate,
                    needShowValidationStatus = validationFacade.validateExpiryNonEmpty(expiryDate),
                    validationStatus = validationStatusFromResult(
                        isSuccessValidate = isSuccessValidate,
                        errorMsgRes = R.string.ypay_addcard_input_expirydate_wrong
                    )
                ),
            )

            // Example: a valid date with an unvalidated CVV falls to INITIAL. An invalid date
            // while already on CardDetails gives ADD_CARD_DISABLED.
            val mainButtonState = when {
                allFieldsAreValid(details = state.details, isExpirationDateValid = isSuccessValidate) -> {
                    MainButtonState.ADD_CARD_ENABLED
                }

                !isSuccessValidate && state.step == AddCardStep.CardDetails -> {
                    MainButtonState.ADD_CARD_DISABLED
                }

                else -> MainButtonState.INITIAL
            }

            // Editing the expiry always puts the screen on the CardDetails step, whatever step it
            // was on.
            state.copy(
                step = AddCardStep.CardDetails,
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }

        // Runs after the reducer: a valid date moves focus on to the CVV input.
        if (isSuccessValidate) sideEffect(AddCardSideEffect.GainFocusCvv)
    }

    fun onCvvChanged(newCvv: String) = intent {
        val cvv = Cvv(newCvv)

        if (currentState.details.cvvField.cvv == cvv) return@intent

        // Read from current state because validateCvv is given the card number along with the CVV.
        val cardNumber = currentState.details.cardNumberField.cardNumber
        val isSuccessValidate = validationFacade.validateCvv(cvv, cardNumber)

        reducer {
            val newCardDetails = state.details.copy(
                cvvField = CvvField(
                    cvv = cvv,
                    needShowValidationStatus =
                    state.details.cvvField.needShowValidationStatus || isSuccessValidate,
                    validationStatus = validationStatusFromResult(
                        isSuccessValidate = isSuccessValidate,
                        errorMsgRes = R.string.ypay_addcard_input_cvv_wrong
                    )
                ),
            )

            // Same button rules as the expiry handler, with the fresh CVV result overriding the
            // stored one.
            val mainButtonState = when {
                allFieldsAreValid(details = state.details, isCvvValid = isSuccessValidate) -> {
                    MainButtonState.ADD_CARD_ENABLED
                }

                !isSuccessValidate && state.step == AddCardStep.CardDetails -> {
                    MainButtonState.ADD_CARD_DISABLED
                }

                else -> MainButtonState.INITIAL
            }
            state.copy(
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }
    }

    /**
     * Returning to the number input unmasks it and resets the step to CardNumber. The button
     * offers to continue only if the stored number status is Success.
     */
    fun onCardNumberFocus() = intent {
        reducer {
            val newCardDetails = state.details.copy(
                cardNumberField = state.details.cardNumberField.copy(
                    textState = CardNumberField.TextState.REGULAR
                )
            )

            val mainButtonState = when {
                state.details.cardNumberField.validationStatus.isSuccess ->
                    MainButtonState.FOLLOW_TO_CARD_DETAILS

                else -> MainButtonState.INITIAL
            }

            state.copy(
                step = AddCardStep.CardNumber,
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }
        // Emitted after the reducer, so the animation starts from the CardNumber step.
        sideEffect(AddCardSideEffect.AnimateCardNumber)
    }

    /**
     * Focusing a detail field masks the card number and moves to CardDetails. The button is either
     * enabled or disabled here, never INITIAL.
     */
    fun onExpirationDateFocus() = intent {
        reducer {
            val newCardDetails = state.details.copy(
                cardNumberField = state.details.cardNumberField.copy(
                    textState = CardNumberField.TextState.MASKED
                )
            )

            val mainButtonState = when {
                allFieldsAreValid(details = state.details) -> {
                    MainButtonState.ADD_CARD_ENABLED
                }

                else -> MainButtonState.ADD_CARD_DISABLED
            }

            state.copy(
                step = AddCardStep.CardDetails,
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }

        sideEffect(AddCardSideEffect.GainFocusExpirationDate)
    }

    /**
     * Same state change as expiry focus; it differs only in the focus side effect it emits.
     */
    fun onCvvFocus() = intent {
        reducer {
            val newCardDetails = state.details.copy(
                cardNumberField = state.details.cardNumberField.copy(
                    textState = CardNumberField.TextState.MASKED
                )
            )

            val mainButtonState = when {
                allFieldsAreValid(details = state.details) -> {
                    MainButtonState.ADD_CARD_ENABLED
                }

                else -> MainButtonState.ADD_CARD_DISABLED
            }

            state.copy(
                step = AddCardStep.CardDetails,
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }
        sideEffect(AddCardSideEffect.GainFocusCvv)
    }

    /**
     * Continue action from the number step: same masking and step change as the focus handlers,
     * then the details animation aimed at the expiry field.
     */
    fun onProceedToDetails() = intent {
        reducer {
            val newCardDetails = state.details.copy(
                cardNumberField = state.details.cardNumberField.copy(
                    textState = CardNumberField.TextState.MASKED
                )
            )

            val mainButtonState = when {
                allFieldsAreValid(details = state.details) -> {
                    MainButtonState.ADD_CARD_ENABLED
                }

                else -> MainButtonState.ADD_CARD_DISABLED
            }

            state.copy(
                step = AddCardStep.CardDetails,
                buttonState = mainButtonState,
                details = newCardDetails
            )
        }
        sideEffect(AddCardSideEffect.AnimateCardDetails(CardDetailsFocus.ExpirationDate))
    }

    fun formatExpireDate(
        editable: Editable,
        changeWasAddition: Boolean,
    ) {
        // Formats the Editable in place; changeWasAddition is passed to the formatter unchanged.
        expirationDateFormatter.formatContent(editable, changeWasAddition)
    }

    /**
     * Binds the card held in current state. It needs a non-empty expiry date: with an empty one
     * the intent throws IllegalArgumentException before any binding call.
     */
    fun acceptCardAction() = intent {
        val details = currentState.details
        val expiryDate = details.expiryDateField.expiryDate.let {
            if (it is ExpiryDate.NonEmpty) {
                it
            } else {
                throw IllegalArgumentException("Expiry Date must be non empty!")
            }
        }

        val newCard = NewCard(
            cardNumber = details.cardNumberField.cardNumber.value.replace(" ", ""),
            expiryMonth = expiryDate.month.toString(),
            expiryYear = expiryDate.year.toString(),
            cvc = details.cvvField.cvv.value
        )

        // distinctUntilChanged passes each consecutive identical binding state to
        // consumeBindingState only once.
        cardBindingInteractor.bindNewCard(newCard)
            .distinctUntilChanged()
            .collect { bindingState ->
                consumeBindingState(bindingState)
            }
    }

    /**
     * Any non-error state locks user input. Success disables the button, and every other non-error
     * state shows CARD_CHECK. A 3DS challenge then opens the confirmation screen, and success
     * opens the feedback screen.
     */
    private suspend fun IntentContext<AddCardUiState, AddCardSideEffect>.consumeBindingState(bindingState: CardBindingState) {
        if (bindingState is CardBindingState.Error) {
            handleError()
        } else {
            reducer {
                state.copy(
                    step = AddCardStep.CardBinding(InteractiveState.LOCK_USER_ACTIONS),
                    buttonState = if (bindingState is CardBindingState.Success) {
                        MainButtonState.ADD_CARD_DISABLED
                    } else {
                        MainButtonState.CARD_CHECK
                    },
                )
            }
        }

        if (bindingState is CardBindingState.ThreeDSChallenge) {
            router.navigateTo(YPayScreen.AddCardFlow.Confirm3DS)
        }
        // A bound card is shown on the backed feedback screen; nothing else leads there.
        if (bindingState is CardBindingState.Success) {
            router.navigateTo(YPayScreen.AddCardFlow.BackedFeedback)
        }
    }

    /**
     * Runs as its own intent. It emits the error side effect, locks input with a disabled button,
     * waits UNLOCK_AFTER_ERROR_DELAY and then unlocks.
     */
    private fun handleError() = intent {
        sideEffect(AddCardSideEffect.ShowAddCardError)

        reducer {
            state.copy(
                step = AddCardStep.CardBinding(InteractiveState.LOCK_USER_ACTIONS),
                buttonState = MainButtonState.ADD_CARD_DISABLED,
            )
        }

        // Keep user input locked for a while before allowing another attempt
        delay(UNLOCK_AFTER_ERROR_DELAY)

        // After the wait the button is rebuilt from the stored field statuses, so it is enabled
        // again only if all three fields still pass.
        reducer {
            state.copy(
                step = AddCardStep.CardBinding(InteractiveState.USER_INPUT),
                buttonState = if (allFieldsAreValid(state.details)) {
                    MainButtonState.ADD_CARD_ENABLED
                } else {
                    MainButtonState.ADD_CARD_DISABLED
                },
            )
        }
    }

    /**
     * The defaults read each stored status. Callers override a single flag with a fresh result
     * whose field is not yet in details.
     */
    private fun allFieldsAreValid(
        details: CardInputDetails,
        isCardNumberValid: Boolean = details.cardNumberField.validationStatus.isSuccess,
        isExpirationDateValid: Boolean = details.expiryDateField.validationStatus.isSuccess,
        isCvvValid: Boolean = details.cvvField.validationStatus.isSuccess,
    ) = isCardNumberValid && isExpirationDateValid && isCvvValid

    /**
     * Dagger generates this factory; the interface it extends ties it to this view model with
     * empty arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardViewModel>

    internal companion object {
        /**
         * Log tag for errors from the cards flow.
         */
        private const val TAG = "AddCardViewModel"
        /**
         * Milliseconds that input stays locked after a binding error: 3,000 ms, or three seconds.
         */
        private const val UNLOCK_AFTER_ERROR_DELAY = 3_000L
    }
}
