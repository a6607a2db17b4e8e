/*
 * Puts the legacy autocomplete view in an activity, gives it one suggestion, and drives its text
 * field through semantics actions under Robolectric. A recording listener collects search queries
 * and fails the test on any address selection. The field is found again after each step as the
 * first node offering SetText. The test expects blank input to reach onSearch as typed, with the
 * suggestion hidden and no error, and then expects the IME action to put the field in error.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Typing a non-blank address opens the suggestions, whose anchor then takes focus; under
// Robolectric that focus request lays out stale text and the cursor blinks forever, so only the
// paths that keep the list closed are driven here.
@RunWith(RobolectricTestRunner::class)
class AutocompleteLegacyComposeViewTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Holds the queries in the order onSearch received them.
     */
    private val searched = mutableListOf<String>()

    // The view holds its listener weakly, so the test keeps it.
    private val listener = object : AutocompleteViewListener {
        override fun onSearch(query: String) {
            searched += query
        }

        // Any selection fails the test, since no suggestion should be shown to pick.
        override fun onAddressSelected(selectedAddress: String) = throw AssertionError(selectedAddress)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `blank text is searched without opening suggestions, and done marks the address as wrong`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = AutocompleteLegacyComposeView(activity)
        view.listener = listener
        activity.setContentView(view)
        // A suggestion is supplied up front, so its absence from the tree shows that the list
        // stayed closed.
        view.setAddressSuggestionsContent(listOf("1 rue A"))
        ShadowLooper.idleMainLooper()
        val semantics = { nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode) }
        // Looked up on each use so its config reflects the latest composition.
        val field = { semantics().first { it.config.getOrNull(SemanticsActions.SetText) != null } }

        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  "))
        ShadowLooper.idleMainLooper()
        // The two spaces reach the listener unchanged.
        assertEquals(listOf("  "), searched)
        assertFalse(semantics().flatMap(::texts).any { it == "1 rue A" })
        assertFalse(SemanticsProperties.Error in field().config)

        // Pressing done on blank text is expected to mark the field as an error.
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(SemanticsProperties.Error in field().config)
    }
}
