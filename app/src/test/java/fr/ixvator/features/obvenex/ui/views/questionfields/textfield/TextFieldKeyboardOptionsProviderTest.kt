/*
 * Checks which keyboard type and capitalization the provider picks for each text representation.
 * The helper reduces the options object to a pair, so one equality compares both settings at once.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.TextRepresentation
import org.junit.Assert.assertEquals
import org.junit.Test

class TextFieldKeyboardOptionsProviderTest {

    /**
     * Only the keyboard type and capitalization are kept, so no other option the provider sets is
     * checked here.
     */
    private fun keyboardOf(type: TextRepresentation) =
        TextFieldKeyboardOptionsProvider.getKeyboardOptions(type).let { it.keyboardType to it.capitalization }

    @Test
    fun `whole amounts get digits, amounts in cents a decimal separator, plates capitals and email addresses none`() {
        assertEquals(KeyboardType.Number to KeyboardCapitalization.None, keyboardOf(TextRepresentation.Price))
        // Amounts in cents get a decimal keyboard, while whole amounts on the line above get
        // digits only.
        assertEquals(KeyboardType.Decimal to KeyboardCapitalization.None, keyboardOf(TextRepresentation.PriceInCents))
        assertEquals(KeyboardType.Text to KeyboardCapitalization.Characters, keyboardOf(TextRepresentation.LicensePlate))
        // Of the five representations checked, a text area is the only one that capitalizes
        // sentences.
        assertEquals(KeyboardType.Text to KeyboardCapitalization.Sentences, keyboardOf(TextRepresentation.TextArea))
        assertEquals(KeyboardType.Email to KeyboardCapitalization.None, keyboardOf(TextRepresentation.Email))
    }
}
