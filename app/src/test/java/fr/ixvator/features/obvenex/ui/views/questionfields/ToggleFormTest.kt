/*
 * Renders a toggle question with each kind of answer. It checks the update events a tap sends and
 * that a disabled question is marked disabled. The switch helper composes one state and returns
 * the toggleable node. Clicks go through the node's click action, and events from every tap in a
 * test collect in one shared list.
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
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionIdentifierState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToggleFormTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val events = mutableListOf<DynamicFormEvent>()
    private val id = QuestionIdentifier("q-1", "pets_allowed")

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Sets new content on the same activity on each call. It returns the only node with a
     * toggleable state, so single fails if the form shows no switch or several.
     */
    private fun switch(answer: QuestionAnswerState.ToggleAnswerState, disabled: Boolean = false): SemanticsNode {
        val state = QuestionState.QuestionItemState.ToggleQuestionState(
            questionIdentifier = QuestionIdentifierState(id.uniqueIdentifier, id.associatedKey),
            decoration = QuestionDecorationState(label = "Pets allowed", isDisabled = disabled),
            answer = answer,
            error = null,
            isFocused = false,
        )
        activity.setContent { ToggleForm(state, onEvent = { events += it }) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { SemanticsProperties.ToggleableState in it.config }
    }

    /**
     * Idling after the click lets any state change recompose before the next lookup.
     */
    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a choice toggle answers its selected then unselected value, a boolean toggle answers true`() {
        // Starts unselected, so the first tap must answer the selected value, yes.
        switch(QuestionAnswerState.ToggleAnswerState.ToggleChoiceAnswerState(isSelected = false, selectedValue = "yes", unselectedValue = "no")).click()
        // Looks the node up again rather than reusing the old one. The state passed in still says
        // unselected, yet the expected answer is no, so the form must track the flip from the
        // first tap itself.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { SemanticsProperties.ToggleableState in it.config }.click()
        // A boolean toggle answers with a BooleanAnswer rather than a string value: true on its
        // first tap from unselected.
        switch(QuestionAnswerState.ToggleAnswerState.ToggleBooleanAnswerState(isSelected = false)).click()

        assertEquals(
            listOf(FormAnswer.SingleAnswer("yes", id), FormAnswer.SingleAnswer("no", id), FormAnswer.BooleanAnswer(true, id))
                .map { DynamicFormEvent.UpdateAnswerEvent(it) },
            events,
        )
    }

    @Test
    fun `a disabled question cannot be toggled`() {
        // Only the disabled semantics flag is checked; no click is sent.
        assertTrue(SemanticsProperties.Disabled in switch(QuestionAnswerState.ToggleAnswerState.ToggleBooleanAnswerState(isSelected = true), disabled = true).config)
    }
}
