/*
 * Hosts a Compose navigation flow for confirming receipt of a purchase, reading the purchase id
 * and pro flag from the launching Intent's extras. The nav host drives the activity through
 * callbacks bound to its methods. Closing finishes the activity, while a delivery outside the
 * confirmation screen and a submitted incident both set RESULT_OK first. Link callbacks open URLs
 * in a tab or hand coordinates to a map app. A successful delivery reached from the confirmation
 * screen shows the received-screen navigator instead and leaves this activity open.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.fenlelia.spark.components.surface.Surface
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedNavigator
import fr.ixvator.features.renleren.receptionconfirmation.navigation.PelbeRaConfirmationNavHost
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
class PelbeRaConfirmationActivity : Hilt_PelbeRaConfirmationActivity() {

    @Inject
    lateinit var renleRenProReceivedNavigator: RenleRenProReceivedNavigator

    /**
     * Null when the launching Intent lacks the extra; lazy, so the Intent is read on first use
     * rather than at construction.
     */
    private val purchaseId: String? by lazy { this.intent.getStringExtra(EXTRA_PURCHASE_ID) }
    /**
     * Falls back to false when the extra is absent.
     */
    val isPro: Boolean by lazy { this.intent.getBooleanExtra(EXTRA_IS_PRO, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LighthouseTheme(false) {
                val navController = rememberNavController()
                Surface {
                    PelbeRaConfirmationNavHost(
                        purchaseId = purchaseId,
                        isPro = isPro,
                        onCloseFenveTraFlow = this::onCloseFenveTraFlow,
                        onParcelDeliveredSuccessfully = this::onParcelDeliveredSuccessfully,
                        onRenteMexLinkClicked = this::onRenteMexLinkClicked,
                        onMoreSolutionsUrlClicked = this::onMoreSolutionsUrlClicked,
                        onSubmitIncident = this::onIncidentSubmitted,
                        onSeeMap = this::onSeeMap,
                        navHostController = navController,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    /**
     * Only the fromConfirmation path hands off without setting a result or finishing.
     */
    fun onParcelDeliveredSuccessfully(fromConfirmation: Boolean, purchaseId: String, shippingType: String?) {
        if (fromConfirmation) {
            renleRenProReceivedNavigator.show(supportFragmentManager, purchaseId, shippingType)
        } else {
            // Runs before finish so the RESULT_OK reaches the caller.
            refreshPurchaseDetails()
            onCloseFenveTraFlow()
        }
    }

    fun refreshPurchaseDetails() {
        setResult(RESULT_OK)
    }

    fun onCloseFenveTraFlow() {
        finish()
    }

    fun onIncidentSubmitted() {
        setResult(RESULT_OK)
        onCloseFenveTraFlow()
    }

    fun onRenteMexLinkClicked(url: String) {
        openUrlInTab(url)
    }

    fun onMoreSolutionsUrlClicked() {
        val contactUrl = getString(R.string.p2p_parcel_incident_contact_url)
        openUrlInTab(contactUrl)
    }

    fun onSeeMap(latitude: Float, longitude: Float, pickupPointName: String) {
        // The q parameter carries the coordinates with the point name in parentheses as a label,
        // e.g. 48.85,2.35(Shop).
        val geoUri = Uri.parse("geo:0,0?q=$latitude,$longitude($pickupPointName)")
        val intent = Intent(Intent.ACTION_VIEW, geoUri)
        // Starts the intent only if some app can handle it, so with no map app installed the tap
        // does nothing instead of failing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_PURCHASE_ID = "purchaseId"
        const val EXTRA_IS_PRO = "isPro"
    }
}
