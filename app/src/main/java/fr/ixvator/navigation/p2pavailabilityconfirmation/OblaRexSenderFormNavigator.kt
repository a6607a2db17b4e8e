/*
 * Opens the availability-confirmation sender form in two ways: an explicit intent for the
 * dispatcher activity, and reflective factories for the pro and part sender form fragments. The
 * intent carries a purchase id, while the fragments get a parcel id; all three carry the shipping
 * type under the same key. The fragments are returned without being added, so the caller runs the
 * fragment transaction itself.
 */
package fr.ixvator.navigation.p2pavailabilityconfirmation

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.p2pcore.SellerType
import javax.inject.Inject

class OblaRexSenderFormNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        purchaseId: Int,
        shippingType: String,
        sellerType: SellerType
    ): Intent {
        return Intent().apply {
            setClassName(
                context.packageName,
                AVAILABILITY_CONFIRMATION_SENDER_FORM_ACTIVITY_CLASS_NAME
            )
            // purchaseId is an Int, so it is stored as an int extra and must be read back with
            // getIntExtra.
            putExtra(PURCHASE_ID_KEY, purchaseId)
            putExtra(SHIPPING_TYPE_KEY, shippingType)
            putExtra(SELLER_TYPE_KEY, sellerType)
        }
    }

    @VisibleForTesting
    fun newProInstance(parcelId: String, shippingType: String): Fragment {
        return Class.forName(AVAILABILITY_CONFIRMATION_PRO_SENDER_FORM_FRAGMENT_CLASS_NAME)
            .newInstance().let {
                (it as Fragment).apply {
                    arguments = bundleOf(
                        PARCEL_ID_KEY to parcelId,
                        SHIPPING_TYPE_KEY to shippingType
                    )
                }
            }
    }

    @VisibleForTesting
    fun newPartInstance(parcelId: String, shippingType: String): Fragment {
        return Class.forName(AVAILABILITY_CONFIRMATION_PART_SENDER_FORM_FRAGMENT_CLASS_NAME)
            .newInstance().let {
                (it as Fragment).apply {
                    arguments = bundleOf(
                        PARCEL_ID_KEY to parcelId,
                        SHIPPING_TYPE_KEY to shippingType
                    )
                }
            }
    }

    companion object {
        /**
         * These names are internal but marked VisibleForTesting, so tests in the module can
         * compare against them.
         */
        internal const val AVAILABILITY_CONFIRMATION_SENDER_FORM_ACTIVITY_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity"

        @VisibleForTesting
        internal const val AVAILABILITY_CONFIRMATION_PRO_SENDER_FORM_FRAGMENT_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.senderform.pro.P2POblaRexProSenderFormFragment"

        @VisibleForTesting
        internal const val AVAILABILITY_CONFIRMATION_PART_SENDER_FORM_FRAGMENT_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.senderform.part.P2POblaRexPartSenderFormFragment"
        const val PURCHASE_ID_KEY = "purchase_id"
        const val PARCEL_ID_KEY = "parcel_id"
        const val SELLER_TYPE_KEY = "seller_type"
        const val SHIPPING_TYPE_KEY = "shipping_type"
        const val AVAILABILITY_CONFIRMATION_SENDER_FORM_FRAGMENT_TAG =
            "P2PAvailabilityConfirmationSenderFormFragment"
    }
}
