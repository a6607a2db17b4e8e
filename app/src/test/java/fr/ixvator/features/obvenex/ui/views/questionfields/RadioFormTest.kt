/*
 * Renders a mandatory radio question with two choices, the second one selected, and checks what is
 * shown and what a pick sends. The visible texts must be, in tree order, the label with a trailing
 * asterisk, both choice labels and only the selected choice's helper. Clicking the first clickable
 * node must emit one answer event carrying the first choice's id.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionIdentifierState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RadioFormTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val events = mutableListOf<DynamicFormEvent>()
    /**
     * Used both to build the state and in the expected event, so the event's identifier must match
     * the one the question was built with.
     */
    private val id = QuestionIdentifier("q-2", "condition")

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a mandatory question shows its choices with the selected one's helper, and a pick answers the question`() {
        // The two helpers differ so the expected texts show which one is rendered: only Signs of
        // use, from the selected choice.
        val state = QuestionState.QuestionItemState.RadioQuestionState(
            questionIdentifier = QuestionIdentifierState(id.uniqueIdentifier, id.associatedKey),
            decoration = QuestionDecorationState(label = "Condition", isMandatory = true),
            answer = QuestionAnswerState.SingleChoiceAnswerState(
                persistentListOf(
                    QuestionAnswerState.SingleChoiceAnswerState.Choice("new", "New", isSelected = false, helperTextState = HelperTextState(body = "Never used")),
                    QuestionAnswerState.SingleChoiceAnswerState.Choice("used", "Used", isSelected = true, helperTextState = HelperTextState(body = "Signs of use")),
                )
            ),
            error = null,
            isFocused = false,
        )
        activity.setContent { RadioForm(state, onEvent = { events += it }) }
        ShadowLooper.idleMainLooper()
        // This is the merged tree, so texts from children folded into a merging node appear once,
        // on that node, and are not repeated.
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)

        assertEquals(
            listOf("Condition*", "New", "Used", "Signs of use"),
            shown.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } },
        )
        // The first clickable node in pre-order is the New row. The expected event carries its id,
        // new, even though that choice was not selected.
        shown.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // A pick sends an update event with a single answer. The test does not change the state,
        // so no redraw of the selection is checked.
        assertEquals(listOf(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.SingleAnswer("new", id))), events)
    }
}
