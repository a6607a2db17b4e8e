/*
 * Drives the QR code flow end to end under Robolectric. The navigator builds the intent, and the
 * test checks its target class and its parcelable extra. It then launches QRCodeDisplayActivity
 * with that same intent and presses buttons through the Compose semantics tree. composeRoot finds
 * the Compose host inside the dialog's view tree, and click searches depth-first for a clickable
 * node by text or content description. Activity checking is on for the first start and off before
 * the web link opens.
 */
package fr.ixvator.pelrotix.ui.qrcode

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.QRCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PelroTixQRCodeNavigatorImplTest {

    /**
     * Returns the view itself if it is a Compose root, else the first root found depth-first among
     * its children; a non-root leaf view gives null.
     */
    private fun View.composeRoot(): RootForTest? =
        this as? RootForTest ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * A node matches when its text or content description equals text and it has an OnClick
     * action; its action is invoked. Otherwise the search goes on into the children and stops at
     * the first that handled it, and it gives false if none match.
     */
    private fun SemanticsNode.click(text: String): Boolean =
        if ((config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) &&
            config.contains(SemanticsActions.OnClick)
        ) {
            // The lambda's own Boolean result is returned, and that is what the assertTrue calls
            // below check.
            config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            children.any { it.click(text) }
        }

    @Test
    fun `the QR code screen is started with the code under the extra it reads, and shows it`() {
        val qrCode = QRCode(qrCodeUrl = "https://example.com/qr.png", dropOffPointsUrl = "https://example.com/points")
        // Starting an activity that the manifest does not register fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val from = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // The shadow activity records the started intent instead of launching it, so
        // nextStartedActivity can inspect it.
        from.startActivity(PelroTixQRCodeNavigatorImpl().newIntent(from, qrCode))

        val started = shadowOf(from).nextStartedActivity
        assertEquals(QRCodeDisplayActivity::class.java.name, started.component?.className)
        // The QRCode must come back equal under the "qr_code" key; isFinishing staying false after
        // setup shows the screen accepted this intent.
        assertEquals(qrCode, IntentCompat.getParcelableExtra(started, "qr_code", QRCode::class.java))
        val screen = Robolectric.buildActivity(QRCodeDisplayActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        // Idling the main looper runs pending posted work so the dialog exists before ShadowDialog
        // is queried.
        shadowOf(screen.mainLooper).idle()
        // The content lives in a dialog, so the semantics root is taken from the latest dialog's
        // decor view, not the activity's.
        val root = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode

        // The drop-off points open in whatever app shows web pages, which Robolectric has none of.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        assertTrue(root.click(screen.getString(R.string.p2p_transaction_qr_code_show_dropoff_points)))
        val opened = shadowOf(screen).nextStartedActivity
        // The drop-off button must fire an ACTION_VIEW intent whose data is exactly the drop-off
        // URL from the QRCode.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/points", opened.dataString)
        // The close button is expected to finish the screen.
        assertTrue(root.click(screen.getString(R.string.p2p_transaction_qr_code_close)))
        assertTrue(screen.isFinishing)
        // The close icon, a placeholder shape, has its word too.
        assertTrue(root.click(screen.getString(R.string.close)))
    }
}
