/*
 * Builds an explicit Intent for the ad report activity, addressed by class name inside the
 * caller's own package, with the ad id passed as an extra.
 */
package fr.ixvator.features.adreport

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class AdReportNavigator @Inject constructor() {

    fun newIntent(context: Context, adId: String) = Intent().apply {
        // The class is named only as a string, so a wrong or renamed class name surfaces at launch
        // time rather than at compile time.
        setClassName(context.packageName, AD_REPORT_ACTIVITY_CLASS_NAME)
        putExtra(AD_REPORT_ACTIVITY_AD_ID_KEY, adId)
    }

    companion object {
        @VisibleForTesting
        const val AD_REPORT_ACTIVITY_CLASS_NAME = "fr.ixvator.features.adreport.ui.AdReportActivity"
        const val AD_REPORT_ACTIVITY_AD_ID_KEY = "ad_id_extra_key"
    }
}
