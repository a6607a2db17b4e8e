/*
 * Converts a lot group response to and from kotlinx.serialization formats as eight indexed
 * elements, each optional and nullable. The init block names the elements in index order, and
 * serialize, deserialize and childSerializers address them by the same indices. minPrice is
 * delegated to PriceSerializer, and each entry of the newHousings list goes through
 * RealEstateLotResponseSerializer, with entries allowed to be null. Because no element is
 * required, deserialize keeps no presence record, and any element absent from the input stays null
 * in the result.
 */
package realestate3

import fr.ixvator.core.Price
import fr.ixvator.repositories.realestate.entities.RealEstateLotGroupResponse
import fr.ixvator.repositories.realestate.entities.RealEstateLotResponse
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
public object RealEstateLotGroupResponseSerializer : GeneratedSerializer<RealEstateLotGroupResponse> {
    /**
     * The count of eight must equal the number of addElement calls in init. The descriptor reads
     * element types from childSerializers through this owner reference.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.RealEstateLotGroupResponse",
        this,
        8
    )

    init {
        val serialDesc = descriptor as PluginGeneratedSerialDescriptor

        // Every element is registered with true, so decoders treat each one as optional.
        serialDesc.addElement("id", true)
        serialDesc.addElement("typeId", true)
        serialDesc.addElement("roomCountId", true)
        serialDesc.addElement("minPrice", true)
        serialDesc.addElement("minSurface", true)
        serialDesc.addElement("hasPlans", true)
        serialDesc.addElement("label", true)
        serialDesc.addElement("newHousings", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: RealEstateLotGroupResponse
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // The list serializer wraps a nullable lot serializer, so a newHousings list may hold null
        // entries. The same shape is rebuilt in deserialize and childSerializers, and all three
        // must stay identical.
        val newHousingsSerializer = ListSerializer(RealEstateLotResponseSerializer.nullable)

        output.run {
            // Each element follows the same rule: a non-null value is always written, and a null
            // one only when the format asks for default values. For example, a group with only
            // label set and defaults off yields a single element, index 6.
            if (shouldEncodeElementDefault(serialDesc, 0) || value.id != null) {
                encodeSerializableElement(serialDesc, 0, Int.serializer().nullable, value.id)
            }
            if (shouldEncodeElementDefault(serialDesc, 1) || value.typeId != null) {
                encodeSerializableElement(serialDesc, 1, Int.serializer().nullable, value.typeId)
            }
            if (shouldEncodeElementDefault(serialDesc, 2) || value.roomCountId != null) {
                encodeSerializableElement(serialDesc, 2, Int.serializer().nullable, value.roomCountId)
            }
            if (shouldEncodeElementDefault(serialDesc, 3) || value.minPrice != null) {
                encodeSerializableElement(serialDesc, 3, PriceSerializer.nullable, value.minPrice)
            }
            if (shouldEncodeElementDefault(serialDesc, 4) || value.minSurface != null) {
                encodeSerializableElement(serialDesc, 4, Int.serializer().nullable, value.minSurface)
            }
            if (shouldEncodeElementDefault(serialDesc, 5) || value.hasPlans != null) {
                encodeSerializableElement(serialDesc, 5, Boolean.serializer().nullable, value.hasPlans)
            }
            if (shouldEncodeElementDefault(serialDesc, 6) || value.label != null) {
                encodeSerializableElement(serialDesc, 6, String.serializer().nullable, value.label)
            }
            if (shouldEncodeElementDefault(serialDesc, 7) || value.newHousings != null) {
                // The outer nullable lets the whole list be null, separately from its null
                // entries.
                encodeSerializableElement(serialDesc, 7, newHousingsSerializer.nullable, value.newHousings)
            }
        }
        output.endStructure(serialDesc)
    }

    public override fun deserialize(decoder: Decoder): RealEstateLotGroupResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // The list serializer is built again here because deserialize has no access to the
        // instance made in serialize.
        val newHousingsSerializer = ListSerializer(RealEstateLotResponseSerializer.nullable)

        var index: Int

        var id: Int? = null
        var typeId: Int? = null
        var roomCountId: Int? = null
        var minPrice: Price? = null
        var minSurface: Int? = null
        var hasPlans: Boolean? = null
        var label: String? = null
        var newHousings: List<RealEstateLotResponse?>? = null

        // The loop ends on DECODE_DONE. Any index outside 0 to 7, including the decoder's
        // unknown-name marker, raises UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(serialDesc)

            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Passing the current variable as the previous value means a repeated key hands
                // the decoder what was read first. An explicit null in the input leaves the field
                // null, just as an absent key does.
                0 -> id = input.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), id)
                1 -> typeId = input.decodeNullableSerializableElement(serialDesc, 1, Int.serializer(), typeId)
                2 -> roomCountId = input.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), roomCountId)
                // PriceSerializer is passed without nullable here because
                // decodeNullableSerializableElement handles the null case itself.
                3 -> minPrice = input.decodeNullableSerializableElement(serialDesc, 3, PriceSerializer, minPrice)
                4 -> minSurface = input.decodeNullableSerializableElement(serialDesc, 4, Int.serializer(), minSurface)
                5 -> hasPlans = input.decodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), hasPlans)
                6 -> label = input.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), label)
                7 -> newHousings = input.decodeNullableSerializableElement(serialDesc, 7, newHousingsSerializer, newHousings)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the last element read, and the result is built only after it
        // returns.
        input.endStructure(serialDesc)

        return RealEstateLotGroupResponse(
            id = id,
            typeId = typeId,
            roomCountId = roomCountId,
            minPrice = minPrice,
            minSurface = minSurface,
            hasPlans = hasPlans,
            label = label,
            newHousings = newHousings
        )
    }

    /**
     * Entry i must describe element i. Every entry is nullable, matching the nullable reads and
     * writes above.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        PriceSerializer.nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(RealEstateLotResponseSerializer.nullable).nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
