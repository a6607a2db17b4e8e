/*
 * Serializer for the response client id, built from all of its enum entries with UNKNOWN given as
 * the default value.
 */
package fr.ixvator.repositories.cymetro.internal.entities

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object ClientIdDeserializer :
    EnumFallbackUnknownSerializer<CymeTroResponse.ActiveDeviceResponse.ClientId>(
        values = CymeTroResponse.ActiveDeviceResponse.ClientId.entries,
        defaultValue = CymeTroResponse.ActiveDeviceResponse.ClientId.UNKNOWN,
    )
