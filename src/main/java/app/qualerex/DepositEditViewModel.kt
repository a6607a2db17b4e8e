/*
 * Backs the edit summary screen. It holds screen state in LiveData and a launched notification
 * cleanup coroutine. resolveJourneyAction turns the user journey into an edit or prolong request
 * and loads the summary through editSummaryLoader. It then passes a successful result to
 * applyEligibility, which writes the toggle to the answer store and the error message to the
 * screen state.
 */
package app.qualerex

import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ad.deposit.coroutine.DepositAnswerStore
import ad.options2.EditRequest
import ad.options2.ProlongRequest
import app.ads3.AdFormCoordinator
import app.deposit2.NotificationCleanupCoroutine
import app.zalrarix.VariationsValidator
import app.flow.resume.TargetWrapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.report.DepositSubmitter
import obvenex.coroutines.DepositNavigationCoordinator
import obvenex.navigation2.NavigationViewModel
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.EDITION
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.INSERTION
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.PROLONG
import kotlinx.coroutines.launch

class DepositEditViewModel(
    navigationUseCase: DepositNavigationCoordinator,
    targetWrapper:TargetWrapper,
    adTopUseCase:AdFormCoordinator,
    val depositRepository:ObveNexMapper,
    val journeyProvider: DepositSubmitter,
    val savedState: SavedStateHandle,
    val editEligibilityChecker: VariationsValidator,
    val editSummaryLoader: EditSummaryLoader,
    val depositAnswerStore: DepositAnswerStore
):NavigationViewModel(navigationUseCase,adTopUseCase,targetWrapper) {
    /**
     * State is created without a value, and every update in this code copies the current value, so
     * updates are dropped until something sets it.
     */
    val state = MutableLiveData<EditSummaryScreenState>()
    val events = MutableLiveData<EditNavigationEvent>()



    /**
     * Stores the summary's enabled flag through setPpsToggleOn. It then replaces only errorMessage
     * in the screen state and keeps the other fields.
     */
    suspend fun applyEligibility(summary: AdRegionContinuation){
        val enabled = summary.enabled
        depositAnswerStore.setPpsToggleOn(enabled)
        state.value = state.value?.copy(
            errorMessage = summary.errorMessage
        )
    }

    init {
        // This runs for the view model's lifetime, because viewModelScope is cancelled when the
        // view model is cleared.
        viewModelScope.launch(block = NotificationCleanupCoroutine(this, null))
    }
}
/**
 * EDITION and PROLONG each become a request, and INSERTION throws IllegalArgumentException. On
 * success the loaded data is treated as AdRegionContinuation and applied.
 */
suspend fun DepositEditViewModel.resolveJourneyAction(userJourney: DepositUserJourney,getEditAdId:String?){
    val action= when(userJourney) {
        INSERTION -> throw IllegalArgumentException("$userJourney is not available for this action")
        EDITION -> EditRequest(getEditAdId)
        // A prolong request also needs the category id saved under CATEGORY_ID_KEY.
        PROLONG -> ProlongRequest(getEditAdId, savedState.requireString("CATEGORY_ID_KEY"))
    }
    // The Failure branch is empty, so a failed load leaves both the answer store and the screen
    // state unchanged.
    when(val suc= editSummaryLoader.loadSummaryState(action)){
        is Success -> {
            val result= suc.data as AdRegionContinuation
            applyEligibility(result)
        }
        is Failure -> { }
    }
}
