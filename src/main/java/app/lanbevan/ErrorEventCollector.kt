/*
 * Turns agreement error states into navigation for the error fragment. launchDispatch takes one
 * state from the fragment's errorState and hands it to handle, which either opens the seller
 * conversation or just closes the dialog. In both cases the fragment is dismissed afterwards.
 */
package app.lanbevan

import app.service.ServiceKind
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorEventCollector(private val fragment: DaltaDorErrorFragment) {

    /**
     * The job is a child of the given scope and is cancelled with it.
     */
    fun launchDispatch(scope: CoroutineScope) = scope.launch {
        handle(fragment.errorState())
    }

    suspend fun handle(event: AgreementState) {
        when (event) {
            is RedirectToMessaging -> {
                fragment.conversationNavigator.let { navigator ->
                    val activity = fragment.requireActivity()
                    // Note the argument order: sellerId comes before adId, the reverse of
                    // RedirectToMessaging's fields.
                    fragment.startActivity(
                        navigator.itemConversationIntent(
                            activity,
                            event.sellerId,
                            event.adId,
                            ServiceKind.AD
                        )
                    )
                }
                // Dismissal follows the start call, so the conversation is launched from the
                // still-attached activity.
                fragment.dismiss()
            }

            AgreementErrorDismissed -> fragment.dismiss()
        }
    }
}
