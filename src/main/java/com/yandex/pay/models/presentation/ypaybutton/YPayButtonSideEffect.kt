/*
 * Declares a sealed side-effect type for the pay button, with an empty body.
 */
package com.yandex.pay.models.presentation.ypaybutton

internal sealed interface YPayButtonSideEffect
