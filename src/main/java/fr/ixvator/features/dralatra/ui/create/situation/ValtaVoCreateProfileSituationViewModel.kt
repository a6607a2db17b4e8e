/*
 * Holds the whole tenant situation step as one TenantProfileSituationState stored in
 * SavedStateHandle under SAVED_STATE_SITUATION and exposed as LiveData. That state covers the
 * rental profile with its tenants and guarantors, the field states, the continue button and any
 * pending navigation. Each handler reads the current value, builds a changed copy and writes it
 * back through the handle, so the state survives process death. Only the first tenant's income and
 * professional status feed the field states and the continue button, and updateContinueButtonState
 * must run after either of them changes. Continue strips placeholder values into a GoToNextStep
 * event, which the screen must clear with onNavigationEventHasBeenConsumed.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.Price
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ContinueButtonState
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.IncomeFieldState
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.NavigationEvent
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.NavigationEvent.GoToNextStep
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ProfessionalStatusFieldState
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.libraries.dralatra.model.stripNoAdditionalIncome
import fr.ixvator.libraries.dralatra.model.stripNoProfessionalStatus
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * View model for the situation step of rental profile creation, injected by Hilt with the saved
 * state handle and the tracker used to report the screen display.
 */
@HiltViewModel
class ValtaVoCreateProfileSituationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val valtaVoTracker: ValtaVoTracker
) : ViewModel() {

    /**
     * Live view of the saved state entry: every write to savedStateHandle[SAVED_STATE_SITUATION]
     * is pushed here. Its value is null only until init stores the first state, which is why
     * handlers start with an early return on null.
     */
    val situationState: LiveData<TenantProfileSituationState> = savedStateHandle.getLiveData(SAVED_STATE_SITUATION)

    /**
     * Origin and the editing flag are read with the require helpers; the sub category id is
     * optional and stays null when the argument is absent.
     */
    init {
        val origin: Origin = savedStateHandle.requireParcelable("bundle:origin")
        val isEditing: Boolean = savedStateHandle.requireBoolean("bundle:is_editing")
        val subCategoryId: String? = savedStateHandle["bundle:sub_category_id"]

        // After process recreation the saved state already holds a profile with the user's edits,
        // so it wins over the bundle:rental_profile argument, which is only read on first
        // creation. The field states are still rebuilt below from whichever profile is used.
        val rentalProfile: RentalProfile = situationState.value?.rentalProfile
            ?: savedStateHandle.requireParcelable("bundle:rental_profile")
        // first() throws on an empty list, so the incoming profile must contain at least one
        // tenant; that tenant is the one whose fields gate the continue button.
        val mainTenant = rentalProfile.tenants.first()

        // Field states start at Default, not Empty, when a value is missing. For example income
        // 1200 and status NO_PROFESSIONAL_STATUS gives income Valid and status Default, because
        // NO_PROFESSIONAL_STATUS counts as no choice.
        savedStateHandle[SAVED_STATE_SITUATION] = TenantProfileSituationState(
            origin = origin,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            rentalProfile = rentalProfile,
            incomeFieldState = if (mainTenant.income != null) IncomeFieldState.Valid else IncomeFieldState.Default,
            professionalStatusFieldState = mainTenant.professionalStatus?.takeIf { it != ProfessionalStatus.NO_PROFESSIONAL_STATUS }
                ?.let { ProfessionalStatusFieldState.Valid } ?: ProfessionalStatusFieldState.Default
        )
        // Must come after the write above, because it reads situationState.value to decide between
        // Enabled and Disabled.
        updateContinueButtonState()

        // Tracked on each creation of the view model, which includes recreation after process
        // death.
        trackDisplay(isEditing = isEditing, subCategoryId = subCategoryId, origin = origin)
    }

    //region Tracker
    /**
     * Track when the situation screen is displayed
     */
    private fun trackDisplay(isEditing: Boolean, subCategoryId: String?, origin: Origin) {
        // Runs in viewModelScope, so the tracking call is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            // Without a sub category the generic for-rent real estate category id is sent as a
            // string instead.
            valtaVoTracker.trackRentalProfileCreationSituationStep(
                isEditing = isEditing,
                origin = origin,
                realEstateSubCategoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
            )
        }
    }
    //endregion

    //region Continue Button
    @VisibleForTesting
    internal fun updateContinueButtonState() {
        // No state yet means nothing to update; the button state is only ever derived here from
        // the two first-tenant field states.
        val situationState = situationState.value ?: return
        savedStateHandle[SAVED_STATE_SITUATION] = if (areRequiredFieldsValueValid()) {
            situationState.copy(continueButtonState = ContinueButtonState.Enabled)
        } else {
            situationState.copy(continueButtonState = ContinueButtonState.Disabled)
        }
    }

    /**
     * Public check also used by onContinueButtonClicked; it ignores extra tenants and all
     * guarantors, so their fields never block continuing.
     */
    fun areRequiredFieldsValueValid(): Boolean {
        val situationState = situationState.value ?: return false
        return situationState.incomeFieldState.isValid && situationState.professionalStatusFieldState.isValid
    }
    //endregion

    //region Tenant
    fun onIncreaseNumberOfTenant() {
        val situationState = situationState.value ?: return
        // Caps the tenant list at MAX_NUMBER_OF_TENANTS (10); an eleventh add is silently ignored.
        if (situationState.rentalProfile.tenants.size >= MAX_NUMBER_OF_TENANTS) return

        val tenants = situationState.rentalProfile.tenants.toMutableList()
        // New tenants start blank. The continue button is not recomputed because only tenant 0
        // affects it, and numberOfTenants is kept equal to the list size.
        tenants.add(Tenant(professionalStatus = null, income = null, additionalIncomes = listOf()))

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(
                tenants = tenants,
                numberOfTenants = tenants.size
            )
        )
    }

    fun onDecreaseNumberOfTenant() {
        val situationState = situationState.value ?: return
        // MIN_NUMBER_OF_TENANTS is 1, so a single tenant is never removed; the main tenant at
        // index 0 always stays since removal takes the last entry.
        if (situationState.rentalProfile.tenants.size <= MIN_NUMBER_OF_TENANTS) return

        val tenants = situationState.rentalProfile.tenants.toMutableList()
        if (tenants.isNotEmpty()) {
            tenants.removeLast()
        }
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(
                tenants = tenants,
                numberOfTenants = tenants.size
            )
        )
    }

    /**
     * tenantIndex must be a valid position in the tenant list; an out of range index fails when
     * the list is indexed below.
     */
    fun onTenantProfessionalStatusSelected(tenantIndex: Int, newProfessionalStatus: ProfessionalStatus) {
        val situationState = situationState.value ?: return

        val tenants = situationState.rentalProfile.tenants.updated(
            index = tenantIndex,
            element = situationState.rentalProfile.tenants[tenantIndex].copy(
                professionalStatus = newProfessionalStatus
            )
        )

        // Only the main tenant drives the field state: picking NO_PROFESSIONAL_STATUS sets Empty
        // and any other status sets Valid, after which the button is recomputed. Other tenants
        // only get their profile entry changed.
        if (tenantIndex == 0) {
            savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
                rentalProfile = situationState.rentalProfile.copy(tenants = tenants),
                professionalStatusFieldState = if (newProfessionalStatus == ProfessionalStatus.NO_PROFESSIONAL_STATUS) {
                    ProfessionalStatusFieldState.Empty
                } else {
                    ProfessionalStatusFieldState.Valid
                }
            )
            updateContinueButtonState()
        } else {
            savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
                rentalProfile = situationState.rentalProfile.copy(tenants = tenants)
            )
        }
    }

    fun onTenantIncomeUpdated(tenantIndex: Int, newIncomeAsString: String) {
        // Length is checked on the raw text before parsing, so with MAX_INCOME_DIGITS_SIZE 8 an
        // input like "123456789" is dropped entirely and the previous income is kept.
        if (newIncomeAsString.length > MAX_INCOME_DIGITS_SIZE) return
        // Text that is not a number, including an empty field, becomes a null income: "" gives
        // null and Empty for tenant 0, while "1500" gives Price(1500.0) and Valid.
        val income = newIncomeAsString.toDoubleOrNull()?.let { Price(it) }
        val situationState = situationState.value ?: return
        val tenants = situationState.rentalProfile.tenants.updated(
            index = tenantIndex,
            element = situationState.rentalProfile.tenants[tenantIndex].copy(income = income)
        )

        if (tenantIndex == 0) {
            savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
                rentalProfile = situationState.rentalProfile.copy(tenants = tenants),
                incomeFieldState = if (income == null) IncomeFieldState.Empty else IncomeFieldState.Valid
            )
            updateContinueButtonState()
        } else {
            savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
                rentalProfile = situationState.rentalProfile.copy(tenants = tenants)
            )
        }
    }

    /**
     * Appends a placeholder entry with type NO_ADDITIONAL_INCOME and no price, which the user
     * fills in later; such entries pass through stripNoAdditionalIncome on continue.
     */
    fun onIncreaseTenantAdditionalIncome(tenantIndex: Int) {
        val situationState = situationState.value ?: return
        val additionalIncome = situationState.rentalProfile.tenants[tenantIndex].additionalIncomes
        val newAdditionalIncome = additionalIncome.toMutableList() + AdditionalIncome(
            type = AdditionalIncomeType.NO_ADDITIONAL_INCOME,
            price = null
        )
        val tenants = situationState.rentalProfile.tenants.updated(
            index = tenantIndex,
            element = situationState.rentalProfile.tenants[tenantIndex].copy(
                additionalIncomes = newAdditionalIncome
            )
        )
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(tenants = tenants)
        )
    }

    /**
     * Both indices must exist: tenantIndex in the tenant list and additionalIncomeIndex in that
     * tenant's additional incomes.
     */
    fun onTenantAdditionalIncomeTypeSelected(tenantIndex: Int, additionalIncomeIndex: Int, newType: AdditionalIncomeType) {
        val situationState = situationState.value ?: return
        val additionalIncome = situationState.rentalProfile.tenants[tenantIndex].additionalIncomes.toMutableList()
        val newAdditionalIncome = additionalIncome.updated(
            index = additionalIncomeIndex,
            element = additionalIncome[additionalIncomeIndex].copy(
                type = newType
            )
        )
        val tenants = situationState.rentalProfile.tenants.updated(
            index = tenantIndex,
            element = situationState.rentalProfile.tenants[tenantIndex].copy(
                additionalIncomes = newAdditionalIncome
            )
        )
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(tenants = tenants)
        )
    }

    fun onTenantAdditionalIncomePriceUpdated(tenantIndex: Int, additionalIncomeIndex: Int, newAmountAsString: String) {
        // Same eight character input limit as the main income; a rejected keystroke leaves the
        // stored amount unchanged.
        if (newAmountAsString.length > MAX_INCOME_DIGITS_SIZE) return
        val situationState = situationState.value ?: return
        // Unparsable text stores a null price rather than keeping the old one, so clearing the
        // field clears the amount.
        val newAmount = newAmountAsString.toDoubleOrNull()?.let { Price(it) }

        val additionalIncome = situationState.rentalProfile.tenants[tenantIndex].additionalIncomes.toMutableList()
        val newAdditionalIncome = additionalIncome.updated(
            index = additionalIncomeIndex,
            element = additionalIncome[additionalIncomeIndex].copy(
                price = newAmount
            )
        )
        val tenants = situationState.rentalProfile.tenants.updated(
            index = tenantIndex,
            element = situationState.rentalProfile.tenants[tenantIndex].copy(
                additionalIncomes = newAdditionalIncome
            )
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(tenants = tenants)
        )
    }
    //endregion

    //region Warranty
    fun onWarrantySelected(newWarranty: Warranty) {
        val situationState = situationState.value ?: return
        // Switching to NEXT_OF_KIN with no guarantors seeds one blank guarantor and sets
        // numberOfGuarantors to 1 so the form has an entry to fill; existing guarantors are kept
        // as they are.
        val newRentalProfile = if (newWarranty == Warranty.NEXT_OF_KIN) {
            val guarantors = situationState.rentalProfile.guarantors
            if (guarantors.isNullOrEmpty()) {
                situationState.rentalProfile.copy(
                    warranty = newWarranty,
                    numberOfGuarantors = 1,
                    guarantors = listOf(Guarantor(professionalStatus = null, income = null, additionalIncomes = listOf()))
                )
            } else {
                situationState.rentalProfile.copy(warranty = newWarranty)
            }
        } else {
            // Other warranties only change the warranty value; any guarantors already entered stay
            // in the profile and are still sent on continue.
            situationState.rentalProfile.copy(warranty = newWarranty)
        }
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = newRentalProfile
        )
    }

    fun onDecreaseNumberOfGuarantor() {
        val situationState = situationState.value ?: return
        // Returns when guarantors is null or holds only MIN_NUMBER_OF_GUARANTORS (1), so this
        // handler never drops the last guarantor; otherwise the last entry is removed and the
        // count follows the list size.
        val guarantors = situationState.rentalProfile.guarantors
            ?.takeIf { it.size > MIN_NUMBER_OF_GUARANTORS }?.toMutableList() ?: return
        if (guarantors.isNotEmpty()) {
            guarantors.removeLast()
        }
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(
                guarantors = guarantors,
                numberOfGuarantors = guarantors.size
            )
        )
    }

    fun onIncreaseNumberOfGuarantor() {
        val situationState = situationState.value ?: return
        // A null guarantor list counts as zero, and the list is capped at MAX_NUMBER_OF_GUARANTORS
        // (10).
        if ((situationState.rentalProfile.guarantors?.size ?: 0) >= MAX_NUMBER_OF_GUARANTORS) return

        // orEmpty lets the first add on a null list produce a one element list, with
        // numberOfGuarantors set to 1.
        val guarantors = situationState.rentalProfile.guarantors.orEmpty().toMutableList()
        guarantors.add(Guarantor(professionalStatus = null, income = null, additionalIncomes = listOf()))

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(
                guarantors = guarantors,
                numberOfGuarantors = guarantors.size
            )
        )
    }

    fun onGuarantorProfessionalStatusSelected(guarantorIndex: Int, newProfessionalStatus: ProfessionalStatus) {
        val situationState = situationState.value ?: return
        // With no guarantor list there is nothing to update, so the call is a no-op; guarantor
        // changes never affect the continue button.
        val guarantors = situationState.rentalProfile.guarantors ?: return

        val updatedGuarantors = guarantors.updated(
            index = guarantorIndex,
            element = guarantors[guarantorIndex].copy(
                professionalStatus = newProfessionalStatus
            )
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(guarantors = updatedGuarantors)
        )
    }

    fun onGuarantorIncomeUpdated(guarantorIndex: Int, newIncomeAsString: String) {
        // Same eight character limit and null-on-unparsable rule as the tenant income, without any
        // field state update.
        if (newIncomeAsString.length > MAX_INCOME_DIGITS_SIZE) return
        val situationState = situationState.value ?: return
        val guarantors = situationState.rentalProfile.guarantors ?: return

        val income = newIncomeAsString.toDoubleOrNull()?.let { Price(it) }
        val updatedGuarantors = guarantors.updated(
            index = guarantorIndex,
            element = guarantors[guarantorIndex].copy(
                income = income
            )
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(guarantors = updatedGuarantors)
        )
    }

    fun onIncreaseGuarantorAdditionalIncome(guarantorIndex: Int) {
        val situationState = situationState.value ?: return
        // Adds the same NO_ADDITIONAL_INCOME placeholder as for tenants, at the end of that
        // guarantor's list.
        val guarantors = situationState.rentalProfile.guarantors ?: return

        val additionalIncomes = guarantors[guarantorIndex].additionalIncomes
        val newAdditionalIncomes = additionalIncomes.toMutableList() + AdditionalIncome(
            type = AdditionalIncomeType.NO_ADDITIONAL_INCOME,
            price = null
        )
        val updatedGuarantors = guarantors.updated(
            index = guarantorIndex,
            element = guarantors[guarantorIndex].copy(additionalIncomes = newAdditionalIncomes)
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(guarantors = updatedGuarantors)
        )
    }

    fun onGuarantorAdditionalIncomeTypeSelected(guarantorIndex: Int, additionalIncomeIndex: Int, newType: AdditionalIncomeType) {
        val situationState = situationState.value ?: return
        // guarantorIndex and additionalIncomeIndex must both point at existing entries.
        val guarantors = situationState.rentalProfile.guarantors ?: return

        val additionalIncomes = guarantors[guarantorIndex].additionalIncomes.toMutableList()
        val newAdditionalIncomes = additionalIncomes.updated(
            index = additionalIncomeIndex,
            element = additionalIncomes[additionalIncomeIndex].copy(
                type = newType
            )
        )
        val updatedGuarantors = guarantors.updated(
            index = guarantorIndex,
            element = guarantors[guarantorIndex].copy(additionalIncomes = newAdditionalIncomes)
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(guarantors = updatedGuarantors)
        )
    }

    fun onGuarantorAdditionalIncomePriceUpdated(guarantorIndex: Int, additionalIncomeIndex: Int, newAmountAsString: String) {
        val situationState = situationState.value ?: return
        val guarantors = situationState.rentalProfile.guarantors ?: return
        val updatedAdditionalIncomes = guarantors[guarantorIndex].additionalIncomes
            .toMutableList()

        // Text that is not a number stores a null price for this additional income.
        val newAmount = newAmountAsString.toDoubleOrNull()?.let { Price(it) }
        val newAdditionalIncome = updatedAdditionalIncomes[additionalIncomeIndex].copy(
            price = newAmount
        )
        // The entry is replaced inside the toMutableList copy, so the list held by the stored
        // state is not modified before the new state is written.
        updatedAdditionalIncomes[additionalIncomeIndex] = newAdditionalIncome
        val updatedGuarantors = guarantors.updated(
            guarantorIndex,
            guarantors[guarantorIndex].copy(additionalIncomes = updatedAdditionalIncomes)
        )

        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            rentalProfile = situationState.rentalProfile.copy(guarantors = updatedGuarantors)
        )
    }
    //endregion

    //region Navigation
    fun onContinueButtonClicked() {
        // Rechecked here so a click while the required fields are not valid does nothing, whatever
        // the button state shows.
        if (!areRequiredFieldsValueValid()) return
        val situationState = situationState.value ?: return

        // Placeholder statuses and incomes are passed through the strip helpers only for the
        // profile handed to the next step; the profile kept in this screen's state is unchanged,
        // so the placeholders stay visible if the user comes back.
        val tenants = situationState.rentalProfile.tenants.map {
            it.copy(
                professionalStatus = stripNoProfessionalStatus(it.professionalStatus),
                additionalIncomes = stripNoAdditionalIncome(it.additionalIncomes)
            )
        }
        // A null guarantor list stays null in the outgoing profile.
        val guarantors = situationState.rentalProfile.guarantors?.map {
            it.copy(
                professionalStatus = stripNoProfessionalStatus(it.professionalStatus),
                additionalIncomes = stripNoAdditionalIncome(it.additionalIncomes)
            )
        }
        val rentalProfile = situationState.rentalProfile.copy(tenants = tenants, guarantors = guarantors)

        // The event is stored in the saved state and stays there until cleared, so LiveData hands
        // it again to any new observer, such as after a configuration change.
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            navigationEvent = GoToNextStep(
                rentalProfile = rentalProfile,
                isEditing = situationState.isEditing,
                subCategoryId = situationState.subCategoryId,
                origin = situationState.origin
            )
        )
    }

    /**
     * Resets the event to None so that a stored GoToNextStep does not trigger navigation a second
     * time.
     */
    fun onNavigationEventHasBeenConsumed() {
        val situationState = situationState.value ?: return
        savedStateHandle[SAVED_STATE_SITUATION] = situationState.copy(
            navigationEvent = NavigationEvent.None
        )
    }
    //endregion

    companion object {
        /**
         * Key shared by the LiveData and every write in this class.
         */
        internal const val SAVED_STATE_SITUATION = "saved_state:situation"

        /**
         * Lower bound that keeps at least one tenant, the one that gates continuing.
         */
        const val MIN_NUMBER_OF_TENANTS = 1
        const val MAX_NUMBER_OF_TENANTS = 10
        /**
         * Upper bound for additional incomes per person; none of the add handlers here compare
         * against it.
         */
        const val MAX_NUMBER_OF_ADDITIONAL_INCOMES = 5
        const val MIN_NUMBER_OF_GUARANTORS = 1
        const val MAX_NUMBER_OF_GUARANTORS = 10
        /**
         * Limit on the character count of the typed text, not on the numeric value: "99999999"
         * passes, while "1000.005" already uses all eight characters.
         */
        const val MAX_INCOME_DIGITS_SIZE = 8
    }
}
