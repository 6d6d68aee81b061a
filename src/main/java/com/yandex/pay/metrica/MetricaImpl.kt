/*
 * Turns each Event into one IReporter call for the session. Merchant and host-app parameters are
 * computed once at construction and combined with the event's own parameters and with the session,
 * form and pay-flow identifiers read at send time.
 */
package com.yandex.pay.metrica

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.session.FormIdHolder
import com.yandex.pay.models.domain.SessionId
import javax.inject.Inject

@SessionScope
internal class MetricaImpl @Inject constructor(
    @ApplicationContext context: Context,
    merchantData: MerchantData,
    private val reporter: IReporter,
    private val sessionId: SessionId,
    private val formIdHolder: FormIdHolder,
    private val boltTypeHolder: BoltTypeHolder
) : Metrica {

    /**
     * Read once at construction and reused for every event.
     */
    private val environmentParams = run {
        val hostAppPackageName = context.applicationInfo.packageName
        MetricaParams.environmentParams(hostAppPackageName)
    }

    private val merchantParams = MetricaParams.merchantParams(merchantData)

    override fun send(event: Event) {
        // Later writes win. Event parameters override merchant and environment keys. session_id
        // and description always override earlier entries, and bolt_type and form_id do so only
        // when non-null.
        val params = mutableMapOf<String, String>()
        params.putAll(merchantParams)
        params.putAll(environmentParams)
        params.putAll(event.additionalParams)
        params[KEY_SESSION_ID] = sessionId.value
        params[KEY_DESCRIPTION] = event.description
        // Read at send time, so events sent before saveTypeBasedOn or after clearType have no
        // bolt_type.
        params.putIfNotNull(KEY_BOLT_TYPE, boltTypeHolder.boltType)
        params.putIfNotNull(KEY_FORM_ID, formIdHolder.formId?.value)

        reporter.reportEvent(event.name, params)
    }

    private fun MutableMap<String, String>.putIfNotNull(key: String, value: String?) {
        if (value != null) {
            this[key] = value
        }
    }

    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_BOLT_TYPE = "bolt_type"
        private const val KEY_FORM_ID = "form_id"
    }
}
