/*
 * Composes a single-select question, taps it with real touch events and checks what is shown and
 * which events are sent. Each tap sets new content on the same activity, so the events list
 * collects one entry per tap across the test. The expected list shows that the disabled tap sends
 * nothing. Screen texts are gathered from both plain and editable text, so the field's displayed
 * value can be found.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.select

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleSelectAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionIdentifierState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectFormTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val events = mutableListOf<DynamicFormEvent>()

    /**
     * Returns the Compose host as a View because the tap needs a View to receive MotionEvents. The
     * caller casts it back to RootForTest to read the semantics.
     */
    private fun root(view: View): View? =
        view.takeIf { it is RootForTest } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order walk of the tree that collects each node's plain texts and its editable text, so
     * both the field's value and any helper are found.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::texts)

    /**
     * The selected label and the choice's selected flag both come from one argument, so Used is
     * selected only when selected is Used. The header item is not a choice.
     */
    private fun question(selected: String?, disabled: Boolean = false) = QuestionState.QuestionItemState.SingleSelectQuestionState(
        questionIdentifier = QuestionIdentifierState("q-2", "condition"),
        decoration = QuestionDecorationState(label = "Condition", isDisabled = disabled),
        answer = SingleSelectAnswerState(
            selectedChoiceLabel = selected,
            itemStates = persistentListOf(
                SingleSelectAnswerState.SingleSelectItemState.Header("State"),
                SingleSelectAnswerState.SingleSelectItemState.Choice("Used", "used", selected == "Used", HelperTextState(body = "Some wear"), null),
            ),
        ),
        error = null,
        isFocused = false,
        isChoiceFilterEnabled = false,
    )

    /** Shows the question, taps it and returns the texts on screen. */
    private fun tap(state: QuestionState.QuestionItemState.SingleSelectQuestionState): List<String> {
        activity.setContent { SelectForm(state, onEvent = { events += it }) }
        ShadowLooper.idleMainLooper()
        val view = root(activity.findViewById<View>(android.R.id.content)!!)!!
        // Down and up share the same down time and the point 20, 20 near the top left, which the
        // field is taken to cover. The up event follows 10 ms later, making a tap.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 20f, 20f, 0))
        // Idling after the tap lets click handling and recomposition settle before the tree is
        // read.
        ShadowLooper.idleMainLooper()
        return texts((view as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap asks for a choice unless the question is disabled, and the chosen option shows its helper`() {
        val empty = question(selected = null)
        // With nothing selected, the field shows the hint string.
        assertTrue(activity.getString(R.string.obvenex_select_field_hint) in tap(empty))
        // With Used selected, its helper text is on screen.
        assertTrue("Some wear" in tap(question(selected = "Used")))
        // The result is ignored; the disabled case is checked only through the events list.
        tap(question(selected = null, disabled = true))

        // Compared by equality with newly built states, so the match relies on the state type's
        // equals. Only two entries are expected, none from the disabled tap.
        assertEquals(listOf(DynamicFormEvent.SelectChoiceQuestionEvent(empty), DynamicFormEvent.SelectChoiceQuestionEvent(question(selected = "Used"))), events)
    }
}
