/*
 * Declares a factory for the dialog that refuses secured payment, given only an agreement id
 * stored under the internal key.
 */
package fr.ixvator.features.vehicleavailability

import androidx.fragment.app.DialogFragment

public interface RefuseSecuredPaymentNavigator {

    public fun newInstance(agreementId: String): DialogFragment

    public companion object {
        public const val TAG: String = "RefuseSecuredPaymentFragment"

        internal const val EXTRA_AGREEMENT_ID = "extra:agreement_id"
    }
}
