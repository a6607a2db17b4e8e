/*
 * Loads a real-estate program for an ad and keeps the user's view of it, including expanded lot
 * groups and submitted lots. Loading starts as soon as the view model is created, and the outcome
 * is published through programState. From then on, user actions act only on a Success state: they
 * build a modified copy from the current value and publish that copy in its place. Opening a lot
 * is sent as a one-shot navigation event. Lot navigation and group expansion also report to the
 * program tracker.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.logger

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.RealEstateProgramTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForUXPurposeUseCase
import fr.ixvator.usecases.realestate.RealEstateGetProgramUseCase
import fr.ixvator.usecases.realestate.RealEstateShouldLoadUseCase
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import fr.ixvator.usecases.realestate.models.program.findDefaultExpandedGroup

import javax.inject.Inject

import kotlinx.coroutines.launch

class AdViewRealEstateViewModel(
    private val ad: Ad,
    private val getProgramUseCase: RealEstateGetProgramUseCase,
    private val shouldLoadUseCase: RealEstateShouldLoadUseCase,
    private val programTracker: RealEstateProgramTracker,
    private val isUserConsentingForUXPurposeUseCase: IsUserConsentingForUXPurposeUseCase
) : ViewModel() {
    /**
     * Written only through .value, so every update happens on the main thread, including the one
     * inside viewModelScope.
     */
    private val _programState = MutableLiveData<RealEstateProgramState>()
    val programState: LiveData<RealEstateProgramState>
        get() = _programState

    /**
     * Ignores modelClass and always builds this view model, so the unchecked cast holds only when
     * this type is requested.
     */
    class Factory @Inject constructor(
        private val ad: Ad,
        private val getProgramUseCase: RealEstateGetProgramUseCase,
        private val shouldLoadUseCase: RealEstateShouldLoadUseCase,
        private val programTracker: RealEstateProgramTracker,
        private val isUserConsentingForUXPurposeUseCase: IsUserConsentingForUXPurposeUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdViewRealEstateViewModel(
                ad = ad,
                getProgramUseCase = getProgramUseCase,
                shouldLoadUseCase = shouldLoadUseCase,
                programTracker = programTracker,
                isUserConsentingForUXPurposeUseCase = isUserConsentingForUXPurposeUseCase
            ) as T
        }
    }

    class AdViewRealEstateErrorProgramNotFoundException(
        message: String
    ) : IllegalArgumentException(message)

    /**
     * Reported to the logger when loading was wanted but the ad's real-estate type is unusable.
     */
    class AdViewRealEstateCouldNotLoadProgramException(
        message: String
    ) : IllegalArgumentException(message)

    /**
     * Collects every lot passed to markLotAsSelected, with duplicates allowed; once it is
     * non-empty it enables one-click-one-lead.
     */
    private val selectedLots: MutableList<RealEstateLot> = mutableListOf()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    /**
     * Loading starts during construction, so programState begins filling as soon as the factory
     * creates the instance.
     */
    init {
        load()
    }

    private fun load() {
        // A missing room count becomes 0, which is then used for choosing the default group and
        // the same-group tracking comparison.
        val adRoomCountValue = ad.parameters.rooms ?: 0
        // The type arrives as a string: "2" gives 2, while a missing or non-numeric value such as
        // "abc" gives null and blocks loading.
        val realEstateTypeValue = ad.parameters.realEstateType?.toIntOrNull()
        // Both checks are required to fetch; requireNotNull throws if the ad has no id.
        if (shouldLoadUseCase.shouldLoadForAd(ad) && realEstateTypeValue != null) {
            fetchProgram(
                listId = requireNotNull(ad.id),
                adRoomCountValue = adRoomCountValue,
                realEstateTypeValue = realEstateTypeValue
            )
        } else {
            // A report is made only when the use case wanted a load and only the type was missing.
            // The state becomes ShouldNotLoad in either case.
            if (shouldLoadUseCase.shouldLoadForAd(ad) && realEstateTypeValue == null) {
                logger.report(
                    AdViewRealEstateCouldNotLoadProgramException(
                        "realEstateTypeValue is null, for adId: ${ad.id}"
                    )
                )
            }
            _programState.value = RealEstateProgramState.ShouldNotLoad
        }
    }

    private fun fetchProgram(
        listId: String,
        adRoomCountValue: Int,
        realEstateTypeValue: Int
    ) {
        // The state stays unset until the use case returns, and the coroutine is cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            _programState.value = when (val result = getProgramUseCase(listId)) {
                is ResultOf.Success -> {
                    RealEstateProgramState.Success(
                        program = updateDefaultExpandedLotGroup(
                            result.value,
                            adRoomCountValue,
                            realEstateTypeValue
                        ),
                        adRoomCount = adRoomCountValue,
                        realEstateType = realEstateTypeValue,
                        selectedLots = selectedLots
                    )
                }
                is ResultOf.Failure -> {
                    // Only ProgramNotFound gets its own state; every other failure maps to the
                    // generic Error.
                    when (result.value) {
                        is RealEstateProgramError.ProgramNotFound -> {
                            RealEstateProgramState.ProgramNotFound
                        }
                        else -> {
                            RealEstateProgramState.Error
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands the group whose id matches the default chosen for the ad's rooms and type, and
     * leaves other groups' flags as they are. If no group has that id, the program is returned
     * unchanged.
     */
    private fun updateDefaultExpandedLotGroup(
        program: RealEstateProgram,
        adRoomCountValue: Int,
        realEstateTypeValue: Int
    ): RealEstateProgram {
        val expandedGroupId = program.findDefaultExpandedGroup(
            adRoomCountValue,
            realEstateTypeValue
        )
        val toExpand = program.lotGroups.firstOrNull { it.id == expandedGroupId } ?: return program
        return program.copy(
            lotGroups = program.updateLotGroupExpandedValue(toExpand, true)
        )
    }

    /**
     * Does nothing until a program has loaded. The summary takes the program and ad values from
     * the current Success state.
     */
    fun navigateToLot(lot: RealEstateLot) {
        val currentState = _programState.value
        if (currentState !is RealEstateProgramState.Success) return
        val lotSummary = RealEstateSummary(
            contactType = lot.contactType,
            lot = lot,
            program = currentState.program,
            adRoomCount = currentState.adRoomCount,
            adRealEstateType = currentState.realEstateType,
            areOneClickOneLeadParametersValid = isOneClickOneLeadAllowed()
        )
        _navigationEvent.value = NavigationEvent.DisplayLot(
            summary = lotSummary,
            ad = ad
        )
        // A lot without a plan URL counts as an ASK click, otherwise as a DOWNLOAD click;
        // isSameGroup has no effect for clicks.
        sendProgramTrackerEvent(
            isClick = true,
            contactType = if (lot.planUrl == null) RealEstateContactType.ASK
            else RealEstateContactType.DOWNLOAD,
            isSameGroup = false
        )
    }

    /**
     * Requires at least one selected lot and the user's UX-purpose consent; both must be true.
     */
    fun isOneClickOneLeadAllowed(): Boolean {
        return selectedLots.isNotEmpty() && isUserConsentingForUXPurposeUseCase()
    }

    fun sendProgramTrackerEvent(
        isClick: Boolean,
        contactType: RealEstateContactType,
        isSameGroup: Boolean
    ) {
        // Clicks choose the ask or download event from contactType. Non-clicks ignore contactType
        // and choose between same-type and other-type expansion.
        when (isClick) {
            true -> {
                if (contactType == RealEstateContactType.ASK) {
                    programTracker.sendClickAskPlanButton()
                } else {
                    programTracker.sendClickDownloadPlanButton()
                }
            }
            false -> {
                if (isSameGroup) {
                    programTracker.sendExpandSameTypeGroup()
                } else {
                    programTracker.sendExpandOtherTypeGroup()
                }
            }
        }
    }

    /**
     * The lot is recorded even when no program is loaded; only the submitted flag update depends
     * on a Success state.
     */
    fun markLotAsSelected(lot: RealEstateLot) {
        selectedLots.add(lot)
        updateProgramLotSubmittedAttribute(lot)
    }

    /**
     * Finds the lot's group by groupId and the lot inside it by equality, then replaces both with
     * copies where the lot has isSubmitted set. If the group is absent, nothing changes.
     */
    fun updateProgramLotSubmittedAttribute(lot: RealEstateLot) {
        val currentState = _programState.value
        if (currentState !is RealEstateProgramState.Success) return
        val currentLotGroup =
            currentState.program.lotGroups.firstOrNull { it.id == lot.groupId } ?: return
        val updatedGroup = currentLotGroup.let { group ->
            val updatedLots = group.lots.updated(
                lotIndex = group.lots.indexOf(lot),
                newLot = lot.copy(isSubmitted = true)
            )
            group.copy(lots = updatedLots)
        }
        val updatedLotGroups = currentState.program.lotGroups.updated(
            lotIndex = currentState.program.lotGroups.indexOf(currentLotGroup),
            newLot = updatedGroup
        )
        val updatedProgram = currentState.program.copy(
            lotGroups = updatedLotGroups
        )
        _programState.value = currentState.copy(
            program = updatedProgram
        )
    }

    /**
     * Clicking an expanded group collapses it. Clicking a collapsed one collapses the last
     * expanded group and expands the clicked one. For example, with A expanded and B collapsed,
     * clicking B gives A collapsed and B expanded.
     */
    fun onRealEstateLotGroupClicked(clickedLotGroup: RealEstateLotGroup) {
        val currentState = _programState.value as? RealEstateProgramState.Success ?: return
        val newLotGroups = if (clickedLotGroup.isExpanded) {
            currentState.program.updateLotGroupExpandedValue(clickedLotGroup, false)
        } else {
            val currentExpandedLotGroup = currentState.program.lotGroups.lastOrNull {
                it.isExpanded
            }
            var updatedLotGroups = currentExpandedLotGroup?.let {
                currentState.program.updateLotGroupExpandedValue(it, false)
            } ?: currentState.program.lotGroups
                // Tracked only when expanding; it counts as the same group when the group's room
                // count equals the ad's room count.
                sendProgramTrackerEvent(
                    isClick = false,
                    contactType = RealEstateContactType.ASK,
                    isSameGroup = clickedLotGroup.roomCount == currentState.adRoomCount
                )
            // The clicked group is still collapsed in this list, so equality lookup still finds it
            // after the other group was collapsed.
            updatedLotGroups =
                updatedLotGroups.updated(updatedLotGroups.indexOf(clickedLotGroup), clickedLotGroup.copy(isExpanded = true))

            updatedLotGroups
        }
        // Only the lot groups change; the other Success fields are carried over by copy.
        _programState.value = currentState.copy(
            program = currentState.program.copy(
                lotGroups = newLotGroups
            )
        )
    }
}
