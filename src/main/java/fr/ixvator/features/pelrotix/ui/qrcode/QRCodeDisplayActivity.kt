/*
 * Displays the QR code passed in the launching intent's "qr_code" extra on a Compose screen, and
 * finishes the activity when that screen calls back.
 */
package fr.ixvator.features.pelrotix.ui.qrcode

import android.os.Bundle
import androidx.activity.compose.setContent
import app.dropoff.QRCodeContent
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.pelrotix.models.QRCode
import intents.IntentExtras
import k.k_2

@AndroidEntryPoint
class QRCodeDisplayActivity : k_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException if the intent or its extra is missing, before any
        // content is set.
        val qrCode = requireNotNull(
            intent?.let { IntentExtras.getParcelableExtra(it, "qr_code", QRCode::class.java) }
        ) { "QR_CODE must not be null" }

        setContent {
            QRCodeContent(qrCode) {
                finish()
            }
        }
    }
}
