package fr.ixvator.features.messaginginbox.models

import fr.ixvator.features.messaginginbox.R

sealed class InboxRequestFailure(val messageRes: Int) {
    /**
     * Represents a failure due to unexpected behavior.
     *
     * It contains a error message that is displayed to the user.
     */
    object Default : InboxRequestFailure(R.string.inbox_error_generic_message)

    /**
     * Represents a failure due to lack of internet connectivity.
     *
     * It contains a error message that is displayed to the user.
     */
    object Network : InboxRequestFailure(R.string.inbox_error_network_message)

    object DeleteImpossibleOngoingIntegrations : InboxRequestFailure(R.string.inbox_error_ongoing_integrations)
    object DeleteImpossibleCustomerTicket : InboxRequestFailure(R.string.inbox_error_customer_ticket)

    data class PartialDelete(val count: Int) : InboxRequestFailure(
        if (count > 1) {
            R.string.inbox_error_partial_delete_few_conversations
        } else {
            R.string.inbox_error_partial_delete_one_conversation
        }
    )
}
