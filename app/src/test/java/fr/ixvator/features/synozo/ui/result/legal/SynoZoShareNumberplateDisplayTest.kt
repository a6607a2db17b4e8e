package fr.ixvator.features.synozo.ui.result.legal

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.synozo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SynoZoShareNumberplateDisplayTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    private val calls = mutableListOf<String>()

    /** Taps each button of the modal, by its label. */
    private fun tapButtons(isEnabled: Boolean): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SynoZoShareNumberplateDisplay(isEnabled, onCloseClick = { calls += "close" }, onConfirmClick = { calls += "confirm" }) }
        ShadowLooper.idleMainLooper()
        val semantics = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val labels = listOf(
            R.string.vehicle_estimation_share_numberplate_validate,
            R.string.vehicle_estimation_share_numberplate_cancel,
            R.string.vehicle_estimation_share_numberplate_back_to_search,
        ).map(activity::getString)
        val buttons = nodes(semantics).filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it in labels } }
        return buttons.map { button -> texts(button).single { it in labels }.also { button.config[SemanticsActions.OnClick].action!!.invoke() } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `sharing can be confirmed or cancelled while it is enabled`() {
        val tapped = tapButtons(isEnabled = true)

        assertEquals(
            listOf(R.string.vehicle_estimation_share_numberplate_cancel, R.string.vehicle_estimation_share_numberplate_validate).map(activity::getString),
            tapped,
        )
        assertEquals(listOf("close", "confirm"), calls)
    }

    @Test
    fun `an already shared plate only leads back to the search`() {
        val tapped = tapButtons(isEnabled = false)

        assertEquals(listOf(activity.getString(R.string.vehicle_estimation_share_numberplate_back_to_search)), tapped)
        assertEquals(listOf("close"), calls)
    }
}
