/*
 * Keeps the coordinates screen state in a SavedStateHandle entry and validates the name, email and
 * phone held there. On construction it reads launch arguments from the handle. It then starts a
 * coroutine whose callback writes each produced state under the key that stateLiveData observes.
 * isFormValid checks the latest state against two regexes and the phone checker.
 * updateContinueButtonState stores a copy whose button state follows that result, so it only works
 * once a state has been written.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import address.TenantProfileAlreadyProvidedAddressRepository
import androidx.core.util.PatternsCompat
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tenantprofile.CoordinatesSubmitCoroutine
import app.phone.country.Country
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.ContinueButtonState
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import javax.inject.Inject
import kotlinx.coroutines.launch
import phonenumberchecker.PhoneNumberChecker
import phonenumbertype.PhoneNumberType
import tenantprofilecreation.TenantProfileCreationRepository

internal class TenantProfileCoordinatesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tenantProfileRepository: TenantProfileCreationRepository,
    private val addressRepository: TenantProfileAlreadyProvidedAddressRepository,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val defaultCountry: Country
) : ViewModel() {

    private val savedStateHandle = savedStateHandle
    /**
     * Backed by the same key that init and updateContinueButtonState write through the handle, so
     * those writes appear here and the value is kept in saved state.
     */
    private val stateLiveData: MutableLiveData<TenantProfileCoordinatesState> =
        savedStateHandle.getLiveData("saved_state:coordinates")

    init {
        // The editing flag is negated, so a true "is_editing" argument makes isCreation false.
        val isCreation = !savedStateHandle.requireBoolean("bundle:is_editing")
        val isAfterDeletion = savedStateHandle.requireBoolean("bundle:is_after_deletion")
        val origin = savedStateHandle.requireParcelable<Origin>("bundle:key_origin")
        // The conversation and sub-category ids are optional; get returns null when a key is
        // absent.
        val recipientConversationId =
            savedStateHandle.get<String>("bundle:recipient_conversation_id")
        val subCategoryId = savedStateHandle.get<String>("bundle:sub_category_id")

        val existingRentalProfile = savedStateHandle.get<RentalProfile>("bundle:existing_rental_profile")
        viewModelScope.launch {
            CoordinatesSubmitCoroutine(
                tenantProfileRepository = tenantProfileRepository,
                addressRepository = addressRepository,
                isCreation = isCreation,
                isAfterDeletion = isAfterDeletion,
                origin = origin,
                subCategoryId = subCategoryId,
                existingRentalProfile = existingRentalProfile,
                recipientConversationId = recipientConversationId
            ).execute { savedStateHandle["saved_state:coordinates"] = it }
        }
    }

    /**
     * The checks run left to right and stop at the first failure, so the phone checker runs only
     * for a non-blank number. With no state stored, the result is false.
     */
    fun isFormValid(): Boolean {
        stateLiveData.value?.apply {
            if (!currentName.isBlank() &&
                currentName.matches(NAME_PATTERN) &&
                !currentEmail.isBlank() &&
                currentEmail.matches(EMAIL_PATTERN) &&
                !currentPhoneNumber.isBlank() &&
                isPhoneNumberValid(currentPhoneNumber)
            ) {
                return true
            }
        }
        return false
    }

    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val countryIso = defaultCountry.countryCode.code
        // The list is turned into an array so that the spread operator can pass both types as
        // varargs.
        val countryNumbers = listOf(PhoneNumberType.FIXED_LINE, PhoneNumberType.MOBILE).toTypedArray()
        val phoneNumberIsValid: Boolean = phoneNumberChecker.isPhoneNumberOfType(
            phoneNumber,
            countryIso,
            *countryNumbers
        )
        return phoneNumberIsValid
    }

    fun updateContinueButtonState() {
        // If no state is stored yet, both branches give null, and null is written back under the
        // key.
        savedStateHandle["saved_state:coordinates"] = if (isFormValid()) {
            stateLiveData.value?.copy(continueButtonState = ContinueButtonState.Enabled)
        } else {
            stateLiveData.value?.copy(continueButtonState = ContinueButtonState.Disabled)
        }
    }

    private companion object {
        // 2 to 100 characters, no digits and none of the listed symbols
        private val NAME_PATTERN = Regex("^([^?!/|\\\\\\[\\]{}()+=~`#\$\u20ac%^&*.;:@\"<>\\d]){2,100}\$")
        @Suppress("MaxLineLength")
        private val EMAIL_PATTERN = PatternsCompat.EMAIL_ADDRESS.toRegex()
    }
}
