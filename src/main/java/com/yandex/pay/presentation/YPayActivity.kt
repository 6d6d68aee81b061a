/*
 * Hosts the payment flow inside a bottom-sheet window. Its dependency component is built from the
 * config and payment data passed as intent extras, and the view model is built from that
 * component. Lifecycle events go to the view model: create, resume together with the navigator,
 * and pause. The view model's state only controls a network-error snackbar. Hiding the sheet
 * notifies the top fragment first and then the view model. The base context is wrapped before
 * creation, so resources follow the locale chosen through YaPay.
 */
package com.yandex.pay.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.Locale
import com.yandex.pay.PaymentData
import com.yandex.pay.R
import com.yandex.pay.YPayConfig
import com.yandex.pay.YaPay
import com.yandex.pay.base.R as ypayBaseR
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.components.observe
import com.yandex.pay.base.ui.views.YPayBottomSheetBehavior
import com.yandex.pay.base.ui.views.YPayBottomSheetCallback
import com.yandex.pay.core.utils.createErrorSnackbar
import com.yandex.pay.core.utils.lazyUnsafe
import com.yandex.pay.databinding.YpayActivityBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.models.presentation.LanguageCode
import com.yandex.pay.models.presentation.YPayActivityState
import com.yandex.pay.navigation.YPayNavigator

internal class YPayActivity :
    AppCompatActivity(),
    IActivityComponentHost<YPayActivityComponent> {

    /**
     * Built from the session component for the config extra, using the payment data extra; if
     * either extra is absent, the getters below throw IllegalStateException.
     */
    override val component: YPayActivityComponent by scopedComponent {
        SdkComponentHolder.getInstance(this)
            .paymentSessionFacade
            .sessionComponent(getPayConfig())
            .activityComponentFactory()
            .create(getPaymentData())
    }

    private lateinit var binding: YpayActivityBinding

    /**
     * The view model gets a SavedStateHandle seeded from intent.extras and is created by the
     * component's factory, so its first access also builds the component.
     */
    private val viewModel: YPayActivityViewModel by ViewModelLazy(
        YPayActivityViewModel::class,
        { viewModelStore },
        {
            ViewModelSavedStateFactory(this, intent.extras) { savedStateHandle ->
                component.activityViewModelFactory.create(savedStateHandle)
            }
        }
    )

    /**
     * The navigator is only handed to the view model in onResumeFragments.
     */
    private val navigator = YPayNavigator(
        R.id.ypay_container,
        TRANSITION_NAME,
        supportFragmentManager,
        { this }
    )

    /**
     * Lazy because binding is assigned only in onCreate. LENGTH_INDEFINITE keeps the snackbar
     * visible until render dismisses it.
     */
    private val errorSnackbar: Snackbar by lazyUnsafe {
        createErrorSnackbar(
            binding.root,
            getString(ypayBaseR.string.ypay_payment_error_network),
            Snackbar.LENGTH_INDEFINITE,
            ypayBaseR.drawable.ypay_ic_no_signal
        )
    }

    /**
     * The locale must be applied here, before the activity's resources exist, so the inflated
     * layout and every getString call use it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(createOverrideConfigurationContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YpayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts expanded, and tapping outside only collapses it; see attachBottomSheetBehaviour.
        attachBottomSheetBehaviour(binding.yandexpayWindowWithHandle as ViewGroup)
        // Tapping the backdrop closes directly through the view model, without the hidden-state
        // path, so no interceptor is notified here.
        binding.ypayCoordinator.setOnClickListener {
            viewModel.onCloseBottomSheet()
        }

        // Side effects are ignored; only state reaches render.
        viewModel.observe(this, state = ::render, sideEffect = { })
        viewModel.onActivityCreate()
    }

    /**
     * Runs once fragments are resumed, so the navigator can commit fragment transactions.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        viewModel.onResume(navigator)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    fun render(yPayActivityState: YPayActivityState) {
        // Each emitted state re-applies visibility: shown while offline, dismissed as soon as the
        // network is available again.
        if (yPayActivityState.isNetworkAvailable) errorSnackbar.dismiss() else errorSnackbar.show()
    }

    /**
     * При скрытии шторки передаёт событие закрытия последнему фрагменту,
     * если он является [BottomSheetCloseInterceptor], а затем во viewModel
     */
    private fun sendCloseEventIfHidden(newState: Int) {
        // Only STATE_HIDDEN counts; collapsing or dragging does nothing. The top fragment is
        // notified before the view model.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            findInterceptor()?.onCloseBottomSheet()
            viewModel.onCloseBottomSheet()
        }
    }

    private fun <T : ViewGroup> attachBottomSheetBehaviour(view: T) =
        YPayBottomSheetBehavior.from(view)
            .also { bottomSheetBehavior ->
                bottomSheetBehavior.state = YPayBottomSheetBehavior.STATE_EXPANDED

                bottomSheetBehavior.setOnClickOutsideFromBottomSheet {
                    bottomSheetBehavior.state = YPayBottomSheetBehavior.STATE_COLLAPSED
                }

                bottomSheetBehavior.addBottomSheetCallback(
                    YPayBottomSheetCallback({ _, newState ->
                        sendCloseEventIfHidden(newState)
                    })
                )
            }

    /**
     * Only the last fragment in the manager's list is checked; if it lacks the interface, the
     * close event goes to the view model alone.
     */
    private fun findInterceptor(): BottomSheetCloseInterceptor? {
        return supportFragmentManager.fragments
            .lastOrNull() as? BottomSheetCloseInterceptor
    }

    /**
     * Locale.SYSTEM keeps the context unchanged; RU and EN get a context with that language.
     */
    private fun createOverrideConfigurationContext(context: Context): Context {
        return when (YaPay.getLocale()) {
            Locale.SYSTEM -> { context }
            Locale.RU -> createConfigWithLocale(context, LanguageCode.RU)
            Locale.EN -> createConfigWithLocale(context, LanguageCode.EN)
        }
    }

    private fun createConfigWithLocale(context: Context, languageCode: LanguageCode): Context {
        // setDefault changes the default locale for the whole process, not just this activity.
        val locale = java.util.Locale(languageCode.code)
        java.util.Locale.setDefault(locale)
        // The configuration is copied so the incoming context's own configuration is left
        // unmodified.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * A missing or wrong-typed extra throws IllegalStateException with this message.
     */
    @Suppress("CheckResult")
    private fun getPayConfig(): YPayConfig = intent.getParcelableExtra<YPayConfig>(CONFIG_EXTRA_KEY)
        ?: error("no config provided")

    @Suppress("CheckResult")
    private fun getPaymentData(): PaymentData = intent.getParcelableExtra<PaymentData>(
        PAYMENT_DATA_EXTRA_KEY
    )
        ?: error("no payment data provided")

    /**
     * Интерфейс для реагирования на закрытие шторки [YPayActivity]
     */
    interface BottomSheetCloseInterceptor {
        fun onCloseBottomSheet()
    }

    /**
     * Callers starting this activity must put both extras under these keys.
     */
    companion object {
        const val CONFIG_EXTRA_KEY = "config_extra_key"
        const val PAYMENT_DATA_EXTRA_KEY = "payment_data_extra_key"

        private const val TRANSITION_NAME = "paymentTransition"
    }
}
