/*
 * Configures the shared enum serializer with every AdOptionId entry and UNKNOWN as its default
 * value.
 */
package fr.ixvator.repositories.adoptions.common

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer
import fr.ixvator.libraries.adoptions.core.AdOptionId

object AdOptionServiceIdSerializer : EnumFallbackUnknownSerializer<AdOptionId>(
    values = AdOptionId.entries,
    defaultValue = AdOptionId.UNKNOWN
)
