/*
 * Shows the return shipment confirmation screen: edge-to-edge display is enabled before
 * super.onCreate, then the Compose content NorroVikLambda receives the purchase id held by the
 * view model.
 */
package fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase

/**
 * Hosts the parcel return shipment confirmation screen.
 */
class LorraRioShipmentConfirmationActivity : MultiActivityBase(1) {
    /**
     * Created on first access, which here happens inside setContent.
     */
    private val viewModel: LorraRioShipmentConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            NorroVikLambda(
                purchaseId = viewModel.purchaseId
            )
        }
    }
}
