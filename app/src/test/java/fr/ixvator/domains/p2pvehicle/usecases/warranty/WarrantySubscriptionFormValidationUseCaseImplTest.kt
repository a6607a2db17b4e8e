/*
 * Checks WarrantySubscriptionFormValidationUseCaseImpl, which takes a first name, last name and
 * mileage as strings and returns the list of fields that fail. An empty list means the form is
 * valid.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.usecases.warranty.WarrantySubscriptionFormValidationUseCase.InputValidationError
import org.junit.Assert.assertEquals
import org.junit.Test

class WarrantySubscriptionFormValidationUseCaseImplTest {

    private val validate = WarrantySubscriptionFormValidationUseCaseImpl()

    @Test
    fun `names take letters, spaces, hyphens and apostrophes, and the mileage a whole number`() {
        // Surrounding spaces are accepted, as are hyphens, apostrophes and spaces inside a name.
        assertEquals(emptyList<InputValidationError>(), validate(" Jean-Pierre ", "D'Ormesson Le Gall", "125000"))

        // Errors come in first name, last name, mileage order. A digit, a full stop, or a space
        // inside the mileage each cause one error.
        assertEquals(
            listOf(InputValidationError.FirstNameInputError, InputValidationError.LastNameInputError, InputValidationError.MileageInputError),
            validate("Jean2", "Dupont.", "125 000"),
        )
        // A blank name and a decimal mileage are refused too.
        assertEquals(
            listOf(InputValidationError.FirstNameInputError, InputValidationError.MileageInputError),
            validate("  ", "Dupont", "12.5"),
        )
    }
}
