/*
 * Renders PaymentMethodsCardHeader in a Robolectric activity for each kind of HeaderAction. It
 * clicks every clickable node in semantics tree order and returns the texts shown. The click
 * callbacks append to one shared list, so a single final assertion checks which buttons exist and
 * their order across all four headers. The texts check that the optional description appears after
 * the title.
 */
package fr.ixvator.ixbevel.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsCardHeaderTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Shared by every header in the test, so the final list holds the clicks of all of them in
     * order.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Searches the view tree depth-first and returns the first view that is a Compose root, or
     * null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree, with each parent listed before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the header, clicks its buttons in order and returns its texts. */
    private fun showAndClick(description: String?, action: HeaderAction?): List<String> {
        activity.setContent { PaymentMethodsCardHeader(title = "Card", description = description, action = action) }
        ShadowLooper.idleMainLooper()
        // Reads the merged tree, so each button is one clickable node.
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        // Invokes each click action in tree order, so "edit" recorded before "delete" shows the
        // edit button comes first.
        shown.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!() }
        return shown.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the header offers edit then delete, delete alone, or no button, with its description under the title`() {
        assertEquals(listOf("Card", "Ending 42"), showAndClick("Ending 42", HeaderAction.DeleteEdit(onDelete = { clicks += "delete" }, onEdit = { clicks += "edit" })))
        assertEquals(listOf("Card"), showAndClick(null, HeaderAction.Delete(onDelete = { clicks += "delete only" })))
        // None and null should show no button, so these calls must add nothing to clicks.
        showAndClick(null, HeaderAction.None)
        showAndClick(null, null)

        assertEquals(listOf("edit", "delete", "delete only"), clicks)
    }
}
