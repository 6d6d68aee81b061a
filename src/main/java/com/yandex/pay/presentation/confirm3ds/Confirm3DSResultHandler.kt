package com.yandex.pay.presentation.confirm3ds

/**
 * Leaves the 3DS screen once the challenge is over; each flow returns to its own screen.
 */
internal interface Confirm3DSResultHandler {
    fun on3DSFinished()
}
