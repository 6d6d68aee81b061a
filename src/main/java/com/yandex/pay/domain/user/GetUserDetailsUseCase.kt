package com.yandex.pay.domain.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.user.UserDetailsRepository
import com.yandex.pay.models.domain.UserDetails

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's details as they change; null while signed out or not loaded.
 */
internal class GetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userDetailsRepository: UserDetailsRepository,
) : FlowUseCase<Unit, UserDetails?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<UserDetails?> = userDetailsRepository.userDetailsFlow
}
