/*
 * Holds and validates the name, email and phone fields of a rental profile form, then emits a
 * navigation event carrying the resulting profile. The constructor reads navigation arguments from
 * the SavedStateHandle, picks one of four form modes and stores a single
 * TenantProfileCoordinatesState under SAVED_STATE_COORDINATES. Every handler writes a new copy of
 * that state back to the handle, which republishes it through coordinatesState. Each field handler
 * ends by recomputing the continue button state, and the screen must acknowledge one-shot events
 * through the two consumed callbacks so they are not replayed.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import androidx.annotation.VisibleForTesting
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.areacode.DefaultCountry
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.valtavo.GetConsentUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ValtaVoCreateProfileCoordinatesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getConsentUserUseCase: GetConsentUserUseCase,
    private val valtaVoTracker: ValtaVoTracker,
    private val phoneNumberChecker: PhoneNumberChecker,
    @DefaultCountry
    private val defaultCountry: Country,
) : ViewModel() {

    /**
     * Backed by the handle, so after process recreation this already holds the last saved state
     * before init runs; init relies on that to keep restored field values.
     */
    val coordinatesState: LiveData<TenantProfileCoordinatesState> =
        savedStateHandle.getLiveData(SAVED_STATE_COORDINATES)

    init {
        // requireBoolean and requireParcelable are expected to fail when their argument is absent,
        // so these two keys must be passed, while the other three are optional.
        val isEditing = savedStateHandle.requireBoolean("bundle:is_editing")
        val isCreation = isEditing.not()
        val origin: Origin = savedStateHandle.requireParcelable("bundle:key_origin")
        val conversationId: String? = savedStateHandle["bundle:recipient_conversation_id"]
        val categoryId = savedStateHandle.get<String?>("bundle:sub_category_id")
        val existingProfile: RentalProfile? = savedStateHandle.get("bundle:existing_rental_profile")

        // The consenting user may be null; the creation branches then fall back to empty strings
        // for name, email and phone.
        val consentingUser = getConsentUserUseCase()

        // Branches are tried in order: a new profile replying to an ad, then creation with an
        // existing profile, then plain creation, then editing. For example, creation with origin
        // POST_AD_REPLY and a non-null existingProfile skips the first branch and lands in the
        // second.
        val initialCoordinatesState = when {
            isCreation && origin == Origin.POST_AD_REPLY && existingProfile == null -> {
                TenantProfileCoordinatesState(
                    origin = origin,
                    coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState(
                        event = conversationId?.let {
                            // A conversation id marks the reply as coming from messaging; without
                            // one the event falls back to the email variant.
                            TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent.FromMessaging(
                                recipientConversationId = it
                            )
                        }
                            ?: TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent.FromEmail
                    ),
                    currentName = coordinatesState.value?.currentName ?: consentingUser?.name.orEmpty(),
                    currentEmail = coordinatesState.value?.currentEmail ?: consentingUser?.email.orEmpty(),
                    currentPhoneNumber = coordinatesState.value?.currentPhoneNumber ?: consentingUser?.phone.orEmpty(),
                    subCategoryId = categoryId,
                )
            }
            // Reached by any creation that supplies an existing profile, whatever the origin, so
            // its contact fields prefill the form.
            isCreation && existingProfile != null -> {
                TenantProfileCoordinatesState(
                    origin = origin,
                    coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.CreationUpdateCoordinatesFormState(
                        rentalProfile = existingProfile,
                    ),
                    currentName = coordinatesState.value?.currentName ?: existingProfile.name,
                    currentEmail = coordinatesState.value?.currentEmail ?: existingProfile.email,
                    currentPhoneNumber = coordinatesState.value?.currentPhoneNumber ?: existingProfile.phone,
                    subCategoryId = categoryId,
                )
            }
            // Creation without a profile and from an origin other than POST_AD_REPLY.
            isCreation -> TenantProfileCoordinatesState(
                origin = origin,
                coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState,
                currentName = coordinatesState.value?.currentName ?: consentingUser?.name.orEmpty(),
                currentEmail = coordinatesState.value?.currentEmail ?: consentingUser?.email.orEmpty(),
                currentPhoneNumber = coordinatesState.value?.currentPhoneNumber ?: consentingUser?.phone.orEmpty(),
                subCategoryId = categoryId,
            )
            else -> TenantProfileCoordinatesState(
                origin = origin,
                coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState(
                    rentalProfile = requireNotNull(existingProfile),
                ),
                currentName = coordinatesState.value?.currentName ?: requireNotNull(existingProfile).name,
                currentEmail = coordinatesState.value?.currentEmail ?: requireNotNull(existingProfile).email,
                currentPhoneNumber = coordinatesState.value?.currentPhoneNumber ?: requireNotNull(existingProfile).phone,
                subCategoryId = categoryId,
            )
        }

        // Overwrites any restored state, but the restored current values were already carried over
        // through the elvis fallbacks above.
        savedStateHandle[SAVED_STATE_COORDINATES] = initialCoordinatesState

        // Must run after the initial state is stored, because it reads coordinatesState to decide
        // whether the button starts enabled.
        updateContinueButtonState()
        trackDisplay(isEditing = isEditing, subCategoryId = categoryId, origin = origin)
    }

    /**
     * Sends the display event on viewModelScope; a null sub-category is reported as the real
     * estate for-rent category.
     */
    fun trackDisplay(isEditing: Boolean, subCategoryId: String?, origin: Origin) {
        viewModelScope.launch {
            valtaVoTracker.trackRentalProfileCreationCoordinateStep(
                isEditing = isEditing,
                origin = origin,
                categoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString(),
            )
        }
    }

    /**
     * Replaces a pending post-reply event with None so the screen acts on it once; in any other
     * form mode the call does nothing.
     */
    fun onPostZalroRenEventHasBeenConsumed() {
        if (coordinatesState.value?.coordinatesFormState !is TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState) return
        savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
            coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState(
                event = TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent.None
            )
        )
    }

    /**
     * Input longer than NAME_MAX_LENGTH is dropped, leaving the previous name and field state
     * untouched.
     */
    fun onNameUpdated(name: String) {
        if (name.length > NAME_MAX_LENGTH) return
        // The value is stored first, and each later copy reads coordinatesState.value again, so
        // each write builds on the previous one rather than on a stale snapshot.
        savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
            currentName = name,
        )
        // Checks run in order: "" gives Empty, "A" gives TooShort, "Jo3" gives InvalidFormat
        // because of the digit, and "Jo" gives Default.
        when {
            name.isEmpty() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                nameFieldState = TenantProfileCoordinatesState.NameFieldState.Empty,
            )

            name.length < NAME_MIN_LENGTH -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                nameFieldState = TenantProfileCoordinatesState.NameFieldState.TooShort,
            )

            NAME_REGEX.matches(name).not() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                nameFieldState = TenantProfileCoordinatesState.NameFieldState.InvalidFormat,
            )

            else -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                nameFieldState = TenantProfileCoordinatesState.NameFieldState.Default,
            )
        }
        // The button state is recomputed from the stored values, not from the field state set
        // above.
        updateContinueButtonState()
    }

    /**
     * Emails have no length cap; "" gives Empty and "a@b" gives InvalidFormat unless the platform
     * email pattern accepts it.
     */
    fun onEmailUpdated(email: String) {
        savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
            currentEmail = email,
        )
        when {
            email.isEmpty() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                emailFieldState = TenantProfileCoordinatesState.EmailFieldState.Empty,
            )

            EMAIL_REGEX.matches(email).not() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                emailFieldState = TenantProfileCoordinatesState.EmailFieldState.InvalidFormat,
            )

            else -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                emailFieldState = TenantProfileCoordinatesState.EmailFieldState.Default,
            )
        }
        updateContinueButtonState()
    }

    /**
     * Input longer than PHONE_NUMBER_MAX_LENGTH, here 10 characters, is ignored and the previous
     * number stays.
     */
    fun onPhoneNumberUpdated(phoneNumber: String) {
        if (phoneNumber.length > PHONE_NUMBER_MAX_LENGTH) return
        savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
            currentPhoneNumber = phoneNumber,
        )
        when {
            phoneNumber.isEmpty() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                phoneFieldState = TenantProfileCoordinatesState.PhoneFieldState.Empty,
            )

            isPhoneNumberValid(phoneNumber).not() -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                phoneFieldState = TenantProfileCoordinatesState.PhoneFieldState.InvalidFormat,
            )

            else -> savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
                phoneFieldState = TenantProfileCoordinatesState.PhoneFieldState.Default,
            )
        }
        updateContinueButtonState()
    }

    /**
     * Accepts a number only if the checker finds it valid for the injected default country as
     * either a fixed line or a mobile number.
     */
    private fun isPhoneNumberValid(phoneNumber: String): Boolean = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
        phoneNumber = phoneNumber,
        countryIso = defaultCountry.countryCode.code,
        phoneNumberType = arrayOf(
            PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
            PhoneNumberUtil.PhoneNumberType.MOBILE,
        ),
    )

    /**
     * Copies the current state with Enabled or Disabled; if no state exists yet the copy is null
     * and null is written back.
     */
    @VisibleForTesting
    internal fun updateContinueButtonState() {
        val newContinueButtonState = if (areCurrentFieldsValueValid()) {
            coordinatesState.value?.copy(
                continueButtonState = TenantProfileCoordinatesState.ContinueButtonState.Enabled,
            )
        } else {
            coordinatesState.value?.copy(
                continueButtonState = TenantProfileCoordinatesState.ContinueButtonState.Disabled,
            )
        }
        savedStateHandle[SAVED_STATE_COORDINATES] = newContinueButtonState
    }

    /**
     * Recomputes every rule from the stored values instead of reading the field states. The
     * minimum name length is enforced here only through NAME_REGEX, which needs at least two
     * characters. Returns false when no state is stored.
     */
    fun areCurrentFieldsValueValid(): Boolean = coordinatesState.value?.run {
        currentName.isNotBlank() &&
            NAME_REGEX.matches(currentName) &&
            currentEmail.isNotBlank() &&
            EMAIL_REGEX.matches(currentEmail) &&
            currentPhoneNumber.isNotBlank() &&
            isPhoneNumberValid(currentPhoneNumber)
    } ?: false

    /**
     * Does nothing when the fields are invalid, so a stale enabled button cannot produce
     * navigation.
     */
    fun onContinueButtonClicked() {
        val state = coordinatesState.value ?: return
        if (areCurrentFieldsValueValid()) {
            // Both creation modes without a profile build a fresh profile; the two modes with a
            // profile copy it with the new contact data. Only editing sets skipDocuments to true.
            val navigationEvent = when (state.coordinatesFormState) {
                TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState,
                is TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState,
                ->
                    TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                        updatedRentalProfile = createRentalProfile(state),
                        skipDocuments = false,
                        categoryId = state.subCategoryId,
                        origin = state.origin,
                    )

                is TenantProfileCoordinatesState.CoordinatesFormState.CreationUpdateCoordinatesFormState ->
                    TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                        updatedRentalProfile = updateExistingProfile(
                            rentalProfile = state.coordinatesFormState.rentalProfile,
                            name = state.currentName,
                            email = state.currentEmail,
                            phoneNumber = state.currentPhoneNumber,
                        ),
                        skipDocuments = false,
                        categoryId = state.subCategoryId,
                        origin = state.origin,
                    )

                is TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState ->
                    TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                        updatedRentalProfile = updateExistingProfile(
                            rentalProfile = state.coordinatesFormState.rentalProfile,
                            name = state.currentName,
                            email = state.currentEmail,
                            phoneNumber = state.currentPhoneNumber,
                        ),
                        skipDocuments = true,
                        categoryId = state.subCategoryId,
                        origin = state.origin,
                    )
            }
            // Writes the event into the state copy taken at the start of this call; the screen
            // must then call onNavigationEventHasBeenConsumed.
            savedStateHandle[SAVED_STATE_COORDINATES] = state.copy(
                navigationEvent = navigationEvent,
            )
        }
    }

    /**
     * Resets the event to None so that a new observer, for example after a configuration change,
     * does not navigate again.
     */
    fun onNavigationEventHasBeenConsumed() {
        savedStateHandle[SAVED_STATE_COORDINATES] = coordinatesState.value?.copy(
            navigationEvent = TenantProfileCoordinatesState.NavigationEvent.None,
        )
    }

    /**
     * Builds a starting profile around the form values with one tenant that has no professional
     * status and an empty mutable list, no guarantors, no warranty, one person and no children, so
     * peopleCount matches the single tenant.
     */
    fun createRentalProfile(state: TenantProfileCoordinatesState): RentalProfile = RentalProfile(
        name = state.currentName,
        email = state.currentEmail,
        phone = state.currentPhoneNumber,
        tenants = listOf(
            Tenant(
                null,
                ProfessionalStatus.NO_PROFESSIONAL_STATUS,
                mutableListOf(),
            ),
        ),
        guarantors = emptyList(),
        warranty = Warranty.NONE,
        peopleCount = 1,
        childrenCount = 0,
    )

    /**
     * Only the three contact fields change; tenants, guarantors and the other fields come
     * unchanged from the passed profile.
     */
    fun updateExistingProfile(rentalProfile: RentalProfile, name: String, email: String, phoneNumber: String): RentalProfile = rentalProfile.copy(
        name = name,
        email = email,
        phone = phoneNumber,
    )

    companion object {
        // The single handle key under which the whole screen state is stored and observed.
        const val SAVED_STATE_COORDINATES = "saved_state:coordinates"
        const val NAME_MAX_LENGTH: Int = 50
        const val NAME_MIN_LENGTH: Int = 2
        // Compared with the raw input length, so any spaces or other separators count toward the
        // 10 characters.
        const val PHONE_NUMBER_MAX_LENGTH: Int = 10

        // Rejects digits and most punctuation or symbols
        private val NAME_REGEX = Regex("^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>\\d]){2,100}\$")
        // Converts the platform email pattern into a Kotlin Regex so that matches tests the whole
        // string.
        private val EMAIL_REGEX = PatternsCompat.EMAIL_ADDRESS.toRegex()
    }
}
