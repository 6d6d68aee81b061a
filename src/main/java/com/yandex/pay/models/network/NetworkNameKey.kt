/*
 * Dagger map key so multibound map entries are keyed by NetworkName.
 */
package com.yandex.pay.models.network

import dagger.MapKey

@MapKey
internal annotation class NetworkNameKey(val value: NetworkName)
