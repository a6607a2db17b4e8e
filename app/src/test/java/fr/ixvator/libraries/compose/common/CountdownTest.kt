/*
 * Renders StaticCountdown for a given number of seconds between a fixed start and end date. It
 * then reads back the single-digit texts from the semantics tree to check how the time left is
 * split into days, hours, minutes and seconds, and how it is clamped. Each digitsShown() call
 * builds its own activity, so two calls in one test never share content. The digits are read in
 * semantics tree order.
 */
package fr.ixvator.libraries.compose.common

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CountdownTest {

    /**
     * Depth-first search for the Compose root. It returns null when no view in the tree is a
     * RootForTest.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order walk: a node's own Text values come before those of its children, so the joined
     * string follows tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** The digits shown for days, hours, minutes and seconds, in that order. */
    private fun digitsShown(seconds: Long): String {
        // A fresh activity per call keeps each countdown separate from the last one rendered.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val from = Date(1_000_000_000L)
        // Seconds are turned into milliseconds. A negative count puts the end date before the
        // start date.
        activity.setContent { StaticCountdown(fromDate = from, endDate = Date(from.time + seconds * 1000)) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each digit's text on its own node rather than folding it into a
        // parent.
        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Keeps only texts that are a single digit, so labels and separators drop out of the
        // result.
        return shown.filter { it.length == 1 && it[0].isDigit() }.joinToString("")
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the time left is split into days and the remaining hours, minutes and seconds`() {
        // 2·86400 + 3·3600 + 4·60 + 5 = 183845 s, which reads back as days 02, hours 03, minutes
        // 04 and seconds 05.
        assertEquals("02030405", digitsShown(2 * 86_400L + 3 * 3_600L + 4 * 60L + 5L))
    }

    @Test
    fun `each unit shows two digits, clamped to 99 above and to 00 once the end has passed`() {
        // 100 days do not fit in two digits, so days show 99. Exactly 100 days leaves no
        // remainder, so the other units show 00.
        assertEquals("99000000", digitsShown(100 * 86_400L))
        // The end lies 61 s before the start, and every unit shows 00 rather than a negative
        // value.
        assertEquals("00000000", digitsShown(-61L))
    }
}
