/*
 * Hosts the dates banner composable in a Robolectric ComponentActivity and reads its unmerged
 * semantics tree directly, without a compose test rule. It checks that the label is the template
 * filled with the add-dates keyword, and that only the keyword is bold and underlined. It also
 * checks that invoking the click action calls the banner's onClick.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet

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
import androidx.compose.ui.text.style.TextDecoration
import fr.ixvator.features.mapsearch.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DatesBannerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view hierarchy depth first for the first view that is a compose root, returning
     * null if none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens a semantics node and all its descendants, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the banner stresses only the add dates words of its label and a tap reaches the caller`() {
        var taps = 0
        activity.setContent { DatesBanner(onClick = { taps++ }) }
        // Idling the main looper lets the composition run and its semantics settle before they are
        // read.
        ShadowLooper.idleMainLooper()
        val nodes = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        val keyword = activity.getString(R.string.mapsearch_dates_banner_arg_add_dates)
        // single() also asserts that the banner holds exactly one text.
        val label = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.single()
        assertEquals(activity.getString(R.string.mapsearch_dates_banner_label_template, keyword), label.text)
        val stressed = label.spanStyles.filter { it.item.fontWeight == FontWeight.Bold && it.item.textDecoration == TextDecoration.Underline }
        // Span ranges index into the label text, so substring recovers the styled words for
        // comparison with the keyword.
        assertEquals(listOf(keyword), stressed.map { label.text.substring(it.start, it.end) })

        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
}
