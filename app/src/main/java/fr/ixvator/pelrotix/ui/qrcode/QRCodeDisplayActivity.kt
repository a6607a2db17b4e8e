/*
 * Shows one QR code taken from the launching intent. onCreate reads the Parcelable QRCode under
 * the "qr_code" extra and passes it to a Compose screen whose back action goes through the
 * back-pressed dispatcher.
 */
package fr.ixvator.pelrotix.ui.qrcode

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.pelrotix.models.QRCode

@AndroidEntryPoint
internal class QRCodeDisplayActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or extra throws before setContent runs, so the screen never gets a null
        // code.
        val qrCode = intent?.let { IntentCompat.getParcelableExtra(it, "qr_code", QRCode::class.java) }
            ?: throw IllegalArgumentException("QR_CODE must not be null")

        setContent {
            QRCodeDisplayScreen(
                qrCode = qrCode,
                navigateUp = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }
}
