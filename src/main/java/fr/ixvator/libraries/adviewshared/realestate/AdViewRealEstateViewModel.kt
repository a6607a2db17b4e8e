/*
 * Drives the real-estate program section of an ad view: on creation it decides whether to load the
 * ad's program, fetches it through the use case and publishes the result as programState. Each
 * user action (opening a lot, marking a lot selected, expanding a lot group) reads the current
 * Success state, builds a modified copy of the program and publishes it again, so these actions do
 * nothing until a Success state exists. One-shot navigation and submission events go out through
 * SingleLiveEvent fields, and tracking goes through the program tracker. Lots marked as selected
 * build up in a private list that also gates the one-click lead option.
 */
package fr.ixvator.libraries.adviewshared.realestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.RealEstateProgramTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.realestatecore.models.RealEstateContactType
import fr.ixvator.realestatecore.models.RealEstateContactType.ASK
import fr.ixvator.realestatecore.models.RealEstateContactType.DOWNLOAD
import fr.ixvator.realestatecore.models.RealEstateLot
import fr.ixvator.realestatecore.models.RealEstateLotGroup
import fr.ixvator.realestatecore.models.RealEstateSummary
import fr.ixvator.realestatecore.models.program.RealEstateProgram
import fr.ixvator.realestatecore.models.program.RealEstateProgramError
import fr.ixvator.realestatecore.models.program.findDefaultExpandedGroup
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForLbcUXPurposeUseCase
import fr.ixvator.usecases.realestate.RealEstateGetProgramUseCase
import fr.ixvator.usecases.realestate.RealEstateShouldLoadUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdViewRealEstateViewModel(
    private val ad: Ad,
    private val getProgramUseCase: RealEstateGetProgramUseCase,
    private val shouldLoadUseCase: RealEstateShouldLoadUseCase,
    private val programTracker: RealEstateProgramTracker,
    private val isUserConsentingForLbcUXPurposeUseCase: IsUserConsentingForLbcUXPurposeUseCase,
) : ViewModel() {

    /**
     * Set by load and fetchProgram to ShouldNotLoad, ProgramNotFound, Error or Success; only
     * Success carries the program that the other methods edit.
     */
    private val _programState = MutableLiveData<RealEstateProgramState>()
    val programState: LiveData<RealEstateProgramState> = _programState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _submittedLotEvent = SingleLiveEvent<RealEstateLot>()
    val submittedLotEvent: LiveData<RealEstateLot>
        get() = _submittedLotEvent

    /**
     * Lots marked through markLotAsSelected during this view model's lifetime; a non-empty list is
     * one of the two conditions for isOneClickOneLeadAllowed.
     */
    private val selectedLots: MutableList<RealEstateLot> = mutableListOf()

    /**
     * Loading starts in init, so the state is already set, or a fetch is in flight, before any
     * observer subscribes.
     */
    init {
        load()
    }

    private fun load() {
        // A missing room count becomes 0. The type string is parsed, so "3" gives 3, while a
        // missing or non-numeric value gives null and blocks the fetch.
        val adRoomCountValue = ad.parameters.rooms ?: 0
        val realEstateTypeValue = ad.parameters.realEstateType?.toIntOrNull()

        when {
            shouldLoadUseCase.shouldLoadForAd(ad) && realEstateTypeValue != null -> {
                // requireNotNull throws IllegalArgumentException if the ad has no id.
                fetchProgram(requireNotNull(ad.id), adRoomCountValue, realEstateTypeValue)
            }

            shouldLoadUseCase.shouldLoadForAd(ad) && realEstateTypeValue == null -> {
                // Loading was wanted but no type could be parsed, so the problem is logged and the
                // section is treated as one that should not load.
                logger.r(AdViewRealEstateCouldNotLoadProgramException("realEstateTypeValue is null, for adId: ${ad.id}"))
                _programState.value = RealEstateProgramState.ShouldNotLoad
            }

            else -> _programState.value = RealEstateProgramState.ShouldNotLoad
        }
    }

    private fun fetchProgram(listId: String, adRoomCountValue: Int, realEstateTypeValue: Int) {
        viewModelScope.launch {
            // The state is set on the viewModelScope coroutine once the use case returns; a
            // ProgramNotFound failure is kept apart from all other errors.
            getProgramUseCase(listId).also { result ->
                _programState.value = when (result) {
                    is ResultOf.Success -> RealEstateProgramState.Success(
                        program = result.value.updateDefaultExpandedLotGroup(adRoomCountValue, realEstateTypeValue),
                        adRoomCount = adRoomCountValue,
                        realEstateType = realEstateTypeValue,
                        selectedLots = selectedLots,
                    )

                    is ResultOf.Failure -> when (result.value) {
                        is RealEstateProgramError.ProgramNotFound -> RealEstateProgramState.ProgramNotFound
                        else -> RealEstateProgramState.Error
                    }
                }
            }
        }
    }

    /**
     * Expands the group whose id findDefaultExpandedGroup picks for the ad's room count and type;
     * if no group has that id, the program is returned unchanged, with every group as fetched.
     */
    private fun RealEstateProgram.updateDefaultExpandedLotGroup(
        adRoomCountValue: Int,
        realEstateTypeValue: Int,
    ): RealEstateProgram = findDefaultExpandedGroup(this, adRoomCountValue, realEstateTypeValue)
        .let { id ->
            this.lotGroups.find { it.id == id }?.let { lotGroup ->
                this.copy(lotGroups = this.updateLotGroupExpandedValue(lotGroup, true))
            }
        } ?: this

    fun navigateToLot(lot: RealEstateLot) {
        // Does nothing until a program has loaded successfully.
        val stateValue = _programState.value as? RealEstateProgramState.Success ?: return
        val realEstateSummary = RealEstateSummary(
            contactType = lot.contactType,
            realEstateLot = lot,
            realEstateProgram = stateValue.program,
            adRoomCount = stateValue.adRoomCount,
            adRealEstateType = stateValue.realEstateType,
            isOneClickOneLeadAllowed = isOneClickOneLeadAllowed(),
        )
        _navigationEvent.value = NavigationEvent.DisplayLot(realEstateSummary, ad)

        // The tracked contact type is ASK for a lot without a plan URL and DOWNLOAD otherwise.
        sendProgramTrackerEvent(
            isClick = true,
            contactType = if (lot.planUrl == null) ASK else DOWNLOAD,
            isSameGroup = false,
        )
    }

    /**
     * True only when at least one lot has been marked through markLotAsSelected and the user
     * consents to the UX purpose.
     */
    fun isOneClickOneLeadAllowed(): Boolean {
        return selectedLots.isNotEmpty() && isUserConsentingForLbcUXPurposeUseCase()
    }

    fun sendProgramTrackerEvent(
        isClick: Boolean,
        contactType: RealEstateContactType,
        isSameGroup: Boolean
    ) {
        // Clicks track the plan button (ask or download); otherwise a group expansion is tracked
        true.takeIf { isClick }?.apply {
            // Within a click, ASK sends the ask-plan event and any other contact type sends the
            // download-plan event; the apply block yields true, so the expand branches are
            // skipped.
            contactType.takeIf { it == ASK }
                ?.also { programTracker.sendClickAskPlanButton() }
                ?: programTracker.sendClickDownloadPlanButton()
        } ?: isSameGroup.takeIf { it }?.also {
            // Without a click, isSameGroup picks the event: true sends the same-type expand event,
            // false sends the other-type one.
            programTracker.sendExpandSameTypeGroup()
        } ?: programTracker.sendExpandOtherTypeGroup()
    }

    /**
     * Records the lot, emits it once as submittedLotEvent, then marks the lot as submitted in the
     * displayed program.
     */
    fun markLotAsSelected(lot: RealEstateLot) {
        selectedLots.add(lot)
        _submittedLotEvent.value = lot

        updateProgramLotSubmittedAttribute(lot)
    }

    private fun updateProgramLotSubmittedAttribute(lot: RealEstateLot) {
        val stateValue = _programState.value as? RealEstateProgramState.Success ?: return
        // Finds the lot's group by groupId, swaps the lot for a copy with isSubmitted set to true,
        // then swaps that group into the list; with no matching group or no Success state, the
        // state is left untouched.
        stateValue.program.lotGroups.find { it.id == lot.groupId }?.apply {
            this.copy(lots = lots.updated(lots.indexOf(lot), lot.copy(isSubmitted = true)))
                .let { updatedGroup ->
                    val selectedLotGroup = stateValue.program.lotGroups.let { lotGroups ->
                        lotGroups.updated(lotGroups.indexOf(this), updatedGroup)
                    }

                    _programState.value = stateValue.copy(
                        program = stateValue.program.copy(
                            lotGroups = selectedLotGroup
                        )
                    )
                }
        }
    }

    /**
     * Behaves as an accordion: opening a group first collapses the last expanded group found, then
     * expands the clicked one. For example, with A expanded and B collapsed, clicking B leaves A
     * collapsed and B expanded, while clicking A again only collapses A.
     */
    fun onRealEstateLotGroupClicked(clickedLotGroup: RealEstateLotGroup) {
        val stateValue = _programState.value as? RealEstateProgramState.Success ?: return

        val updatedLotGroups = if (!clickedLotGroup.isExpanded) {
            val expandedGroup = stateValue.program.lotGroups.findLast { group ->
                group.isExpanded
            }

            val updatedLotGroups = expandedGroup?.let {
                stateValue.program.updateLotGroupExpandedValue(expandedGroup, false)
            } ?: stateValue.program.lotGroups

            // The clicked group was not expanded, so the collapse step did not touch it and
            // indexOf still finds it in updatedLotGroups.
            updatedLotGroups.updated(
                index = updatedLotGroups.indexOf(clickedLotGroup),
                element = clickedLotGroup.copy(isExpanded = true),
            ).also {
                // Expansion tracking compares the group's room count with the ad's; collapsing a
                // group sends no tracking event.
                val isSameGroup = clickedLotGroup.roomCount == stateValue.adRoomCount
                sendProgramTrackerEvent(
                    isClick = false,
                    contactType = ASK,
                    isSameGroup = isSameGroup,
                )
            }
        } else {
            stateValue.program.updateLotGroupExpandedValue(clickedLotGroup, false)
        }

        _programState.value = stateValue.copy(
            program = stateValue.program.copy(
                lotGroups = updatedLotGroups
            )
        )
    }

    /**
     * Builds the view model from injected dependencies, the ad included, so the view model
     * provider can create it with constructor arguments.
     */
    class Factory @Inject constructor(
        private val ad: Ad,
        private val getProgramUseCase: RealEstateGetProgramUseCase,
        private val shouldLoadUseCase: RealEstateShouldLoadUseCase,
        private val programTracker: RealEstateProgramTracker,
        private val isUserConsentingForLbcUXPurposeUseCase: IsUserConsentingForLbcUXPurposeUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AdViewRealEstateViewModel(
            ad = ad,
            getProgramUseCase = getProgramUseCase,
            shouldLoadUseCase = shouldLoadUseCase,
            programTracker = programTracker,
            isUserConsentingForLbcUXPurposeUseCase = isUserConsentingForLbcUXPurposeUseCase,
        ) as T
    }

    private class AdViewRealEstateErrorProgramNotFoundException(message: String) :
        IllegalArgumentException(message)
    private class AdViewRealEstateCouldNotLoadProgramException(message: String) :
        IllegalArgumentException(message)
}
