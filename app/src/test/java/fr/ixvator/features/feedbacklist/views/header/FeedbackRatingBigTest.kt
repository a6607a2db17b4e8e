/*
 * Renders FeedbackRatingBig for several values and reads its texts from the unmerged semantics
 * tree to check how the value is formatted. The test sets the default locale to US, so the decimal
 * separator is a point. idle restores the captured locale and flushes the looper after each test.
 */
package fr.ixvator.features.feedbacklist.views.header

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
class FeedbackRatingBigTest {

    /**
     * Captured when the test instance is built, so idle can put back the locale the JVM had before
     * the test.
     */
    private val defaultLocale = Locale.getDefault()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Each call replaces the activity's content, so each result holds only the texts for this
     * value.
     */
    private fun shownTexts(value: Float): List<String> {
        activity.setContent { FeedbackRatingBig(value = value) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() {
        Locale.setDefault(defaultLocale)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a whole rating shows no decimals, a fractional one shows one, and none is drawn at zero`() {
        Locale.setDefault(Locale.US)
        // 4 shows as "4" with no decimals, while 4.5 and 0.5 show one decimal; each nonzero value
        // is followed by a separate "/5" text.
        assertEquals(listOf("4", "/5"), shownTexts(4f))
        assertEquals(listOf("4.5", "/5"), shownTexts(4.5f))
        assertEquals(listOf("0.5", "/5"), shownTexts(0.5f))
        // At 0 neither the value nor "/5" is drawn.
        assertEquals(emptyList<String>(), shownTexts(0f))
    }
}
