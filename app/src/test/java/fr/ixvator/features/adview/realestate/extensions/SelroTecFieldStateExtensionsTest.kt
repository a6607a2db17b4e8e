/*
 * Checks toBrikkeFormState, which combines a lead-form field's state, its typed value and a
 * BrikkeFormValidator into the BrikkeFormState the field shows. With no server validation, the
 * validator chooses between Empty, Invalid and Valid. With a server validation, the result is an
 * Error. Its text is either a plain message or a string resource resolved through the context.
 */
package fr.ixvator.features.adview.realestate.extensions

import android.content.Context
import org.robolectric.RuntimeEnvironment
import fr.ixvator.design.form.BrikkeFormState
import fr.ixvator.design.form.BrikkeFormValidator
import fr.ixvator.features.adview.realestate.leadform.SelroTecFieldValue
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation
import fr.ixvator.usecases.realestate.models.SelroTecFieldError
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelroTecFieldStateExtensionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * minLength 3: "ab" is too short and "Jane" passes.
     */
    private val validator = BrikkeFormValidator(minLength = 3)

    private fun formState(value: String, validation: RealEstateLeadFormValidation? = null) =
        SelroTecFieldValue(value, validation).let { it.state.toBrikkeFormState(context, it.value, validator) }

    @Test
    fun `an unchecked field is judged by the validator and a server error is shown with its message`() {
        // An empty value gives the shared Empty object, checked by identity.
        assertSame(BrikkeFormState.Empty, formState(""))
        assertTrue(formState("ab") is BrikkeFormState.Invalid)
        val valid = formState("Jane")
        assertTrue(valid is BrikkeFormState.Valid)
        assertEquals("Jane", valid.text)

        // A server validation takes over even on an empty value: Error is returned instead of
        // Empty, and the message is shown unchanged.
        val fromMessage = formState("", RealEstateLeadFormValidation(SelroTecFieldId.NAME, SelroTecFieldError.Message("Name required")))
        assertEquals("Name required", (fromMessage as BrikkeFormState.Error).error)
        // A string-resource error is resolved with context.getString, and the typed "x@" is kept
        // as the field's text.
        val fromResource = formState("x@", RealEstateLeadFormValidation(SelroTecFieldId.EMAIL, SelroTecFieldError.StringRes(android.R.string.ok)))
        assertEquals(context.getString(android.R.string.ok), (fromResource as BrikkeFormState.Error).error)
        assertEquals("x@", fromResource.text)
    }
}
