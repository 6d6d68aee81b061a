package com.yandex.pay.presentation.confirm3ds

import kotlinx.coroutines.flow.Flow

/**
 * What the 3DS screen reads from a payment or card binding processor: the challenge page while a
 * 3DS challenge is pending, and null once the processor has seen a later state.
 */
internal interface Confirm3DSProcessor {
    val threeDSUrl: Flow<String?>
}
