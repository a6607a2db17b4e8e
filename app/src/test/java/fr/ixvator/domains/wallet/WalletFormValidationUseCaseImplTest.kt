/*
 * Tests the wallet name validation, which returns one error per invalid field, first name before
 * last name, and an empty list when both pass.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.WalletFormValidationUseCase.InputValidationError
import org.junit.Assert.assertEquals
import org.junit.Test

class WalletFormValidationUseCaseImplTest {

    private val validate = WalletFormValidationUseCaseImpl()

    @Test
    fun `names with accents, hyphens, apostrophes and spaces pass, digits, symbols and blanks do not`() {
        // Spaces around the first name are accepted, as are accented letters, hyphens, apostrophes
        // and inner spaces.
        assertEquals(emptyList<InputValidationError>(), validate(" Jean-Loïc ", "D'Arcy Le Goff"))

        assertEquals(listOf(InputValidationError.FirstNameInputError), validate("R2", "Martin"))
        assertEquals(listOf(InputValidationError.LastNameInputError), validate("Anne", "Martin@mail"))
        // A blank first name fails just like one with a digit, and a trailing period fails the
        // last name.
        assertEquals(
            listOf(InputValidationError.FirstNameInputError, InputValidationError.LastNameInputError),
            validate("   ", "Dupont.")
        )
    }
}
