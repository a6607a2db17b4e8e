/*
 * Supplies either the activity's view model store (variant 0) or its default view model creation
 * extras (any other variant).
 */
package app.feature.callbacks

import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import kotlin.jvm.internal.Lambda

class EscrowKycFormStoreProvider(
    val activity: EscrowKycFormComposeActivity,
    val variant: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
