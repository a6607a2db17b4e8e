/*
 * Checks the phone and email validators of RealEstateLeadFormUIModel. Each returns null when it
 * accepts a value and an Invalid state when it rejects one.
 */
package fr.ixvator.features.adview.realestate.leadform

import fr.ixvator.design.form.BrikkeFormState
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RealEstateLeadFormUIModelTest {

    @Test
    fun `the phone validator takes 2 to 13 digits only, and the email validator an address`() {
        val model = RealEstateLeadFormUIModel(RealEstateContactType.ASK, isSearchInformationEnabled = false)

        // Ten digits pass. The spaces make "06 12 34" invalid, and a single digit is rejected.
        assertNull(model.phoneValidator("0612345678"))
        assertTrue(model.phoneValidator("06 12 34") is BrikkeFormState.Invalid)
        assertTrue(model.phoneValidator("1") is BrikkeFormState.Invalid)
        assertNull(model.emailValidator("jean@example.fr"))
        assertTrue(model.emailValidator("jean@") is BrikkeFormState.Invalid)
    }
}
