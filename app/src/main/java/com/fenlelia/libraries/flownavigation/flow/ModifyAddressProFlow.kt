/*
 * Starts the activity that DrasaNixBottomSheetNavigator builds for one purchase id.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.drasanix.DrasaNixBottomSheetNavigator

data class ModifyAddressProFlow(
    private val purchaseId: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * Body property, so equals, hashCode and copy ignore it; built on first startActivity.
     */
    val navigator: DrasaNixBottomSheetNavigator by lazy { DrasaNixBottomSheetNavigator() }


    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(context, purchaseId)
        )
    }
}
