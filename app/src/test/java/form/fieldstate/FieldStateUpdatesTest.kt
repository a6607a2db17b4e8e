/*
 * Checks the updateFieldStatus and updateTextFieldValue extensions on a mutable map of FieldState
 * by key. They change an existing entry in place and keep its other parts. Absent keys stay
 * absent, so the map's size and key order do not change.
 */
package form.fieldstate

import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldStateUpdatesTest {

    /**
     * A fresh linked map on each call, so each test mutates its own copy and its key order can be
     * asserted.
     */
    private fun fields() = linkedMapOf<String, FieldState>(
        "name" to FieldState.TextFieldState("Ana", FieldStatus.Default),
        "city" to FieldState.DropDownFieldState("69", FieldStatus.Default, "Lyon"),
    )

    @Test
    fun `a status update keeps each field's value and dropdown choice, unknown keys are not added`() {
        val fields = fields()

        fields.updateFieldStatus("name", FieldStatus.Valid)
        fields.updateFieldStatus("city", FieldStatus.Invalid(7))
        fields.updateFieldStatus("email", FieldStatus.Valid)

        assertEquals(FieldState.TextFieldState("Ana", FieldStatus.Valid), fields["name"])
        assertEquals(FieldState.DropDownFieldState("69", FieldStatus.Invalid(7), "Lyon"), fields["city"])
        assertEquals(listOf("name", "city"), fields.keys.toList())
    }

    @Test
    fun `a text value update replaces only text fields`() {
        val fields = fields()

        fields.updateTextFieldValue("name", "Bob", FieldStatus.Valid)
        fields.updateTextFieldValue("city", "75", FieldStatus.Valid)
        fields.updateTextFieldValue("email", "b@x.fr", FieldStatus.Valid)

        assertEquals(FieldState.TextFieldState("Bob", FieldStatus.Valid), fields["name"])
        // The dropdown entry still equals a freshly built one, so a text update left it untouched.
        assertEquals(fields()["city"], fields["city"])
        assertEquals(2, fields.size)
    }
}
