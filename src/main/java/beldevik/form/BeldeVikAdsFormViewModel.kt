/*
 * Extends the shared dynamic form view model with one extra event. An escrow account info request
 * becomes a navigation dialog action, and every other event goes to the base handler. Creating the
 * view model also starts the tagged handler.
 */
package beldevik.form

import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.Event2
import app.dynamicform2.ShowEscrowAccountInfoEvent
import app.remote2.CompositeGateway
import app.tracking3.ContactStepResolver
import com.google.android.gms.internal.ads.aB_2
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import fr.ixvator.domains.obvenex.models.navigation.Action
import kotlinx.coroutines.launch

class BeldeVikAdsFormViewModel(
    navigationUseCase: DepositNavigationCoordinator,
    adFormFloatFieldHandler: AdFormCoordinator,
    taggedHandler: TaggedHandler,
    compositeGateway: CompositeGateway,
    answersSaverUseCase: DepositAnswersSaver,
    adFormTrackingUseCase: ContactStepResolver,
    private val adsSettings: aB_2
) : DynamicFormViewModel(
    navigationUseCase,
    adFormTrackingUseCase,
    adFormFloatFieldHandler,
    taggedHandler,
    compositeGateway,
    answersSaverUseCase
) {

    /**
     * Runs once per instance. The coroutine is tied to viewModelScope, so it is cancelled when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            taggedHandler()
        }
    }

    override fun onEvent(dynamicFormEvent: Event2) {
        // The escrow dispatch runs in a launched coroutine, so onEvent returns before the dialog
        // action is sent.
        when (dynamicFormEvent) {
            is ShowEscrowAccountInfoEvent -> viewModelScope.launch {
                (navigationUseCase as DepositNavigationCoordinator).dispatchEvent(
                    Action.ExternalNavAction.ShowEscrowAccountInfoDialog
                )
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }
}
