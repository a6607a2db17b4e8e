/*
 * Fills the KYC form state from three sources: a requirements outcome, the backend personal data
 * and up to three background loads run by FormDataLoader in the caller's scope. The prefilled-data
 * and document loads start first, so they run while requirements and personal data are fetched.
 * The IBAN load starts only when requirements report one. After both outcomes succeed, the loads
 * are awaited, the required fields become per-section flags, backend values are merged with
 * prefilled ones and a single KycFormStateUpdate is applied. Either failure updates uiState
 * directly to stop loading.
 */
package app.coroutines12

import app.kyc.analytics.FormDisplay
import featureflags.FeatureFlags
import format.DateFormatter
import fr.ixvator.kyc.presentation.KycFormViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.kyc4.PaymentMode
import payment.PrefilledPersonalData
import requirements.RequiredField
import tabtracking.NavigationTabTracking

/** Loads the KYC requirements and the personal data, then fills the form state. */
class KycLoadCoroutine2(
    private val viewModel: KycFormViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The loads started here must finish, or fail, in this scope; the awaits below suspend until
     * their results are ready.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Selector 2 yields the prefilled personal data, which is cast to PrefilledPersonalData
        // when awaited.
        val prefilledDataDeferred = scope.async(block = FormDataLoader(viewModel, null, 2))
        // Selector 1 yields the document list, which is cast to List<*> when awaited.
        val documentsDeferred = scope.async(block = FormDataLoader(viewModel, null, 1))
        // Only a Success outcome goes on to the personal-data fetch; its value supplies hasIban
        // and requiredFields.
        when (val requirementsResult = viewModel.requirementsProvider.q()) {
            is Success -> {
                val requirements = requirementsResult.value
                // A null hasIban counts as false; it is stored before the tracking event reads it.
                viewModel.hasIban = requirements.hasIban ?: false
                when (viewModel.kycType) {
                    // Only Escrow sends a FormDisplay event, with the caller tab and the IBAN
                    // flag; Auto sends nothing.
                    PaymentMode.Escrow -> viewModel.tracker.track(
                        FormDisplay(NavigationTabTracking.toTrackingValue(viewModel.caller), viewModel.hasIban)
                    )
                    PaymentMode.Auto -> Unit
                }
                // The existing IBAN is only fetched when one is already registered
                val ibanDeferred = if (requirements.hasIban == true) {
                    // Selector 0 yields the existing IBAN, cast to String? when awaited.
                    scope.async(block = FormDataLoader(viewModel, null, 0))
                } else {
                    null
                }
                // The IBAN load is already running, so it overlaps with this fetch.
                when (val personalDataResult = viewModel.compositeGateway.getPersonalData()) {
                    is Success -> {
                        val personalData = personalDataResult.value
                        val requiredFields = requirements.requiredFields
                        val isPro = viewModel.getUser().isPro
                        // With no IBAN load, existingIban is null; a result of another type would
                        // throw on the cast.
                        val existingIban = ibanDeferred?.await() as String?
                        val ibanProvided = requirements.hasIban ?: false
                        val prefilledData = prefilledDataDeferred.await() as PrefilledPersonalData
                        val documents = documentsDeferred.await() as List<*>

                        val needsName = requiredFields.contains(RequiredField.PERSONAL_NAME)
                        val needsDateOfBirth = requiredFields.contains(RequiredField.DATE_OF_BIRTH)
                        val needsAddress = requiredFields.contains(RequiredField.ADDRESS)
                        val needsIdentityDocument = requiredFields.contains(RequiredField.IDENTITY_DOCUMENT)
                        // Example: with IBAN required and hasIban false, needsIban is true and
                        // showsExistingIban false; with hasIban true but an empty existing IBAN,
                        // both are false.
                        val needsIban = requiredFields.contains(RequiredField.IBAN) && !ibanProvided
                        val showsExistingIban = requiredFields.contains(RequiredField.IBAN) && ibanProvided &&
                            !existingIban.isNullOrEmpty()
                        val needsBankStatement = requiredFields.contains(RequiredField.BANK_STATEMENT)
                        val needsPhoneNumber = requiredFields.contains(RequiredField.PHONE_NUMBER)
                        val needsBusinessRegistrationNumber =
                            requiredFields.contains(RequiredField.BUSINESS_REGISTRATION_NUMBER)
                        // The tax ID section needs both the required field and the enabled feature
                        // flag.
                        val needsBusinessTaxId = requiredFields.contains(RequiredField.BUSINESS_TAX_ID) &&
                            FeatureFlags.businessTaxId.isEnabled()
                        // Either shareholders or signatories turns on the shareholders section.
                        val needsShareholders = requiredFields.contains(RequiredField.SHAREHOLDERS) ||
                            requiredFields.contains(RequiredField.SIGNATORIES)

                        // Backend values win; non-empty prefilled values are the fallback
                        val firstName = personalData.firstName ?: prefilledData.firstName?.takeIf { it.isNotEmpty() }
                        val lastName = personalData.lastName ?: prefilledData.lastName?.takeIf { it.isNotEmpty() }
                        val address = personalData.address ?: prefilledData.address?.takeIf { it.isNotEmpty() }
                        // Unlike the other fields, an empty prefilled cityZipCode is passed
                        // through unchanged.
                        val cityZipCode = personalData.cityZipCode ?: prefilledData.cityZipCode
                        // The birth date comes only from prefilled data; a non-empty value is
                        // reformatted with "/" as separator.
                        val birthDate = prefilledData.birthDate
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { DateFormatter.format(it, "/") }
                        val isVerified = prefilledData.isVerified
                        // This is true only when the backend shareholder list has at least one
                        // entry.
                        val hasShareholders = personalData.shareholders.isNotEmpty()

                        // The arguments are positional, so their order must match
                        // KycFormStateUpdate's parameters.
                        viewModel.updateState(
                            viewModel.uiState,
                            KycFormStateUpdate(
                                firstName,
                                needsName,
                                lastName,
                                birthDate,
                                needsDateOfBirth,
                                address,
                                needsAddress,
                                cityZipCode,
                                needsIdentityDocument,
                                needsIban,
                                existingIban,
                                showsExistingIban,
                                needsBankStatement,
                                needsPhoneNumber,
                                needsBusinessRegistrationNumber,
                                needsBusinessTaxId,
                                needsShareholders,
                                hasShareholders,
                                personalData,
                                isVerified,
                                documents,
                                viewModel,
                                isPro,
                            ),
                        )
                    }
                    is Failure -> viewModel.uiState.update {
                        // A personal-data failure disables submit, clears any error and ends
                        // loading.
                        it.copy(isSubmitEnabled = false, error = null, isLoading = false)
                    }
                }
            }
            is Failure -> viewModel.uiState.update {
                // A requirements failure keeps submit enabled per the current state and stops
                // loading.
                it.copy(isSubmitEnabled = viewModel.computeSubmitEnabled(it), error = null, isLoading = false)
            }
        }
    }
}
