/*
 * Holds the step 1 state of the subscription booking flow: the company and contact form inputs
 * with their errors, the salutation and country options, header and hint resources, and the
 * toolbar, previous-step, bottom sheet and bottom bar values required by SubscriptionBookingState.
 * The previousStep field links this state to the one before it. firstInvalidInput reads the
 * inputs' error fields and reduces them to one AnimatedConfigSerializer value, checking them in a
 * fixed order and reporting only the first with an error.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import ZI.AnimatedConfigSerializer
import bJ.Salutation
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState
import kotlinx.parcelize.Parcelize

/**
 * Step 1 view state holding all the fields of the company and contact form.
 */
@Parcelize
internal data class StepOneViewState(
        override val toolbarHeaderTitle: Int,
        val selectedPackageHeader: Int,
        val selectedPackageHit: Int,
        val selectedPackageVolumeHint: Int,
        val companySectionHeader: Int,
        val contactSectionHeader: Int,
        val packageCancellationHint: Int,
        val companyNameInput: InputWithError,
        val streetInput: InputWithError,
        val zipInput: InputWithError,
        val cityInput: InputWithError,
        val countryInput: InputWithError,
        val salutationInput: SalutationInputWithError,
        val firsNameInput: InputWithError,
        val lastNameInput: InputWithError,
        val countryCodeInput: InputWithError,
        val phoneNumberInput: InputWithError,
        val emailInput: InputWithError,
        val productTypes: ProductTypesViewState,
        val salutationOptions: List<Salutation>,
        val countryOptions: CountryOptions,
        val isViewRequestingAllowed: Boolean,
        override val previousStep: SubscriptionBookingState?,
        override val bottomSheetViewState: BottomSheetViewState?,
        override val bottomBarViewState: BottomActionBarViewState?
) : SubscriptionBookingState() {

    /**
     * Retrieves the first invalid input.
     *
     * @return The first invalid input or [AnimatedConfigSerializer.None] if no input has an error or [isViewRequestingAllowed] is false.
     */
    val firstInvalidInput: AnimatedConfigSerializer
        get() {
            // This gate comes before any error check, so while isViewRequestingAllowed is false
            // the result is None even if several inputs carry errors.
            if (!isViewRequestingAllowed) return AnimatedConfigSerializer.None

            // The when takes the first true branch, so the order below sets priority: with errors
            // on both zipInput and emailInput the result is Zip, and Email is reported only once
            // every earlier input has no error.
            return when {
                companyNameInput.error != null -> AnimatedConfigSerializer.CompanyName
                streetInput.error != null -> AnimatedConfigSerializer.Street
                zipInput.error != null -> AnimatedConfigSerializer.Zip
                cityInput.error != null -> AnimatedConfigSerializer.City
                countryInput.error != null -> AnimatedConfigSerializer.Country
                firsNameInput.error != null -> AnimatedConfigSerializer.FirstName
                lastNameInput.error != null -> AnimatedConfigSerializer.LastName
                // Errors on the phone number and on the country code both map to Phone, so an
                // error on the country code alone still yields Phone.
                phoneNumberInput.error != null || countryCodeInput.error != null -> AnimatedConfigSerializer.Phone
                emailInput.error != null -> AnimatedConfigSerializer.Email
                else -> AnimatedConfigSerializer.None
            }
        }
}
