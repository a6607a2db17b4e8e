/*
 * Holds the in-progress fields of a rental profile form and turns them back into a RentalProfile
 * for a preview step. All text fields, both pickers and the continue flag are stored in the
 * SavedStateHandle, so they come back with the screen's saved state. onInit seeds the fields from
 * an existing profile, and each onXxx handler writes one field and then recomputes the continue
 * flag. onContinueClicked copies the current values into the profile and its first tenant, then
 * emits a navigation event; trackDisplay reports the screen separately.
 */
package fr.ixvator.features.dralatra.ui.create.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dralatra.model.LeaseTerm
import fr.ixvator.features.dralatra.model.MovingInDate
import fr.ixvator.features.dralatra.model.RentalProfile
import fr.ixvator.features.dralatra.model.Tenant
import fr.ixvator.realestatetenanttracker.ValtaVoTracker
import fr.ixvator.toolbox.commonandroid.extensions.isNull
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.user.GetUserUseCase

import org.jetbrains.annotations.VisibleForTesting

/**
 * Built through the assisted Factory: the SavedStateHandle is passed in at creation, while the
 * user use case and tracker come from injection.
 */
class ValtaVoCreateProfileViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val userUseCase: GetUserUseCase,
    private val valtaVoTracker: ValtaVoTracker
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): ValtaVoCreateProfileViewModel
    }

    sealed class NavigationEvent {
        data class ShowCreatePreview(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean
        ) : NavigationEvent()
    }

    /**
     * getLiveData ties this LiveData to the handle, so each write to its value is also stored
     * under the key and the picked date is restored with the screen.
     */
    private val _movingDate = savedStateHandle.getLiveData<MovingInDate?>(SAVED_STATE_MOVING_DATE)
    val movingDate = _movingDate as LiveData<MovingInDate?>

    private val _leaseTerm = savedStateHandle.getLiveData<LeaseTerm?>(SAVED_STATE_LEASE_TERM)
    val leaseTerm = _leaseTerm as LiveData<LeaseTerm?>

    /**
     * Holds null until the first recomputation unless a value was restored, so the first call to
     * updateContinueButtonNeedChange always sets it.
     */
    private val _continueButtonNeedUpdate: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        SAVED_STATE_CONTINUE_BUTTON_NEED_UPDATE
    )
    val continueButtonNeedUpdate = _continueButtonNeedUpdate as LiveData<Boolean>

    /**
     * Navigation is kept out of the saved state, so it is not restored along with the form fields.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    /**
     * Each text field reads back as an empty string when nothing is stored, so callers never see
     * null; private setters mean only this class writes them.
     */
    var presentation: String
        get() = savedStateHandle.get<String>(SAVED_STATE_PRESENTATION) ?: ""
        private set(value) {
            savedStateHandle[SAVED_STATE_PRESENTATION] = value
        }
    var profession: String
        get() = savedStateHandle.get<String>(SAVED_STATE_PROFESSION) ?: ""
        private set(value) {
            savedStateHandle[SAVED_STATE_PROFESSION] = value
        }
    var society: String
        get() = savedStateHandle.get<String>(SAVED_STATE_SOCIETY) ?: ""
        private set(value) {
            savedStateHandle[SAVED_STATE_SOCIETY] = value
        }
    var businessSector: String
        get() = savedStateHandle.get<String>(SAVED_STATE_BUSINESS_SECTOR) ?: ""
        private set(value) {
            savedStateHandle[SAVED_STATE_BUSINESS_SECTOR] = value
        }
    var education: String
        get() = savedStateHandle.get<String>(SAVED_STATE_EDUCATION) ?: ""
        private set(value) {
            savedStateHandle[SAVED_STATE_EDUCATION] = value
        }

    /**
     * Only non-null values overwrite stored ones, so a profile with missing fields keeps whatever
     * was already in saved state; the continue flag is then recomputed once.
     */
    fun onInit(rentalProfile: RentalProfile) {
        rentalProfile.presentation?.let { presentation = it }
        rentalProfile.movingInDate?.let { _movingDate.value = it }
        rentalProfile.leaseTerm?.let { _leaseTerm.value = it }
        // Only the first tenant feeds the form, and first() throws if the tenants list is empty;
        // the tenant's company is stored as society.
        val tenant = rentalProfile.tenants.first()
        tenant.profession?.let { profession = it }
        tenant.company?.let { society = it }
        tenant.businessSector?.let { businessSector = it }
        tenant.education?.let { education = it }
        updateContinueButtonNeedChange()
    }

    /**
     * Labels the event "edit" or "creation", with a fixed profile type and the rental category id
     * as a string; the current user is read from the use case on every call.
     */
    fun trackDisplay(isEditing: Boolean) {
        val type = if (isEditing) "edit" else "creation"
        val pro = "private_profile"
        val cat = CategoryId.Immobilier.Locations.toString()
        valtaVoTracker.trackCreateRentalProfileStep(userUseCase(), type, pro, cat)
    }

    fun onPresentationUpdated(newPresentation: String) {
        presentation = newPresentation
        updateContinueButtonNeedChange()
    }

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
        updateContinueButtonNeedChange()
    }

    fun onBusinessSectorUpdated(newBusinessSector: String) {
        businessSector = newBusinessSector
        updateContinueButtonNeedChange()
    }

    fun onProfessionUpdated(newProfession: String) {
        profession = newProfession
        updateContinueButtonNeedChange()
    }

    fun onSocietyUpdated(newSociety: String) {
        society = newSociety
        updateContinueButtonNeedChange()
    }

    /**
     * True as soon as any text field is non-blank or either picker is set. For example, a
     * presentation of "  " with everything else empty gives false, while a lease term alone gives
     * true.
     */
    @VisibleForTesting
    internal fun updateContinueButtonNeedChange() {
        val needUpdate = presentation.isNotBlank() ||
            !_movingDate.value.isNull ||
            !_leaseTerm.value.isNull ||
            profession.isNotBlank() ||
            society.isNotBlank() ||
            businessSector.isNotBlank() ||
            education.isNotBlank()
        // Writes only on change, so observers are not notified when the result stays the same.
        if (continueButtonNeedUpdate.value != needUpdate) {
            _continueButtonNeedUpdate.value = needUpdate
        }
    }

    /**
     * Copies every current value, including empty strings, so a cleared field replaces the
     * tenant's old value with "" instead of keeping it. Only the tenant at index 0 is replaced,
     * and first() throws on an empty tenants list.
     */
    fun onContinueClicked(rentalProfile: RentalProfile, isEditing: Boolean) {
        val tenant = rentalProfile.tenants.first()
        val updatedTenant = tenant.copy(
            profession = profession,
            company = society,
            businessSector = businessSector,
            education = education
        )
        val createProfile = rentalProfile.copy(
            presentation = presentation,
            movingInDate = movingDate.value,
            leaseTerm = leaseTerm.value,
            tenants = rentalProfile.tenants.updated(0, updatedTenant)
        )
        _navigationEvent.value =
            NavigationEvent.ShowCreatePreview(createProfile, isEditing)

    }

    /**
     * Keys under which the fields live in the SavedStateHandle; the ones marked VisibleForTesting
     * are reachable from tests.
     */
    companion object {
        private const val SAVED_STATE_MOVING_DATE = "saved_state:moving_date"

        private const val SAVED_STATE_LEASE_TERM = "saved_state:lease_term"

        @VisibleForTesting
        const val SAVED_STATE_PRESENTATION = "saved_state:presentation"

        @VisibleForTesting
        const val SAVED_STATE_PROFESSION = "saved_state:profession"

        @VisibleForTesting
        const val SAVED_STATE_SOCIETY = "saved_state:society"

        @VisibleForTesting
        const val SAVED_STATE_BUSINESS_SECTOR = "saved_state:business_sector"

        @VisibleForTesting
        const val SAVED_STATE_EDUCATION = "saved_state:education"

        @VisibleForTesting
        const val SAVED_STATE_CONTINUE_BUTTON_NEED_UPDATE =
            "saved_state:continue_button_need_update"
    }
}
