/*
 * Keeps a user being edited and tells observers whether their name information is complete. The
 * starting user is posted once to userEvents. Each first or last name edit replaces user with a
 * copy and reruns the check, which posts Completed with trimmed names or NotCompleted. The Factory
 * needs p2pUser set before create runs.
 */
package fr.ixvator.dalbevia.ui.personalinformation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.dalbevia.models.DalbeViaUser
import fr.ixvator.dalbevia.usecase.hasValidInformation
import javax.inject.Inject

internal class DalbeViaInformationViewModel(user: DalbeViaUser) : ViewModel() {

    @get:VisibleForTesting
    var user = user

    private val _userEvents = MutableLiveData<DalbeViaUser>()
    val userEvents: MutableLiveData<DalbeViaUser>
        get() = _userEvents

    private val _personalInformationValidationEvents = MutableLiveData<PersonInformationValidationEvent>()
    val personalInformationValidationEvents: LiveData<PersonInformationValidationEvent>
        get() = _personalInformationValidationEvents

    init {
        // postValue delivers later on the main thread, so observers may not see this value while
        // construction is still running.
        _userEvents.postValue(user)
        checkPersonalInformation()
    }

    fun onFirstNameChanged(firstName: String) {
        // The copy keeps every other field, and the check runs only after the assignment, so it
        // validates the new name.
        user = user.copy(firstName = firstName)
        checkPersonalInformation()
    }

    fun onLastNameChanged(lastName: String) {
        user = user.copy(lastName = lastName)
        checkPersonalInformation()
    }

    private fun checkPersonalInformation() {
        // Reads user once so the validity test and the names posted come from the same instance.
        val currentUser = user
        if (currentUser.hasValidInformation) {
            // Only the event gets trimmed names; user keeps the raw text the caller entered.
            _personalInformationValidationEvents.postValue(PersonInformationValidationEvent.Completed(
                firstName = currentUser.firstName.trim(),
                lastName = currentUser.lastName.trim()
            ))
        } else {
            _personalInformationValidationEvents.postValue(PersonInformationValidationEvent.NotCompleted)
        }
    }

    sealed class PersonInformationValidationEvent {
        object NotCompleted : PersonInformationValidationEvent()
        data class Completed(
            val firstName: String,
            val lastName: String
        ) : PersonInformationValidationEvent()
    }

    class Factory @Inject constructor() : ViewModelProvider.Factory {

        /**
         * Because this is lateinit, create throws if it is called before this is assigned.
         */
        lateinit var p2pUser: DalbeViaUser

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DalbeViaInformationViewModel(p2pUser) as T
        }
    }
}
