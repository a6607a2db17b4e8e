/*
 * Builds an explicit intent to the update ad param activity in the running app, addressed by its
 * class name string and carrying the ad id.
 */
package fr.ixvator.navigation.p2pvehicle

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class P2PVehicleUpdateAdParamNavigator @Inject constructor() {

    fun newIntent(context: Context, adId: String) = Intent().apply {
        // Resolves by string within the app package, so a renamed activity class breaks only when
        // the intent starts.
        setClassName(context.packageName, ACTIVITY_CLASS_NAME)
        putExtra(AD_ID_EXTRA_KEY, adId)
    }

    companion object {
        @VisibleForTesting
        const val ACTIVITY_CLASS_NAME = "fr.ixvator.daltador.ui.adparam.UpdateAdParamActivity"

        const val AD_ID_EXTRA_KEY = "ad_id"
    }
}
