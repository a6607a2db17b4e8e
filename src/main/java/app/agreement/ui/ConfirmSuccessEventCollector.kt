/*
 * Collects the events flow of ConfirmVehicleAvailabilitySuccessFragment's view model and turns
 * each event into a UI action, mirroring ConfirmEventCollector. Unlike that collector, it reads
 * the activity nullably instead of requiring it, so a detached fragment does not throw.
 * ConfirmSuccessEventCollectorStarter launches it in a lifecycle-bound scope.
 */
package app.agreement.ui

import app.errormodal.ErrorModalStyle
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Event collector for ConfirmVehicleAvailabilitySuccessFragment.
 */
internal class ConfirmSuccessEventCollector(
    private val fragment: ConfirmVehicleAvailabilitySuccessFragment,
) {
    fun launch(scope: CoroutineScope) {
        scope.launch {
            // Event types outside the three branches match nothing and are dropped.
            fragment.viewModel.eventsFlow.collect { event: FindLabelContinuation ->
                when (event) {
                    is EmptyStateMarker -> {
                        fragment.dismiss()
                    }

                    is ShowConversation -> {
                        val adId = event.adId
                        val sellerId = event.sellerId
                        // With no activity, return@collect ends handling of this event only:
                        // nothing is started and the fragment is not dismissed, and collection
                        // continues with the next event.
                        val context = fragment.activity ?: return@collect
                        val intent = (fragment.conversationNavigator as ConversationIntentFactory)
                            .itemConversationIntent(context, sellerId, adId, ServiceKind.AD)
                        context.startActivity(intent)
                        fragment.dismiss()
                    }

                    is IdleStateMarker -> {
                        // If the activity or its fragment manager is null, the modal is skipped,
                        // but the dismissal below still runs.
                        fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                            DissociateAccountUi.showGenericErrorModal(
                                supportFragmentManager = fragmentManager,
                                outputOnly = false,
                                style = ErrorModalStyle.Modal,
                                errorMessage = fragment.getString(R.string.common_field_cant_be_empty),
                            )
                        }
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
