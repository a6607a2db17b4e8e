/*
 * Shows the personal data treatment dialog through its navigator on a FragmentActivity. It checks
 * that the title text is rendered and that the close control removes the dialog. The navigator
 * supplies both the fragment and the tag, and the test looks the fragment up by that same tag, so
 * the two must agree.
 */
package fr.ixvator.features.accountpersonaldatatreatment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPersonalDataTreatmentDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the navigator shows the page under its tag, and the close button dismisses it`() {
        val navigator = AccountPersonalDataTreatmentNavigatorImpl()
        // The fragment is shown under the navigator's tag, and the lookup below depends on that.
        navigator.newInstance().show(activity.supportFragmentManager, navigator.tag)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(navigator.tag) as AccountPersonalDataTreatmentDialogFragment
        // Reads the merged semantics tree of the dialog's own view, so a node that merges its
        // children carries their texts and descriptions.
        val texts = nodes(root(dialog.requireView())!!.semanticsOwner.rootSemanticsNode)
        assertNotNull(texts.firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.account_personal_data_treatment_treatment_title) }
        })

        val close = activity.getString(R.string.ad_accountpersonaldatatreatment_action_close)
        // The close control is the first node that has both the close content description and a
        // click action; first throws if none matches.
        texts.first { node -> close in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // Once the click has run and the looper has drained, no fragment is left under the tag,
        // which shows the dialog was dismissed.
        assertNull(activity.supportFragmentManager.findFragmentByTag(navigator.tag))
    }
}
