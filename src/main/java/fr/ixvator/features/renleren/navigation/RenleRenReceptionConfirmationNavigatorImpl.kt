/*
 * Offers two ways to open the reception confirmation: a modal fragment built by the fragment's own
 * factory, or an intent that targets an activity named by a string. The tag property exposes the
 * fragment class name so callers can look the modal up in a fragment manager.
 */
package fr.ixvator.features.renleren.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationModalFragment
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationNavigator
import javax.inject.Inject

class RenleRenReceptionConfirmationNavigatorImpl @Inject constructor() :
    RenleRenReceptionConfirmationNavigator {

    override val pelbeRaConfirmationModalFragmentTag: String =
        RenleRenReceptionConfirmationModalFragment::class.java.name

    override fun newInstance(
        purchaseId: String,
        isPro: Boolean,
        shippingType: String
    ): DialogFragment {
        return RenleRenReceptionConfirmationModalFragment.newInstance(
            purchaseId = purchaseId,
            isPro = isPro,
            shippingType = shippingType
        )
    }

    override fun newIntent(
        context: Context,
        purchaseId: String,
        isPro: Boolean,
        shippingType: String
    ): Intent {
        // The activity is given by name, so no compile-time reference is needed; a name with no
        // matching activity in this package only fails when the intent is started.
        return Intent().apply {
            setClassName(
                context.packageName,
                PARCEL_RECEPTION_CONFIRMATION_ACTIVITY_CLASS_NAME
            )
            putExtra(PURCHASE_ID, purchaseId)
            putExtra(IS_PRO, isPro)
            putExtra(SHIPPING_TYPE, shippingType)
        }
    }

    companion object {
        const val PURCHASE_ID = "purchaseId"
        const val IS_PRO = "isPro"
        /**
         * This key is snake case, unlike the two camel-case keys above, so the receiver must read
         * "shipping_type" and not "shippingType".
         */
        const val SHIPPING_TYPE = "shipping_type"
        const val PARCEL_RECEPTION_CONFIRMATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.renleren.receptionconfirmation.PelbeRaConfirmationActivity"
    }
}
