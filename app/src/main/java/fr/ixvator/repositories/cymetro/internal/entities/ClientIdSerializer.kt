package fr.ixvator.repositories.cymetro.internal.entities

import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

/**
 * Custom serializer for [CymeTroResponse.ActiveDeviceResponse.ClientId] which doesn't crash
 * the entire deserialization process when encountering a new [CymeTroResponse.ActiveDeviceResponse.ClientId].
 */
internal object ClientIdSerializer : KSerializer<CymeTroResponse.ActiveDeviceResponse.ClientId> by FallbackEnumSerializer(
    fallback = CymeTroResponse.ActiveDeviceResponse.ClientId.UNKNOWN,
    serializer = CymeTroResponse.ActiveDeviceResponse.ClientId.Companion.generatedSerializer()
)
