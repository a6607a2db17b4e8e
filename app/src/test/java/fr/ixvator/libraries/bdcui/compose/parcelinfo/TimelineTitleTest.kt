/*
 * Renders the delivery-step title for one step at a time and checks the texts it shows, read from
 * the semantics tree of the activity's content.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.bdcui.R
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TimelineTitleTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches depth first for the first view implementing RootForTest.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Replaces the content on each call and idles the looper before reading, so every call sees
     * only the title for its own step.
     */
    private fun shown(step: ParcelDeliveryStep): List<String> {
        activity.setContent { ParcelDeliveryStateTitle(step) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each delivery step shows its own title, an unexpected one the wait for the provider`() {
        // A delivered step shows the delivered string.
        assertEquals(listOf(activity.getString(R.string.bdcui_delivered)), shown(ParcelDeliveryStep.DELIVERED))
        // UNEXPECTED shows the text for waiting on provider updates.
        assertEquals(listOf(activity.getString(R.string.bdcui_waiting_for_provider_updates)), shown(ParcelDeliveryStep.UNEXPECTED))
        // A step awaiting deposit to the carrier shows no text at all, so not every step has a
        // title.
        assertEquals(emptyList<String>(), shown(ParcelDeliveryStep.AWAITING_DEPOSIT_TO_CARRIER))
    }
}
