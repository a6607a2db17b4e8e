/*
 * Renders the rating card in each of two states inside a Robolectric activity and invokes every
 * click action found in its semantics tree. The callbacks record what they receive, so the test
 * compares which actions each state exposes and in what order.
 */
package fr.ixvator.rating.inapp.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RatingCardTest {

    /**
     * Runs any work still queued on the main looper once each test ends.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    /** Shows the card in [state] and taps every clickable node; returns what reached the callbacks. */
    private fun tapAll(state: RatingCardState): List<Any> {
        // Each callback appends what it receives; the dismiss callback appends the marker string
        // "dismiss".
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RatingCard(
                state = state,
                onRatingChanged = { calls += it },
                onActionClick = { calls += it },
                onDismissClick = { calls += "dismiss" },
            )
        }
        // Lets composition and layout finish before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // Merged nodes are used so each clickable element shows up once; their OnClick actions run
        // in tree order, which fixes the order of the returned list.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            .forEach { it() }
        return calls
    }

    @Test
    fun `the feedback card asks for feedback, the recommend card recommends or is dismissed`() {
        // The Feedback card exposes a single clickable node, which sends Action.Feedback.
        assertEquals(listOf<Any>(Action.Feedback), tapAll(RatingCardState.Feedback))
        // The Recommend card exposes two clickable nodes, so two calls are recorded: the recommend
        // action first, then dismiss.
        assertEquals(listOf<Any>(Action.Recommend, "dismiss"), tapAll(RatingCardState.Recommend))
    }
}
