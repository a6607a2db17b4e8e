/*
 * Launches the single-bundle ad screen for one ad and reads back that ad's id and bundle
 * membership when the screen finishes. createIntent turns the input model into a navigator intent,
 * and parseResult rebuilds the same model type from the result extras, so input and output share
 * one shape.
 */
package fr.ixvator.features.velvelix.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.velvelix.model.AdViewLightContractModel
import fr.ixvator.p2pcore.models.AdBundleInfo
import javax.inject.Inject

internal class AdViewLightActivityContract @Inject constructor(
    private val adViewNavigator: AdViewNavigator
) : ActivityResultContract<AdViewLightContractModel, AdViewLightContractModel?>() {
    override fun createIntent(
        context: Context,
        input: AdViewLightContractModel
    ): Intent {
        // The ad is always opened with the bundle-creation source, and its current bundle state
        // goes in AdBundleInfo so the screen starts from it.
        return adViewNavigator.newSingleBundleAdIntent(
            context = context,
            adSource = AdSource.BUNDLE_CREATION,
            id = input.adId,
            adBundleInfo = AdBundleInfo(
                isAddedToBundle = input.addedToBundle
            )
        )
    }

    /**
     * Only an OK result carrying an intent is parsed; cancellation or a missing intent yields
     * null, so callers treat null as "no change".
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AdViewLightContractModel? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // requireNotNull throws IllegalArgumentException if an OK result lacks the ad id
            // extra, while a missing bundle extra reads as false.
            return AdViewLightContractModel(
                adId = requireNotNull(
                    intent.getStringExtra("RESULT_AD_ID")
                ),
                addedToBundle = intent.getBooleanExtra(
                    "RESULT_AD_BUNDLE_INFO",
                    false
                )
            )
        }
        return null
    }
}
