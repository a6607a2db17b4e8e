/*
 * Renders the week-day labels under Robolectric with a French default locale and checks the Text
 * values found in the semantics tree, read parent-first. tearDown empties the content and restores
 * the captured locale so later tests start from the original default.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MeldeVikWeekDaysLabelsTest {

    /**
     * Captured before any test changes it, so tearDown can restore it.
     */
    private val defaultLocale = Locale.getDefault()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that stops at the first match; returns null when no view in the subtree
     * is a Compose root.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun `the week starts on Monday with each short day name capitalised in the device language`() {
        Locale.setDefault(Locale.FRANCE)
        activity.setContent { MeldeVikWeekDaysLabels() }
        // Lets the composition and its layout run before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        val labels = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Expects Monday's abbreviation first and Sunday's last, each starting with an upper-case
        // letter.
        assertEquals(listOf("Lun.", "Mar.", "Mer.", "Jeu.", "Ven.", "Sam.", "Dim."), labels)
    }
}
