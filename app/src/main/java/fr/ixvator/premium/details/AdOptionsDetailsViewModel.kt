package fr.ixvator.premium.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject

/**
 * Ad options details view model enabling UI layer to get the current user and based on that
 * get the proper data for its view state.
 *
 */
class AdOptionsDetailsViewModel(
    getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * The user is read once when the view model is created; the value is never updated afterwards.
     */
    private val _isUserPart = MutableLiveData(getUserUseCase().isPart())
    fun isUserPart(): LiveData<Boolean> = _isUserPart

    class Factory @Inject constructor(private val getUserUseCase: GetUserUseCase) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds this view model whatever modelClass is asked for, so the cast is
            // unchecked.
            return AdOptionsDetailsViewModel(getUserUseCase) as T
        }
    }
}
