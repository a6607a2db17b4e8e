/*
 * Encodes and decodes RealEstateSoltaTiaFormResponse, whose only element is a nullable Boolean
 * named result. Encoding hands field writing to the class's write$Self. Decoding reads elements by
 * index until the decoder reports done, records which ones appeared in a bit mask, and passes that
 * mask to the class's synthetic constructor. Both paths use the single descriptor defined at the
 * end.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realestate.soltatia

import fr.ixvator.repositories.realestate.entities.soltatia.RealEstateSoltaTiaFormResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RealEstateSoltaTiaFormResponseSerializer : GeneratedSerializer<RealEstateSoltaTiaFormResponse> {
    override fun serialize(
        encoder: Encoder,
        value: RealEstateSoltaTiaFormResponse,
    ) {
        val structDesc = descriptor
        encoder.beginStructure(structDesc).also {
            RealEstateSoltaTiaFormResponse.`write$Self`(value, it, structDesc)
        }.endStructure(structDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Position 0 of this array matches element 0 of the descriptor, the nullable result.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable)

    override fun deserialize(decoder: Decoder): RealEstateSoltaTiaFormResponse {
        val structDesc = descriptor
        return decoder.beginStructure(structDesc).run {
            // Bit 0 is set only if result appears in the input. For input {} the mask stays 0,
            // which tells the constructor that no element was read.
            var seen = 0
            var result: Boolean? = null
            mainLoop@ while (true) {
                when (val idx = decodeElementIndex(structDesc)) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop

                    0 -> {
                        // The value read so far is passed as the previous value, as the decoding
                        // API expects.
                        result =
                            (
                                decodeNullableSerializableElement(
                                    structDesc,
                                    idx,
                                    Boolean.serializer(),
                                    result,
                                )
                            )
                        seen = seen or 0x00000001
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
            // Runs after DECODE_DONE and before the object is built, so the decoder finishes the
            // structure first.
            endStructure(structDesc)
            // Arguments are the presence mask, the decoded value, and a null serialization
            // constructor marker.
            RealEstateSoltaTiaFormResponse(
                seen,
                result,
                null,
            )
        }
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.realestate.entities.soltatia.RealEstateSoltaTiaFormResponse",
            this,
            1,
        ).apply {
            // The true flag marks result as optional, so input without it still decodes.
            addElement("result", true)
        }
}
