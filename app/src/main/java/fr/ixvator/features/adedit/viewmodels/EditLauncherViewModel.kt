/*
 * Decides which editing screen to open for a published ad when the ad edition route is entered,
 * and exposes that choice as a State through LiveData. On creation, and on each later
 * launchOpenedEdit call, it emits Loading, reads the user journey and list id from the
 * SavedStateHandle, and fetches the published classified. If IsZalraRixOpenUseCase accepts the
 * ad's category, dynamic edit is chosen with the classified's details. Otherwise the journey picks
 * the classic edit or prolong screen. A failed fetch is reported and becomes Error.
 */
package fr.ixvator.features.adedit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.adedit.usecase.PublishedClassifiedUseCase
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.usecases.dynamicdepositenrollment.IsZalraRixOpenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launchSilently

@HiltViewModel
internal class EditLauncherViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val publishedClassifiedUseCase: PublishedClassifiedUseCase,
    private val isZalraRixOpenUseCase: IsZalraRixOpenUseCase
) : ViewModel() {

    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state

    init {
        launchOpenedEdit()
    }

    fun launchOpenedEdit() {
        viewModelScope.launchSilently {
            _state.value = State.Loading
            publishedClassifiedUseCase.getSimplePublishedQualeRex(getUserJourney(), getListId())
                .onSuccess { publishedClassified ->
                    val state = publishedClassified.categoryId
                        .takeIf { isZalraRixOpenUseCase(it) }
                        ?.let {
                            // Dynamic edit takes priority over the journey: for an accepted
                            // category, even a PROLONG journey ends up here and passes that
                            // journey along.
                            State.LaunchState.LaunchDynamicEdit(
                                adTypeId = publishedClassified.adTypeId,
                                categoryId = publishedClassified.categoryId,
                                categoryLabel = publishedClassified.categoryLabel,
                                rootCategoryId = publishedClassified.rootCategoryId,
                                listId = getListId(),
                                userJourney = getUserJourney(),
                                subjectTitle = publishedClassified.subjectTitle
                            )
                        }
                        ?: when (getUserJourney()) {
                            UserJourney.EDITION ->
                                State.LaunchState.LaunchEdit(getListId())

                            UserJourney.PROLONG ->
                                State.LaunchState.LaunchProlong(getListId())

                            // Only EDITION and PROLONG have a classic screen, so the other
                            // journeys throw here instead of producing a state.
                            UserJourney.INSERTION, UserJourney.AD_ACTION ->
                                throw IllegalStateException(
                                    "cannot launch edit for ${getUserJourney()}"
                                )
                        }

                    _state.value = state
                }
                .onFailure {
                    logger.report(it)
                    // Calling launchOpenedEdit again after Error starts over from Loading.
                    _state.value = State.Error
                }
        }
    }

    /**
     * requireNotNull throws when the route gave no journey, so the fetch never starts without one.
     */
    private fun getUserJourney(): UserJourney =
        requireNotNull(savedStateHandle.get<UserJourney>("KEY_USER_JOURNEY"))

    private fun getListId(): String = savedStateHandle.requireString("KEY_LIST_ID")
}
