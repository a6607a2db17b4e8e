/*
 * Checks the search-location button composable: how a highlighted label gets a bold span, that
 * plain and bracketless labels get none, that a disabled button is marked so in semantics, and
 * that a click runs the given action. The `button` helper renders one button with a fixed icon
 * into the shared activity and idles the main looper. It then returns the first node, in
 * pre-order, that has a click action. Each test reads the label's annotated text from that node
 * and turns its bold spans back into the substrings they cover.
 */
package fr.ixvator.features.searchlocation.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TargetOutline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchLocationButtonTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Returns the first clickable node found parent-first, which these tests treat as the button
     * itself; `onClick` defaults to doing nothing for tests that never click.
     */
    private fun button(label: String, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit = {}): SemanticsNode {
        activity.setContent {
            SearchLocationButton(label, SparkIcons.TargetOutline, onClick, enabled = enabled, highlighted = highlighted)
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    @After
    fun tearDown() {
        // Clears the content and idles so the last composition is disposed after each test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a highlighted label puts its first bracketed part in bold and a click runs the action`() {
        var clicks = 0
        val node = button("Paris (75) centre", enabled = true, highlighted = true) { clicks++ }
        val text = node.config[SemanticsProperties.Text].single()

        assertEquals("Paris (75) centre", text.text)
        // Each bold span is mapped back to the text it covers; in "Paris (75) centre" the only
        // bold span runs from index 6 to 10, giving exactly "(75)".
        val bold = text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { text.text.substring(it.start, it.end) }
        assertEquals(listOf("(75)"), bold)
        // Invoking the semantics click action must call the passed lambda once, which the counter
        // confirms.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun `a closing bracket before the bracketed part leaves the label whole with that part in bold`() {
        // The ")" at index 5 comes before any "(", yet the label keeps every character and the
        // later "(75)" is still the one bold part.
        val text = button("Paris) centre (75)", enabled = true, highlighted = true).config[SemanticsProperties.Text].single()

        assertEquals("Paris) centre (75)", text.text)
        val bold = text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { text.text.substring(it.start, it.end) }
        assertEquals(listOf("(75)"), bold)
    }

    @Test
    fun `a plain label keeps no bold, and a disabled button is marked disabled`() {
        // With highlighting off, even a label with brackets carries no span styles at all.
        val plain = button("Paris (75)", enabled = true, highlighted = false).config[SemanticsProperties.Text].single()
        assertTrue(plain.spanStyles.isEmpty())

        val disabled = button("Around me", enabled = false, highlighted = false)
        // A disabled button still exposes a click action, since `button` found it, but carries the
        // Disabled property.
        assertTrue(disabled.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun `a highlighted label without brackets shows whole with no bold`() {
        // Highlighting a label with no brackets leaves it unchanged and adds no spans.
        val text = button("Around me", enabled = true, highlighted = true).config[SemanticsProperties.Text].single()

        assertEquals("Around me", text.text)
        assertTrue(text.spanStyles.isEmpty())
    }
}
