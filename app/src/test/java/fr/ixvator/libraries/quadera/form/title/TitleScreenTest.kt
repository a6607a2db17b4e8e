package fr.ixvator.libraries.quadera.form.title

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.title2.TitleScreenUIState
import fr.ixvator.libraries.quadera.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TitleScreenTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun render(state: TitleScreenUIState): SemanticsNode {
        activity.setContent {
            TitleScreen(state, onValueChanged = { calls += "changed $it" }, onActionClicked = { calls += "action" }, onLegalMentionsClicked = {}, onBack = {}, onClose = {})
        }
        ShadowLooper.idleMainLooper()
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun string(id: Int) = activity.getString(id)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a new profile shows the incentive, and done on the keyboard sends the title before the action`() {
        val semantics = render(TitleScreenUIState(title = "Developer", isActionEnabled = true, isUpdate = false))
        val shown = texts(semantics)

        assertTrue(string(R.string.job_candidate_profile_jobtitle_header_title) in shown)
        assertTrue(string(R.string.job_candidate_profile_jobtitle_header) in shown)
        nodes(semantics).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        assertEquals(listOf("changed Developer", "action"), calls)
    }

    @Test
    fun `an update has its own title, no incentive, and its submit button follows the state`() {
        val semantics = render(TitleScreenUIState(title = "", isActionEnabled = false, isUpdate = true))
        val shown = texts(semantics)

        assertTrue(string(R.string.job_candidate_profile_update_title) in shown)
        assertFalse(string(R.string.job_candidate_profile_jobtitle_header_title) in shown)
        assertFalse(string(R.string.job_candidate_profile_jobtitle_header) in shown)
        val submit = nodes(semantics).first { it.config.getOrNull(SemanticsActions.OnClick) != null && string(R.string.job_candidate_profile_submit_button) in texts(it) }
        assertTrue(SemanticsProperties.Disabled in submit.config)
    }
}
