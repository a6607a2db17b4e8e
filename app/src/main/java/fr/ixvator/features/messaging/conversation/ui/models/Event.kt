/*
 * Defines a closed set of actions the conversation screen can trigger: data classes carry the
 * values each action needs, such as IDs, URLs, a store or integration details, while objects carry
 * none.
 */
package fr.ixvator.features.messaging.conversation.ui.models

import com.oblera.domain.messaging.model.IntegrationProvider
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Because the interface is sealed, a when over Event can cover every case without an else branch.
 */
internal sealed interface Event {
    data class OpenPrivateProfile(val partnerId: String) : Event
    object OpenVelvaLioExpired : Event
    data class OpenTorteNia(val proStore: OnlineStore) : Event
    object OpenUnknownProProfileError : Event
    object OpenVelvaLio : Event
    data class OpenPersonalData(val url: String) : Event
    data class OpenSystemMessage(val url: String) : Event
    data class OpenReportUser(val userIdToReport: String, val conversationId: String) : Event
    object ShowReportUserError : Event
    data class OpenIntegration(
        val integrationProvider: IntegrationProvider,
        val integrationName: String,
        val integrationFlow: String,
        val integrationCallback: String
    ) : Event

    object OpenIntegrationUnauthorized : Event
}
