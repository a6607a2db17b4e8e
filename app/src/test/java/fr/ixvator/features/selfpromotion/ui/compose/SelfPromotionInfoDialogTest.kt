/*
 * Renders the info dialog composable in a Robolectric activity and reads the semantics of the
 * dialog window it opens, not those of the activity content. Each show call replaces the
 * activity's content and idles the main looper, so the dialog is composed before its nodes are
 * read. The test compares the texts of an untitled and a titled dialog, then fires the only click
 * action to check the close callback.
 */
package fr.ixvator.features.selfpromotion.ui.compose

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
import fr.ixvator.features.selfpromotion.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelfPromotionInfoDialogTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first Compose root under a view, or null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The nodes of the dialog window that the composable opened last. */
    private fun dialogNodes(): List<SemanticsNode> = root(ShadowDialog.getLatestDialog().window!!.decorView)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    /**
     * The label is fixed; the title and the close callback vary per call.
     */
    private fun show(title: String?, onClose: () -> Unit = {}): List<SemanticsNode> {
        activity.setContent { SelfPromotionInfoDialog(title, "Boost your ad", onClose) }
        ShadowLooper.idleMainLooper()
        return dialogNodes()
    }

    /**
     * Collects text entries in node order; nodes without text add nothing.
     */
    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @After
    fun tearDown() {
        // Clearing the content takes the dialog out of composition, so it does not carry over into
        // another test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the info dialog shows a title only when there is one, and its close button closes it`() {
        var closes = 0
        // An empty title is expected to show no title text at all.
        val untitled = show("").texts()
        // This second setContent replaces the first, so the latest dialog is now the titled one.
        val titled = show("Top of the list") { closes++ }
        // single() also proves that the dialog has exactly one clickable node.
        titled.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.single().invoke()

        val close = activity.getString(R.string.self_promotion_info_close)
        // Expected order: the title when there is one, then the label, then the close button text.
        assertEquals(listOf("Boost your ad", close), untitled)
        assertEquals(listOf("Top of the list", "Boost your ad", close), titled.texts())
        assertEquals(1, closes)
    }
}
