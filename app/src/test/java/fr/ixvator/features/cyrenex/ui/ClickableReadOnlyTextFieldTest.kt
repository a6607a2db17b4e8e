/*
 * Renders ClickableReadOnlyTextField twice, first with no error and then with an error resource.
 * Each time it collects the Text and EditableText of every unmerged semantics node. After the
 * second rendering it invokes every OnClick action. The test asserts that the value is shown, that
 * the error appears only when given, and that at least one click reached onClick. tearDown clears
 * the content so nothing from one test stays composed.
 */
package fr.ixvator.features.cyrenex.ui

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
import fr.ixvator.features.cyrenex.R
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
class ClickableReadOnlyTextFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first Compose test root, or null when none is
     * found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Merging is off, so texts nested under the field keep their own nodes.
     */
    private fun nodes(): List<SemanticsNode> = root(activity.findViewById<View>(android.R.id.content)!!)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    /**
     * EditableText is read as well as Text, because the typed value is held as editable text
     * rather than plain text.
     */
    private fun texts() = nodes().flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @After
    fun tearDown() {
        // Empty content disposes of the composition, and idling lets that run before the next
        // test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the field shows its value and only a given error, and a tap anywhere on it opens the picker`() {
        var opened = 0
        // The first rendering's onClick does nothing, so only taps on the second rendering count.
        activity.setContent { ClickableReadOnlyTextField(value = "Engineer", onClick = {}, label = "Category") }
        ShadowLooper.idleMainLooper()
        val withoutError = texts()
        activity.setContent {
            ClickableReadOnlyTextField(value = "", onClick = { opened++ }, label = "Category", errorMessageRes = R.string.cyrenex_field_required_error)
        }
        ShadowLooper.idleMainLooper()
        val withError = texts()
        // Every node with a click action is tapped, so onClick may run more than once.
        nodes().mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.forEach { it() }

        val error = activity.getString(R.string.cyrenex_field_required_error)
        // On failure, the collected list is printed as the assertion message.
        assertTrue(withoutError.toString(), "Engineer" in withoutError)
        assertFalse(withoutError.toString(), error in withoutError)
        assertTrue(withError.toString(), error in withError)
        // Checks only that at least one click was counted, since the exact number depends on how
        // many nodes carry the action.
        assertTrue(opened > 0)
    }
}
