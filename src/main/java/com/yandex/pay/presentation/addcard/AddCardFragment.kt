/*
 * Drives the add-card screen, in which a user types a card number, expiry date and CVV and then
 * confirms binding. AddCardViewModel publishes AddCardUiState through render and one-shot
 * AddCardSideEffect values through sideEffect, and the fragment draws both onto the views. Text,
 * focus, editor-action and click events flow back into viewModel methods. Side effects run width
 * animations that switch between a full-width card-number field and a collapsed one next to the
 * detail fields, and focus moves to the requested field once the collapse ends. In landscape, a
 * second collector merges keyboard visibility with the UI state and swaps between two
 * ConstraintSet layouts, and inLandscapeKeyboardMode keeps each swap from being applied twice.
 */
package com.yandex.pay.presentation.addcard

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isLandscape
import com.yandex.pay.core.utils.isPortrait
import com.yandex.pay.core.utils.runLayoutChangesAnimation
import com.yandex.pay.core.utils.setLocked
import com.yandex.pay.core.utils.setVisible
import com.yandex.pay.core.utils.show
import com.yandex.pay.core.utils.showErrorSnackbar
import com.yandex.pay.databinding.YpayFragmentAddcardBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.cardbinding.CardBindingComponent
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardDetailsFocus
import com.yandex.pay.models.presentation.cardbinding.CardInputDetails
import com.yandex.pay.models.presentation.cardbinding.CardNumberField
import com.yandex.pay.models.presentation.cardbinding.InteractiveState
import com.yandex.pay.models.presentation.cardbinding.MainButtonState
import com.yandex.pay.models.presentation.cardbinding.UserDetails
import com.yandex.pay.models.presentation.cardbinding.ValidationStatus
import com.yandex.pay.presentation.addcard.views.KeyboardController
import com.yandex.pay.presentation.addcard.views.KeyboardState
import com.yandex.pay.presentation.views.buttons.MainButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Acts as the view layer of the add-card flow: it never decides the step or button state itself
 * and only mirrors what AddCardUiState says.
 */
internal class AddCardFragment :
    BaseFragment<AddCardUiState, AddCardSideEffect>(
        layoutId = R.layout.ypay_fragment_addcard
    ) {

    private val binding by viewBinding(YpayFragmentAddcardBinding::bind)

    // The card binding component is resolved through the hosting activity's component,
    // which must be a YPayActivityComponent. Otherwise this cast fails. The 3DS and feedback
    // screens of the flow take it from here, so they share its CardBindingProcessor.
    internal val component: CardBindingComponent by scopedComponent {
        (ComponentFinder.find(IActivityComponentHost::class.java, this@AddCardFragment).component as YPayActivityComponent)
            .cardBindingComponentFactory()
            .create()
    }

    /**
     * Created lazily in this fragment's own viewModelStore, so first access also resolves
     * component. The factory branch depends on the kind of IViewModelFactory the component
     * supplies: the empty-args kind ignores the SavedStateHandle, and the other kind receives it.
     */
    override val viewModel: AddCardViewModel by createViewModelLazy(
        AddCardViewModel::class,
        { viewModelStore },
        factoryProducer = {
            val viewModelFactory: IViewModelFactory<AddCardViewModel> = component.addCardViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Lazy, so the controller is built on first access, which happens inside the keyboard
     * collector started from onCreate.
     */
    private val keyboardController by lazy { KeyboardController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate on the fragment's lifecycleScope, so one collector exists per
        // fragment instance; repeatOnLifecycle cancels it on each stop and relaunches it on each
        // start.
        initKeyboardListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initKeyboardListening() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits until both flows have emitted once, then re-emits on every change
                // of either, so the keyboard layout is re-evaluated on every UI state update as
                // well.
                keyboardController
                    .keyboardState
                    .combine(viewModel.store.stateFlow) { keyboard, ui ->
                        object {
                            val keyboardState = keyboard
                            val uiState = ui
                        }
                    }
                    .collect { states ->
                        renderKeyboardState(states.keyboardState, states.uiState)
                    }
            }
        }
    }

    /**
     * The lock, user details and button are redrawn for every step. In the CardBinding step the
     * editor actions are left untouched, so the callbacks set by the last CardNumber or
     * CardDetails render stay attached.
     */
    override fun render(state: AddCardUiState) {
        renderFieldsLock(state.step)
        renderUserDetails(state.userDetails)
        updateButton(state)
        when (val step = state.step) {
            is AddCardStep.CardNumber -> {
                updateCardNumberInput(state.details)
                updateEditorActions(state)
                switchToCardNumber()
            }
            is AddCardStep.CardDetails -> {
                updateCardNumberInput(state.details)
                updateEditorActions(state)
            }
            is AddCardStep.CardBinding -> {
                updateCardNumberInput(state.details)
                renderCardBinding(step.state)
            }
        }
    }

    private fun renderUserDetails(userDetails: UserDetails) {
        // In landscape the announcement's visibility is left as it is instead of following
        // isFirstUserCard.
        if (isLandscape(resources)) return
        binding.ypayCardInputFirstCardAnnouncement.isVisible = userDetails.isFirstUserCard
    }

    /**
     * Each effect is handled once. The error effect always shows the same generic short snackbar
     * whatever caused the failure.
     */
    override fun sideEffect(sideEffect: AddCardSideEffect) {
        when (sideEffect) {
            is AddCardSideEffect.AnimateCardDetails -> {
                switchToCardDetails(sideEffect.cardDetailsFocus)
            }
            is AddCardSideEffect.AnimateCardNumber -> {
                switchToCardNumber()
            }
            is AddCardSideEffect.GainFocusCvv -> {
                gainFocusCvv()
            }
            is AddCardSideEffect.GainFocusExpirationDate -> {
                gainFocusExpirationDate()
            }
            is AddCardSideEffect.ShowAddCardError -> {
                showErrorSnackbar(
                    view = binding.root,
                    errorMessage = getString(com.yandex.pay.base.R.string.ypay_addcard_add_card_generic_error),
                    duration = Snackbar.LENGTH_SHORT,
                    icon = com.yandex.pay.base.R.drawable.ypay_ic_error
                )
            }
        }
    }

    private fun renderKeyboardState(keyboardState: KeyboardState, uiState: AddCardUiState) {
        // Portrait layouts ignore the keyboard entirely; only landscape swaps constraint sets.
        if (isPortrait(resources)) return

        // While binding locks user actions, the regular layout is forced and keyboard listening is
        // turned off. Any other state turns listening back on, and Idle is treated the same as a
        // hidden keyboard.
        if (uiState.step is AddCardStep.CardBinding && uiState.step.state == InteractiveState.LOCK_USER_ACTIONS) {
            applyLayoutChangesByKeyboardHidden()
            keyboardController.setListenKeyboard(false)
        } else {
            keyboardController.setListenKeyboard(true)
            when (keyboardState) {
                is KeyboardState.Idle,
                is KeyboardState.KeyboardHide -> applyLayoutChangesByKeyboardHidden()
                is KeyboardState.KeyboardShowed -> applyLayoutChangesByKeyboardShowed()
            }
        }
    }

    private fun renderFieldsLock(step: AddCardStep) {
        // True only for CardBinding with LOCK_USER_ACTIONS; every other render passes false, which
        // unlocks all four views again.
        val isLocked = step is AddCardStep.CardBinding && step.state == InteractiveState.LOCK_USER_ACTIONS
        binding.ypayCardInputView.setLocked(isLocked)
        binding.ypayBackButton.setLocked(isLocked)
        binding.ypayCardInputStateTextView.setLocked(isLocked)
        binding.ypayCardInputFirstCardAnnouncement.setLocked(isLocked)
    }

    /**
     * Only the locking state acts; the keyboard is hidden and focus is dropped so no field keeps
     * editing while the card is being bound.
     */
    private fun renderCardBinding(state: InteractiveState) = with(binding) {
        when (state) {
            InteractiveState.LOCK_USER_ACTIONS -> {
                Keyboard.hide(root)
                ypayCardInputView.clearFocus() // гарантируем, что фокус с поля ввода слетит
            }
            else -> Unit
        }
    }

    /**
     * Настройка макета по размерам
     * когда клавиатура показана в ландшафтной ориентации
     */
    private fun applyLayoutChangesByKeyboardShowed() {
        // The combined flow re-emits KeyboardShowed on every UI change, and this guard stops the
        // constraint set from being re-applied and re-animated each time.
        if (inLandscapeKeyboardMode) return

        // clone reads all constraints from the landscape-keyboard layout resource, and applyTo
        // replaces those on binding.root. The root height is then reset to WRAP_CONTENT before the
        // animation helper runs and layout is requested.
        ConstraintSet()
            .apply {
                clone(context, R.layout.ypay_fragment_addcard_landscape_keyboard)
                applyTo(binding.root)

                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                runLayoutChangesAnimation(binding.root)

                binding.root.requestLayout()
                inLandscapeKeyboardMode = true
            }
    }

    private fun applyLayoutChangesByKeyboardHidden() {
        // Mirror of the keyboard-shown case: it restores the constraints of the regular layout and
        // runs only if the keyboard layout is currently applied.
        if (!inLandscapeKeyboardMode) return

        ConstraintSet()
            .apply {
                clone(context, R.layout.ypay_fragment_addcard)
                applyTo(binding.root)

                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                runLayoutChangesAnimation(binding.root)

                binding.root.requestLayout()
                inLandscapeKeyboardMode = false
            }
    }

    /**
     * False at start because the view inflates the regular layout; set true and false only by the
     * two apply functions above.
     */
    private var inLandscapeKeyboardMode = false

    /**
     * The card number's text state decides between the editable field and the masked one; the
     * cursor, error look, error label and network image are updated for both.
     */
    private fun updateCardNumberInput(details: CardInputDetails) {
        val cardNumberInput = binding.ypayCardInputView.cardNumberInput

        when (details.cardNumberField.textState) {
            CardNumberField.TextState.REGULAR -> {
                // REGULAR means the number is being edited, so the field returns to full width and
                // the detail fields are hidden.
                switchToCardNumber()
                setDetailsVisibility(false)

                cardNumberInput.binding.ypayPanInputText.show()
                cardNumberInput.binding.ypayPanInputTextMasked.hide()
            }
            CardNumberField.TextState.MASKED -> {
                setDetailsVisibility(true)

                cardNumberInput.binding.ypayPanInputText.hide()
                cardNumberInput.binding.ypayPanInputTextMasked.show()

                // Shows two bullets and the last four characters, e.g. cardNumber
                // "4111111111111234" becomes "•• 1234"; a number shorter than four characters is
                // shown whole after the bullets.
                cardNumberInput.setTextFieldValueMasked(
                    "\u2022\u2022 %s".format(details.cardNumberField.cardNumber.takeLast(4))
                )
            }
        }
        cardNumberInput.moveCursor()

        highlightValidationErrors(details = details)
        showValidationErrorLabel(details = details)
        cardNumberInput.updateCardTypeView(details.cardNetworkImage)
    }

    /**
     * The card number's error look is cleared whenever its status should not be shown, but the
     * expiry and CVV inputs only change when needShowValidationStatus is true, so otherwise they
     * keep their previous look.
     */
    private fun highlightValidationErrors(details: CardInputDetails) = with(binding.ypayCardInputView) {
        cardNumberInput.run {
            if (details.cardNumberField.needShowValidationStatus) {
                when (details.cardNumberField.validationStatus) {
                    is ValidationStatus.Error -> showError()
                    is ValidationStatus.Success -> hideError()
                }.let { } // exhaustive 'when' enforcement
            } else {
                hideError()
            }
        }

        cardExpirationDateInput.run {
            if (details.expiryDateField.needShowValidationStatus) {
                when (details.expiryDateField.validationStatus) {
                    is ValidationStatus.Error -> showError()
                    is ValidationStatus.Success -> hideError()
                }
            }
        }

        cardCvvInput.run {
            if (details.cvvField.needShowValidationStatus) {
                when (details.cvvField.validationStatus) {
                    is ValidationStatus.Error -> showError()
                    is ValidationStatus.Success -> hideError()
                }
            }
        }
    }

    /**
     * One label serves all three fields, with priority card number, then expiry, then CVV; e.g. if
     * both expiry and CVV are in error, only the expiry message is shown. With no shown error the
     * label becomes INVISIBLE, which keeps its space in the layout.
     */
    private fun showValidationErrorLabel(details: CardInputDetails) = with(binding.ypayCardInputErrorLabel) {
        when {
            details.cardNumberField.needShowValidationStatus &&
                details.cardNumberField.validationStatus is ValidationStatus.Error -> {
                text = context.getString(details.cardNumberField.validationStatus.errorMsgRes)
                show()
            }
            details.expiryDateField.needShowValidationStatus &&
                details.expiryDateField.validationStatus is ValidationStatus.Error -> {
                text = context.getString(details.expiryDateField.validationStatus.errorMsgRes)
                show()
            }
            details.cvvField.needShowValidationStatus &&
                details.cvvField.validationStatus is ValidationStatus.Error -> {
                text = context.getString(details.cvvField.validationStatus.errorMsgRes)
                show()
            }
            else -> visibility = View.INVISIBLE
        }
    }

    /**
     * Only FOLLOW_TO_CARD_DETAILS and ADD_CARD_ENABLED get a click handler; the other three states
     * pass null, so clicks do nothing.
     */
    private fun updateButton(state: AddCardUiState) {
        when (state.buttonState) {
            MainButtonState.INITIAL -> {
                updateButton(binding, state.buttonState, getString(com.yandex.pay.base.R.string.ypay_continue), null)
            }
            MainButtonState.FOLLOW_TO_CARD_DETAILS -> {
                updateButton(binding, state.buttonState, getString(com.yandex.pay.base.R.string.ypay_continue), viewModel::onProceedToDetails)
            }
            MainButtonState.ADD_CARD_DISABLED -> {
                updateButton(binding, state.buttonState, getString(com.yandex.pay.base.R.string.ypay_addcard_confirm_card), null)
            }
            MainButtonState.ADD_CARD_ENABLED -> {
                updateButton(binding, state.buttonState, getString(com.yandex.pay.base.R.string.ypay_addcard_confirm_card), viewModel::acceptCardAction)
            }
            MainButtonState.CARD_CHECK -> {
                updateButton(binding, state.buttonState, getString(com.yandex.pay.base.R.string.ypay_addcard_card_check), null)
            }
        }
    }

    /**
     * The bottom bar receives state, title and handler, while ypayMainButton receives state and
     * handler but no title. Its listener is replaced on every render, so the handler from an older
     * state never lingers.
     */
    private fun updateButton(
        binding: YpayFragmentAddcardBinding,
        state: MainButtonState,
        title: String,
        onClick: (() -> Unit)?,
    ) = with(binding) {
        bottomBar.updateButton(state = state.mainButtonState, title = title, onClick = onClick)
        ypayMainButton.setOnClickListener { onClick?.invoke() }
        ypayMainButton.update(state.mainButtonState)
    }

    /**
     * Collapses the five screen states into three button states; e.g. CARD_CHECK shows LOADING,
     * and INITIAL and ADD_CARD_DISABLED both show DISABLED.
     */
    private val MainButtonState.mainButtonState: MainButton.State
        get() = when (this) {
            MainButtonState.INITIAL -> MainButton.State.DISABLED
            MainButtonState.FOLLOW_TO_CARD_DETAILS -> MainButton.State.ENABLED
            MainButtonState.ADD_CARD_DISABLED -> MainButton.State.DISABLED
            MainButtonState.ADD_CARD_ENABLED -> MainButton.State.ENABLED
            MainButtonState.CARD_CHECK -> MainButton.State.LOADING
        }

    /**
     * All three fields share one callback, so the keyboard action key does exactly what the
     * enabled main button does.
     */
    private fun updateEditorActions(state: AddCardUiState) {
        with(binding.ypayCardInputView) {
            val action = editorActionsByState(state)
            setEditorActions(onPanEditorAction = action, onExpDateEditorAction = action, onCvnEditorAction = action)
        }
    }

    /**
     * Must stay in step with updateButton: the same two states carry the same two viewModel
     * methods, and every other state gives null.
     */
    private fun editorActionsByState(state: AddCardUiState): (() -> Unit)? = when (state.buttonState) {
        MainButtonState.FOLLOW_TO_CARD_DETAILS -> viewModel::onProceedToDetails
        MainButtonState.ADD_CARD_ENABLED -> viewModel::acceptCardAction
        MainButtonState.INITIAL,
        MainButtonState.ADD_CARD_DISABLED,
        MainButtonState.CARD_CHECK -> null
    }

    private fun initViews() = binding.run {
        val cardNumberInput = ypayCardInputView.cardNumberInput
        cardNumberInput.binding.let { binding ->
            // Setup Entering of pan
            binding.ypayPanInputText.addTextChangedListener(
                CardNumberTextWatcher()
            )
            // Focusing the masked number, which is shown only in the MASKED state, tells the view
            // model the user wants to edit the number again.
            binding.ypayPanInputTextMasked.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onCardNumberFocus()
            }
        }

        // Setup Entering of expiration date
        val expirationDateInput = ypayCardInputView.cardExpirationDateInput
        expirationDateInput.setInputFilters()
        expirationDateInput.binding.ypayExpirationDateInputText.addTextChangedListener(ExpirationDateTextWatcher())
        // Focus events are reported only on gain; losing focus is not sent to the view model.
        expirationDateInput.binding.ypayExpirationDateInputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.onExpirationDateFocus()
        }

        // Setup Entering of cvv
        val cvvInput = ypayCardInputView.cardCvvInput
        cvvInput.updateLengthFilter()
        cvvInput.binding.ypayCvnInputText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The raw CVV text is reported after every change, with no formatting step in
                    // between, unlike the number and expiry fields.
                    viewModel.onCvvChanged(newCvv = editable.toString())
                }
            }
        )
        cvvInput.binding.ypayCvnInputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.onCvvFocus()
        }

        ypayBackButton.setOnClickListener {
            // Back is delegated to the view model, which decides what leaving the screen means at
            // the current step.
            viewModel.onBackPressed()
        }
    }

    /**
     * Hides the detail fields first, then animates the number field out to its parent's width.
     */
    private fun switchToCardNumber() = switchToDetailEntry(
        showDetails = false,
        cardNumberSetup = ::expandCardNumber
    )

    /**
     * Shows the detail fields first so they exist while the number field shrinks, then focuses the
     * requested field once the collapse ends.
     */
    private fun switchToCardDetails(focus: CardDetailsFocus) = switchToDetailEntry(
        showDetails = true,
        cardNumberSetup = { collapseCardNumber(focus = focus) }
    )

    private fun switchToDetailEntry(showDetails: Boolean, cardNumberSetup: () -> Unit) {
        setDetailsVisibility(showDetails)
        cardNumberSetup()
    }

    /**
     * The two spacer views are toggled together with the inputs so that no stray gaps remain when
     * the details are hidden.
     */
    private fun setDetailsVisibility(visible: Boolean) = with(binding.ypayCardInputView) {
        cardExpirationDateInput.setVisible(visible)
        cardNumberToExpirationDateSpace.setVisible(visible)
        cardCvvInput.setVisible(visible)
        cardExpirationDateToCvnSpace.setVisible(visible)
    }

    private fun expandCardNumber() {
        val targetView = binding.ypayCardInputView.cardNumberInput

        fun setWidth(value: Int) {
            targetView.updateLayoutParams { width = value }
        }

        // Animates from the current measured width to the parent's, e.g. 300 px growing to 1000 px
        // over config_longAnimTime with deceleration. At the end the width is set to WRAP_CONTENT
        // so later layouts are not pinned to a fixed pixel size.
        val startWidth = targetView.measuredWidth
        val endWidth = (targetView.parent as View).measuredWidth
        val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth)
        widthAnimator.duration =
            resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        widthAnimator.interpolator = DecelerateInterpolator()
        widthAnimator.addUpdateListener { animator -> setWidth(animator.animatedValue as Int) }
        widthAnimator.start()

        widthAnimator.doOnEnd {
            // update card input view params to wrap content
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    // Animate PAN collapsing
    private fun collapseCardNumber(focus: CardDetailsFocus) {
        val targetView = binding.ypayCardInputView.cardNumberInput
        val startWidth = targetView.measuredWidth
        // The collapsed width comes from a dimension resource converted to pixels and truncated to
        // Int, so it stays a fixed pixel width after the animation ends.
        val endWidth = resources
            .getDimension(com.yandex.pay.base.R.dimen.ypay_card_number_input_collapsed_width)
            .toInt()
        val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth)

        widthAnimator.duration =
            resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        widthAnimator.interpolator = DecelerateInterpolator()
        widthAnimator.addUpdateListener { animator ->
            targetView.updateLayoutParams { width = animator.animatedValue as Int }
        }

        widthAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Focus moves only after the width settles. Under the Animator contract a
                // cancelled animation also reaches onAnimationEnd, so focus still moves then.
                override fun onAnimationEnd(animation: Animator) {
                    when (focus) {
                        CardDetailsFocus.Cvv -> gainFocusCvv()
                        CardDetailsFocus.ExpirationDate -> gainFocusExpirationDate()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
        widthAnimator.start()
    }

    private fun gainFocusExpirationDate() {
        // The focus request runs as a coroutine on the view's lifecycle scope, so it is dispatched
        // after the current main-thread work and dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ypayCardInputView.cardExpirationDateInput.gainFocus()
        }
    }

    private fun gainFocusCvv() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ypayCardInputView.cardCvvInput.gainFocus()
        }
    }

    /**
     * Holds the last accepted formatted number in prevText and rewrites the field with it. Because
     * replace fires afterTextChanged again, the loop stops only when formatting the written text
     * gives prevText back.
     */
    inner class CardNumberTextWatcher : TextWatcher {

        private var prevText = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable) {
            // A null result means the input was rejected, so the field is reset to the last
            // accepted value and that value is reported again.
            val formatted = viewModel.formatCardNumberContent(editable.toString())
            if (formatted == null) {
                // Filters are cleared before replace because Editable.replace runs InputFilters,
                // which could block or trim the formatted text.
                editable.filters = arrayOf()
                editable.replace(0, editable.length, prevText)
                viewModel.onCardNumberChanged(prevText)
            } else if (formatted != prevText) {
                prevText = formatted
                editable.filters = arrayOf()
                editable.replace(0, editable.length, prevText)
                viewModel.onCardNumberChanged(prevText)
            }
        }
    }

    inner class ExpirationDateTextWatcher : TextWatcher {
        private var changeWasAddition = false
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Marks typing versus deleting; e.g. typing one character gives before 0 and count 1,
            // which is an addition, while deleting one gives before 1 and count 0, which is not.
            changeWasAddition = count > before
        }

        override fun afterTextChanged(editable: Editable) {
            // The Editable and the addition flag go to formatExpireDate first, so the text
            // reported next is whatever that call left in the field.
            viewModel.formatExpireDate(editable, changeWasAddition)
            viewModel.onExpirationDateChanged(editable.toString())
        }
    }

    companion object {
        /**
         * Created without arguments, so the saved-state factory receives null arguments.
         */
        fun newInstance(): Fragment = AddCardFragment()
    }
}
