package com.yandex.pay.network.polling

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Runs [request] until [handler] answers Done. A failed request ends polling with its failure;
 * running past the timeout fails with a TimeoutCancellationException.
 */
internal suspend fun <T> poll(
    options: PollingOptions,
    request: suspend () -> Result<T>,
    handler: suspend (T) -> PollingStep,
): Result<Unit> = runCatching {
    withTimeout(options.timeout) {
        while (true) {
            val response = request().getOrThrow()
            if (handler(response) == PollingStep.Done) break
            delay(options.interval)
        }
    }
}
