/*
 * Defines how the Pro preparation modal is built and shown as a DialogFragment from a purchase id
 * and a shipping type. It also holds the argument keys for both values, and a value class that
 * fails at construction for any shipping type other than "mondial_relay".
 */
package fr.ixvator.features.renleren.preparation

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface RenleRenPreparationProNavigator {
    @VisibleForTesting
    fun newInstance(purchaseId: String, shippingType: ProShippingType): DialogFragment
    fun show(fragmentManager: FragmentManager, purchaseId: String, shippingType: ProShippingType)

    @JvmInline
    value class ProShippingType(val value: String) {
        init {
            // Building a ProShippingType from any other string throws IllegalArgumentException, so
            // callers must check the value before wrapping it.
            require(isShippingTypeValid()) { "shipping type is not valid or unavailable" }
        }

        fun isShippingTypeValid(): Boolean {
            return when (value) {
                // Only Mondial Relay is accepted; the other known types are rejected
                "mondial_relay" -> true
                "courrier_suivi", "colissimo", "distance" -> false
                else -> false
            }
        }
    }

    companion object {
        const val PURCHASE_ID = "purchaseId"
        const val SHIPPING_TYPE = "shippingType"
    }
}
