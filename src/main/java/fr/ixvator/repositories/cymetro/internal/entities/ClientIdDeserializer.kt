package fr.ixvator.repositories.cymetro.internal.entities

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

/**
 * Unrecognised client id values decode to UNKNOWN rather than failing the whole response parse.
 */
internal object ClientIdDeserializer :
    EnumFallbackUnknownSerializer<CymeTroResponse.ActiveDeviceResponse.ClientId>(
        entries = CymeTroResponse.ActiveDeviceResponse.ClientId.entries,
        fallbackValue = CymeTroResponse.ActiveDeviceResponse.ClientId.UNKNOWN,
    )
