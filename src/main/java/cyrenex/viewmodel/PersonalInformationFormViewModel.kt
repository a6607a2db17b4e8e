/*
 * Keeps a personal information form in a SavedStateHandle. It stores the edited copy next to the
 * current one, together with a flag that says whether the edit can be sent. saveForm writes the
 * edit first and then sets that flag.
 */
package cyrenex.viewmodel

import accountsession.AccountFetchTask
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bridge3.DelegateBridge
import app.featureflags.BeldeVikTakeoutDataFlag
import app.featureflags.FeatureSetting
import app.livedata.SingleEventLiveData
import app.payment2.RemoteRepository
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class PersonalInformationFormViewModel(
    private val handle: SavedStateHandle,
    private val personalInformationRepository: AccountFetchTask,
    private val getCurrentForm: RemoteRepository,
    private val trackingHelper: DelegateBridge,
) : ViewModel() {

    private val sendEvents = Channel<PersonalInformationFormAction>()
    private val sendEventsState = sendEvents.receiveAsFlow()

    private val navigationEvents = SingleEventLiveData<NavigationEvent>()
    private val snackbarEvents = SingleEventLiveData<SnackbarEvent>()

    private val isEnabled = FeatureSetting.store.get(BeldeVikTakeoutDataFlag)

    // The edited form when there is one, otherwise the current one
    fun getForm(): PersonalInformationForm? {
        return handle["saved_state:personal_information_update_form"]
            ?: handle.get<PersonalInformationForm>("saved_state:personal_information_current_form")
    }

    fun saveForm(form: PersonalInformationForm) {
        handle.set("saved_state:personal_information_update_form", form)

        // getForm now returns the form just stored. The flag is true only when that form differs
        // from the current one and its title, first name and last name fields are all valid. A
        // missing current form counts as different.
        val isFormValid = getForm() != handle
            .get<PersonalInformationForm>("saved_state:personal_information_current_form")
            && form.titleField.isValid
            && form.firstNameField.isValid
            && form.lastNameField.isValid

        handle["saved_state:form_can_be_send"] = isFormValid
    }
}
