/*
 * Renders two CardTextField composables in a plain ComponentActivity under Robolectric and
 * inspects them through the Compose semantics tree, without a Compose test rule. root walks the
 * view hierarchy to the first RootForTest. nodes flattens its unmerged semantics tree, texts
 * collects every Text value, and focus fires RequestFocus on the n-th editable node. Each field
 * gets the validator's state for its text, a label and two callbacks, the second of which counts
 * focus loss.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CardTextFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns null when no view at or below the given one implements RootForTest; the callers' !!
     * then fail the test.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun focus(editableIndex: Int) {
        // Only nodes that both accept focus requests and hold editable text are counted, so the
        // index follows the order in which the fields were composed.
        nodes().filter { SemanticsActions.RequestFocus in it.config && SemanticsProperties.EditableText in it.config }[editableIndex]
            .config[SemanticsActions.RequestFocus].action!!.invoke()
    }

    @After
    fun idle() {
        // The focused field's cursor blinks: take it off screen before idling.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `an invalid card number shows its message and leaving the field after typing reports it once`() {
        val validator = CardFormValidator()
        var lostFocus = 0
        activity.setContent {
            Column {
                CardTextField(validator.validateField(CardFormField.CardNumber, "1234"), "Card number", { }, { lostFocus++ })
                CardTextField(validator.validateField(CardFormField.CardNumber, "1234 5678 9012 3456"), "Other", { }, { })
            }
        }
        ShadowLooper.idleMainLooper()

        // Only the field given 1234 shows the invalid message; the well-formed number in the
        // second field shows none, which is why the count is exactly one.
        assertEquals(1, texts().count { it == activity.getString(R.string.card_number_invalid_error) })
        assertEquals(0, lostFocus)

        // Focusing the first field does not count as a focus loss. Moving focus to the second
        // field then fires the first field's callback exactly once.
        focus(0)
        assertEquals(0, lostFocus)
        focus(1)
        assertEquals(1, lostFocus)
    }
}
