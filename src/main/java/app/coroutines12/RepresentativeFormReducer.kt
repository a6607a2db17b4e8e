/*
 * Updates one field of a RepresentativeFormState from a change object. Kind selects both the field
 * and the concrete class value is cast to, so a mismatch throws ClassCastException. Most fields go
 * to a validator in viewModel.validators that receives the previous field state and the new input.
 * Email and phone build their ValidationResult here and wrap it with
 * KycFormViewModel.createTextInputState together with the previous field state.
 */
package app.coroutines12

import app.mapping3.ErrorResult
import app.mapping3.InputStatus
import app.mapping3.Valid
import app.mapping3.ValidationResult
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.RepresentativeFormState
import java.util.regex.Pattern

/**
 * Applies a [KycMarkerBase] change to one field of a representative form; [kind] selects the field.
 */
class RepresentativeFormReducer(
    val viewModel: KycFormViewModel,
    val value: KycMarkerBase,
    val kind: Int,
) : Function1<RepresentativeFormState, RepresentativeFormState> {

    override operator fun invoke(state: RepresentativeFormState): RepresentativeFormState {
        return when (this.kind) {
            // The first name is passed as is, with no trimming.
            0 -> state.copy(
                firstName = viewModel.validators.firstName.validate(state.firstName, (value as SearchRepository).value),
            )
            1 -> {
                val change = value as EmailChange
                val trimmed = change.email.trim()
                val emailPattern: Pattern = C2.b.a
                // The pattern is tried first on the trimmed text. A whitespace-only entry that the
                // pattern rejects trims to an empty string, so isBlank sends it to EMPTY.
                val result: ValidationResult = if (emailPattern.matcher(trimmed).matches()) {
                    Valid
                } else if (trimmed.isBlank()) {
                    ErrorResult(InputStatus.EMPTY)
                } else {
                    ErrorResult(InputStatus.INVALID)
                }
                // The untrimmed email is what gets stored, while the result reflects the trimmed
                // form.
                state.copy(
                    email = KycFormViewModel.createTextInputState(
                        result,
                        change.email,
                        state.email,
                        2132087213,
                        2132087212,
                    ),
                )
            }
            2 -> state.copy(
                birthDate = viewModel.validators.birthDate.validate(
                    state.birthDate,
                    (value as DateOfBirthChange).dateOfBirth,
                ),
            )
            3 -> state.copy(
                lastName = viewModel.validators.lastName.validate(state.lastName, (value as LastNameChange).lastName),
            )
            // The new input replaces only the input of the existing city and zip code state, and
            // the validator then recomputes that whole state.
            4 -> state.copy(
                cityZipCode = viewModel.validators.cityZipCode.validateCityZipCode(
                    state.cityZipCode.copy(input = (value as CityZipCodeChange).value),
                ),
            )
            5 -> {
                val phoneValidator = viewModel.validators.phoneNumber
                val change = value as PhoneNumberChange
                val phoneNumber = change.phoneNumber
                // The result of phoneValidator's C, called with the country code and the number,
                // becomes the phone status, and the raw number is stored.
                state.copy(
                    phoneNumber = KycFormViewModel.createTextInputState(
                        phoneValidator.C(change.countryCode, phoneNumber),
                        change.phoneNumber,
                        state.phoneNumber,
                        2132087261,
                        2132087260,
                    ),
                )
            }
            else -> state.copy(
                address = viewModel.validators.address.validate(state.address, (value as AddressChange).address),
            )
        }
    }
}
