/*
 * Builds the MessageStyle serializer from all enum entries, with TERTIARY passed as the fallback
 * value.
 */
package fr.ixvator.repositories.messaging.entities.api

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object MessageStyleSerializer : EnumFallbackUnknownSerializer<MessageStyle>(
    MessageStyle.entries,
    MessageStyle.TERTIARY,
)
