package fr.ixvator.pelrotix.ui.qrcode

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.pelrotix.models.QRCode
import n.BaseComponentActivity
import n2.IntentExtras

@AndroidEntryPoint
internal class QRCodeDisplayActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or "qr_code" extra throws here, so the screen never renders without a
        // QRCode.
        val qrCode = intent?.let { IntentExtras.getParcelableExtra(it, "qr_code", QRCode::class.java) }
            ?: throw IllegalArgumentException("QR_CODE must not be null")

        setContent {
            QRCodeDisplayScreen(
                qrCode = qrCode,
                navigateUp = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }
}
