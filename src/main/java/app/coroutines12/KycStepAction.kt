/*
 * Applies one typed text value to a company field of UiState and returns a copy with that field
 * revalidated. Birth date, last name and first name are delegated to the field validators in
 * viewModel.validators. The VAT number and SIRET are checked inline and wrapped through
 * KycFormViewModel.createTextInputState with the previous field state.
 */
package app.coroutines12

import app.mapping3.ErrorResult
import app.mapping3.InputStatus
import app.mapping3.Valid
import app.mapping3.ValidationResult
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.UiState
import java.util.Locale
import java.util.regex.Pattern

/**
 * Applies a typed value to one of the company fields of [UiState]; [kind] selects the field.
 */
class KycStepAction(
    val viewModel: KycFormViewModel,
    val input: String,
    val kind: Int,
) : Function1<UiState, UiState> {

    override operator fun invoke(state: UiState): UiState =
        when (this.kind) {
            // The birth date input is passed untrimmed.
            0 -> state.copy(birthDate = viewModel.validators.birthDate.validate(state.birthDate, this.input))
            // Only leading spaces are stripped, so "  Doe " reaches the validator as "Doe ".
            1 -> state.copy(
                lastName = viewModel.validators.lastName.validate(state.lastName, this.input.trimStart()),
            )
            2 -> {
                // Emptiness and the pattern are checked on the trimmed text, uppercased with
                // Locale.ROOT, so the match sees the letters as they are stored.
                val trimmed = this.input.trim().uppercase(Locale.ROOT)
                // French intra-community VAT number: "FR" followed by 11 digits
                val result: ValidationResult = if (trimmed.isEmpty()) {
                    ErrorResult(InputStatus.EMPTY)
                } else if (!Pattern.compile("^(FR)([0-9]){11}$").matcher(trimmed).matches()) {
                    ErrorResult(InputStatus.INVALID)
                } else {
                    Valid
                }
                // The stored text is uppercased but not trimmed. For example, " fr12345678901 "
                // validates as "FR12345678901", which is Valid, and is kept as " FR12345678901 ".
                val uppercased = this.input.uppercase(Locale.ROOT)
                state.copy(
                    vatNumber = KycFormViewModel.createTextInputState(
                        result,
                        uppercased,
                        state.vatNumber,
                        2132087285,
                        2132087285,
                    ),
                )
            }
            3 -> {
                // Trimming here only feeds the checks; the raw input is what gets stored in siret.
                val trimmed = this.input.trim()
                // SIRET numbers have exactly 14 characters
                val result: ValidationResult = if (trimmed.isEmpty()) {
                    ErrorResult(InputStatus.EMPTY)
                } else if (trimmed.length != 14) {
                    // Only the trimmed length is tested, so a 13- or 15-character entry is INVALID
                    // and any 14-character entry is Valid.
                    ErrorResult(InputStatus.INVALID)
                } else {
                    Valid
                }
                state.copy(
                    siret = KycFormViewModel.createTextInputState(
                        result,
                        this.input,
                        state.siret,
                        2132087263,
                        2132087262,
                    ),
                )
            }
            else -> state.copy(
                firstName = viewModel.validators.firstName.validate(state.firstName, this.input.trimStart()),
            )
        }
}
