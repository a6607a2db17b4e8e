/*
 * Checks the first-name and last-name validators and the whole-form check built on them. Each
 * validator returns a copy of the field with isValid and errorMessage set by the first rule that
 * fails. The form check accepts a default TitleField but rejects a validated missing title.
 */
package fr.ixvator.features.cyrenex.viewmodel

import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CyreNexValidatorTest {

    @Test
    fun `the first failing rule picks the message, in the order missing, blank, too short, too long`() {
        assertEquals(R.string.cyrenex_field_required_error, TextInputField(value = null).validateFirstName().errorMessage)
        assertEquals(R.string.cyrenex_input_field_blank_error, TextInputField(value = " ").validateFirstName().errorMessage)
        assertEquals(R.string.cyrenex_first_name_too_short, TextInputField(value = "A").validateFirstName().errorMessage)
        // One character over FIELD_MAX_LENGTH is the shortest value that must trip the too-long
        // rule.
        val tooLong = TextInputField(value = "a".repeat(FIELD_MAX_LENGTH + 1)).validateLastName()
        assertFalse(tooLong.isValid)
        assertEquals(R.string.cyrenex_last_name_too_long, tooLong.errorMessage)

        // A stale error and a false flag left by an earlier check are replaced: two letters pass,
        // so the message is cleared.
        val ok = TextInputField(value = "Al", errorMessage = 1, isValid = false).validateLastName()
        assertTrue(ok.isValid)
        assertNull(ok.errorMessage)
    }

    @Test
    fun `the form is valid only when every stored field flag is valid`() {
        val validName = TextInputField(value = "Jean").validateFirstName()
        val missingTitle = TitleField(value = null).validate()
        assertFalse(missingTitle.isValid)
        assertEquals(R.string.cyrenex_field_required_error, missingTitle.errorMessage)
        assertFalse(PersonalInformationForm(missingTitle, validName, validName).validate())
        // TitleField() is not passed through validate here, yet the form passes, so the form
        // relies on the field's stored flag.
        assertTrue(PersonalInformationForm(TitleField(), validName, validName).validate())
    }
}
