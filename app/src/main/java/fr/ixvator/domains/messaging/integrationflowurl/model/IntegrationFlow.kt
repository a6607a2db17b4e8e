/*
 * Names the integration, item, item type and partner whose flow URL is requested.
 */
package fr.ixvator.domains.messaging.integrationflowurl.model

import fr.ixvator.domains.messaging.models.ItemType

data class IntegrationFlow(
    val integrationName: String,
    val itemId: String,
    val itemType: ItemType,
    val partnerId: String,
)
