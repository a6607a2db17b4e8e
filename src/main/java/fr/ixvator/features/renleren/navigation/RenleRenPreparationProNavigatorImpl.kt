/*
 * Creates and shows the pro preparation modal, choosing between the new and the old fragment class
 * by the ParcelProComposeMigration flag. newInstance attaches the purchase id and shipping type as
 * arguments. show derives a tag from the same flag and adds a dialog only when the manager holds
 * no fragment with that tag.
 */
package fr.ixvator.features.renleren.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.config.entity.ProTransactionsFeatureFlags
import fr.ixvator.features.renleren.preparation.OldRenleRenPreparationProModalFragment
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalFragment
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProNavigator
import javax.inject.Inject

class RenleRenPreparationProNavigatorImpl @Inject constructor(

) : RenleRenPreparationProNavigator {

    override fun newInstance(purchaseId: String, shippingType: String): DialogFragment {
        // The flag is read on every call, so a change applies to the next fragment created.
        val fragment = if (ProTransactionsFeatureFlags.ParcelProComposeMigration.isEnabled()) {
            RenleRenPreparationProModalFragment()
        } else {
            OldRenleRenPreparationProModalFragment()
        }
        fragment.arguments = bundleOf(
            "purchaseId" to purchaseId,
            "shippingType" to shippingType
        )
        return fragment
    }

    override fun show(
        fragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String
    ) {
        // The tag is the class name of the variant newInstance builds, so a repeated show call
        // finds the dialog already added and skips it.
        val tag = if (ProTransactionsFeatureFlags.ParcelProComposeMigration.isEnabled()) {
            RenleRenPreparationProModalFragment::class.java.name
        } else {
            OldRenleRenPreparationProModalFragment::class.java.name
        }
        // Only show the dialog when none with this tag is already present
        if (fragmentManager.findFragmentByTag(tag) == null) {
            newInstance(purchaseId, shippingType)
                .show(fragmentManager, tag)
        }
    }
}
