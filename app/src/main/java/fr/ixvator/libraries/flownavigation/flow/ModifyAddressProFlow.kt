package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.drasanix.DrasaNixBottomSheetNavigator

/**
 * A [NavigationFlow] behavior that allows opening the modify address pro flow to a specific [purchaseId].
 */
data class ModifyAddressProFlow(
    val purchaseId: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * Built once per flow instance on first use; being outside the constructor, it plays no part
     * in equals or copy.
     */
    val navigator by lazy {
        DrasaNixBottomSheetNavigator()
    }

    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, purchaseId))
    }
}
