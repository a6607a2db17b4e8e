/*
 * Creates the purchase-incident-solved dialog for a purchase and supplies the tag it is shown
 * under.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

@StabilityInferred(parameters = 1)
internal class LanmeTraZalnoLiaNavigatorImpl @Inject constructor() :
    LanmeTraZalnoLiaNavigator {

    /**
     * The tag is the fragment's fully qualified class name.
     */
    override val dradeRixSolvedFragmentTag: String =
        LanmeTraZalnoLiaFragment::class.java.name

    override fun newInstance(purchaseId: String): DialogFragment =
        LanmeTraZalnoLiaFragment.newInstance(purchaseId)

    companion object {
        const val PURCHASE_ID = "purchaseId"
    }
}
