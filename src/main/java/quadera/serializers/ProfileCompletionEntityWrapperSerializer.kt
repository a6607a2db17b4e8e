/*
 * Converts ProfileCompletionEntityWrapper, a structure with the single optional element
 * completion, to and from serialized form. The nested object is read and described through
 * ProfileCompletionEntitySerializer, so the inner keys and rules come from that serializer.
 * deserialize loops until the decoder reports the structure done, sets bit value 1 when completion
 * is read, and builds the wrapper from the value and the mask. serialize delegates to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntity
import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntityWrapper
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProfileCompletionEntityWrapperSerializer : GeneratedSerializer<ProfileCompletionEntityWrapper> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.ProfileCompletionEntityWrapper",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        // true makes completion optional, so an input structure with no keys still decodes.
        addElement("completion", true)
    }

    /**
     * Uses ProfileCompletionEntitySerializer directly rather than a $childSerializers entry. It is
     * made nullable to match the optional, nullable element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ProfileCompletionEntitySerializer.nullable)

    override fun deserialize(decoder: Decoder): ProfileCompletionEntityWrapper =
        decoder.decodeStructure(descriptor) {
            // Only bit value 1 is ever set. An empty structure gives seen1 0 and completion null,
            // while an explicit "completion": null gives seen1 1 and completion null.
            var bitMask0 = 0
            var local0: ProfileCompletionEntity? = null
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The inner object is decoded as its own nested structure. A repeated
                        // completion key passes the earlier object as previousValue and keeps the
                        // one returned.
                        local0 = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ProfileCompletionEntitySerializer,
                            local0
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            ProfileCompletionEntityWrapper(
                seen1 = bitMask0,
                completion = local0,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: ProfileCompletionEntityWrapper,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        // The nested completion object, if written, goes through write$Self rather than through
        // the childSerializers array.
        ProfileCompletionEntityWrapper.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
