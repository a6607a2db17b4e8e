package fr.ixvator.pelrotix.ui.qrcode

import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import fr.ixvator.pelrotix.models.QRCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PelroTixQRCodeNavigatorImplTest {

    @Test
    fun `the QR code screen is started with the code under the extra it reads, and shows it`() {
        val qrCode = QRCode(qrCodeUrl = "https://example.com/qr.png", dropOffPointsUrl = "https://example.com/points")
        // Starting an activity that the manifest does not register fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val from = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        from.startActivity(PelroTixQRCodeNavigatorImpl().newIntent(from, qrCode))

        val started = shadowOf(from).nextStartedActivity
        assertEquals(QRCodeDisplayActivity::class.java.name, started.component?.className)
        assertEquals(qrCode, IntentCompat.getParcelableExtra(started, "qr_code", QRCode::class.java))
        val screen = Robolectric.buildActivity(QRCodeDisplayActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
    }
}
