/*
 * Checks that ExternalLinkViewModel exposes the URL stored under external_link in its saved state,
 * and asks the router to go back when there is none. The router runs on main-thread scopes and
 * records commands into a list instead of navigating. The store config runs intents at once on the
 * main dispatcher and rethrows any error, so the test fails on it.
 */
package com.yandex.pay.presentation.externallink

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.navigation.Command
import com.yandex.pay.base.architecture.navigation.Navigator
import com.yandex.pay.models.presentation.externallink.ExternalLinkUiState
import com.yandex.pay.navigation.YPayRouter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalLinkViewModelTest {

    private val commands = mutableListOf<Command>()
    /**
     * Both scopes run on the main dispatcher, so idling the main looper runs all of the router's
     * work.
     */
    private val router = YPayRouter(object : CoroutineScopes {
        override val mainScope = MainScope()
        override val ioScope = MainScope()
    }).apply { setNavigator(object : Navigator { override fun applyCommands(commands: List<Command>) { this@ExternalLinkViewModelTest.commands += commands } }) }
    private val storeConfig = object : StoreConfig {
        override val intentDispatcher = Dispatchers.Main.immediate
        override val exceptionHandler = CoroutineExceptionHandler { _, e -> throw e }
    }

    @Test
    fun urlIsOpenedAndNoUrlGoesBack() {
        val withUrl = ExternalLinkViewModel(storeConfig, SavedStateHandle(mapOf("external_link" to "https://pay.example/terms")), router)
        ExternalLinkViewModel(storeConfig, SavedStateHandle(), router)
        // Runs the queued main-thread work of both view models before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ExternalLinkUiState.OpenUrl("https://pay.example/terms"), withUrl.store.stateFlow.value)
        // Exactly one Back: only the view model without a URL navigates.
        assertEquals(listOf<Command>(Command.Back), commands)
    }
}
