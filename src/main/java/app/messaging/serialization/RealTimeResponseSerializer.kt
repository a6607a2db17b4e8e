/*
 * Converts RealTimeResponseDto to and from a kotlinx.serialization format with four fields:
 * recipientId, type, content and timestamp. The descriptor fixes their indexes as 0 to 3.
 * deserialize loops over the indexes the decoder reports and decodes each field with its own
 * strategy. It records a presence bit per field in seen0, then passes the values and the mask to
 * the DTO's synthetic constructor. serialize hands the field writing to write$Self.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.RealTimeEventDto
import fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import serializers7.ZonedDateTimeSerializer

object RealTimeResponseSerializer : GeneratedSerializer<RealTimeResponseDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto", this, 4)
        serialDescriptor.addElement("recipientId", isOptional = false)
        serialDescriptor.addElement("type", isOptional = false)
        serialDescriptor.addElement("content", isOptional = false)
        // timestamp is the only optional element, so input may leave it out, while the first three
        // are required.
        serialDescriptor.addElement("timestamp", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * The order matches the element indexes: two string serializers, the content serializer from
     * slot 2 of the DTO's lazy $childSerializers, and a nullable ZonedDateTime serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            RealTimeResponseDto.`$childSerializers`[2].value,
            ZonedDateTimeSerializer.nullable,
        )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RealTimeResponseDto {
        val desc = descriptor
        val inputClassDiscriminator = decoder.beginStructure(desc)
        val typeParamsSerializers = RealTimeResponseDto.`$childSerializers`
        var seen0 = 0
        var localVarRecipientId: String? = null
        var localVarType: String? = null
        var localVarContent: RealTimeEventDto? = null
        var localVarTimestamp: ZonedDateTime? = null
        var isEndOfLoop = true
        while (isEndOfLoop) {
            // The value -1 ends the loop once no elements remain. Indexes above 3 throw
            // UnknownFieldException.
            val decodeElementIndex = inputClassDiscriminator.decodeElementIndex(desc)
            when (decodeElementIndex) {
                -1 -> isEndOfLoop = false
                0 -> {
                    // String fields are read directly with decodeStringElement, with no serializer
                    // needed.
                    localVarRecipientId =
                        inputClassDiscriminator.decodeStringElement(desc, decodeElementIndex)
                    seen0 = seen0 or 1
                }

                1 -> {
                    localVarType =
                        inputClassDiscriminator.decodeStringElement(desc, decodeElementIndex)
                    seen0 = seen0 or 2
                }

                2 -> {
                    localVarContent =
                        inputClassDiscriminator.decodeSerializableElement(
                            desc,
                            decodeElementIndex,
                            typeParamsSerializers[2].value as DeserializationStrategy<RealTimeEventDto>,
                            localVarContent,
                        )
                    seen0 = seen0 or 4
                }

                3 -> {
                    // The nullable decode lets an explicit null timestamp yield null instead of
                    // reaching ZonedDateTimeSerializer.
                    localVarTimestamp =
                        inputClassDiscriminator.decodeNullableSerializableElement(
                            desc,
                            decodeElementIndex,
                            ZonedDateTimeSerializer,
                            localVarTimestamp,
                        )
                    // Bit 8 marks timestamp. Input with all four fields gives seen0 = 1 + 2 + 4 +
                    // 8 = 15, and input without timestamp gives 7.
                    seen0 = seen0 or 8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        inputClassDiscriminator.endStructure(desc)
        // Fields that were not seen remain null, and the mask records which ones were read.
        return RealTimeResponseDto(
            seen0,
            localVarRecipientId,
            localVarType,
            localVarContent,
            localVarTimestamp,
            null as SerializationConstructorMarker?,
        )
    }

    override fun serialize(encoder: Encoder, value: RealTimeResponseDto) {
        val desc = descriptor
        val outputComposite = encoder.beginStructure(desc)
        RealTimeResponseDto.`write$Self`(value, outputComposite, desc)
        outputComposite.endStructure(desc)
    }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
