package fr.ixvator.features.login.compose.login

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import org.junit.Assert.assertEquals
import org.junit.Test

class EmailFieldFocusHandlerTest {

    private class Focus(override val isFocused: Boolean) : FocusState {
        override val hasFocus: Boolean get() = isFocused
        override val isCaptured: Boolean get() = false
    }

    @Test
    fun `gaining focus asks autofill for the email node and losing it cancels`() {
        val calls = mutableListOf<String>()
        val node = AutofillNode(autofillTypes = listOf(AutofillType.EmailAddress), onFill = {})
        val autofill = object : Autofill {
            override fun requestAutofillForNode(autofillNode: AutofillNode) {
                calls += "request ${autofillNode.id == node.id}"
            }

            override fun cancelAutofillForNode(autofillNode: AutofillNode) {
                calls += "cancel ${autofillNode.id == node.id}"
            }
        }

        val handler = EmailFieldFocusHandler(autofill, node)
        handler(Focus(isFocused = true))
        handler(Focus(isFocused = false))
        EmailFieldFocusHandler(null, node)(Focus(isFocused = true))

        assertEquals(listOf("request true", "cancel true"), calls)
    }
}
