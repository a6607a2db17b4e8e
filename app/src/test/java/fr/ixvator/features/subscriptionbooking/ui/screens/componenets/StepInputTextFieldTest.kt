/*
 * Renders StepInputTextField inside a Robolectric ComponentActivity and reads its Compose
 * semantics tree to check what it shows and what it forwards. show sets the content, drains the
 * main looper so composition finishes, then finds the Compose root under the content view and
 * flattens its unmerged semantics tree. texts then gathers both plain and editable text from those
 * nodes. The typed list records each value the field hands to onValueChanged, so after a SetText
 * action it shows exactly what was forwarded.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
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
class StepInputTextFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val typed = mutableListOf<String>()

    /**
     * Searches the view tree depth-first for the first view that is a Compose test root. It
     * returns null when there is none, which makes the caller's !! fail at once.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(input: InputWithError): List<SemanticsNode> {
        activity.setContent { StepInputTextField(input, onValueChanged = { typed += it }) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps the label, the value and the error on their own nodes instead of
        // folding them into the field's node.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the field shows its value, its error only when there is one, and hands on what is typed`() {
        val error = activity.getString(android.R.string.dialog_alert_title)
        val withError = show(InputWithError(label = android.R.string.copy, error = android.R.string.dialog_alert_title, value = "Jean"))
        assertTrue(withError.texts().containsAll(listOf(activity.getString(android.R.string.copy), "Jean", error)))

        val valid = show(InputWithError(label = android.R.string.copy, value = "Jean"))
        assertFalse(valid.texts().contains(error))
        // Invokes the field's SetText action directly, as typing would, and the replacement text
        // should reach onValueChanged exactly once.
        valid.first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Marie"))
        assertEquals(listOf("Marie"), typed)
    }
}
