/*
 * Loads the real estate program for the displayed ad and publishes the outcome as a
 * RealEstateProgramState. All work starts in init. An ad that is not a for-sale real estate
 * listing with a numeric type gets ShouldNotLoad at once. Otherwise a viewModelScope coroutine
 * fetches the program by ad id and maps the result to Success, to ProgramNotFound with tracking,
 * or to Error.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.tracking.AdViewTracker
import app.ads9.CategoryMatcher
import app.contract.CallbackMarker
import app.facade.RealEstateRepositoryImpl
import app.livedata.SingleEventLiveData
import app.logging.Logger2
import app.outcome.Failure
import app.outcome.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import em.ConversationRepositoryHolder
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError
import javax.inject.Inject
import kotlinx.coroutines.launch
import lotgroups.copyWithDisplayingMore

@HiltViewModel
class AdViewRealEstateProgramViewModel @Inject constructor(
    private val adViewDynamicStore: CallbackMarker,
    private val contactForm: RepositoryDelegate,
    categoryMatcher: CategoryMatcher,
    private val realEstateHelper: ConversationRepositoryHolder,
    private val adRepository: AdViewTracker,
) : ViewModel() {

    private val mutableState =
        MutableLiveData<RealEstateProgramState>()
    val state: MutableLiveData<RealEstateProgramState> = mutableState

    val uiEvents =
        SingleEventLiveData<RealEstateProgramState>()

    /**
     * This list instance is passed into the Success state itself, so lots added to it show through
     * the emitted state.
     */
    private val submittedLots = ArrayList<Parcelable>()

    init {
        val ad = (adViewDynamicStore as AdViewDynamicStoreHolder).ad
        // A missing or non-numeric room count becomes 0: "3" gives 3, while "T3" gives 0.
        val adRoomCount = ad.parameters.getRooms()?.value?.toIntOrNull() ?: 0
        val realEstateTypeValue = ad.parameters.getRealEstateType()?.getValue()?.toIntOrNull()
        val shouldLoad = categoryMatcher.isRealEstateForSale(adViewDynamicStore.ad) && realEstateTypeValue != null

        if (!shouldLoad) {
            // Only a for-sale ad lacking a numeric type is logged, and ads outside that category
            // reach ShouldNotLoad silently.
            if(categoryMatcher.isRealEstateForSale(adViewDynamicStore.ad) && realEstateTypeValue == null) {
                Logger2.getInstance().logException(AdViewRealEstateCouldNotLoadProgramException("realEstateTypeValue is null, for adId: ${adViewDynamicStore.ad.adId}"))
            }
            mutableState.value = RealEstateProgramState.ShouldNotLoad
        } else {
            // requireNotNull throws IllegalArgumentException when the ad has no id, before any
            // fetch starts.
            val adId = requireNotNull(adViewDynamicStore.ad.adId)
            val realEstateType: Int = realEstateTypeValue
            viewModelScope.launch {
                val result = (contactForm.realEstateRepository as RealEstateRepositoryImpl).fetchProgram(adId)

                val newState = when (result) {
                    is Success -> {
                        val program = result.value
                        // The first lot group whose non-null room count and type equal the ad's
                        // wins: ad rooms 3 with type 1 matches a group with roomCount 3 and type
                        // 1, and -1 means no match.
                        val matchingLotGroupId = program.lotGroups.firstOrNull {
                            it.roomCount != null && it.roomCount == adRoomCount && it.type == realEstateType
                        }?.id ?: -1
                        // For -1 this finds nothing unless some group's id is -1, which leaves the
                        // program unchanged below.
                        val matchingLotGroup = program.lotGroups.firstOrNull { it.id == matchingLotGroupId }
                        val updatedProgram: RealEstateProgram = if (matchingLotGroup == null) {
                            program
                        } else {
                            program.replaceLotGroup(program.copyWithDisplayingMore(matchingLotGroup, true))
                        }
                        RealEstateProgramState.Success(
                            program = updatedProgram,
                            adRoomCount = adRoomCount,
                            realEstateType = realEstateType,
                            submittedLots = submittedLots
                        )
                    }

                    is Failure -> {
                        // Only ProgramNotFound is sent to the tracker before its state is set, and
                        // every other error maps to Error without tracking.
                        when (result.error) {
                            is RealEstateProgramError.ProgramNotFound -> {
                                adRepository.trackNewConstructionError((adViewDynamicStore as AdViewDynamicStoreHolder).ad)
                                RealEstateProgramState.ProgramNotFound
                            }
                            else -> RealEstateProgramState.Error
                        }
                    }
                }
                mutableState.value = newState
            }
        }
    }
    /**
     * This exception is logged, not thrown, when a for-sale ad has no numeric real estate type.
     */
    class AdViewRealEstateCouldNotLoadProgramException(msg: String) : IllegalArgumentException(msg)
}
