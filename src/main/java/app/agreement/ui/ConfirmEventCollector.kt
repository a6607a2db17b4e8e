/*
 * Collects the events flow of ConfirmVehicleAvailabilityFragment's view model and maps each event
 * to a UI action. Every handled event dismisses the fragment, either straight away, after starting
 * the conversation activity, or after showing an error modal. It expects to be launched in a scope
 * tied to the fragment's lifecycle, which ConfirmEventCollectorStarter provides.
 */
package app.agreement.ui

import app.errormodal.ErrorModalStyle
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Event collector for ConfirmVehicleAvailabilityFragment.
 */
internal class ConfirmEventCollector(
    private val fragment: ConfirmVehicleAvailabilityFragment,
) {
    fun launch(scope: CoroutineScope) {
        scope.launch {
            // The when is used as a statement, so an event of any other type matches no branch and
            // is ignored.
            fragment.viewModel.eventsFlow.collect { ad: FindLabelContinuation ->
                when (ad) {
                    is EmptyStateMarker -> {
                        fragment.dismiss()
                    }

                    is ShowConversation -> {
                        val adId = ad.adId
                        val sellerId = ad.sellerId
                        // requireActivity throws if the fragment is detached when this event
                        // arrives.
                        val context = fragment.requireActivity()
                        // conversationNavigator is cast to ConversationIntentFactory, so a
                        // navigator of another type throws here before anything is started.
                        val intent = (fragment.conversationNavigator as ConversationIntentFactory)
                            .itemConversationIntent(context, sellerId, adId, ServiceKind.AD)
                        context.startActivity(intent)
                        // Dismissal runs only after the activity has been started, so the
                        // conversation opens even though this dialog closes.
                        fragment.dismiss()
                    }

                    is IdleStateMarker -> {
                        // getString and requireActivity here also throw if the fragment is no
                        // longer attached.
                        DissociateAccountUi.showGenericErrorModal(
                            supportFragmentManager = fragment.requireActivity().supportFragmentManager,
                            outputOnly = false,
                            style = ErrorModalStyle.Modal,
                            errorMessage = fragment.getString(R.string.common_field_cant_be_empty),
                        )
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
