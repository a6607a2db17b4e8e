package fr.ixvator.repositories.discoveryp2pvehicle.entity

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

/**
 * Custom serializer for [StepEntity] that permits it to have a fallback in case of an unknown type of step instead of throwing an exception.
 */
internal object StepEntitySerializer : EnumFallbackUnknownSerializer<StepEntity>(
    values = StepEntity.entries,
    defaultValue = StepEntity.UNKNOWN
)
