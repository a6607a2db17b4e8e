/*
 * Runs one of many no-argument actions, chosen by caseIndex, on a bound receiver that each branch
 * casts to the type it expects. Most branches write new state into the receiver view model's
 * savedStateHandle or a state flow, launch a coroutine in its viewModelScope, or call a method on
 * an activity, dispatcher or listener. A receiver of the wrong type for the index throws at the
 * cast. Every branch returns Unit except index 22, which returns a new DeletionWarningDialog. No
 * state is kept between calls beyond the fields passed to the constructor.
 */
package app.compose.content2

import Nf0.E_2
import app.ads5.DfpAdSlot
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import adview.booking.AdBookingLoader
import adview.booking.AdViewBookingViewModel
import app.content.EstimationSyncLambda
import app.content.RealEstateDetailsViewModel
import estimationmodel.PropertyType
import estimationmodel.Temporality
import events.SubmitEvent
import app.financing.contact.FinancingSimulatorViewModel
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidation
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.LoadPurchaseInfoCoroutine
import fr.ixvator.features.lanmetra.conformityvalidation.ValidateConformityCoroutine
import fr.ixvator.features.garnotec.ui.details.AutocompleteSelection
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationViewModel
import fr.ixvator.quadera.space.DeletionWarningDialog
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.usecases.garnotec.model.OriginModel
import app.host.DetailsPlaceholder
import app.profile5.JobProfileViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ad.callbacks.AdActionListener
import questionnaire.HeavyMachineryViewModel
import feedback.QuestionnaireState
import app.layout5.ResumeViewModel
import app.savedsearch.creation.SavedSearchCreationContinuation
import app.savedsearch.creation.SavedSearchCreationViewModel2
import coroutine.SearchListingViewModel
import coroutine.SearchWidgetCoroutine
import adview.financing.FeedbackEvent
import app.ui.support.TenantProfileComponents
import tracking.trackNavigation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged;
 * caseIndex alone picks the branch invoke runs, and receiver must match the type that branch casts
 * to.
 */
class ActionFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Any index outside 0 to 28, including negatives, falls through to the else branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val vm = receiver as ConformityValidationViewModel
                // When uiState is not PurchaseInfo the safe cast gives null, so null is stored
                // under the handle key; otherwise the PurchaseInfo is stored with a fresh
                // validation that is neither loading, validated nor in error.
                val current = vm.uiState.value as? ConformityValidationUiState.PurchaseInfo
                vm.savedStateHandle["handle:purchase_conformity_validation"] = current?.let {
                    it.withConformityValidation(ConformityValidation(isLoading = false, isValidated = false, error = null))
                }
                return Unit
            }
            1 -> {
                val vm = receiver as ConformityValidationViewModel
                // Validation runs in viewModelScope, so it is cancelled with the view model, and
                // invoke returns before it finishes.
                vm.viewModelScope.launch(block = ValidateConformityCoroutine(vm, null))
                return Unit
            }
            2 -> {
                val vm = receiver as ConformityValidationViewModel
                // Loading is stored before the load starts, so observers of the handle see the
                // loading state first and the coroutine replaces it later.
                vm.savedStateHandle["handle:purchase_conformity_validation"] = ConformityValidationUiState.Loading
                vm.viewModelScope.launch(block = LoadPurchaseInfoCoroutine(vm, null))
                return Unit
            }
            3 -> {
                val vm = receiver as RealEstateDetailsViewModel
                // Loading is set to true before any field check, so it is also set on every path
                // that ends in clearEstimation.
                vm.savedStateHandle["saved_state:loading"] = true
                // The five inputs are read from savedStateHandle in turn; the first one missing
                // calls clearEstimation and returns without launching anything.
                val propertyType = vm.savedStateHandle.getStateFlow<PropertyType?>("saved_state:property_type", null).value
                if (propertyType == null) {
                    vm.clearEstimation()
                    return Unit
                }
                val surfaceStr = vm.savedStateHandle.getStateFlow<String?>("saved_state:surface", null).value
                // toIntOrNull accepts only whole numbers: "120" gives 120, while "12.5", "" or
                // "abc" give null and clear the estimate.
                val surfaceInt = surfaceStr?.toIntOrNull()
                if (surfaceInt == null) {
                    vm.clearEstimation()
                    return Unit
                }
                val rooms = vm.savedStateHandle.getStateFlow<Int?>("saved_state:selected_room_count", null).value
                if (rooms == null) {
                    vm.clearEstimation()
                    return Unit
                }
                val locationState = vm.savedStateHandle.getStateFlow<AutocompleteSelection?>("saved_state:location", null).value
                // A selection with no locationModel counts as missing, just like a null selection.
                val location = locationState?.locationModel
                if (location == null) {
                    vm.clearEstimation()
                    return Unit
                }
                val temporality = vm.savedStateHandle.getStateFlow<Temporality?>("saved_state:temporality", null).value
                if (temporality == null) {
                    vm.clearEstimation()
                    return Unit
                }
                // adId is only taken when origin is OriginModel.AdView; any other origin passes
                // null.
                val adId = (vm.origin as? OriginModel.AdView)?.adId
                vm.viewModelScope.launch(
                    block = EstimationSyncLambda(vm, adId, temporality, location, rooms, surfaceInt, propertyType, null)
                )
                return Unit
            }
            4 -> {
                val vm = receiver as TenantProfileSituationViewModel
                // If stateLiveData holds no TenantProfileSituationState, the let block is skipped
                // and nothing changes; the same holds in branches 5 to 8.
                val state = vm.stateLiveData.value as? TenantProfileSituationState
                state?.let { st ->
                    val profile = st.rentalProfile
                    // Caps tenants at 10: with 3 tenants a blank one is added and tenantCount
                    // becomes 4, while with 10 nothing is written.
                    if (profile.tenants.size < 10) {
                        // A new list and a copied state are built and written back under
                        // saved_state:situation, so the state object read above is left as it was.
                        val tenants = ArrayList(profile.tenants)
                        tenants.add(
                            Tenant(
                                null,
                                null,
                                emptyList()
                            )
                        )
                        vm.savedStateHandle["saved_state:situation"] = st.copy(
                            rentalProfile = profile.copy(tenants = tenants, tenantCount = tenants.size)
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val vm = receiver as TenantProfileSituationViewModel
                val state = vm.stateLiveData.value as? TenantProfileSituationState
                state?.let { st ->
                    val profile = st.rentalProfile
                    // Removes the last guarantor only when there are at least two, so one always
                    // remains; a null list counts as size 0 and is left alone.
                    if ((profile.guarantors?.size ?: 0) > 1) {
                        val list = profile.guarantors?.let { ArrayList(it) } ?: ArrayList()
                        if (list.isNotEmpty()) {
                            list.removeLast()
                        }
                        vm.savedStateHandle["saved_state:situation"] = st.copy(
                            rentalProfile = profile.copy(guarantors = list, guarantorCount = list.size)
                        )
                    }
                }
                return Unit
            }
            6 -> {
                val vm = receiver as TenantProfileSituationViewModel
                val state = vm.stateLiveData.value as? TenantProfileSituationState
                state?.let { st ->
                    val profile = st.rentalProfile
                    // Caps guarantors at 10; a null list is treated as empty, so the first add
                    // yields one guarantor and guarantorCount 1.
                    if ((profile.guarantors?.size ?: 0) < 10) {
                        val list = profile.guarantors?.let { ArrayList(it) } ?: ArrayList()
                        list.add(
                            Guarantor(
                                null,
                                null,
                                emptyList()
                            )
                        )
                        vm.savedStateHandle["saved_state:situation"] = st.copy(
                            rentalProfile = profile.copy(guarantors = list, guarantorCount = list.size)
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val vm = receiver as TenantProfileSituationViewModel
                val state = vm.stateLiveData.value as? TenantProfileSituationState
                state?.let { st ->
                    val profile = st.rentalProfile
                    // Keeps at least one tenant: with 2 tenants the last is dropped leaving 1, and
                    // with 1 nothing changes.
                    if (profile.tenants.size > 1) {
                        val list = ArrayList(profile.tenants)
                        if (list.isNotEmpty()) {
                            list.removeLast()
                        }
                        vm.savedStateHandle["saved_state:situation"] = st.copy(
                            rentalProfile = profile.copy(tenants = list, tenantCount = list.size)
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val vm = receiver as TenantProfileSituationViewModel
                // Nothing is written unless isFormValid returns true.
                if (vm.isFormValid()) {
                    val state = vm.stateLiveData.value as? TenantProfileSituationState
                    state?.let { st ->
                        val profile = st.rentalProfile
                        // Before moving on, NO_PROFESSIONAL_STATUS becomes null and additional
                        // incomes pass through filterAdditionalIncomes, for tenants and any
                        // guarantors alike; a null guarantor list stays null.
                        val newTenants = profile.tenants.map { t ->
                            t.copy(
                                professionalStatus = if (t.professionalStatus == ProfessionalStatus.NO_PROFESSIONAL_STATUS) null else t.professionalStatus,
                                additionalIncomes = TenantProfileComponents.filterAdditionalIncomes(t.additionalIncomes)
                            )
                        }
                        val newGuarantors = profile.guarantors?.map { g ->
                            g.copy(
                                professionalStatus = if (g.professionalStatus == ProfessionalStatus.NO_PROFESSIONAL_STATUS) null else g.professionalStatus,
                                additionalIncomes = TenantProfileComponents.filterAdditionalIncomes(g.additionalIncomes)
                            )
                        }
                        // The cleaned profile is not stored as rentalProfile; it travels inside
                        // the GoToNextStep event together with the editing flag, subcategory id
                        // and origin.
                        vm.savedStateHandle["saved_state:situation"] = st.copy(
                            navigationEvent = TenantProfileSituationState.NavigationEvent.GoToNextStep(
                                profile.copy(tenants = newTenants, guarantors = newGuarantors, tenantCount = newTenants.size),
                                st.isEditing,
                                st.subCategoryId,
                                st.origin
                            )
                        )
                    }
                }
                return Unit
            }
            9 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                return Unit
            }
            10 -> {
                val vm = receiver as SavedSearchCreationViewModel2
                // The current value of searchRequestFlow is read once here and handed to the
                // coroutine.
                val id = vm.searchRequestFlow.value
                vm.viewModelScope.launch(block = SavedSearchCreationContinuation(vm, id, null))
                // The submit event is sent right after launching, without waiting for the
                // coroutine to finish or succeed.
                vm.trackingHelper.send(SubmitEvent)
                return Unit
            }
            11 -> {
                val vm = receiver as SearchListingViewModel
                // The banner click is tracked before the widget coroutine is started.
                vm.analytics.tracker.trackNavigation(
                    "search-widget_banner-cta_click",
                    "search",
                    mapOf(
                        "project_name" to "zrp_with_shipping",
                        "step_name" to "cta_click",
                        "action" to "event_cta",
                        "action_value" to "see_all"
                    )
                )
                vm.viewModelScope.launch(block = SearchWidgetCoroutine(vm, null, 1))
                return Unit
            }
            12 -> {
                (receiver as AdActionListener).onNewSearchWithShippable()
                return Unit
            }
            13 -> {
                (receiver as JobProfileViewModel).onCloseCompletion()
                return Unit
            }
            14 -> {
                (receiver as JobProfileViewModel).openQualificationCreation()
                return Unit
            }
            15 -> {
                (receiver as JobProfileViewModel).openExperienceCreation()
                return Unit
            }
            16 -> {
                (receiver as ResumeViewModel).resetState()
                return Unit
            }
            17 -> {
                (receiver as JobProfileViewModel).openQualificationCreation()
                return Unit
            }
            18 -> {
                (receiver as JobProfileViewModel).openExperienceCreation()
                return Unit
            }
            19 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                return Unit
            }
            20 -> {
                (receiver as JobProfileViewModel).onCloseCompletion()
                return Unit
            }
            21 -> {
                val activity = receiver as QuadeRaSpaceActivity
                val mgr = activity.supportFragmentManager
                // show is skipped when the manager already holds a fragment tagged EvdeVoFragment,
                // so repeated calls do not add a second copy while one is present.
                if (mgr.findFragmentByTag("EvdeVoFragment") == null) {
                    val fragment = EvdeVoFragment()
                    fragment.show(mgr, "EvdeVoFragment")
                }
                return Unit
            }
            22 -> {
                val host = receiver as DetailsPlaceholder
                // This is the only branch whose result is not Unit; callers using this index
                // receive a new DeletionWarningDialog.
                return DeletionWarningDialog()
            }
            23 -> {
                val slot = receiver as DfpAdSlot
                return Unit
            }
            24 -> {
                val vm = receiver as AdViewBookingViewModel
                // Branches 24 and 25 both run AdBookingLoader on this view model, with a last
                // argument of 0 and 2; 24 launches it directly in viewModelScope, while 25 passes
                // the scope and loader to E_2.C.
                vm.viewModelScope.launch(block = AdBookingLoader(vm, null, 0))
                return Unit
            }
            25 -> {
                val vm = receiver as AdViewBookingViewModel
                E_2.C(vm.viewModelScope, AdBookingLoader(vm, null, 2))
                return Unit
            }
            26 -> {
                val vm = receiver as FinancingSimulatorViewModel
                // FeedbackEvent is written straight into the result state, replacing whatever it
                // held.
                vm.simulationResultState.value = FeedbackEvent
                return Unit
            }
            27 -> {
                (receiver as TransactionFeedbackActivity).finish()
                return Unit
            }
            28 -> {
                val vm = receiver as HeavyMachineryViewModel
                // The branch acts only when the current state is a QuestionnaireState; the update
                // lambda checks its own value again and returns it unchanged if it is of another
                // type.
                val current = vm.uiState.value as? QuestionnaireState
                if (current != null) {
                    // The update lambda copies the value it receives, so a change made in between
                    // is kept.
                    vm.uiState.update { (it as? QuestionnaireState)?.copy(isLegalOpened = true) ?: it }
                }
                return Unit
            }
            else -> {
                // Any index not matched above reaches this branch, which mirrors branch 28 but
                // sets isLegalOpened to false.
                val vm = receiver as HeavyMachineryViewModel
                val current = vm.uiState.value as? QuestionnaireState
                if (current != null) {
                    vm.uiState.update { (it as? QuestionnaireState)?.copy(isLegalOpened = false) ?: it }
                }
                return Unit
            }
        }
    }
}
