/*
 * Checks that VehicleCollapsibleCgu starts collapsed with the short legals and a "more" label. One
 * tap switches it to the full legals and a "less" label, and a second tap switches it back. The
 * shown texts are read from the Compose semantics tree.
 */
package fr.ixvator.libraries.vehicledesign.ui.cgu

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehicleCollapsibleCguTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap switches between the short legals with more and the full legals with less`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VehicleCollapsibleCgu() }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Kept for the whole test, so each read after a tap sees the recomposed tree.
        val root = composeView.getChildAt(0) as ViewRootForTest
        // Unmerged, so each text node is listed on its own, in tree order.
        fun texts() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun tap() {
            // single fails unless exactly one node in the merged tree has a click action.
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .single { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!()
            // Lets the state change recompose before the texts are read again.
            ShadowLooper.idleMainLooper()
        }
        // Each state must show exactly these two texts, legals first, then the toggle label.
        val collapsed = listOf(R.string.p2p_vehicle_conditions_legals_short, R.string.p2p_vehicle_conditions_more)
            .map { activity.getString(it) }
        val expanded = listOf(R.string.p2p_vehicle_conditions_legals, R.string.p2p_vehicle_conditions_less)
            .map { activity.getString(it) }

        assertEquals(collapsed, texts())
        tap()
        assertEquals(expanded, texts())
        tap()
        assertEquals(collapsed, texts())
    }
}
