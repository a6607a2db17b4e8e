/*
 * Holds consent-screen state in two O_2 holders. Both at construction and in refreshUiState, it
 * first stores a fixed value and then passes viewModelScope and a lambda bound to this view model
 * to E_2.B.
 */
package app.messaging.consent

import Nf0.E_2
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines15.MultiStateSuspendLambda
import app.payment2.PaymentRepository
import app.remote.RemoteApiDelegate
import app.events2.SuspendDispatchLambda

public class ConsentPreferenceViewModel(
    public val consentRepository: RemoteApiDelegate,
    public val preferenceParams: PaymentRepository,
) : ViewModel() {
    public var isConsentAccepted: Boolean = false
    public val consentState: O_2<Any?> = O_2()
    public val refreshState: O_2<Any?> = O_2()

    init {
        // ConsentLoading is stored before the lambda is even created, so consentState already
        // holds it when E_2.B is called.
        consentState.l(ConsentLoading)
        E_2.B(viewModelScope, null, null, MultiStateSuspendLambda(this, null, 11), 3)
    }

    public fun refreshUiState() {
        // Same order as init: refreshState gets ConsentCancelled before SuspendDispatchLambda is
        // passed on.
        refreshState.l(ConsentCancelled)
        E_2.B(viewModelScope, null, null, SuspendDispatchLambda(27, null, this), 3)
    }
}
