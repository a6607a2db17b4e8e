/*
 * Drives the submit step of the edit screen. It turns on the button loading flag and awaits the
 * navigation context. It stops early if that context is null or if the eligibility checker reports
 * a missing condition. Otherwise it asks the submitter for the EDITION or PROLONG submit data and
 * clears the loading flag. On success it dispatches navigation to ad options, and on failure it
 * handles the error according to its type.
 */
package app.qualerex

import fr.ixvator.common.android.extensions.requireString
import app.logging.LogLevel
import app.logging.asLog
import app.logging.log
import qualerex.model.ErrorResult
import qualerex.model.SerenityError
import qualerex.model.SuccessResult
import qualerex.model.UnexpectedError
import qualerex.model.UnknownError
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.EDITION
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.INSERTION
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney.PROLONG
import kotlinx.coroutines.CoroutineScope

suspend fun DepositEditViewModel.editNavigationJob(scope: CoroutineScope){
    state.value = state.value?.copy(
        isSubmitButtonLoading = true
    )
    // The returned deferred is awaited on the next line, so this function suspends until the
    // context is available.
    val context= getNavigationContextAsync()

    val navContext = context.await()
    // Without a context there is nothing to submit, so only the loading flag is reset.
    if(navContext==null){
        state.value = state.value?.copy(
            isSubmitButtonLoading = false
        )
        return
    }
    val userJourney = navContext.userJourney
    // The id is stored as a Long and may be null. It reaches the submitter as a string or as null.
    val editAdId = savedState.get<Long>("EDIT_AD_ID_KEY")
    // A missing condition sets the missing-condition title and stops without submitting.
    if(editEligibilityChecker.isRefurbishedConditionMissing(userJourney)){
        state.value = state.value?.copy(
            screenTitle = R.string.dynamic_ad_active_ad_missing_condition_title,
            isSubmitButtonLoading = false
        )
        return
    }
    // The when is exhaustive over the three journeys, and INSERTION throws
    // IllegalArgumentException.
    val data= when(userJourney){
        EDITION-> journeyProvider.prepareSubmitJson(EDITION, editAdId = editAdId?.toString())
        PROLONG-> journeyProvider.prepareSubmitJson(PROLONG, editAdId = editAdId?.toString())
        INSERTION -> throw IllegalArgumentException("$userJourney is not available for this action")
    }
    // The loading flag is cleared before the result is inspected, so the button resets for every
    // outcome handled below.
    state.value = state.value?.copy(
        isSubmitButtonLoading = false
    )
when (data){
    is SuccessResult ->{
        // The destination combines classifiedData with the saved category id, the subject, and the
        // ad type id. A missing subject is sent as an empty string.
        navigationUseCase.dispatchEvent(
            Action.ExternalNavAction.GoToAdOptions(
                data.classifiedData,
                savedState.requireString("CATEGORY_ID_KEY"),
                savedState.get<String>("SUBJECT_KEY") ?: "",
                savedState.requireString("AD_TYPE_ID_KEY")
            )
        )
    }
    is ErrorResult ->{
        val error = data.error
        when (error) {
            is SerenityError -> {
                // This is delegated to the navigation coordinator, and the screen state is left as
                // it is.
                navigationUseCase.resolveAnswerSteps(error)
            }
            // Error needs to be logged and can be displayed on the screen
            is UnexpectedError -> {
                // The throwable is logged at ERROR level through the given scope before the error
                // title is shown.
                scope.log(LogLevel.ERROR) { error.throwable.asLog() }
                state.value = state.value?.copy(
                    screenTitle = R.string.qualerex_adsubmission_error_title
                )
            }
            is UnknownError -> {
                // Unknown errors are not logged and only switch to the generic error title.
                state.value = state.value?.copy(
                    screenTitle = R.string.generic_title_error
                )
            }
        }

    }
}




}
