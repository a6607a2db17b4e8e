/*
 * Checks both wallet-form names against one regex and lists an error for each failing field.
 * Errors come first name first, then last name.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.WalletFormValidationUseCase.InputValidationError
import javax.inject.Inject
import kotlin.text.Regex

class WalletFormValidationUseCaseImpl @Inject constructor() : WalletFormValidationUseCase {
    /**
     * Matches one or more characters, none of them a digit or a listed symbol such as ? ! / . @ €.
     * For example, "Jean-Luc" passes and "R2D2" fails.
     */
    private val nameRegex = Regex("^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>\\d])+$")

    override operator fun invoke(
        firstName: String,
        lastName: String
    ): List<InputValidationError> = listOfNotNull(
        InputValidationError.FirstNameInputError.takeIf { firstName.isValid().not() },
        InputValidationError.LastNameInputError.takeIf { lastName.isValid().not() },
    )

    /**
     * Trimming first ignores surrounding spaces, but an all-space name trims to empty and fails
     * the + quantifier.
     */
    private fun String.isValid(): Boolean = trim().matches(nameRegex)
}
