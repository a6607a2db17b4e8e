/*
 * Renders the multiple-select modal for a three-choice question whose saved answer has GPS ticked.
 * Taps only change the modal's own selection and send nothing. The validate button then sends a
 * single string-list answer and asks once to be dismissed. The list sent keeps the order of the
 * ticks.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.multipleselect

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
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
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
class MultipleSelectModalTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val id = QuestionIdentifier("q-3", "equipment")

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Finds the single clickable node with a text entry equal to the label and calls its click
     * action. It fails if no node or several nodes match, so labels must be unique on screen.
     */
    private fun click(label: String) {
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .single { node -> SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Builds a choice with no helper text. The label is what click searches for, and the id is
     * what the answer carries.
     */
    private fun choice(id: String, label: String, isSelected: Boolean) =
        QuestionAnswerState.SingleChoiceAnswerState.Choice(id, label, isSelected, helperTextState = null)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `ticks start from the saved answer and are sent in tick order on validation, which closes the modal`() {
        val events = mutableListOf<DynamicFormEvent>()
        var dismissed = 0
        val state = QuestionState.QuestionItemState.MultipleSelectQuestionState(
            questionIdentifier = QuestionIdentifierState(id.uniqueIdentifier, id.associatedKey),
            decoration = QuestionDecorationState(label = "Equipment"),
            answer = QuestionAnswerState.SingleChoiceAnswerState(
                persistentListOf(choice("gps", "GPS", isSelected = true), choice("abs", "ABS", isSelected = false), choice("roof", "Roof rack", isSelected = false))
            ),
            error = null,
            isFocused = false,
        )
        activity.setContent { MultipleSelectModal(state, onEvent = { events += it }, onDismissRequest = { dismissed++ }) }
        ShadowLooper.idleMainLooper()

        // Tapping Roof rack, then the already ticked GPS, then ABS must give roof, abs. The second
        // tap unticks gps, and the order follows the taps, not the list.
        click("Roof rack")
        click("GPS")
        click("ABS")
        // No event yet: ticks stay inside the modal until validation.
        assertEquals(emptyList<DynamicFormEvent>(), events)

        click(activity.getString(R.string.obvenex_validate_button))
        // A single event carrying choice ids, not labels, followed by exactly one dismiss request.
        assertEquals(listOf(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.StringListAnswer(listOf("roof", "abs"), id))), events)
        assertEquals(1, dismissed)
    }
}
