/*
 * Drives the ad-edit launcher composable in a Robolectric activity with a fake navigator and
 * checks what each launch state does. A success starts the edit intent and calls onFinished once,
 * and loading starts nothing. An error shows the technical-issue text, whose only clickable
 * element calls relaunchEdit. Started activities are read from the activity's Robolectric shadow,
 * and semantics are reached through the Compose root found under the content view.
 */
package fr.ixvator.features.obvenex.ui.views

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.obvenex.ui.ZalraRixLaunchEditState
import fr.ixvator.libraries.dalrotix.core.UserJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DynamicAdEditLauncherScreenTest {

    /**
     * Only the edit overload carries data. Its action is "edit" and its "args" extra joins
     * journey, ad type, category, root category, subject title and list id with ", ". The option
     * and quotas banner type are left out.
     */
    private val navigator = object : ObveNexNavigator {
        override fun newIntent(context: Context) = Intent("deposit")
        override fun newIntent(
            context: Context, userJourney: UserJourney, adTypeId: String, categoryId: String, rootCategoryId: String,
            subjectTitle: String?, listId: String?, option: String?, quotasBannerType: ObraRexQuotasAction.Type?
        ) = Intent("edit").putExtra("args", listOf(userJourney, adTypeId, categoryId, rootCategoryId, subjectTitle, listId).joinToString())
        override fun newEditProlongIntent(context: Context, adId: String, userJourney: UserJourney) = Intent()
        override fun startDepositWhenAuthorized(activity: FragmentActivity, intentFlags: Int?, shouldFinishCurrentActivity: Boolean) = Unit
    }

    /**
     * Composes one state in a new activity and returns the first started activity, or null,
     * together with how many times onFinished has run by then.
     */
    private fun show(state: ZalraRixLaunchEditState): Pair<Intent?, Int> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var finished = 0
        activity.setContent {
            DynamicAdEditLauncherScreen(state, navigator, relaunchEdit = {}, onFinished = { finished++ })
        }
        // The first composition runs at once; idling with the loader's endless animation shown would never end,
        // so the content is removed before the main looper is idled.
        val started = shadowOf(activity).nextStartedActivity to finished
        activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.removeAllViews()
        ShadowLooper.idleMainLooper()
        return started
    }

    @Test
    fun `a loaded ad opens the editor with its ids and journey, then finishes, while loading opens nothing`() {
        val (intent, finished) = show(
            ZalraRixLaunchEditState.Success(
                adTypeId = "sell", categoryId = "2", categoryLabel = "Cars", rootCategoryId = "1",
                listId = "42", userJourney = UserJourney.EDITION, subjectTitle = "Clio",
            )
        )
        assertEquals("edit", intent?.action)
        // The order follows the fake navigator's join, not the state's parameters, so list id 42
        // comes last. The category label is not joined, so it never appears in the string.
        assertEquals("EDITION, sell, 2, 1, Clio, 42", intent?.getStringExtra("args"))
        assertEquals(1, finished)

        // Each call builds its own activity, so nothing started in the success case can show up in
        // this check.
        val (none, notFinished) = show(ZalraRixLaunchEditState.Loading)
        assertNull(none)
        assertEquals(0, notFinished)
    }

    /**
     * Depth-first search from the content view for the first view that implements RootForTest,
     * which is the Compose host. It returns null when there is none.
     */
    private fun root(view: android.view.View): RootForTest? =
        view as? RootForTest ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, parent before children, so every node's config can
     * be searched.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun `a failed launch shows the technical error, whose button relaunches the edit and opens nothing`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var relaunched = 0
        activity.setContent {
            DynamicAdEditLauncherScreen(ZalraRixLaunchEditState.Error, navigator, relaunchEdit = { relaunched++ }, onFinished = {})
        }
        ShadowLooper.idleMainLooper()
        // The unmerged tree is used, so each text and each click action is found on the node that
        // declares it.
        val shown = nodes(root(activity.findViewById(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        // single() also asserts that the error screen has exactly one clickable node. Its action
        // is called directly rather than through a touch.
        shown.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.single().action!!.invoke()
        ShadowLooper.idleMainLooper()

        // shown was collected before the click, so these texts are those of the error screen as it
        // was first displayed.
        val texts = shown.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.toString(), activity.getString(fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_title) in texts)
        assertEquals(1, relaunched)
        // The relaunch must not start an activity by itself; only the relaunchEdit callback is
        // counted.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
