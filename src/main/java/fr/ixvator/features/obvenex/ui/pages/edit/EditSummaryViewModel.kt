/*
 * Loads the ad being edited or prolonged into a summary screen state when the view model is
 * created, and submits it when the user presses the submit button. Both flows first wait for the
 * navigation context from FormTemplateViewModel, then take its listId, which must be non-null, and
 * its user journey. They then call the injected use cases with those values. Results are exposed
 * through three LiveData: the screen state, a general error flag and the submitted ad id. A submit
 * error is written into the existing screen state, so its message can only appear once loading has
 * produced a state.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixError
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixResult
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.usecases.LorbeNixDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.tracking.EditSummaryTracker
import fr.ixvator.features.obvenex.ui.formtemplate.FormTemplateViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

/**
 * Edit summary screen view model
 *
 * @param savedStateHandle - bundle from other screen with SUBJECT_KEY, ROOT_CATEGORY_ID_KEY, CATEGORY_ID_KEY and AD_TYPE_ID_KEY keys
 * @param editSummaryUseCase - maps the classified ad to form answers and builds the screen state
 * @param submitDepositUseCase - submits the edition or prolongation of the ad
 */
@HiltViewModel
public class EditSummaryViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    tracker: EditSummaryTracker,
    getStepInfoUseCase: GetStepInfoUseCase,
    private val editSummaryUseCase: EditSummaryUseCase,
    private val submitDepositUseCase: LorbeNixDepositUseCase,
    private val savedStateHandle: SavedStateHandle
) : FormTemplateViewModel(navigationUseCase, getStepInfoUseCase, tracker) {

    private val _screenState: MutableLiveData<EditSummaryScreenState> = MutableLiveData()
    private val _generalErrorState: MutableLiveData<Boolean> = MutableLiveData()
    private val _adIdState = MutableLiveData<String>()
    /**
     * Optional key, read again on each access; a missing subject reaches the ad options action as
     * an empty string.
     */
    private val subject: String? get() = savedStateHandle.get<String?>("SUBJECT_KEY")
    /**
     * These getters read the saved state each time they are accessed, and only the successful
     * submit branch uses them, so a missing key only matters at that point.
     */
    private val rootCategoryId get() = savedStateHandle.requireString("ROOT_CATEGORY_ID_KEY")
    private val categoryId get() = savedStateHandle.requireString("CATEGORY_ID_KEY")
    private val adTypeId get() = savedStateHandle.requireString("AD_TYPE_ID_KEY")

    /**
     * State of this screen, including whole state to display the screen
     */
    public val screenState: LiveData<EditSummaryScreenState> = _screenState

    /**
     * A boolean to determine if there is a general error
     */
    public val generalErrorState: LiveData<Boolean> = _generalErrorState

    /**
     * Id of the submitted ad
     */
    public val adIdState: LiveData<String> = _adIdState

    /**
     * Loads the classified ad answers and builds the EditSummaryScreenState from them
     */
    init {
        viewModelScope.launch {
            // requireNotNull throws if the context has no listId, which stops the coroutine before
            // either use case runs.
            navigationContext.await().let { navContext ->
                val classifiedId = requireNotNull(navContext.listId)
                val userJourney = navContext.userJourney
                // Runs in two steps: the ad is mapped to form answers first, and only a successful
                // mapping goes on to build the screen state from its category name and original
                // answers.
                editSummaryUseCase.mapQualeRexToAnswers(userJourney, classifiedId).onSuccess { qualeRexFormAnswers ->
                    val categoryName = qualeRexFormAnswers.categoryName
                    val originalFormAnswers = qualeRexFormAnswers.originalFormAnswers
                    editSummaryUseCase.getSummaryScreenState(
                        categoryName = categoryName,
                        originalFormAnswers = originalFormAnswers,
                        userJourney = userJourney,
                        classifiedId = classifiedId
                    ).onSuccess {
                        // viewModelScope runs on the main dispatcher, so assigning value directly
                        // is allowed here.
                        _screenState.value = it
                    }.onFailure { throwable ->
                        val priority = Logger.Priority.ERROR
                        val logger = Logger.instance
                        // Checking isLoggable first means asLog only converts the throwable when
                        // error priority is actually logged.
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, tag(), throwable.asLog())
                        }
                        // A failure to build the state raises the general error flag; this file
                        // only ever sets it to true and never clears it.
                        _generalErrorState.value = true
                    }
                }.onFailure { throwable ->
                    val priority = Logger.Priority.ERROR
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), throwable.asLog())
                    }
                    // A mapping failure is handled the same way, and in that case the screen state
                    // is never set.
                    _generalErrorState.value = true
                }
            }
        }
    }

    /**
     * Navigates to the given navigation event
     */
    public fun onNavigationEvent(event: NavigationEvent) {
        // Hands the event to the navigation use case unchanged.
        viewModelScope.launchSilently {
            navigationUseCase.goToNavigationEvent(event)
        }
    }

    /**
     * Submits the edition or prolongation of the ad, then navigates to the ad options on success,
     * redirects to the errors on a serenity error or shows an error message on an unknown error.
     */
    public fun onSubmitButtonClicked() {
        viewModelScope.launchSilently {
            // Uses the same navigation context and listId rule as loading.
            navigationContext.await().let { navContext ->
                val classifiedId = requireNotNull(navContext.listId)
                val userJourney = navContext.userJourney
                // The journey picks the submit mode. For example, EDITION leads to submit(EDITION,
                // classifiedId), while INSERTION throws IllegalArgumentException before any
                // submission.
                when (val result = when (userJourney) {
                    DepositUserJourney.INSERTION -> throw IllegalArgumentException("$userJourney is not available for this action")
                    DepositUserJourney.EDITION -> submitDepositUseCase.submit(DepositUserJourney.EDITION, classifiedId)
                    DepositUserJourney.PROLONG -> submitDepositUseCase.submit(DepositUserJourney.PROLONG, classifiedId)
                }) {
                    is LorbeNixResult.Success -> {
                        // The ad id is published as a string before the navigation call runs.
                        _adIdState.value = result.classifiedData.adId.toString()

                        // The ad options action combines the submitted classified data with the
                        // category, subject and ad type values from the saved state.
                        navigationUseCase.goToNavigationEvent(
                            Action.ExternalNavAction.GoToAdOptions(
                                classifiedData = result.classifiedData,
                                rootCategoryId = rootCategoryId,
                                categoryId = categoryId,
                                subject = subject.orEmpty(),
                                adTypeId = adTypeId
                            )
                        )
                    }
                    is LorbeNixResult.Error -> {
                        // A serenity error is passed to the error redirect without logging, while
                        // an unknown error is logged and shown on this screen.
                        when (val error = result.error) {
                            is LorbeNixError.SerenityError -> navigationUseCase.redirectToErrors(error)
                            is LorbeNixError.UnknownError -> {
                                val priority = Logger.Priority.ERROR
                                val logger = Logger.instance
                                if (logger.isLoggable(priority)) {
                                    logger.log(priority, tag(), error.throwable.asLog())
                                }
                                // copy keeps every other field and only sets the error message
                                // resource. If no screen state was ever loaded, the value stays
                                // null and no message is shown.
                                _screenState.value = _screenState.value?.copy(
                                    errorSubmittedRes = R.string.obvenex_ad_edit_error_unknown_desc
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
