/*
 * Backs the cash purchase contact form. Names, email and phone live in SavedStateHandle flows,
 * seeded from contact details passed in the same handle, and each field has a parallel validity
 * flow. Restored values win over the seeds, because getStateFlow uses its default only when the
 * key is absent. Form validity is computed once at construction and sent with the display tracking
 * event from init, and submission state lives in two flows.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import chars.isAllowedNameSymbol

import dagger.hilt.android.lifecycle.HiltViewModel

import emailvalidation.EmailValidator

import estimationtracking.SynoZoTracker

import fr.ixvator.features.synozo.ui.entities.CashPurchaseContactDetails

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

import namevalidation.NameValidity
import namevalidation.isNameValid

import navigation.NavigationHelper

import phoneformat.PhoneLineType

import phonenumber.PhoneNumberChecker

import regions.Region

@HiltViewModel
internal class SynoZoCashPurchaseCoordinateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val emailValidator: EmailValidator,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val navigationHelper: NavigationHelper,
    private val tracker: SynoZoTracker,
) : ViewModel() {

    val countryId: Int = Region.French.code

    /**
     * Missing arguments fall back to empty strings rather than failing.
     */
    val cashPurchaseCategory: String = savedStateHandle["cash_purchase_category"] ?: ""
    val entryPoint: String = savedStateHandle["entry_point"] ?: ""
    /**
     * Read from the handle on every access, not cached.
     */
    private val cashPurchaseContactDetails: CashPurchaseContactDetails?
        get() = savedStateHandle["cash_purchase_contact_details"]

    val lastName = savedStateHandle.getStateFlow("saved_state:last_name", cashPurchaseContactDetails?.lastName ?: "")
    val firstName = savedStateHandle.getStateFlow("saved_state:first_name", cashPurchaseContactDetails?.firstName ?: "")
    val email = savedStateHandle.getStateFlow("saved_state:email", cashPurchaseContactDetails?.email ?: "")
    /**
     * The seeded phone is normalized and kept only if it is a valid fixed-line or mobile number
     * for countryId. Otherwise the field starts empty.
     */
    val phone = savedStateHandle.getStateFlow(
        "saved_state:phone",
        (cashPurchaseContactDetails?.phone ?: "")
            .normalizePhone()
            .takeIf { phone ->
                phoneNumberChecker.isValid(
                    phone,
                    countryId,
                    PhoneLineType.FIXED_LINE,
                    PhoneLineType.MOBILE
                )
            } ?: "",
    )

    val submitResult = MutableStateFlow<Any?>(null)
    val submitting = MutableStateFlow(false)
    val isSubmitting = submitting.asStateFlow()

    /**
     * A getter, so it reflects the current field values on each read. All four checks must pass.
     */
    private val isFormValid: Boolean
        get() = lastName.value.isNameValid() == NameValidity.VALID &&
            firstName.value.isNameValid() == NameValidity.VALID &&
            emailValidator(email.value) &&
            isPhoneValid

    // Form validity as it was when the screen was created, reported on display.
    val initialFormValid: Boolean = isFormValid

    /**
     * Each validity flow keeps a restored state if one is present. Otherwise it is derived from
     * the field's value at construction, and it does not follow later edits by itself.
     */
    val lastNameValidity =
        savedStateHandle.getStateFlow(
            "saved_state:last_name_state",
            lastName.value.toNameState(),
        )
    val firstNameValidity =
        savedStateHandle.getStateFlow(
            "saved_state:first_name_state",
            firstName.value.toNameState(),
        )
    val emailValidity =
        savedStateHandle.getStateFlow(
            "saved_state:email_state",
            if (emailValidator(email.value)) EmailState.Valid else EmailState.Invalid,
        )

    val phoneValidity =
        savedStateHandle.getStateFlow(
            "saved_state:phone_state",
            when {
                // Checked first: a blank phone fails isPhoneValid and falls through to Empty, so
                // Invalid means non-blank but rejected.
                isPhoneValid -> PhoneState.Valid
                phone.value.isBlank() -> PhoneState.Empty
                else -> PhoneState.Invalid
            },
        )

    // Turns a "00" prefix into "0" and prefixes nine-digit numbers with "0".
    private fun String.normalizePhone(): String {
        // Examples: "0033612345678" becomes "033612345678" and "612345678" becomes "0612345678".
        // "6 12 34 56 78" also counts nine characters once spaces are dropped, so it becomes "06
        // 12 34 56 78".
        return when {
            startsWith("00") -> replaceFirst("00", "0")
            replace(" ", "").length == 9 && !startsWith("0") -> "0$this"
            else -> this
        }
    }

    private val isPhoneValid: Boolean
        get() = phone.value.isNotBlank() &&
            phoneNumberChecker.isValid(
                phone.value,
                countryId,
                PhoneLineType.FIXED_LINE,
                PhoneLineType.MOBILE
            )

    /**
     * Runs after every property above is initialized, so initialFormValid is already set when it
     * is tracked.
     */
    init {
        tracker.trackDisplay(
            "mobility_lbc-cash_purchase_funnel-contact_details_display",
            cashPurchaseCategory,
            "contact_details",
            entryPoint,
            initialFormValid,
        )
    }

    /**
     * Parcelable so that the states can be stored in SavedStateHandle.
     */
    @Parcelize
    sealed class NameState : Parcelable {
        object Empty : NameState()
        object Valid : NameState()
        object Invalid : NameState()
        object TooLong : NameState()
    }

    @Parcelize
    sealed class EmailState : Parcelable {
        object Valid : EmailState()
        object Invalid : EmailState()
    }

    @Parcelize
    sealed class PhoneState : Parcelable {
        object Empty : PhoneState()
        object Valid : PhoneState()
        object Invalid : PhoneState()
    }

    companion object {

        /**
         * Keeps letters, hyphens and allowed name symbols. Null input returns null, and a string
         * with no allowed characters becomes empty.
         */
        fun String?.filterNameCharacters(): String? {
            val filteredString = this?.filter { it.isLetter() || it.isAllowedNameSymbol() || it.isHyphen() }
            return filteredString
        }

        private fun Char.isHyphen(): Boolean {
            return this.toString() == "-"
        }

        /**
         * Maps each NameValidity value one-to-one onto a NameState.
         */
        private fun String.toNameState(): NameState {
            return when (this.isNameValid()) {
                NameValidity.VALID -> NameState.Valid
                NameValidity.TOO_LONG -> NameState.TooLong
                NameValidity.EMPTY -> NameState.Empty
                NameValidity.INVALID -> NameState.Invalid
            }
        }
    }
}
