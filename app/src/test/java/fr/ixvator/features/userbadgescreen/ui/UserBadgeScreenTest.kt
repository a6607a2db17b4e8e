/*
 * Renders UserBadgeScreen and reads the semantics tree of the dialog it opens. It checks that the
 * texts are the section title followed by the three criteria, in that exact order, and that the
 * only clickable node calls onClose once. The Compose root is looked up under the latest dialog's
 * decor view rather than the activity's content view, because the screen's nodes live in the
 * dialog window.
 */
package fr.ixvator.features.userbadgescreen.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.userbadgescreen.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserBadgeScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the badge screen lists its three criteria in order and closes on demand`() {
        var closed = 0
        activity.setContent { UserBadgeScreen(onClose = { closed++ }) }
        ShadowLooper.idleMainLooper()
        // getLatestDialog returns the most recently shown dialog, and the unmerged tree keeps each
        // text on its own node so that their order can be compared.
        val all = nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        assertEquals(
            listOf(
                R.string.user_badge_screen_recommended_profile_creteria_section_title,
                R.string.user_badge_screen_recommended_profile_creteria_secure_payment,
                R.string.user_badge_screen_recommended_profile_creteria_ratings,
                R.string.user_badge_screen_recommended_profile_creteria_report
            ).map(activity::getString),
            all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        )
        // single requires exactly one clickable node, so a second clickable element would fail the
        // test before the close check runs.
        all.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, closed)
    }
}
