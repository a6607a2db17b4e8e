/*
 * Renders the old message-tab error page in a Robolectric activity and records which callback each
 * error variant's clickable elements reach. tapAll builds a new activity for every call, sets the
 * content and idles the main looper so the composition is in place. It then finds the Compose root
 * and invokes the OnClick action of every node in the merged semantics tree. The test compares the
 * recorded labels for each error: too many requests leads to "understand", form and generic errors
 * lead to "retry", and a deleted ad leads to nothing.
 */
package fr.ixvator.features.contactform.old.ui.components

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.contactform.old.models.TabState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactFormMessagePageErrorTest {

    /**
     * Runs whatever the test left queued on the main looper before the next test starts.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    /** Shows the error page and taps every clickable node; returns the callbacks that were reached. */
    private fun tapAll(error: TabState.MessageTab.Error): List<String> {
        // Each callback appends its label, so the returned list shows both which callbacks ran and
        // how often.
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ContactFormMessagePageError(error, onRetryClick = { calls += "retry" }, onUnderstandClick = { calls += "understand" })
        }
        // Lets the queued composition and layout run, so the semantics tree holds the page before
        // it is read.
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // With merging on, a button's children fold into the button's node, so each clickable
        // element is tapped once rather than once per child.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            .forEach { it() }
        return calls
    }

    @Test
    fun `too many requests is acknowledged, form and generic errors retry, a deleted ad offers no action`() {
        // Every clickable node is tapped, so each exact list also shows that the page exposes no
        // other action.
        assertEquals(listOf("understand"), tapAll(TabState.MessageTab.Error.TooManyRequest))
        assertEquals(listOf("retry"), tapAll(TabState.MessageTab.Error.Form))
        assertEquals(listOf("retry"), tapAll(TabState.MessageTab.Error.Generic("boom")))
        assertEquals(emptyList<String>(), tapAll(TabState.MessageTab.Error.DeletedAd))
    }
}
