/*
 * Converts RealEstateSoltaTiaFormResponse to and from a structured format through a one-element
 * descriptor named result. Serialization opens a structure, lets the class write its own field,
 * and closes it. Deserialization reads elements until the decoder signals the end. It keeps a
 * nullable Boolean and a flag showing whether result appeared, then passes both to the
 * constructor.
 */
package soltatia.result

import fr.ixvator.usecases.realestate.models.soltatia.RealEstateSoltaTiaFormResponse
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

/**
 * Serializer for RealEstateSoltaTiaFormResponse, which has a single optional nullable element.
 */
@OptIn(InternalSerializationApi::class)
internal object RealEstateSoltaTiaFormResponseSerializer :
    GeneratedSerializer<RealEstateSoltaTiaFormResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.usecases.realestate.models.soltatia.RealEstateSoltaTiaFormResponse",
        /* serializer */ this,
        /* serialFieldsCount */ 1,
    ).apply {
        // Because the element is optional, input without result ends the loop with the mask still
        // at 0.
        addElement("result", isOptional = true)
    }

    /**
     * A nullable Boolean serializer, so result may be true, false or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: RealEstateSoltaTiaFormResponse) {
        val composite = encoder.beginStructure(descriptor)
        RealEstateSoltaTiaFormResponse.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealEstateSoltaTiaFormResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements found in the input
        var seenFields = 0
        var shouldContinue = true
        var resultValue: Boolean? = null
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    resultValue =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Boolean.serializer(),
                            resultValue,
                        )
                    // A plain assignment is enough because bit 1 is the only bit this mask can
                    // hold.
                    seenFields = 1
                }
                // Ends on DECODE_DONE, and any index other than 0 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Input with result set to null gives mask 1 and a null value, which the constructor can
        // tell apart from an absent key, which gives mask 0.
        return RealEstateSoltaTiaFormResponse(seenFields, resultValue, null)
    }
}
