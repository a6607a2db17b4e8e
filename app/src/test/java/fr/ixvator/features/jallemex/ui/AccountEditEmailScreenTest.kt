/*
 * Renders AccountEditEmailScreen in a Robolectric ComponentActivity and inspects its Compose
 * semantics tree directly, without a Compose test rule. root finds the composition's RootForTest
 * in the view hierarchy, nodes flattens the merged semantics tree in pre-order, and texts gathers
 * both displayed and editable text. Each test sets content and idles the main looper before
 * reading, and the @After method clears the content.
 */
package fr.ixvator.features.jallemex.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.jallemex.R
import fr.ixvator.features.jallemex.model.ScreenModeState
import fr.ixvator.libraries.compose.common.DEFAULT_TITLE_RES_ID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountEditEmailScreenTest {

    /**
     * A created, started and resumed activity, built anew for each test instance.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the view itself when it is a RootForTest, otherwise the
     * first match among its children in index order. It returns null when nothing matches, and the
     * callers' !! turns that into an immediate failure.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        // Pre-order walk that puts each node before its children, so the list follows the tree's
        // order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Text holds a list of strings per node, while EditableText holds at most one. Both are
     * gathered so the email counts whether it is shown as plain text or inside a text field.
     */
    private fun texts() = nodes().flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @After
    fun idle() {
        // Setting empty content disposes the screen's composition, and idling lets that disposal
        // finish before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a read-only account shows its email with the edit notice and its up arrow goes back`() {
        var backs = 0
        activity.setContent { AccountEditEmailScreen(ScreenModeState.ReadOnlyState("pro@shop.example"), onBackPressed = { backs++ }) }
        ShadowLooper.idleMainLooper()

        assertTrue("pro@shop.example" in texts())
        assertTrue(activity.getString(R.string.account_email_pro_edit_information) in texts())
        // The only clickable node that is not an editable field is taken as the up arrow. single
        // throws if there are none or several, so adding another clickable non-editable element
        // breaks this lookup.
        nodes().single { SemanticsActions.OnClick in it.config && SemanticsProperties.EditableText !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, backs)
    }

    @Test
    fun `a failure shows the error instead of the email`() {
        activity.setContent { AccountEditEmailScreen(ScreenModeState.Failure, onBackPressed = { }) }
        ShadowLooper.idleMainLooper()

        assertFalse(activity.getString(R.string.account_email_pro_edit_information) in texts())
        // On failure the screen shows the DEFAULT_TITLE_RES_ID string and drops the edit notice.
        assertTrue(activity.getString(DEFAULT_TITLE_RES_ID) in texts())
    }
}
