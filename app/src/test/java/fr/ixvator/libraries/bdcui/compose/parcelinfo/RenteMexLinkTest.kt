/*
 * Renders the tracking link with and without a label and checks the single text it shows, read
 * from the semantics tree of the activity's content.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.bdcui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RenteMexLinkTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches depth first for the first view implementing RootForTest, which holds the semantics
     * tree.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Replaces the activity's content on each call, idles the looper so composition finishes, then
     * collects the text of every semantics node in tree order.
     */
    private fun shown(label: String?): List<String> {
        activity.setContent { RenteMexLink(label) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the tracking link names the carrier when it is known`() {
        // A label is formatted into the tracking-url string; null falls back to the general
        // string. In both cases no other text is shown.
        assertEquals(listOf(activity.getString(R.string.bdcui_tracking_url, "Express 24")), shown("Express 24"))
        assertEquals(listOf(activity.getString(R.string.bdcui_tracking_url_general)), shown(null))
    }
}
