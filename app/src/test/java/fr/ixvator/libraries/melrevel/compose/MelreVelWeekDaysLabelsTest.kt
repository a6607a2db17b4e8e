/*
 * Renders the week-day header in a Robolectric activity under a French default locale and reads
 * the text of every semantics node. It expects seven one-letter labels, Monday to Sunday. The
 * default locale is captured when the test object is built and restored after each test.
 */
package fr.ixvator.libraries.melrevel.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MelreVelWeekDaysLabelsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Locale.setDefault changes the whole JVM, so this is the value restore puts back.
     */
    private val locale = Locale.getDefault()

    /**
     * Depth-first search of the view tree for the first view that is a Compose test root; returns
     * null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening, so texts come out in the order of the semantics tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun restore() {
        Locale.setDefault(locale)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the header shows one capitalised narrow day name a day, monday first, in the user's language`() {
        Locale.setDefault(Locale.FRANCE)
        activity.setContent { MelreVelWeekDaysLabels() }
        // Runs pending main-thread work so the composition exists before its semantics are read.
        ShadowLooper.idleMainLooper()

        // The unmerged tree keeps each text node separate. A node may hold several strings, and
        // nodes without text add none.
        val days = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(listOf("L", "M", "M", "J", "V", "S", "D"), days)
    }
}
