/*
 * Activity that switches to edge-to-edge drawing and then hands its whole screen to the
 * AdReportContent composable, passing itself as the activity; onCreate does nothing else.
 */
package fr.ixvator.features.adreport.ui

import activity.ActivityHolder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the ad-report flow.
 */
@AndroidEntryPoint
class AdReportActivity : ActivityHolder() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AdReportContent(activity = this@AdReportActivity)
        }
    }
}
