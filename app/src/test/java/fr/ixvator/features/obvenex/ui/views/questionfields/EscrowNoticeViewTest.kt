/*
 * Renders the escrow notice and checks that its only clickable node shows the notice text, then a
 * space, then the link wording. Only the link wording may be bold, and a click must call the
 * explanation callback once. Both strings come from resource ids held on the state object.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EscrowNoticeViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    @After
    fun tearDown() {
        // Replaces the notice with empty content before idling, so the teardown idle runs on an
        // empty screen.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the notice ends with its link wording in bold, and a tap on it asks for the explanation`() {
        val state = QuestionState.StaticViewState.EscrowNoticeState
        var explanations = 0
        activity.setContent { EscrowNoticeView(state, onWhyIsThisImportantClick = { explanations++ }) }
        ShadowLooper.idleMainLooper()
        // In the merged tree, the notice's text and its click action sit on the same node. single
        // requires exactly one clickable node.
        val notice = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        notice.config[SemanticsActions.OnClick].action!!.invoke()

        val link = activity.getString(state.modalClickableTextRes)
        val text = notice.config[SemanticsProperties.Text].single()
        assertEquals("${activity.getString(state.noticeTextRes)} $link", text.text)
        // Fails unless exactly one bold span exists. Its start and end index into the full text,
        // so the substring must equal the link wording.
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals(link, text.text.substring(bold.start, bold.end))
        assertEquals(1, explanations)
    }
}
