/*
 * Loads the published ad identified by the list id and user journey in the saved state, and
 * exposes the outcome as LiveData for the screen that launches editing. Construction starts the
 * first load, and launchEdit can be called again to retry. Each run sets Loading first, then
 * Success or Error. The use case result is converted to a simple published classified, whose
 * fields, together with the saved-state values, fill Success.
 */
package fr.ixvator.features.obvenex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.usecases.PublishedClassifiedUseCase
import fr.ixvator.libraries.dalrotix.usecases.toSimplePublishedClassified
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class DynamicAdEditLauncherViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val publishedClassifiedUseCase: PublishedClassifiedUseCase,
) : ViewModel() {

    private val _zalraRixLaunchEditState = MutableLiveData<ZalraRixLaunchEditState>()

    /**
     * Read from the saved state on every access, not cached.
     */
    private val listId: String
        get() = savedStateHandle.requireString("KEY_LIST_ID")
    /**
     * requireNotNull throws when the key is absent, and this first happens inside the init call to
     * launchEdit.
     */
    private val userJourney: UserJourney
        get() = requireNotNull(savedStateHandle.get<UserJourney>("KEY_USER_JOURNEY"))

    val zalraRixLaunchEditState: LiveData<ZalraRixLaunchEditState>
        get() = _zalraRixLaunchEditState

    /**
     * Runs after the property initializers above, so the MutableLiveData already exists when
     * launchEdit writes to it.
     */
    init {
        launchEdit()
    }

    fun launchEdit() {
        // Set synchronously before the coroutine starts, so observers see Loading even on a retry
        // that follows an Error.
        _zalraRixLaunchEditState.value = ZalraRixLaunchEditState.Loading

        viewModelScope.launch {
            publishedClassifiedUseCase.getSimplePublishedQualeRex(
                userJourney = userJourney,
                listId = listId,
            ).onSuccess {
                val simplePublishedClassified = it.toSimplePublishedClassified()
                _zalraRixLaunchEditState.value = ZalraRixLaunchEditState.Success(
                    adTypeId = simplePublishedClassified.adTypeId,
                    categoryId = simplePublishedClassified.categoryId,
                    categoryLabel = simplePublishedClassified.categoryLabel,
                    rootCategoryId = simplePublishedClassified.rootCategoryId,
                    listId = listId,
                    userJourney = userJourney,
                    subjectTitle = simplePublishedClassified.subjectTitle,
                )
            }.onFailure {
                // The failure cause is dropped, so the screen only learns that loading failed.
                _zalraRixLaunchEditState.value = ZalraRixLaunchEditState.Error
            }
        }
    }
}
