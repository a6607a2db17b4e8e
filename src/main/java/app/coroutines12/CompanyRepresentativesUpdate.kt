/*
 * Reduces a UiState into a new UiState for the KYC form, revalidating each personal field that has
 * a new value and setting each field's enabled flag. A nullable input means "no new value": a
 * non-null one runs the matching validator against the current field state, and a null one keeps
 * that field state as it is. The representative forms are either rebuilt from representativeData
 * or kept with their isUpdated flag reset, depending on isRepresentativeListLoaded. The errors and
 * the view model's clock are copied into the result in the same copy call.
 */
package app.coroutines12

import app.form.fields.ErrorLevel
import app.identity.documents.DateFormatPattern
import app.kyc4.EscrowAccountDetails
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.kyc.presentation.CompanyRepresentativesState
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.ObfuscatedIbanState
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.kyc.presentation.UiState
import personal.document.type.DocumentType
import java.time.format.DateTimeFormatter

/**
 * Holds one batch of form changes, applied by invoke; nullable values are optional new input,
 * while every Boolean flag is applied unconditionally.
 */
class CompanyRepresentativesUpdate(
    val firstName: String?,
    val firstNameEnabled: Boolean,
    val lastName: String?,
    val birthDate: String?,
    val birthDateEnabled: Boolean,
    val nationality: String?,
    val nationalityEnabled: Boolean,
    val address: CityZipCode?,
    val addressEnabled: Boolean,
    val phoneNumberEnabled: Boolean,
    val phoneNumber: String?,
    val phoneNumberVisible: Boolean,
    val hasIdentityDocument: Boolean,
    val hasBankStatement: Boolean,
    val cityEnabled: Boolean,
    val postalCodeEnabled: Boolean,
    val isCompany: Boolean,
    val isRepresentativeListLoaded: Boolean,
    val representativeData: EscrowAccountDetails,
    val isSubmitted: Boolean,
    val errors: List<*>,
    val viewModel: KycFormViewModel,
    val isLoading: Boolean,
) : Function1<UiState, UiState> {

    /**
     * Builds the result with currentState.copy and reads only the validators and clock from
     * viewModel, so calling it twice on the same state gives equal results if those are unchanged.
     */
    override fun invoke(currentState: UiState): UiState {
        val validators = this.viewModel.validators

        // A null firstName keeps the current field state unvalidated, but the next line still
        // overwrites its enabled flag; for example, firstName = null with firstNameEnabled = false
        // keeps the old value and disables the field.
        val newFirstNameState = firstName?.let { validators.firstNameValidator.validate(currentState.firstName, it) }
            ?: currentState.firstName
        val firstNameState = newFirstNameState.copy(enabled = firstNameEnabled)

        val newLastNameState = lastName?.let { validators.lastNameValidator.validate(currentState.lastName, it) }
            ?: currentState.lastName
        val lastNameState = newLastNameState.copy(enabled = firstNameEnabled)

        val newBirthDateState = birthDate?.let { validators.dateOfBirthValidator.validate(currentState.birthDate, it) }
            ?: currentState.birthDate
        val birthDateState = newBirthDateState.copy(enabled = birthDateEnabled)

        val newNationalityState = nationality?.let { validators.cityValidator.validate(currentState.nationality, it) }
            ?: currentState.nationality
        val nationalityState = newNationalityState.copy(enabled = nationalityEnabled)

        // The new CityZipCode is merged into the current address state before validation, so the
        // enabled flag and other fields of that state carry into the validator's input.
        val newAddressState = address?.let {
            validators.addressFormat.validateCityZipCode(
                currentState.address.copy(data = it)
            )
        } ?: currentState.address

        val addressStateOuter = newAddressState.copy(enabled = nationalityEnabled)
        val identityDocumentState = currentState.identityDocument.copy(enabled = addressEnabled)

        val phoneNumberStateOuter = currentState.phoneNumber.copy(enabled = phoneNumberEnabled)
        // A null phoneNumber becomes an empty string here rather than keeping any previous value.
        val obfuscatedIbanState = ObfuscatedIbanState(
            phoneNumber ?: "",
            phoneNumberVisible
        )

        val bankStatementState = currentState.bankStatement.copy(enabled = hasIdentityDocument)

        val addressStateInner = currentState.addressInput.copy(enabled = hasBankStatement)

        val cityState = currentState.city.copy(enabled = cityEnabled)

        val postalCodeState = currentState.postalCode.copy(enabled = postalCodeEnabled)

        val currentCompanyRepresentatives = currentState.companyRepresentatives
        val isRepresentativeListLoaded = this.isRepresentativeListLoaded
        val isSubmitted = this.isSubmitted

        // Either builds fresh forms from the loaded representatives or updates the existing ones
        val representativeForms = if (isRepresentativeListLoaded) {
            val representativeData = this.representativeData
            representativeData.representatives.map { details ->
                val id = details.code
                val firstName = details.firstName
                val lastName = details.lastName
                val type = details.type
                val requiredFields = details.requiredFields
                val birthDate = details.birthDate
                // Formats with the display pattern; any exception thrown while formatting yields
                // null, which leaves the birth date empty and without a validation level instead
                // of failing the whole reduction.
                val birthDateFormatted = birthDate?.let { date ->
                    try {
                        val pattern = DateFormatPattern.DisplayPattern.pattern
                        DateTimeFormatter.ofPattern(pattern).format(date)
                    } catch (e: Exception) {
                        null
                    }
                }
                val addressText = details.address
                val address = details.cityZipCode

                // Names coming from the loaded data are marked Success and enabled without running
                // the validators.
                val validatedLastName = TextInputState(value = lastName, enabled = true, validationLevel = ErrorLevel.Success)
                val validatedFirstName = TextInputState(value = firstName, enabled = true, validationLevel = ErrorLevel.Success)
                val hasBirthDate = requiredFields.contains(DocumentType.DATE_OF_BIRTH)
                // Enabled only when DATE_OF_BIRTH is in requiredFields; for example, a non-empty
                // formatted date gets ErrorLevel.Success, while a missing date gives "" with a
                // null level.
                val dob = TextInputState(
                    value = birthDateFormatted ?: "",
                    enabled = hasBirthDate,
                    validationLevel = if (birthDateFormatted.isNullOrEmpty()) null else ErrorLevel.Success
                )
                // The phone field starts with no value; only its enabled flag depends on
                // requiredFields containing PHONE_NUMBER.
                val hasPhone = requiredFields.contains(DocumentType.PHONE_NUMBER)
                val phone = TextInputState(enabled = hasPhone)
                val iban = TextInputState(enabled = false)
                val hasAddress = requiredFields.contains(DocumentType.ADDRESS)
                // Same rule as the birth date: a non-empty address text gets ErrorLevel.Success,
                // and null or "" gives "" with no level.
                val addressInput = TextInputState(
                    value = addressText ?: "",
                    enabled = hasAddress,
                    validationLevel = if (addressText.isNullOrEmpty()) null else ErrorLevel.Success
                )
                val hasAddress2 = requiredFields.contains(DocumentType.ADDRESS)
                // citySynchronizationError is Success only when the city is non-empty, and null
                // otherwise.
                val addressField = CityZipCodeState(
                    data = address,
                    enabled = hasAddress2,
                    citySynchronizationError = if (address.city.isNullOrEmpty()) null else ErrorLevel.Success
                )
                val hasIdentityDoc2 = requiredFields.contains(DocumentType.IDENTITY_DOCUMENT)
                val identity = IdentityDocumentState(enabled = hasIdentityDoc2)

                // The constructor arguments are positional, so their order must match
                // RepresentativeFormState's parameter order exactly.
                RepresentativeFormState(
                    id,
                    type,
                    false,
                    validatedLastName,
                    validatedFirstName,
                    dob,
                    phone,
                    null,
                    iban,
                    addressInput,
                    addressField,
                    identity,
                    true,
                    false,
                    false
                )
            }
        } else {
            // Without a fresh list, the existing forms are kept and isUpdated becomes the inverse
            // of isSubmitted: after submission it is false, and before it every form is true.
            currentCompanyRepresentatives.representatives.map { rep ->
                rep.copy(isUpdated = !isSubmitted)
            }
        }

        val newCompanyRepresentatives = CompanyRepresentativesState(
            this.isCompany,
            representativeForms
        )

        // For example, a company with isSubmitted = false and isRepresentativeListLoaded = false
        // shows the button; if either flag is true, it is hidden.
        val addRepresentativeVisible = this.isCompany && !isSubmitted && !isRepresentativeListLoaded
        val immutableErrors = Hf0.a_2.v(this.errors)
        val clock = this.viewModel.clock

        // Every field not named in this copy keeps its value from currentState.
        return currentState.copy(
            isLoading = this.isLoading,
            clock = clock,
            firstName = firstNameState,
            lastName = lastNameState,
            birthDate = birthDateState,
            city = cityState,
            postalCode = postalCodeState,
            addressInput = addressStateInner,
            nationality = nationalityState,
            address = addressStateOuter,
            identityDocument = identityDocumentState,
            phoneNumber = phoneNumberStateOuter,
            geoDataState = obfuscatedIbanState,
            bankStatement = bankStatementState,
            companyRepresentatives = newCompanyRepresentatives,
            isAddRepresentativeVisible = addRepresentativeVisible,
            alternativeButtonState = this.isCompany,
            errors = immutableErrors,
            isRepresentativeListLoaded = isRepresentativeListLoaded
        )
    }
}
