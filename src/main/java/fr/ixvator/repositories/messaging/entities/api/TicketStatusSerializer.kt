/*
 * Builds the TicketStatus serializer from all enum entries, with UNKNOWN passed as the fallback
 * value.
 */
package fr.ixvator.repositories.messaging.entities.api

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object TicketStatusSerializer : EnumFallbackUnknownSerializer<TicketStatus>(
    TicketStatus.entries,
    TicketStatus.UNKNOWN,
)
