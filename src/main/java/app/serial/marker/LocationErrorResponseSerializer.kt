/*
 * Serializes LocationErrorResponse as a one-element structure whose error key must be present,
 * though its value may be null; encoding is delegated to the class's own write$Self$Location.
 */
package app.serial.marker

import fr.ixvator.location.LocationErrorResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object LocationErrorResponseSerializer : GeneratedSerializer<LocationErrorResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.location.LocationErrorResponse", this, 1).apply {
            // false marks the element as not optional, which is what the missing-field check at
            // the end enforces.
            addElement("error", false)
        }

    /**
     * Nullable string, matching the String? that deserialize builds.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: LocationErrorResponse) {
        encoder.encodeStructure(descriptor) {
            LocationErrorResponse.`write$Self$Location`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): LocationErrorResponse {
        var error: String? = null
        // Bit mask of decoded elements; bit 0 stands for error.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previous value is passed in, so a repeated key simply replaces it.
                        error = decodeNullableSerializableElement(descriptor, 0, String.serializer(), error)
                        seen = seen or 1
                    }
                    // Example: a payload with error set to null sets seen to 1 and succeeds, while
                    // an empty object leaves seen at 0 and throws a missing-field exception.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // "error" is a required element
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return LocationErrorResponse(
                error = error,
            )
    }
}
