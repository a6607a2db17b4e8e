/*
 * Hosts the buyer refund screen: onCreate enables edge-to-edge drawing before super.onCreate, then
 * sets BuyerRefundContent as the Compose content, and that content's back navigation just finishes
 * the activity.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanmeTraIncidentBuyerRefundActivity : k.k_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            BuyerRefundContent(
                navigateBack = { finish() }
            )
        }
    }
}
