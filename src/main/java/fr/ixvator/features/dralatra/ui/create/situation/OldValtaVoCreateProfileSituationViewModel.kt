/*
 * Manages the rental-profile situation step: the main tenant's professional status, income and
 * additional incomes, plus the other tenants, guarantors and warranty. All of it lives in the
 * SavedStateHandle. The LiveData fields come from getLiveData on the same keys the methods write
 * to, so every write through savedStateHandle[key] reaches observers. onInit seeds the state from
 * an existing RentalProfile, and the UI callbacks replace whole lists by position. Changes to
 * status or income recompute the continue button. onContinueButtonClicked builds the updated
 * RentalProfile and emits it as a navigation event.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.Price
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Hilt-injected view model; the user use case and tracker are used only by trackDisplay.
 */
@HiltViewModel
class OldValtaVoCreateProfileSituationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: GetUserUseCase,
    private val valtaVoTracker: ValtaVoTracker
) : ViewModel() {

    /**
     * Bound to SAVED_STATE_PROFESSIONAL_STATUS, which onInit and onProfessionalStatusUpdated write
     * directly; starting at NO_PROFESSIONAL_STATUS keeps areRequiredFieldsValueValid false until a
     * status is chosen.
     */
    private val _professionalStatus: MutableLiveData<ProfessionalStatus> = savedStateHandle.getLiveData(
        key = SAVED_STATE_PROFESSIONAL_STATUS,
        initialValue = ProfessionalStatus.NO_PROFESSIONAL_STATUS
    )
    val professionalStatus: LiveData<ProfessionalStatus> = _professionalStatus

    /**
     * Only onProfessionalStatusUpdated writes this key; onInit leaves it at Default even when the
     * loaded status is NO_PROFESSIONAL_STATUS.
     */
    val professionalStatusFieldState: LiveData<ProfessionalStatusFieldState> =
        savedStateHandle.getLiveData<ProfessionalStatusFieldState>(
            key = SAVED_STATE_PROFESSIONAL_STATUS_INDEX_FIELD,
            initialValue = ProfessionalStatusFieldState.Default
        )

    /**
     * Starts with one blank entry so a fresh form shows one additional-income row; onInit replaces
     * it with the main tenant's own list.
     */
    private val _additionalIncomes: MutableLiveData<List<AdditionalIncome>> = savedStateHandle.getLiveData(
        key = SAVED_STATE_ADDITIONAL_INCOMES,
        initialValue = listOf(
            element = AdditionalIncome(income = null, type = null)
        )
    )
    val additionalIncomes: LiveData<List<AdditionalIncome>> = _additionalIncomes

    /**
     * Holds every tenant except the profile owner, whose data sits in the status, income and
     * additional-income fields instead.
     */
    private val _otherTenants: MutableLiveData<List<Tenant>> = savedStateHandle.getLiveData(
        key = SAVED_STATE_OTHER_TENANTS,
        initialValue = emptyList<Tenant>()
    )
    val otherTenants: LiveData<List<Tenant>> = _otherTenants

    /**
     * Number of tenants including the profile's owner
     */
    val numberOfTenants: LiveData<Int> = otherTenants.map {
        // Adds the owner to the other tenants, e.g. two other tenants give 3.
        it.size + 1
    }

    /**
     * One blank guarantor by default, so numberOfGuarantors starts at 1, equal to
     * MIN_NUMBER_OF_GUARANTORS.
     */
    private val _guarantors: MutableLiveData<List<Guarantor>> = savedStateHandle.getLiveData<List<Guarantor>>(
        key = SAVED_STATE_GUARANTORS,
        initialValue = listOf(
            element = Guarantor(income = null, professionalStatus = null, additionalIncomes = emptyList())
        )
    )
    val guarantors: LiveData<List<Guarantor>> = _guarantors

    val numberOfGuarantors: LiveData<Int> = guarantors.map {
        it.size
    }

    /**
     * Set only by onIncomeUpdated, from whether the typed income is empty.
     */
    val incomeFieldState: LiveData<IncomeFieldState> = savedStateHandle.getLiveData<IncomeFieldState>(
        key = SAVED_STATE_INCOME_FIELD,
        initialValue = IncomeFieldState.Default
    )

    /**
     * Stays Disabled until updateContinueButtonState finds both required fields filled.
     */
    val continueButtonState: LiveData<ContinueButtonState> = savedStateHandle.getLiveData<ContinueButtonState>(
        key = SAVED_STATE_CONTINUE_BUTTON,
        initialValue = ContinueButtonState.Disabled
    )

    /**
     * Not stored in savedStateHandle, so a pending navigation event is not restored with the rest
     * of the state.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Raw text of the main tenant's income; reads as empty when the key is unset or when onInit
     * stored null for a tenant without income.
     */
    var currentIncome: String
        get() = savedStateHandle.get(SAVED_STATE_INCOME) ?: ""
        set(value) = savedStateHandle.set(SAVED_STATE_INCOME, value)

    /**
     * Plain saved value with no LiveData; defaults to Warranty.NONE, which makes
     * onContinueButtonClicked drop all guarantors.
     */
    var currentWarranty: Warranty
        get() = savedStateHandle.get(SAVED_STATE_WARRANTY) ?: Warranty.NONE
        set(value) = savedStateHandle.set(SAVED_STATE_WARRANTY, value)

    /**
     * Treats the first tenant as the owner, so tenants must be non-empty or first() throws.
     * Existing guarantors replace the blank default only when there is at least one. The final
     * button update makes the state match the loaded values.
     */
    fun onInit(rentalProfile: RentalProfile) {
        savedStateHandle[SAVED_STATE_PROFESSIONAL_STATUS] = rentalProfile.tenants.first().professionalStatus
        savedStateHandle[SAVED_STATE_INCOME] = rentalProfile.tenants.first().income?.toString(withSymbol = false)?.dropSpaces()
        savedStateHandle[SAVED_STATE_ADDITIONAL_INCOMES] = rentalProfile.tenants.first().additionalIncomes
        if (rentalProfile.tenants.size > 1) {
            // Copying the subList into an ArrayList gives a standalone list instead of a view over
            // rentalProfile.tenants.
            savedStateHandle[SAVED_STATE_OTHER_TENANTS] = ArrayList(rentalProfile.tenants.subList(1, rentalProfile.tenants.size))
        }
        if (!rentalProfile.guarantors.isNullOrEmpty()) {
            savedStateHandle[SAVED_STATE_GUARANTORS] = rentalProfile.guarantors
        }
        savedStateHandle[SAVED_STATE_WARRANTY] = rentalProfile.warranty
        updateContinueButtonState()
    }

    /**
     * Falls back to the ForRent category string when no sub-category is given.
     */
    fun trackDisplay(isEditing: Boolean, subCategoryId: String?, origin: Origin) {
        valtaVoTracker.trackCreateRentalProfileSituationStep(
            user = userUseCase(),
            isEditing = isEditing,
            origin = origin,
            categoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }

    /**
     * Field state is written before the status, and the button is recomputed last so it sees the
     * new status.
     */
    fun onProfessionalStatusUpdated(statusPosition: ProfessionalStatus) {
        savedStateHandle[SAVED_STATE_PROFESSIONAL_STATUS_INDEX_FIELD] = when (statusPosition) {
            ProfessionalStatus.NO_PROFESSIONAL_STATUS -> ProfessionalStatusFieldState.Empty
            else -> ProfessionalStatusFieldState.Default
        }
        savedStateHandle[SAVED_STATE_PROFESSIONAL_STATUS] = statusPosition
        updateContinueButtonState()
    }

    fun onIncomeUpdated(income: String) {
        currentIncome = income
        // An empty string flags the income field Empty; any other text, digits or not, counts as
        // Default.
        savedStateHandle[SAVED_STATE_INCOME_FIELD] = if (currentIncome.isEmpty()) {
            IncomeFieldState.Empty
        } else {
            IncomeFieldState.Default
        }
        savedStateHandle[SAVED_STATE_INCOME] = income
        updateContinueButtonState()
    }

    /**
     * Appends a blank row; requireNotNull relies on getLiveData always supplying a value for this
     * key.
     */
    fun onAddAnAdditionalIncome() {
        savedStateHandle[SAVED_STATE_ADDITIONAL_INCOMES] =
            requireNotNull(_additionalIncomes.value).toMutableList() + AdditionalIncome(income = null, type = null)
    }

    /**
     * position must be a valid index in the current list or incomes[position] throws; only the
     * type of that entry changes.
     */
    fun onAdditionalIncomeTypeUpdated(position: Int, newAdditionalIncomeType: AdditionalIncomeType) {
        val incomes = requireNotNull(_additionalIncomes.value)
        savedStateHandle[SAVED_STATE_ADDITIONAL_INCOMES] =
            incomes.updated(position, incomes[position].copy(type = newAdditionalIncomeType))
    }

    /**
     * Text is parsed as a whole number and multiplied by 100, e.g. "1200" becomes Price(120000);
     * text that is not a plain integer, such as "" or "12.5", stores a null income.
     */
    fun onAdditionalIncomeUpdated(position: Int, income: String) {
        val incomeValue = income.toLongOrNull()
        val incomes = requireNotNull(_additionalIncomes.value)
        savedStateHandle[SAVED_STATE_ADDITIONAL_INCOMES] =
            incomes.updated(position, incomes[position].copy(income = incomeValue?.let { Price(it * 100) }))
    }

    /**
     * With the minimum of 1, the total never drops below the owner alone, so there is always
     * another tenant to remove when this passes the guard.
     */
    fun reduceNumberOfTenants() {
        val number = numberOfTenants.value
        if (number == null || number <= MIN_NUMBER_OF_TENANTS) return
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] = requireNotNull(_otherTenants.value).toMutableList().apply {
            if (isNotEmpty()) removeLast()
        }
    }

    /**
     * The limit counts the owner, so at most 9 other tenants can be added; each new one starts
     * blank.
     */
    fun increaseNumberOfTenants() {
        val number = numberOfTenants.value
        if (number == null || number >= MAX_NUMBER_OF_TENANTS) return
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] = requireNotNull(_otherTenants.value).toMutableList().apply {
            add(Tenant(income = null, professionalStatus = null, additionalIncomes = emptyList()))
        }
    }

    /**
     * Unlike the owner's status, NO_PROFESSIONAL_STATUS is stored as null for other tenants.
     */
    fun onOtherTenantProfessionalStatusUpdated(position: Int, professionalStatus: ProfessionalStatus) {
        val tenants = requireNotNull(_otherTenants.value)
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] = tenants.updated(
            position,
            tenants[position].copy(
                professionalStatus = professionalStatus.takeUnless { it == ProfessionalStatus.NO_PROFESSIONAL_STATUS }
            )
        )
    }

    /**
     * Same parsing as the owner's additional incomes: "900" gives Price(90000) and unparseable
     * text gives null.
     */
    fun onOtherTenantIncomeUpdated(position: Int, income: String) {
        val incomeValue = income.toLongOrNull()
        val tenants = requireNotNull(_otherTenants.value)
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] =
            tenants.updated(position, tenants[position].copy(income = incomeValue?.let { Price(it * 100) }))
    }

    /**
     * Adds a blank additional-income row to one tenant only; the rest of the tenant list is kept
     * as it was.
     */
    fun onOtherTenantAddAnAdditionalIncome(tenantPosition: Int) {
        val tenants = requireNotNull(_otherTenants.value)
        val tenantIncomes = tenants[tenantPosition].additionalIncomes.toMutableList() + AdditionalIncome(income = null, type = null)
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] =
            tenants.updated(tenantPosition, tenants[tenantPosition].copy(additionalIncomes = tenantIncomes))
    }

    /**
     * tenantPosition picks the tenant and position picks the income inside that tenant; both must
     * be valid indices.
     */
    fun onOtherTenantAdditionalIncomeTypeUpdated(
        tenantPosition: Int,
        position: Int,
        newAdditionalIncomeType: AdditionalIncomeType
    ) {
        val tenants = requireNotNull(_otherTenants.value)
        val tenantIncomes = tenants[tenantPosition].additionalIncomes.toMutableList()
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] = tenants.updated(
            tenantPosition,
            tenants[tenantPosition].copy(
                additionalIncomes = tenantIncomes.updated(
                    position,
                    tenantIncomes[position].copy(type = newAdditionalIncomeType)
                )
            )
        )
    }

    /**
     * Amount parsing matches onAdditionalIncomeUpdated, applied to one tenant's nested list.
     */
    fun onOtherTenantAdditionalIncomeUpdated(tenantPosition: Int, position: Int, income: String) {
        val incomeValue = income.toLongOrNull()
        val tenants = requireNotNull(_otherTenants.value)
        val tenantIncomes = tenants[tenantPosition].additionalIncomes.toMutableList()
        savedStateHandle[SAVED_STATE_OTHER_TENANTS] = tenants.updated(
            tenantPosition,
            tenants[tenantPosition].copy(
                additionalIncomes = tenantIncomes.updated(
                    position,
                    tenantIncomes[position].copy(income = incomeValue?.let { Price(it * 100) })
                )
            )
        )
    }

    /**
     * The minimum of 1 keeps one guarantor row on screen; removal always takes the last guarantor.
     */
    fun reduceNumberOfGuarantor() {
        val number = numberOfGuarantors.value
        if (number == null || number <= MIN_NUMBER_OF_GUARANTORS) return
        savedStateHandle[SAVED_STATE_GUARANTORS] = requireNotNull(_guarantors.value).toMutableList().apply {
            if (isNotEmpty()) removeLast()
        }
    }

    /**
     * At most 10 guarantors, each added blank.
     */
    fun increaseNumberOfGuarantor() {
        val number = numberOfGuarantors.value
        if (number == null || number >= MAX_NUMBER_OF_GUARANTORS) return
        savedStateHandle[SAVED_STATE_GUARANTORS] = requireNotNull(_guarantors.value).toMutableList().apply {
            add(Guarantor(income = null, professionalStatus = null, additionalIncomes = emptyList()))
        }
    }

    /**
     * NO_PROFESSIONAL_STATUS is stored as null, as for other tenants.
     */
    fun onGuarantorProfessionalStatusUpdated(position: Int, professionalStatus: ProfessionalStatus) {
        val guarantorList = requireNotNull(_guarantors.value)
        savedStateHandle[SAVED_STATE_GUARANTORS] = guarantorList.updated(
            position,
            guarantorList[position].copy(
                professionalStatus = professionalStatus.takeUnless { it == ProfessionalStatus.NO_PROFESSIONAL_STATUS }
            )
        )
    }

    /**
     * "1500" becomes Price(150000); unparseable text clears the income to null.
     */
    fun onGuarantorIncomeUpdated(position: Int, income: String) {
        val incomeValue = income.toLongOrNull()
        val guarantorList = requireNotNull(_guarantors.value)
        savedStateHandle[SAVED_STATE_GUARANTORS] =
            guarantorList.updated(position, guarantorList[position].copy(income = incomeValue?.let { Price(it * 100) }))
    }

    /**
     * Adds a blank additional-income row to the guarantor at guarantorPosition.
     */
    fun onGuarantorAddAnAdditionalIncome(guarantorPosition: Int) {
        val guarantorsList = requireNotNull(_guarantors.value)
        val guarantorIncomes = guarantorsList[guarantorPosition].additionalIncomes.toMutableList() + AdditionalIncome(income = null, type = null)
        savedStateHandle[SAVED_STATE_GUARANTORS] =
            guarantorsList.updated(guarantorPosition, guarantorsList[guarantorPosition].copy(additionalIncomes = guarantorIncomes))
    }

    /**
     * Replaces only the type of one income inside one guarantor, keeping its amount.
     */
    fun onGuarantorAdditionalIncomeTypeUpdated(
        guarantorPosition: Int,
        position: Int,
        newAdditionalIncomeType: AdditionalIncomeType
    ) {
        val guarantorsList = requireNotNull(_guarantors.value)
        val guarantorIncomes = guarantorsList[guarantorPosition].additionalIncomes.toMutableList()
        savedStateHandle[SAVED_STATE_GUARANTORS] = guarantorsList.updated(
            guarantorPosition,
            guarantorsList[guarantorPosition].copy(
                additionalIncomes = guarantorIncomes.updated(
                    position,
                    guarantorIncomes[position].copy(
                        type = newAdditionalIncomeType
                    )
                )
            )
        )
    }

    /**
     * Amount parsing matches the other income callbacks: the value times 100, or null when not an
     * integer.
     */
    fun onGuarantorAdditionalIncomeUpdated(guarantorPosition: Int, position: Int, income: String) {
        val incomeValue = income.toLongOrNull()
        val guarantorsList = requireNotNull(_guarantors.value)
        val guarantorIncomes = guarantorsList[guarantorPosition].additionalIncomes.toMutableList()
        savedStateHandle[SAVED_STATE_GUARANTORS] = guarantorsList.updated(
            guarantorPosition,
            guarantorsList[guarantorPosition].copy(
                additionalIncomes = guarantorIncomes.updated(
                    position,
                    guarantorIncomes[position].copy(
                        income = incomeValue?.let { Price(it * 100) }
                    )
                )
            )
        )
    }

    /**
     * Called after each status or income change and at the end of onInit; warranty, tenants and
     * guarantors never affect the button.
     */
    @VisibleForTesting
    internal fun updateContinueButtonState() {
        savedStateHandle[SAVED_STATE_CONTINUE_BUTTON] = if (areRequiredFieldsValueValid()) {
            ContinueButtonState.Enabled
        } else {
            ContinueButtonState.Disabled
        }
    }

    /**
     * Checks only that the income text is non-empty, not that it parses, so "abc" passes and
     * updateMainTenant later turns it into Price(0).
     */
    @VisibleForTesting
    internal fun areRequiredFieldsValueValid() = currentIncome.isNotEmpty() &&
        professionalStatus.value != ProfessionalStatus.NO_PROFESSIONAL_STATUS

    /**
     * Changes no LiveData; the value is read only when continue is clicked.
     */
    fun onWarrantyUpdated(newWarranty: Warranty) {
        currentWarranty = newWarranty
    }

    /**
     * Does nothing when the required fields are invalid, even if the button was shown enabled.
     */
    fun onContinueButtonClicked(rentalProfile: RentalProfile, isEditing: Boolean) {
        if (areRequiredFieldsValueValid()) {
            // The first tenant of the passed profile is the owner as previously stored, and
            // updateMainTenant compares against it.
            val rentalProfileFromNetwork = rentalProfile.tenants.first()
            val fixedAdditionalIncome = AdditionalIncomeType.NO_ADDITIONAL_INCOME
            // Additional incomes typed as NO_ADDITIONAL_INCOME are removed from every other tenant
            // before saving.
            val fixedOtherTenants = otherTenants.value.orEmpty().map { tenant ->
                val tenantFixedAdditionalIncome = tenant.additionalIncomes.filter { it.type != fixedAdditionalIncome }
                tenant.copy(additionalIncomes = tenantFixedAdditionalIncome)
            }

            // Guarantors are kept only with the NEXT_OF_KIN warranty; otherwise the list is empty
            // and numberOfGuarantors below becomes 0.
            val fixedGuarantors = if (currentWarranty == Warranty.NEXT_OF_KIN) {
                guarantors.value.orEmpty()
            } else {
                emptyList()
            }.map { guarantor ->
                val guarantorFixedAdditionalIncome = guarantor.additionalIncomes
                    .filter { it.type != fixedAdditionalIncome }
                guarantor.copy(additionalIncomes = guarantorFixedAdditionalIncome)
            }
            // The owner goes first, then the other tenants in their on-screen order.
            val newRentalProfile = rentalProfile.copy(
                tenants = listOf(updateMainTenant(existingMainTenant = rentalProfileFromNetwork)) + fixedOtherTenants,
                guarantors = fixedGuarantors,
                warranty = currentWarranty,
                numberOfTenants = requireNotNull(numberOfTenants.value),
                numberOfGuarantors = fixedGuarantors.size
            )
            _navigationEvent.value = NavigationEvent.ShowCreateProfile(
                rentalProfile = newRentalProfile,
                isEditing = isEditing
            )
        }
    }

    @VisibleForTesting
    internal fun updateMainTenant(existingMainTenant: Tenant): Tenant {
        val income = currentIncome.toLongOrNull() ?: 0L
        return when (existingMainTenant.professionalStatus) {
            professionalStatus.value -> existingMainTenant.copy(
                income = Price(income * 100),
                professionalStatus = professionalStatus.value,
                additionalIncomes = requireNotNull(additionalIncomes.value).filter {
                    it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME
                }
            )
            else -> {
                Tenant(
                    income = Price(income * 100),
                    professionalStatus = professionalStatus.value,
                    additionalIncomes = requireNotNull(additionalIncomes.value).filter {
                        it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME
                    }
                )
            }
        }
    }

    /**
     * One navigation target carrying the assembled profile and whether the flow is editing.
     */
    sealed class NavigationEvent {
        data class ShowCreateProfile(val rentalProfile: RentalProfile, val isEditing: Boolean) : NavigationEvent()
    }

    /**
     * Parcelable so it can be stored in SavedStateHandle under
     * SAVED_STATE_PROFESSIONAL_STATUS_INDEX_FIELD.
     */
    sealed class ProfessionalStatusFieldState : Parcelable {
        @Parcelize
        object Default : ProfessionalStatusFieldState()

        @Parcelize
        object Empty : ProfessionalStatusFieldState()
    }

    /**
     * Parcelable for storage under SAVED_STATE_INCOME_FIELD.
     */
    sealed class IncomeFieldState : Parcelable {
        @Parcelize
        object Default : IncomeFieldState()

        @Parcelize
        object Empty : IncomeFieldState()
    }

    /**
     * Parcelable for storage under SAVED_STATE_CONTINUE_BUTTON.
     */
    sealed class ContinueButtonState : Parcelable {
        @Parcelize
        object Disabled : ContinueButtonState()

        @Parcelize
        object Enabled : ContinueButtonState()
    }

    companion object {
        const val MAX_NUMBER_OF_ADDITIONAL_INCOMES = 5
        /**
         * Tenant limits count the owner; guarantor limits count guarantor rows.
         */
        const val MAX_NUMBER_OF_TENANTS = 10
        const val MIN_NUMBER_OF_TENANTS = 1
        const val MAX_NUMBER_OF_GUARANTORS = 10
        const val MIN_NUMBER_OF_GUARANTORS = 1

        /**
         * Each key is shared by a getLiveData binding and the direct writes in the methods, so
         * both sides must use the same constant.
         */
        const val SAVED_STATE_CONTINUE_BUTTON = "saved_state:continue_button"
        const val SAVED_STATE_INCOME_FIELD = "saved_state:income_field"
        const val SAVED_STATE_INCOME = "saved_state:income"
        const val SAVED_STATE_ADDITIONAL_INCOMES = "saved_state:additional_incomes"
        const val SAVED_STATE_PROFESSIONAL_STATUS = "saved_state:professional_status"
        const val SAVED_STATE_PROFESSIONAL_STATUS_INDEX_FIELD =
            "saved_state:professional_status_index_field"
        const val SAVED_STATE_OTHER_TENANTS = "saved_state:other_tenants"
        const val SAVED_STATE_GUARANTORS = "saved_state:guarantors"
        const val SAVED_STATE_WARRANTY = "saved_state:warranty"
    }
}
