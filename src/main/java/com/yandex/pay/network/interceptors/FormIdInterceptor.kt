package com.yandex.pay.network.interceptors

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.session.FormIdHolder
import com.yandex.pay.network.Header

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks requests with the id of the open payment form; none is sent while no form is open.
 */
@SessionScope
internal class FormIdInterceptor @Inject constructor(
    private val formIdHolder: FormIdHolder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val formId = formIdHolder.formId ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header(Header.FormId.value, formId.value)
                .build()
        )
    }
}
