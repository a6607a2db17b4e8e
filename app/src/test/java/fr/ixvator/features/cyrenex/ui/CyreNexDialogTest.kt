/*
 * Checks the two takeout-request dialogs by rendering each one into a Robolectric activity and
 * reading its semantics tree. show sets the composable as the activity content and idles the main
 * looper so the dialog window appears. It then finds the Compose root inside the latest dialog's
 * decor view and returns every unmerged semantics node. texts flattens those nodes into their
 * displayed strings. tearDown clears the content after each test so that an open dialog does not
 * carry over into the next run.
 */
package fr.ixvator.features.cyrenex.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.features.cyrenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CyreNexDialogTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches depth first for the first view that is a Compose root, and returns null when
     * neither the view nor any descendant is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun show(dialog: @Composable () -> Unit): List<SemanticsNode> {
        activity.setContent { dialog() }
        ShadowLooper.idleMainLooper()
        // The dialog lives in its own window, not in the activity's content view, so the search
        // starts from the dialog's decor view.
        return root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node with no Text property contributes nothing, and a node with several text parts
     * contributes each of them.
     */
    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each takeout dialog tells its own outcome and closes only from its button`() {
        var dismissals = 0
        val sent = show { UserDataTakeoutRequestSentDialog { dismissals++ } }
        // single() requires the sent dialog to expose exactly one clickable node, its button,
        // which is then clicked.
        sent.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.single().invoke()
        // A back press must not reach the dismiss callback, so the count checked below stays at
        // one.
        ShadowDialog.getLatestDialog().onBackPressed()
        val alreadySent = show { UserDataTakeoutRequestAlreadySentDialog { } }.texts()

        val ok = activity.getString(CommonAndroidR.string.commonandroid_ok)
        // sortedBy with a Boolean key keeps the message first and moves the OK label last (false
        // sorts before true), so the order of nodes in the tree does not matter.
        assertEquals(listOf(activity.getString(R.string.cyrenex_user_data_takeout_sent), ok), sent.texts().sortedBy { it == ok })
        assertEquals(listOf(activity.getString(R.string.cyrenex_user_data_takeout_already_sent), ok), alreadySent.sortedBy { it == ok })
        assertEquals(1, dismissals)
    }
}
