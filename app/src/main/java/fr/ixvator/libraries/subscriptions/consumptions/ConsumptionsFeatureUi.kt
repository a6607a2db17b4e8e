/*
 * Models each consumption feature row as one of three parcelable UI states: unsubscribed with a
 * price, consumed past the subscribed amount, or within its limit. Parcelize writes only
 * constructor properties, so derived counts are recomputed when restored.
 */
package fr.ixvator.libraries.subscriptions.consumptions

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

sealed class ConsumptionsFeatureUi : Parcelable {

    @Parcelize
    data class Unsubscribed(
        val icon: Int,
        val label: TextResource,
        val price: Price
    ) : ConsumptionsFeatureUi()

    /**
     * remainder is positive only when consumed exceeds subscribed, e.g. consumed 12 and subscribed
     * 10 give 2.
     */
    @Parcelize
    data class OutOfBundle(
        val icon: Int,
        val label: TextResource,
        private val consumed: Int,
        private val subscribed: Int,
        val price: Price?
    ) : ConsumptionsFeatureUi() {
        // Units consumed beyond the subscribed amount.
        val remainder = consumed - subscribed
    }

    /**
     * remaining is computed even when isUnlimited is true, e.g. subscribed 10 and consumed 4 give
     * 6.
     */
    @Parcelize
    data class WithinLimit(
        val icon: Int,
        val label: TextResource,
        val isUnlimited: Boolean,
        val consumed: Int,
        private val subscribed: Int
    ) : ConsumptionsFeatureUi() {
        // Units still available within the subscription.
        val remaining = subscribed - consumed
    }
}
