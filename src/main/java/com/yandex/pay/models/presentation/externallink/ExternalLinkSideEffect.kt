package com.yandex.pay.models.presentation.externallink

/**
 * The external link screen sends no side effects.
 */
internal sealed interface ExternalLinkSideEffect
