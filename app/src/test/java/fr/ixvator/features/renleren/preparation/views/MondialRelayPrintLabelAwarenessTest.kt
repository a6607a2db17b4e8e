/*
 * Checks the two forms of the MondialRelayPrintLabelAwareness card. Each form is set into the same
 * Robolectric activity and the main looper is idled. The helpers then read every unmerged
 * semantics node from the Compose root: texts gives the node texts in tree order, and buttons
 * gives the click actions. Without a QR code, the card must show the print question and its
 * explanation and nothing clickable. With one, it must show the QR code explanation and a drop-off
 * points button that passes the URL to the callback.
 */
package fr.ixvator.features.renleren.preparation.views

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.renleren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MondialRelayPrintLabelAwarenessTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first view that implements RootForTest; returns null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Unmerged nodes keep each Text on its own node, so texts lists the strings one by one.
     */
    private fun nodes(): List<SemanticsNode> = root(activity.findViewById<View>(android.R.id.content)!!)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    /**
     * Flattened because one node can carry several text parts.
     */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun buttons() = nodes().mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `with a QR code the card says so and offers the drop-off points, without one it asks to print the label`() {
        val shownPoints = mutableListOf<String?>()
        // First argument null and second false give the form without a QR code.
        activity.setContent { MondialRelayPrintLabelAwareness(null, false, "https://relay.example/points", { shownPoints += it }) }
        ShadowLooper.idleMainLooper()
        val withoutQr = texts()
        // An empty list means nothing in this form can be clicked.
        assertTrue(buttons().isEmpty())

        // Replaces the form without a QR code in the same activity.
        activity.setContent {
            MondialRelayPrintLabelAwareness("file:///qr/code.png", true, "https://relay.example/points", { shownPoints += it })
        }
        ShadowLooper.idleMainLooper()
        val withQr = texts()
        // single() fails unless exactly one clickable node exists; invoking it must report the
        // drop-off points URL.
        buttons().single().invoke()

        val question = activity.getString(R.string.p2p_parcel_preparation_mondial_relay_print_label_question)
        // List equality also checks the order and that no other text is shown.
        assertEquals(listOf(question, activity.getString(R.string.p2p_parcel_preparation_mondial_relay_print_label_explanation)), withoutQr)
        assertEquals(
            listOf(
                question,
                activity.getString(R.string.p2p_parcel_preparation_mondial_relay_qrcode_available_explanation),
                activity.getString(R.string.p2p_parcel_preparation_print_label_awarness_see_dropoff_points),
            ),
            withQr,
        )
        assertEquals(listOf<String?>("https://relay.example/points"), shownPoints)
    }
}
