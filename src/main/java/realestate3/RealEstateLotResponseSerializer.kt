/*
 * Converts a lot response to and from kotlinx.serialization formats as ten indexed elements, each
 * optional and nullable. The init block names them in index order, and serialize, deserialize and
 * childSerializers all rely on those indices, so they must change together. Nested values are
 * delegated: price to PriceSerializer, medias to RealEstateLotMediasResponseSerializer, and
 * specifications to a list built from RealEstateSpecificationsResponse's own serializer.
 * deserialize tracks no presence, so a missing element stays null.
 * RealEstateLotGroupResponseSerializer uses this object for each entry of its newHousings list.
 */
package realestate3

import fr.ixvator.core.Price
import fr.ixvator.repositories.realestate.entities.RealEstateLotMediasResponse
import fr.ixvator.repositories.realestate.entities.RealEstateLotResponse
import fr.ixvator.repositories.realestate.entities.RealEstateSpecificationsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import price.PriceSerializer

@OptIn(InternalSerializationApi::class)
public object RealEstateLotResponseSerializer : GeneratedSerializer<RealEstateLotResponse> {
    /**
     * The count of ten must equal the number of addElement calls in init.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.RealEstateLotResponse",
        this,
        10
    )

    init {
        val serialDesc = descriptor as PluginGeneratedSerialDescriptor

        // Registration order fixes the indices, e.g. price is 3 and specifications is 9. Passing
        // true marks each element as optional for decoders.
        serialDesc.addElement("id", true)
        serialDesc.addElement("lotGroupsId", true)
        serialDesc.addElement("roomCountId", true)
        serialDesc.addElement("price", true)
        serialDesc.addElement("typeId", true)
        serialDesc.addElement("surface", true)
        serialDesc.addElement("medias", true)
        serialDesc.addElement("label", true)
        serialDesc.addElement("isGenerated", true)
        serialDesc.addElement("specifications", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: RealEstateLotResponse
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Unlike newHousings in the lot group serializer, the entries of this list are read and
        // written with a non-nullable serializer. The same shape is rebuilt in deserialize and
        // childSerializers.
        val specificationsSerializer = ListSerializer(RealEstateSpecificationsResponse.serializer())

        output.run {
            // A null element is written only when the format asks for default values. For example,
            // a lot with only id and price set and defaults off yields indices 0 and 3 only.
            if (shouldEncodeElementDefault(serialDesc, 0) || value.id != null) {
                encodeSerializableElement(serialDesc, 0, Int.serializer().nullable, value.id)
            }
            if (shouldEncodeElementDefault(serialDesc, 1) || value.lotGroupsId != null) {
                encodeSerializableElement(serialDesc, 1, Int.serializer().nullable, value.lotGroupsId)
            }
            if (shouldEncodeElementDefault(serialDesc, 2) || value.roomCountId != null) {
                encodeSerializableElement(serialDesc, 2, Int.serializer().nullable, value.roomCountId)
            }
            if (shouldEncodeElementDefault(serialDesc, 3) || value.price != null) {
                encodeSerializableElement(serialDesc, 3, PriceSerializer.nullable, value.price)
            }
            if (shouldEncodeElementDefault(serialDesc, 4) || value.typeId != null) {
                encodeSerializableElement(serialDesc, 4, Int.serializer().nullable, value.typeId)
            }
            if (shouldEncodeElementDefault(serialDesc, 5) || value.surface != null) {
                encodeSerializableElement(serialDesc, 5, Int.serializer().nullable, value.surface)
            }
            if (shouldEncodeElementDefault(serialDesc, 6) || value.medias != null) {
                // The medias value is written as a nested structure by its own serializer.
                encodeSerializableElement(serialDesc, 6, RealEstateLotMediasResponseSerializer.nullable, value.medias)
            }
            if (shouldEncodeElementDefault(serialDesc, 7) || value.label != null) {
                encodeSerializableElement(serialDesc, 7, String.serializer().nullable, value.label)
            }
            if (shouldEncodeElementDefault(serialDesc, 8) || value.isGenerated != null) {
                encodeSerializableElement(serialDesc, 8, Boolean.serializer().nullable, value.isGenerated)
            }
            if (shouldEncodeElementDefault(serialDesc, 9) || value.specifications != null) {
                // The outer nullable lets the whole list be null even though its entries are not
                // nullable.
                encodeSerializableElement(serialDesc, 9, specificationsSerializer.nullable, value.specifications)
            }
        }
        output.endStructure(serialDesc)
    }

    public override fun deserialize(decoder: Decoder): RealEstateLotResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // The list serializer is rebuilt here because deserialize cannot reach the instance made
        // in serialize.
        val specificationsSerializer = ListSerializer(RealEstateSpecificationsResponse.serializer())

        var index: Int

        var id: Int? = null
        var lotGroupsId: Int? = null
        var roomCountId: Int? = null
        var price: Price? = null
        var typeId: Int? = null
        var surface: Int? = null
        var medias: RealEstateLotMediasResponse? = null
        var label: String? = null
        var isGenerated: Boolean? = null
        var specifications: List<RealEstateSpecificationsResponse>? = null

        // Elements may arrive in any order. The loop ends on DECODE_DONE, and any index outside 0
        // to 9 raises UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(serialDesc)

            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Each read passes the current variable as the previous value, so a repeated key
                // gives the decoder the earlier value. Both an explicit null and an absent key
                // leave the field null.
                0 -> id = input.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), id)
                1 -> lotGroupsId = input.decodeNullableSerializableElement(serialDesc, 1, Int.serializer(), lotGroupsId)
                2 -> roomCountId = input.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), roomCountId)
                3 -> price = input.decodeNullableSerializableElement(serialDesc, 3, PriceSerializer, price)
                4 -> typeId = input.decodeNullableSerializableElement(serialDesc, 4, Int.serializer(), typeId)
                5 -> surface = input.decodeNullableSerializableElement(serialDesc, 5, Int.serializer(), surface)
                // medias is decoded as a nested structure by its own serializer, which is passed
                // without nullable because this call handles null itself.
                6 -> medias = input.decodeNullableSerializableElement(serialDesc, 6, RealEstateLotMediasResponseSerializer, medias)
                7 -> label = input.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), label)
                8 -> isGenerated = input.decodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), isGenerated)
                9 -> specifications = input.decodeNullableSerializableElement(serialDesc, 9, specificationsSerializer, specifications)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)

        // All ten fields pass through as read, with no required-field check, so an empty structure
        // yields a lot whose fields are all null.
        return RealEstateLotResponse(
            id = id,
            lotGroupsId = lotGroupsId,
            roomCountId = roomCountId,
            price = price,
            typeId = typeId,
            surface = surface,
            medias = medias,
            label = label,
            isGenerated = isGenerated,
            specifications = specifications
        )
    }

    /**
     * Entry i must describe element i. Every entry is nullable, and entry 9 is built the same way
     * as specificationsSerializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        PriceSerializer.nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        RealEstateLotMediasResponseSerializer.nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        ListSerializer(RealEstateSpecificationsResponse.serializer()).nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
