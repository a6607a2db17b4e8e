/*
 * Checks the refuse-secured-payment screen in both serenityPackAvailable states by reading texts
 * and click actions from the semantics tree of its dialog window. show sets the content, runs the
 * looper and returns the flattened nodes; texts and click are extensions over that list. Each
 * callback appends its own word to clicks, so the order of presses can be compared, and tearDown
 * clears the content after every test.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.vehicleavailability.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RefuseSecuredPaymentScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * JUnit builds a new test instance per test, so this list starts empty in each test.
     */
    private val clicks = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The screen's nodes; its modal scaffold draws in a dialog window. */
    private fun show(serenityPackAvailable: Boolean): List<SemanticsNode> {
        activity.setContent {
            RefuseSecuredPaymentScreen(
                isLoading = false,
                serenityPackAvailable = serenityPackAvailable,
                onCloseClick = { clicks += "close" },
                onAcceptSerenityPackClick = { clicks += "accept" },
                onRefuseSerenityPackClick = { clicks += "refuse" },
            )
        }
        // Lets the composition settle and the dialog appear before getLatestDialog is read.
        ShadowLooper.idleMainLooper()
        // Reads the merged tree, where a clickable node carries its children's text, so click can
        // match a button by that node's own texts.
        return nodes(root(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Reads only each node's own Text property; descendants are already in the list because it was
     * flattened.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * label is a string resource id. The first node that both shows that text and has an OnClick
     * action is pressed; no match throws NoSuchElementException.
     */
    private fun List<SemanticsNode>.click(label: Int) =
        first { node -> activity.getString(label) in listOf(node).texts() && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @After
    fun tearDown() {
        // Replaces the screen with empty content so its composition is disposed, and idling runs
        // the resulting work before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `with the serenity pack the screen offers it, and each button runs its own choice`() {
        val screen = show(serenityPackAvailable = true)
        assertTrue(activity.getString(R.string.p2p_vehicle_refuse_secured_payment_serenity_pack_title) in screen.texts())
        assertTrue(activity.getString(R.string.p2p_vehicle_refuse_secured_payment_benefits_2) in screen.texts())

        // Pressing refuse before accept and expecting that same order shows that each button runs
        // only its own callback.
        screen.click(R.string.p2p_vehicle_refuse_secured_payment_refuse_proposition)
        screen.click(R.string.p2p_vehicle_refuse_secured_payment_accept_proposition)
        assertEquals(listOf("refuse", "accept"), clicks)
    }

    @Test
    fun `without the serenity pack the standalone title shows and the pack benefit does not`() {
        val texts = show(serenityPackAvailable = false).texts()
        assertTrue(activity.getString(R.string.p2p_vehicle_refuse_secured_payment_standalone_title) in texts)
        // The second benefit line belongs to the pack variant, so it must be absent here.
        assertFalse(activity.getString(R.string.p2p_vehicle_refuse_secured_payment_benefits_2) in texts)
    }
}
