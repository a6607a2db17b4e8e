/*
 * Supplies, by index, the activity's default ViewModelProvider factory (0), its ViewModelStore (1)
 * or its default CreationExtras (any other index).
 */
package purchasedetails.ui

import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PurchaseDetailsOwnerLambda(
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
