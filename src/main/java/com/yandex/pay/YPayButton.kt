/*
 * Custom Android view that draws a payment button, picks its layout renderer and rounded ripple
 * background from XML attributes, and renders states streamed from a store. Binding with a
 * component factory creates a store host, asks it to load personalized data and collects its state
 * flow into render, which updates the view and then reports back to the host. Detaching cancels
 * the coroutine scope; the next attach makes a new scope and rebinds with the saved factory.
 * Changes of size, color scheme or button type re-render lastState, which setState records.
 */
package com.yandex.pay

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.core.utils.currentPayLocale
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.getDp
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.core.utils.lazyMutable
import com.yandex.pay.core.utils.subScope
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.di.ypaybutton.YPayButtonComponent
import com.yandex.pay.models.presentation.getCode
import com.yandex.pay.models.presentation.ypaybutton.YPayButtonSideEffect
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayCheckoutConfigurator
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayClassicViewConfigurator
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayViewConfigurator
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * YPayButton - view that handles user interactions with Pay button
 *
 * Can be created from xml layout as custom view:
 *  <com.yandex.pay.YPayButton
 *      android:id="@+id/yandexPayButton"
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content" />
 *  and can be customized:
 *  <com.yandex.pay.YPayButton
 *      android:id="@+id/yandexPayButton"
 *      android:layout_width="match_parent"
 *      android:layout_height="@dimen/ypay_payment_button_height"
 *      app:ypay_button_type="pay"
 *      app:ypay_color_scheme="dark"
 *      app:ypay_corner_radius="@dimen/ypay_corner_radius" />
 *
 * To create button it is necessary to set click listener on it
 * later on the button should be bound to a payment session, refer [PaymentSession]
 *
 * Button provide customizations:
 * 1. Size - in XML
 * 2. Color scheme - in XML
 * 3. Shape - in XML
 * 4. Button type - in XML
 */
class YPayButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Inflates the layout straight into this view, so the layout's children become children of the
     * button.
     */
    private val binding = YpayViewPayButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until bindWithComponent runs; attach and click handling skip the host while it is null.
     */
    private var storeHost: YPayButtonStoreHost? = null

    /**
     * The initializer assigns the backing field without calling the setter, so no background is
     * built until the first attach.
     */
    var cornerRadius: Float = extractCornerRadiusAttributes(attributes)
        set(value) {
            if (field != value) {
                field = value
                applyBackground()
            }
        }

    init {
        binding.ypayAvatar.clipToOutline = true
    }

    /**
     * Built from typeConfigurator on first access; the yPayButtonType setter replaces it when the
     * type changes.
     */
    private var configurator: YandexPayViewConfigurator by lazyMutable(::typeConfigurator) {
        setState(lastState)
    }

    @DrawableRes
    private fun getBackgroundRes(): Int = when (colorScheme) {
        ColorScheme.LIGHT -> R.drawable.ypay_bg_checkout_button_light
        ColorScheme.DARK -> R.drawable.ypay_bg_checkout_button_dark
        ColorScheme.SYSTEM -> R.drawable.ypay_bg_checkout_button_system
    }

    /**
     * Stays LARGE until the first onSizeChanged recomputes it from the width.
     */
    private var sizeRange = YandexPayButtonSizeRange.LARGE
    private val minAllowedWidth = resources.getDimension(R.dimen.ypay_button_min_width).roundToInt()

    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and Main.immediate
     * runs collection on the main thread without redispatching when already there.
     */
    private var buttonScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Kept so a later attach can rebind after a detach cancelled the scope.
     */
    private var buttonComponentFactory: YPayButtonComponent.Factory? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach and gives the first background, since property initializers bypass
        // the setters.
        applyBackground()
        // A detach cancelled the scope: bind again so the store loads and renders on a new one.
        if (!buttonScope.isActive) {
            buttonScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            buttonComponentFactory?.let(::bindWithComponent)
        }
        // Sends the current scheme, size range and system dark mode to the host on each attach.
        storeHost?.onAttach(colorScheme, sizeRange, resources.isDarkMode)
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the collectors launched in this scope and makes isActive false, which
        // onAttachedToWindow checks.
        buttonScope.cancel()
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Plain listeners are rejected with IllegalStateException; the typed overload reaches the
        // platform method through super, so it never hits this override.
        error("Use setOnClickListener(YPayButton.OnClickListener) override for setting the listener")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The range is derived from the new width only; height plays no part.
        sizeRange = YandexPayButtonSizeRange.calculate(w)

        // Re-render with the new size range right before the next draw
        OneShotPreDrawListener.add(this) { setState(lastState) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: if the minimum resolves to 200 px and the parent offers 150 px, the width spec
        // is replaced by EXACTLY 200 px and the height spec passes through unchanged.
        if (width < minAllowedWidth) {
            post {
                val minWidthDp = minAllowedWidth.getDp().roundToInt()
                Log.e(TAG, "YPayButton has incorrect width. Min width must be $minWidthDp dp")
            }
            val minWidth = MeasureSpec.makeMeasureSpec(minAllowedWidth, MeasureSpec.EXACTLY)
            super.onMeasure(minWidth, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Starts as NoPersonalized with no data, so re-renders before the store first emits still have
     * a state to draw.
     */
    internal var lastState: YandexPayButtonState = YandexPayButtonState.NoPersonalized(null)
        private set

    internal fun bindWithComponent(buttonComponentFactory: YPayButtonComponent.Factory) {
        this.buttonComponentFactory = buttonComponentFactory
        // Cancelling the job's children stops collectors from an earlier binding, so a rebind does
        // not leave two collectors rendering, while the scope itself stays active.
        buttonScope.coroutineContext.job.cancelChildren()
        storeHost = buttonComponentFactory.create(buttonScope.subScope()).buttonStoreHost
        storeHost?.run {
            // Loading is requested before collection starts; only a state handler is passed, so
            // side effects are not collected here.
            loadPersonalizedData()
            observe(this, ::render)
        }
    }

    var yPayButtonType: YPayButtonType = extractButtonTypeAttributes(attributes)
        set(value) {
            if (field != value) {
                field = value
                // The configurator depends on the type, so it is swapped first and lastState is
                // then redrawn through the new one.
                configurator = typeConfigurator
                setState(lastState)
                applyBackground()
            }
        }

    var colorScheme: ColorScheme = extractColorSchemeAttributes(attributes)
        set(value) {
            if (field != value) {
                field = value
                // Both getBackgroundRes and configurator.render read colorScheme, so both are
                // redone.
                setState(lastState)
                applyBackground()
            }
        }

    /**
     * Устанавливаем состояние кнопки
     * @param state - состояние, в которое переключаем кнопку
     */
    internal fun render(state: YandexPayButtonState) {
        // The state is drawn first, then the host is told with the same scheme and size range that
        // were used to draw it.
        setState(state)
        storeHost?.onPersonalizationFinished(colorScheme, sizeRange, state, resources.isDarkMode)
    }

    /**
     * Цветовая схема
     */
    enum class ColorScheme {
        /**
         * Declared first, so an absent attribute (read as 0) selects SYSTEM.
         */
        SYSTEM,
        LIGHT,
        DARK,
    }

    /**
     * Each read builds a new configurator wrapping the same binding.
     */
    private val typeConfigurator: YandexPayViewConfigurator
        get() = when (yPayButtonType) {
            YPayButtonType.PAY -> YandexPayClassicViewConfigurator(binding)
            YPayButtonType.CHECKOUT -> YandexPayCheckoutConfigurator(binding)
        }

    fun interface OnClickListener {
        fun onClick()
    }

    fun setOnClickListener(listener: OnClickListener?) {
        // The host's onButtonClick runs before the caller's listener; when storeHost is null
        // neither runs and the error is logged.
        super.setOnClickListener {
            storeHost?.run {
                onButtonClick()
                listener?.onClick()
            } ?: Log.e(TAG, "Please, bind YPayButton with the payment session via paymentSession::bindTo function")
        }
    }

    private fun extractButtonTypeAttributes(attrs: AttributeSet?): YPayButtonType {
        context.obtainStyledAttributes(attrs, R.styleable.ypay_YandexPayButton, 0, 0).run {
            try {
                // The attribute is an index into the enum's declaration order; an index outside it
                // throws IllegalStateException with the value in the message.
                return getInt(R.styleable.ypay_YandexPayButton_ypay_button_type, 0).let { position ->
                    YPayButtonType.values().getOrElse(position) { error("Unsupported button type: $position") }
                }
            } finally {
                // The finally block returns the TypedArray even when error throws.
                recycle()
            }
        }
    }

    private fun extractColorSchemeAttributes(attrs: AttributeSet?): ColorScheme {
        context.obtainStyledAttributes(attrs, R.styleable.ypay_YandexPayButton, 0, 0).run {
            try {
                // Example: 1 selects LIGHT, 2 selects DARK, and 3 throws.
                return getInt(R.styleable.ypay_YandexPayButton_ypay_color_scheme, 0).let { position ->
                    ColorScheme.values().getOrElse(position) { error("Unsupported color scheme: $position") }
                }
            } finally {
                recycle()
            }
        }
    }

    private fun extractCornerRadiusAttributes(attrs: AttributeSet?): Float {
        context.obtainStyledAttributes(attrs, R.styleable.ypay_YandexPayButton, 0, 0).run {
            try {
                // Qualified with this@YPayButton because inside run the receiver is the
                // TypedArray, which has its own getResources.
                val defaultValue = this@YPayButton.resources.getDimension(R.dimen.ypay_corner_radius)
                return getDimension(R.styleable.ypay_YandexPayButton_ypay_corner_radius, defaultValue)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Применяем фон для кнопки с определенным set цветных состояний
     */
    private fun applyBackground() {
        val drawable = context.getCompatDrawable(getBackgroundRes())
        // Only a GradientDrawable exposes cornerRadius, so any other drawable type throws here.
        if (drawable !is GradientDrawable) {
            error("Wrong drawable res for YandexPayButton. You should define in an XML file with the <shape> element ")
        }
        // mutate gives this drawable its own state, so setting the radius does not change other
        // drawables loaded from the same resource.
        drawable.mutate()
        drawable.cornerRadius = this@YPayButton.cornerRadius

        val rippleColor = ColorStateList.valueOf(
            resources.getColor(R.color.ypay_payment_button_edge_effect, context.theme)
        )

        // With a null mask the ripple is clipped to the content layer, so it follows the rounded
        // corners.
        background = RippleDrawable(rippleColor, drawable, null)
    }

    private fun observe(
        host: StoreHost<YandexPayButtonState, YPayButtonSideEffect>,
        state: ((YandexPayButtonState) -> Unit)? = null,
        sideEffect: ((YPayButtonSideEffect) -> Unit)? = null,
    ) {
        if (state != null) {
            // Each callback gets its own coroutine that collects until buttonScope or its children
            // are cancelled.
            buttonScope.launch { host.store.stateFlow.collect { state(it) } }
        }
        if (sideEffect != null) {
            buttonScope.launch { host.store.sideEffectFlow.collect { sideEffect(it) } }
        }
    }

    internal fun setState(state: YandexPayButtonState) {
        lastState = state
        // The locale code, size range and scheme are read fresh on every render.
        configurator.render(sizeRange, colorScheme, getCode(currentPayLocale()), state)
    }

    private companion object {
        private const val TAG = "YandexPayButton"
    }
}
