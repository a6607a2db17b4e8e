/*
 * Converts a lot plan media response to and from kotlinx.serialization formats as a single
 * optional, nullable string element named url. The descriptor is registered in init. serialize
 * skips a null url unless the format asks for defaults, and deserialize leaves url null when the
 * key is absent. RealEstateLotMediasResponseSerializer uses this object for its plan element.
 */
package realestate3

import fr.ixvator.repositories.realestate.entities.RealEstateLotMediasPlanResponse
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

@OptIn(InternalSerializationApi::class)
public object RealEstateLotMediasPlanResponseSerializer : GeneratedSerializer<RealEstateLotMediasPlanResponse> {
    /**
     * One element, matching the single addElement call in init.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.RealEstateLotMediasPlanResponse",
        this,
        1
    )

    init {
        val serialDesc = descriptor as PluginGeneratedSerialDescriptor

        serialDesc.addElement("url", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: RealEstateLotMediasPlanResponse
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        output.run {
            // With a null url and defaults off, nothing is written between beginStructure and
            // endStructure, which yields an empty structure.
            if (shouldEncodeElementDefault(serialDesc, 0) || value.url != null) {
                encodeSerializableElement(serialDesc, 0, String.serializer().nullable, value.url)
            }
        }
        output.endStructure(serialDesc)
    }

    public override fun deserialize(decoder: Decoder): RealEstateLotMediasPlanResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        var index: Int

        var url: String? = null

        // The loop runs until DECODE_DONE. Index 0 is the only valid element, and any other index
        // raises UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(serialDesc)

            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> url = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), url)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)

        return RealEstateLotMediasPlanResponse(
            url = url
        )
    }

    /**
     * The single entry describes element 0 and is nullable to match how url is read and written.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
