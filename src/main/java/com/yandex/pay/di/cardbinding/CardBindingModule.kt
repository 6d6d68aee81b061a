/*
 * Supplies the card-binding dependencies: the handler that acts on a 3-DS confirmation result, and
 * a TrustEnvironmentRepository assembled from resources. Both are FragmentScope, so one instance
 * lives for each CardBindingComponent.
 */
package com.yandex.pay.di.cardbinding

import android.content.Context

import com.yandex.pay.R
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.data.trust.TrustEnvironmentRepository
import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.presentation.addcard.confirm3ds.AddCard3DSResultHandler
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler

import dagger.Module
import dagger.Provides

@Module
internal interface CardBindingModule {

    companion object {

        /**
         * Binds the shared Confirm3DSResultHandler type to the add-card variant. PaymentModule
         * binds the same type to Payment3DSResultHandler. Both bindings can exist because each
         * lives in a separate sibling subcomponent.
         */
        @FragmentScope
        @Provides
        fun providesConfirm3DSResultHandler(router: Router): Confirm3DSResultHandler =
            AddCard3DSResultHandler(router)

        /**
         * The key, service token and region id all come from resources, so they can vary per
         * flavor or resource set without code changes.
         */
        @FragmentScope
        @Provides
        fun provideCardBindingEnvironmentRepository(@ApplicationContext context: Context) =
            TrustEnvironmentRepository(
                key = CardBindingEncodedKey(
                    if (isStageFlavor()) {
                        R.raw.yandexpay_bindings_key_stage
                    } else {
                        R.raw.yandexpay_bindings_key_prod
                    }
                ),
                serviceToken = ServiceToken(context.getString(R.string.ypay_diehard_service_token)),
                regionId = RegionId(context.resources.getInteger(R.integer.yandexpay_diehard_region_id)),
            )
    }
}
