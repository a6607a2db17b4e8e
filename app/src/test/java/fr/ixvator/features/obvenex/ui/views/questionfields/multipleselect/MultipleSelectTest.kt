/*
 * Checks the summary text the multiple-select field shows for a given selection among five
 * choices, A to E. Each call builds a new activity, composes the field and reads the first
 * editable text in the unmerged semantics tree. The cases are more than two picks, exactly two
 * picks and none.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.multipleselect

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleChoiceAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionIdentifierState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState.QuestionItemState.MultipleSelectQuestionState
import kotlinx.collections.immutable.toImmutableList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MultipleSelectTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * lateinit because fieldValue assigns a new activity on each call; reading it before the first
     * call throws.
     */
    private lateinit var activity: ComponentActivity

    /** The value that the field shows when the given choices are selected among A to E. */
    private fun fieldValue(vararg selected: String): String {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Ids and labels are the same letter, and selection comes from membership in the
        // arguments, so the order of the arguments has no effect.
        val choices = listOf("A", "B", "C", "D", "E").map { SingleChoiceAnswerState.Choice(choiceId = it, label = it, isSelected = it in selected, helperTextState = null) }
        val question = MultipleSelectQuestionState(
            questionIdentifier = QuestionIdentifierState("q", "k"),
            decoration = QuestionDecorationState(label = "Options"),
            answer = SingleChoiceAnswerState(choices.toImmutableList()),
            error = null,
            isFocused = false,
        )
        activity.setContent { MultipleSelect(question, onEvent = {}) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the field names two selected choices in list order and counts the others`() {
        // The picks E, C, B, D come out in choice order as B, C, D, E. The first two are named and
        // the remaining two are shown as + 2.
        assertEquals("B, C, + 2", fieldValue("E", "C", "B", "D"))
    }

    @Test
    fun `two choices show without a count, and none shows the hint`() {
        // Two picks show both names with no count, again in choice order, so A comes before D.
        assertEquals("A, D", fieldValue("D", "A"))
        // activity.getString runs before fieldValue() here, so it uses the activity from the line
        // above. With no pick, the field shows the hint string.
        assertEquals(activity.getString(R.string.obvenex_select_field_hint), fieldValue())
    }
}
