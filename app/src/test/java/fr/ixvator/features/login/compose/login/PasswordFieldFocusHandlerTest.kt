package fr.ixvator.features.login.compose.login

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordFieldFocusHandlerTest {

    private val calls = mutableListOf<String>()
    private val node = AutofillNode(autofillTypes = listOf(AutofillType.Password), onFill = {})
    private val autofill = object : Autofill {
        override fun requestAutofillForNode(autofillNode: AutofillNode) {
            calls += "request ${autofillNode.id}"
        }
        override fun cancelAutofillForNode(autofillNode: AutofillNode) {
            calls += "cancel ${autofillNode.id}"
        }
    }

    private fun focus(focused: Boolean) = object : FocusState {
        override val isFocused = focused
        override val hasFocus = focused
        override val isCaptured = false
    }

    @Test
    fun `focusing the password field asks for autofill and leaving it cancels it`() {
        val handler = PasswordFieldFocusHandler(autofill, node)

        handler(focus(true))
        handler(focus(false))

        assertEquals(listOf("request ${node.id}", "cancel ${node.id}"), calls)
    }

    @Test
    fun `without an autofill service focus changes do nothing`() {
        PasswordFieldFocusHandler(null, node)(focus(true))

        assertEquals(emptyList<String>(), calls)
    }
}
