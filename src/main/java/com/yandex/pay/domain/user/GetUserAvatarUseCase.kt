/*
 * Narrows the user details flow to the avatar alone. It gives null while there are no details or
 * the details have no avatar.
 */
package com.yandex.pay.domain.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserAvatar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GetUserAvatarUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userDetailsUseCase: GetUserDetailsUseCase,
) : FlowUseCase<Unit, UserAvatar?>(dispatchers.mainImmediate) {

    /**
     * distinctUntilChanged compares by equals, so a details update that leaves the avatar
     * unchanged emits nothing new here.
     */
    override fun run(params: Unit): Flow<UserAvatar?> = userDetailsUseCase.execute()
        .map { it?.avatar }
        .distinctUntilChanged()
}
