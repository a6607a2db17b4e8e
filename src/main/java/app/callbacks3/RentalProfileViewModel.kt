/*
 * View model that launches the profile flow as a coroutine and reports a saved profile by posting
 * a PostRentalProfileSucceed event and then marking profileSaved true.
 */
package app.callbacks3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.token.AccessTokenPresenceProvider
import app.ads12.ActionHandler
import app.coroutine2.MultiStepSuspendLambda
import app.livedata.SingleEventLiveData
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.coroutines.launch

public class RentalProfileViewModel(
    public val savedStateHandle: SavedStateHandle,
    public val accessTokenPresenceProvider: AccessTokenPresenceProvider,
    public val getUser: GetUserUseCase,
    public val actionHandler: ActionHandler,
) : ViewModel() {

    public val profileSaved: MutableLiveData<Boolean> = MutableLiveData()
    public val events: SingleEventLiveData<RentalBase> = SingleEventLiveData()

    public fun startProfileFlow(
        customerId: String? = null,
        query: String,
        categoryId: String? = null,
        origin: Origin,
        msgConvId: String? = null,
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared;
        // the lambda receives the arguments in a different order than declared, with query fifth
        // and a trailing null.
        viewModelScope.launch(block = MultiStepSuspendLambda(this, customerId, categoryId, origin, msgConvId, query, null))
    }

    public fun onRentalProfileSaved(rentalProfileUIModel: RentalProfileUIModel, isEditing: Boolean, origin: Origin) {
        val event = PostRentalProfileSucceed(rentalProfileUIModel, isEditing, origin)
        // The event is published before profileSaved changes; MutableLiveData's value setter must
        // be called on the main thread.
        events.value = event
        profileSaved.value = true
    }
}
