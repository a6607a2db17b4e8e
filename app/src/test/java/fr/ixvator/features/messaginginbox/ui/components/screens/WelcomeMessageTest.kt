/*
 * Renders WelcomeMessage with window size classes computed from a given width and a fixed 800dp
 * height, then looks up its nodes by test tag. Layout is judged by comparing the root-relative
 * bounds of the image and title nodes. The new-ad button's click action is invoked directly and
 * counted.
 */
package fr.ixvator.features.messaginginbox.ui.components.screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class WelcomeMessageTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Counts onNewAdClick calls; each test instance starts again at zero.
     */
    private var newAdClicks = 0

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the message in a window of [width] and returns its nodes by test tag. */
    private fun show(width: Int, isShowingListAndDetail: Boolean): Map<String, SemanticsNode> {
        // Under Material 3 width breakpoints, 400dp falls in the compact class and 1000dp in the
        // expanded class.
        val windowSize = WindowSizeClass.calculateFromSize(DpSize(width.dp, 800.dp))
        activity.setContent { WelcomeMessage(windowSize, isShowingListAndDetail, onNewAdClick = { newAdClicks++ }) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node } }.toMap()
    }

    /**
     * Stacked means the image's bottom edge is at or above the title's top edge.
     */
    private fun Map<String, SemanticsNode>.imageIsAboveTitle() =
        getValue(WelcomeMessageTestTags.IMAGE).boundsInRoot.bottom <= getValue(WelcomeMessageTestTags.TITLE).boundsInRoot.top

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a narrow window or a split view stacks the image over the text, a wide one puts them side by side`() {
        assertTrue(show(width = 400, isShowingListAndDetail = false).imageIsAboveTitle())
        // Even in a wide window, the split list-and-detail view still stacks the image over the
        // title.
        assertTrue(show(width = 1000, isShowingListAndDetail = true).imageIsAboveTitle())

        val wide = show(width = 1000, isShowingListAndDetail = false)
        // Side by side means the image ends at or before the point where the title starts, in
        // left-to-right layout.
        assertTrue(wide.getValue(WelcomeMessageTestTags.IMAGE).boundsInRoot.right <= wide.getValue(WelcomeMessageTestTags.TITLE).boundsInRoot.left)

        // Runs the click action directly without a touch event, so the count should be exactly 1.
        wide.getValue(WelcomeMessageTestTags.NEW_AD_BUTTON).config[SemanticsActions.OnClick].action!!()
        assertEquals(1, newAdClicks)
    }
}
