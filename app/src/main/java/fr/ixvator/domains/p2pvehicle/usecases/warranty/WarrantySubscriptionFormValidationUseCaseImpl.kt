/*
 * Validates the three form fields independently. It collects one error object for each field that
 * fails, in the order first name, last name, mileage.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.usecases.warranty.WarrantySubscriptionFormValidationUseCase.InputValidationError
import javax.inject.Inject

class WarrantySubscriptionFormValidationUseCaseImpl @Inject constructor() :
    WarrantySubscriptionFormValidationUseCase {
    // Rejects digits and most punctuation or special characters
    private val nameRegex = Regex("""^([^?!/|\\\[\]{}()+=~`#$€%^&*.;:@"<>\d])+${'$'}""")
    override fun invoke(
        firstName: String,
        lastName: String,
        mileage: String
    ): List<WarrantySubscriptionFormValidationUseCase.InputValidationError> =
        listOfNotNull(
            InputValidationError.FirstNameInputError.takeUnless { isNameValid(firstName) },
            InputValidationError.LastNameInputError.takeUnless { isNameValid(lastName) },
            InputValidationError.MileageInputError.takeUnless { isMileageValid(mileage) }
        )

    private fun isNameValid(name: String): Boolean {
        // Surrounding whitespace is trimmed first, so padded names pass. A blank name fails
        // because the pattern needs at least one character.
        return name.trim().matches(nameRegex)
    }

    private fun isMileageValid(mileage: String): Boolean {
        // Any text that parses as an Int passes, including "-5" or "+5". Blank text, decimals and
        // values outside the Int range fail.
        return mileage.toIntOrNull() != null
    }
}
