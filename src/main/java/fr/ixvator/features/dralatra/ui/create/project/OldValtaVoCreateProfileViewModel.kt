/*
 * Backs one step of rental profile creation or editing: a presentation, a moving-in date, a lease
 * term and four professional fields of the main tenant. Every value is kept in the
 * SavedStateHandle, so the form survives process death. onInit seeds the form from a
 * RentalProfile, and each field handler stores its new value and then recomputes the continue
 * button flags. onContinueClicked writes the form back into a copy of the profile and emits the
 * navigation event to the preview. trackDisplay reports the step to the tracker for the current
 * user.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.VisibleForTesting

/**
 * Hilt builds this view model and supplies the SavedStateHandle, the user use case and the tracker
 * through the constructor.
 */
@HiltViewModel
class OldValtaVoCreateProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: GetUserUseCase,
    private val valtaVoTracker: ValtaVoTracker
) : ViewModel() {

    companion object {

        /**
         * An inclusive limit, applied only to profession, society, business sector and education.
         * A 100-character value is valid, while a 101-character one marks its field InvalidFormat
         * and disables continue. The presentation is never length-checked.
         */
        const val MAX_PROFESSIONAL_FIELDS_LENGTH = 100

        @VisibleForTesting
        const val SAVED_STATE_PRESENTATION = "saved_state:presentation"

        /**
         * These keys back _movingDate and _leaseTerm, so writing the handle under them in onInit
         * also updates those LiveData.
         */
        const val SAVED_STATE_MOVING_DATE = "saved_state:moving_date"
        const val SAVED_STATE_LEASE_TERM = "saved_state:lease_term"

        @VisibleForTesting
        const val SAVED_STATE_PROFESSION = "saved_state:profession"

        @VisibleForTesting
        const val SAVED_STATE_SOCIETY = "saved_state:society"

        /**
         * Only the onXUpdated handlers write these field state keys; the matching public LiveData
         * read from them.
         */
        const val SAVED_STATE_PROFESSION_FIELD_STATE = "saved_state:profession_field_state"
        const val SAVED_STATE_SOCIETY_FIELD_STATE = "saved_state:society_field_state"

        @VisibleForTesting
        const val SAVED_STATE_BUSINESS_SECTOR = "saved_state:business_sector"
        const val SAVED_STATE_BUSINESS_SECTOR_FIELD_STATE = "saved_state:business_sector_field_state"

        @VisibleForTesting
        const val SAVED_STATE_EDUCATION = "saved_state:education"

        const val SAVED_STATE_EDUCATION_FIELD_STATE = "saved_state:education_field_state"


        @VisibleForTesting
        const val SAVED_STATE_CONTINUE_BUTTON_NEED_UPDATE = "saved_state:continue_button_need_update"

        @VisibleForTesting
        const val SAVED_STATE_CONTINUE_BUTTON = "saved_state:continue_button"
    }

    /**
     * It is the continue's button state.
     * It prevents the button from being displayed before the first user action.
     */
    private val _continueButtonNeedUpdate = savedStateHandle.getLiveData<Boolean>(SAVED_STATE_CONTINUE_BUTTON_NEED_UPDATE)
    /**
     * This has no initial value, so it stays null until the first call to
     * updateContinueButtonNeedChange.
     */
    val continueButtonNeedUpdate: LiveData<Boolean> = _continueButtonNeedUpdate

    /**
     * It represents the continue's button state. It can be enabled/disabled because of the
     * fields state.
     */
    private val _continueButtonState = savedStateHandle.getLiveData<ContinueButtonState>(SAVED_STATE_CONTINUE_BUTTON, ContinueButtonState.Enabled)
    val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    /**
     * The getter returns "" when nothing is saved. Unlike the dates, the presentation is a plain
     * property, not a LiveData.
     */
    var presentation: String
        get() = savedStateHandle[SAVED_STATE_PRESENTATION] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_PRESENTATION] = value
        }

    /**
     * There is no default here. The value stays null until onInit finds a date or the user selects
     * one, and null counts as an unfilled field.
     */
    private val _movingDate = savedStateHandle.getLiveData<MovingInDate>(SAVED_STATE_MOVING_DATE)
    val movingDate: LiveData<MovingInDate> = _movingDate

    private val _leaseTerm = savedStateHandle.getLiveData<LeaseTerm>(SAVED_STATE_LEASE_TERM)
    val leaseTerm: LiveData<LeaseTerm> = _leaseTerm

    /**
     * This event is not kept in the SavedStateHandle, unlike every other piece of state here.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * The setters only store the value; the length check and the button flags are computed by the
     * onXUpdated handlers.
     */
    var profession: String
        get() = savedStateHandle[SAVED_STATE_PROFESSION] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_PROFESSION] = value
        }

    var society: String
        get() = savedStateHandle[SAVED_STATE_SOCIETY] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_SOCIETY] = value
        }

    var businessSector: String
        get() = savedStateHandle[SAVED_STATE_BUSINESS_SECTOR] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_BUSINESS_SECTOR] = value
        }

    var education: String
        get() = savedStateHandle[SAVED_STATE_EDUCATION] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_EDUCATION] = value
        }

    /**
     * Each field state starts as Default. onInit assigns values through the setters, so a restored
     * value over 100 chars still shows Default here even though continue becomes Disabled.
     */
    val professionFieldState: LiveData<FieldState> = savedStateHandle.getLiveData<FieldState>(SAVED_STATE_PROFESSION_FIELD_STATE, FieldState.Default)
    val societyFieldState: LiveData<FieldState> = savedStateHandle.getLiveData<FieldState>(SAVED_STATE_SOCIETY_FIELD_STATE, FieldState.Default)
    val businessSectorFieldState: LiveData<FieldState> = savedStateHandle.getLiveData<FieldState>(SAVED_STATE_BUSINESS_SECTOR_FIELD_STATE, FieldState.Default)
    val educationFieldState: LiveData<FieldState> = savedStateHandle.getLiveData<FieldState>(SAVED_STATE_EDUCATION_FIELD_STATE, FieldState.Default)

    /**
     * Only non-null profile values are written. Null ones leave whatever the handle already holds,
     * and a second call replaces saved edits with the profile's non-null values.
     */
    fun onInit(rentalProfile: RentalProfile) {
        rentalProfile.presentation?.let {
            presentation = it
        }
        rentalProfile.movingInDate?.let { savedStateHandle[SAVED_STATE_MOVING_DATE] = it }
        rentalProfile.leaseTerm?.let { savedStateHandle[SAVED_STATE_LEASE_TERM] = it }
        // first() throws on an empty tenant list, so the profile needs at least one tenant. Index
        // 0 is treated as the main tenant, matching onContinueClicked.
        val mainTenant = rentalProfile.tenants.first()
        mainTenant.profession?.let {
            profession = it
        }

        mainTenant.company?.let {
            society = it
        }

        mainTenant.businessSector?.let {
            businessSector = it
        }

        mainTenant.education?.let {
            education = it
        }

        // Both updates must run here because the setters used above recompute neither flag.
        updateContinueButtonNeedChange()
        updateContinueButtonState()
    }

    /**
     * The user is read at call time. With no subCategoryId, the category falls back to
     * CategoryId.RealEstate.ForRent as a string.
     */
    fun trackDisplay(isEditing: Boolean, subCategoryId: String?, origin: Origin) {
        valtaVoTracker.trackCreateRentalProfileStep(
            dralaTra = userUseCase(),
            isEdit = isEditing,
            origin = origin,
            category = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }

    /**
     * The presentation, moving date and lease term handlers only refresh the "filled" flag, since
     * none of these values is length-checked.
     */
    fun onPresentationUpdated(newPresentation: String) {
        presentation = newPresentation
        updateContinueButtonNeedChange()
    }

    /**
     * Assigning a LiveData obtained from getLiveData also stores the value in the handle. Passing
     * null clears the date, which then counts as unfilled.
     */
    fun onMovingDateSelected(newMovingDate: MovingInDate?) {
        _movingDate.value = newMovingDate
        updateContinueButtonNeedChange()
    }

    fun onLocationDurationSelected(newLeaseTerm: LeaseTerm?) {
        _leaseTerm.value = newLeaseTerm
        updateContinueButtonNeedChange()
    }

    fun onEducationUpdated(newEducation: String) {
        education = newEducation
        // For example, 100 characters gives Default and 101 gives InvalidFormat. The same rule is
        // repeated for each of the four professional fields below.
        savedStateHandle[SAVED_STATE_EDUCATION_FIELD_STATE] = if (education.length > MAX_PROFESSIONAL_FIELDS_LENGTH) {
            FieldState.InvalidFormat
        } else {
            FieldState.Default
        }
        updateContinueButtonNeedChange()
        updateContinueButtonState()
    }

    fun onBusinessSectorUpdated(newBusinessSector: String) {
        businessSector = newBusinessSector
        savedStateHandle[SAVED_STATE_BUSINESS_SECTOR_FIELD_STATE] = if (businessSector.length > MAX_PROFESSIONAL_FIELDS_LENGTH) {
            FieldState.InvalidFormat
        } else {
            FieldState.Default
        }
        updateContinueButtonNeedChange()
        updateContinueButtonState()
    }

    /**
     * The field state is written before the button flags are recomputed, so observers see the
     * field error and the button change together.
     */
    fun onProfessionUpdated(newProfession: String) {
        profession = newProfession
        savedStateHandle[SAVED_STATE_PROFESSION_FIELD_STATE] = if (profession.length > MAX_PROFESSIONAL_FIELDS_LENGTH) {
            FieldState.InvalidFormat
        } else {
            FieldState.Default
        }
        updateContinueButtonNeedChange()
        updateContinueButtonState()
    }

    fun onSocietyUpdated(newSociety: String) {
        society = newSociety
        savedStateHandle[SAVED_STATE_SOCIETY_FIELD_STATE] = if (society.length > MAX_PROFESSIONAL_FIELDS_LENGTH) {
            FieldState.InvalidFormat
        } else {
            FieldState.Default
        }
        updateContinueButtonNeedChange()
        updateContinueButtonState()
    }

    /**
     * It checks if at least one field is filled to know whether the continue button needs an update
     */
    @VisibleForTesting
    internal fun updateContinueButtonNeedChange() {
        // Strings that are empty or only whitespace count as unfilled, while any non-null moving
        // date or lease term counts as filled.
        val atLeastOneFieldIsFilled = presentation.isNotBlank() ||
            _movingDate.value != null ||
            _leaseTerm.value != null ||
            profession.isNotBlank() ||
            society.isNotBlank() ||
            businessSector.isNotBlank() || education.isNotBlank()

        // The handle is written only when the value changes. Since the initial value is null, the
        // first call always writes: null differs from false.
        if (continueButtonNeedUpdate.value != atLeastOneFieldIsFilled) {
            savedStateHandle[SAVED_STATE_CONTINUE_BUTTON_NEED_UPDATE] = atLeastOneFieldIsFilled
        }
    }

    /**
     * It checks if the values of the input fields are valid to enable the "Suivant" button
     */
    @VisibleForTesting
    internal fun updateContinueButtonState() {
        // Only the four length checks decide the result, so an empty form gives Enabled. Button
        // visibility is tracked separately by continueButtonNeedUpdate.
        savedStateHandle[SAVED_STATE_CONTINUE_BUTTON] = if (areCurrentFieldsValueValid()) {
            ContinueButtonState.Enabled
        } else {
            ContinueButtonState.Disabled
        }
    }

    @VisibleForTesting
    internal fun areCurrentFieldsValueValid(): Boolean {
        // Empty fields have length 0 and pass, so only a value longer than 100 characters can
        // fail.
        return profession.length <= MAX_PROFESSIONAL_FIELDS_LENGTH &&
            society.length <= MAX_PROFESSIONAL_FIELDS_LENGTH &&
            businessSector.length <= MAX_PROFESSIONAL_FIELDS_LENGTH &&
            education.length <= MAX_PROFESSIONAL_FIELDS_LENGTH
    }

    /**
     * The given profile is the base for the update, not the one passed to onInit. Professional
     * fields are read through the getters, so a tenant value that was null comes out as "".
     */
    fun onContinueClicked(rentalProfile: RentalProfile, isEditing: Boolean) {
        val mainTenant = rentalProfile.tenants.first().copy(
            profession = profession,
            company = society,
            businessSector = businessSector,
            education = education
        )

        val rentalProfileUpdated = rentalProfile.copy(
            presentation = presentation,
            movingInDate = movingDate.value,
            leaseTerm = leaseTerm.value,
            tenants = rentalProfile.tenants.updated(0, mainTenant)
        )

        // isEditing is carried along so the preview knows whether it is creating or editing the
        // profile.
        _navigationEvent.value = NavigationEvent.ShowCreatePreview(
            rentalProfile = rentalProfileUpdated,
            isEditing = isEditing
        )
    }

    /**
     * ShowCreatePreview is the only navigation case, emitted only by onContinueClicked.
     */
    sealed class NavigationEvent {
        data class ShowCreatePreview(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean
        ) : NavigationEvent()
    }

    /**
     * It represent the Continue's button state
     */
    sealed class ContinueButtonState : Parcelable {
        /**
         * The button is disabled if one of the fields content length is more than 100 chars
         */
        @Parcelize
        object Disabled : ContinueButtonState()

        /**
         * The button is enabled if each field content length is equals or less than 100 chars
         */
        @Parcelize
        object Enabled : ContinueButtonState()
    }

    /**
     * The FieldState allow to display the possible state of a text field
     */
    sealed class FieldState : Parcelable {
        /**
         * There is not a particular state
         */
        @Parcelize
        object Default : FieldState()

        /**
         * This field content is invalid
         */
        @Parcelize
        object InvalidFormat : FieldState()
    }
}
