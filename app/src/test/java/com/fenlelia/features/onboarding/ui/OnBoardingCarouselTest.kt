/*
 * Composes OnBoardingCarousel with two slides in a Robolectric activity and records both callbacks
 * as strings in calls. It presses buttons by their label through the semantics tree, advancing the
 * main looper after each press. With the pager, next moves to slide 1 and close there finishes on
 * index 1. Without the pager, the dismiss button finishes at index 0.
 */
package com.fenlelia.features.onboarding.ui

import android.os.Looper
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
import com.fenlelia.features.onboarding.R
import com.fenlelia.features.onboarding.model.Attribute
import java.time.Duration
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class OnBoardingCarouselTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Defaults to the root of the activity's current composition, so nodes() lists the whole tree
     * afresh after each change.
     */
    private fun nodes(node: SemanticsNode = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap(::nodes)

    /**
     * Collects the texts of this node and all its descendants, so a button whose label sits in a
     * child Text still matches.
     */
    private fun SemanticsNode.texts(): List<String> = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun pressButton(label: Int) {
        // single throws if no clickable node, or more than one, carries the label, so each label
        // must appear on exactly one clickable node.
        nodes().single { SemanticsActions.OnClick in it.config && activity.getString(label) in it.texts() }.config[SemanticsActions.OnClick].action!!()
        // Advancing the looper by 2 seconds runs delayed work such as the page change before the
        // next press or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun show(shouldShowPager: Boolean) {
        val slide = Attribute.Slide(null, null, null, null, "Sell", "in a few taps")
        activity.setContent {
            OnBoardingCarousel(
                shouldShowPager = shouldShowPager,
                slides = persistentListOf(slide, slide.copy(title = "Buy")),
                onFinishCarousel = { calls += "finish $it" },
                onSlideChanged = { calls += "slide $it" },
                windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
            )
        }
        // Lets the first composition settle, and the first slide report, before any button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `next moves to the following slide and close on the last one finishes there`() {
        show(shouldShowPager = true)
        pressButton(R.string.onboarding_next)
        pressButton(R.string.onboarding_close)

        // distinct ignores repeated reports of the same slide, so the check only fixes the order
        // slide 0, slide 1, then finish on 1.
        assertEquals(listOf("slide 0", "slide 1", "finish 1"), calls.distinct())
    }

    @Test
    fun `without the pager the button dismisses at once`() {
        show(shouldShowPager = false)
        pressButton(R.string.onboarding_dismiss)

        // Only the last call is checked, since a slide report may come before the finish.
        assertEquals("finish 0", calls.last())
    }
}
