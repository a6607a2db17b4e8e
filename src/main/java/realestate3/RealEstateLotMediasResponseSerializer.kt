/*
 * Converts a lot media response to and from kotlinx.serialization formats as one optional,
 * nullable element named plan, whose value is handled by
 * RealEstateLotMediasPlanResponseSerializer. serialize writes plan only when it is non-null or the
 * format asks for defaults, and deserialize leaves it null when the key is absent.
 * RealEstateLotResponseSerializer uses this object for its medias element.
 */
package realestate3

import fr.ixvator.repositories.realestate.entities.RealEstateLotMediasPlanResponse
import fr.ixvator.repositories.realestate.entities.RealEstateLotMediasResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RealEstateLotMediasResponseSerializer : GeneratedSerializer<RealEstateLotMediasResponse> {
    /**
     * One element, matching the single addElement call in init.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.RealEstateLotMediasResponse",
        this,
        1
    )

    init {
        val serialDesc = descriptor as PluginGeneratedSerialDescriptor

        serialDesc.addElement("plan", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: RealEstateLotMediasResponse
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        output.run {
            if (shouldEncodeElementDefault(serialDesc, 0) || value.plan != null) {
                // The plan is written as a nested structure by the plan serializer. The nullable
                // wrapper lets a null plan be encoded when defaults are on.
                encodeSerializableElement(serialDesc, 0, RealEstateLotMediasPlanResponseSerializer.nullable, value.plan)
            }
        }
        output.endStructure(serialDesc)
    }

    public override fun deserialize(decoder: Decoder): RealEstateLotMediasResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        var index: Int

        var plan: RealEstateLotMediasPlanResponse? = null

        loop@ while (true) {
            index = input.decodeElementIndex(serialDesc)

            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The plan serializer is passed without nullable because this call handles a null
                // value itself. Any index other than 0 raises UnknownFieldException.
                0 -> plan = input.decodeNullableSerializableElement(serialDesc, 0, RealEstateLotMediasPlanResponseSerializer, plan)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)

        return RealEstateLotMediasResponse(
            plan = plan
        )
    }

    /**
     * The single entry describes element 0 and must stay the nullable plan serializer used in
     * serialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RealEstateLotMediasPlanResponseSerializer.nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
