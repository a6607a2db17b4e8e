/*
 * Reads and writes ItemApiResult field by field against a 13-element descriptor built once in the
 * object's init block. deserialize loops over the element indices the decoder reports and decodes
 * each one with the serializer at the same position in childSerializers. It records one bit per
 * index in a presence mask and hands the mask and all values to ItemApiResult's constructor.
 * serialize only opens and closes the structure and lets ItemApiResult write its own elements in
 * between. Descriptor indices, childSerializers positions, the when branches and the constructor
 * argument order must all stay aligned. Element 9 goes through StatusSerializer and element 11
 * through TicketStatusSerializer.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.messaging.serialization.TicketStatusSerializer

object ItemApiResultSerializer : GeneratedSerializer<ItemApiResult> {
    override val descriptor: SerialDescriptor

    init {
        // The third argument is the element count; it must equal the number of addElement calls
        // below, here 13 for indices 0 through 12.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.ItemApiResult",
            this,
            13
        )
        // The second argument marks an element as optional; only id (index 0) and type (index 3)
        // are registered as required.
        serialDesc.addElement("id", false)
        serialDesc.addElement("subject", true)
        serialDesc.addElement("image", true)
        serialDesc.addElement("type", false)
        serialDesc.addElement("price_cents", true)
        serialDesc.addElement("userId", true)
        serialDesc.addElement("categoryIds", true)
        serialDesc.addElement("integrations", true)
        serialDesc.addElement("attributes", true)
        serialDesc.addElement("status", true)
        serialDesc.addElement("image_overlay", true)
        serialDesc.addElement("ticket_status", true)
        serialDesc.addElement("ticket_motive", true)
        // Assigned after every element has been added, so the val is set exactly once, inside
        // init.
        descriptor = serialDesc
    }

    /**
     * ItemApiResult has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Position i here is the serializer for descriptor index i. Indices 3, 6, 7 and 8 come from
     * ItemApiResult's $childSerializers, and every element except 0 and 3 is wrapped as nullable
     * so that it accepts null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedChildSerializers = ItemApiResult.`$childSerializers`
        // The casts to KSerializer<Any> are needed because nullable is only defined for
        // serializers of non-null types.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            cachedChildSerializers[3].value,
            LongSerializer.nullable,
            StringSerializer.nullable,
            (cachedChildSerializers[6].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[7].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[8].value as KSerializer<Any>).nullable,
            StatusSerializer.nullable,
            StringSerializer.nullable,
            TicketStatusSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Fills one local per element and builds the result only once the decoder reports DECODE_DONE;
     * elements may arrive in any order the format gives them.
     */
    override fun deserialize(decoder: Decoder): ItemApiResult {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Reads the same $childSerializers array as childSerializers, so indices 3, 6, 7 and 8
        // decode with the serializers that those positions advertise.
        val cachedChildSerializers = ItemApiResult.`$childSerializers`
        var ticketMotive: String? = null
        var id: String? = null
        var subject: String? = null
        var image: String? = null
        var itemType: ItemType? = null
        var priceCents: Long? = null
        var userId: String? = null
        var categoryIds: List<String>? = null
        var integrations: List<String>? = null
        var attributes: List<ItemApiResult.ItemAttributes>? = null
        var status: ItemApiResult.Status? = null
        var imageOverlay: String? = null
        var ticketStatus: TicketStatus? = null
        // one bit per decoded element
        var seen = 0
        // Cleared by the DECODE_DONE branch, which is the only exit from the loop that does not
        // throw.
        var decoding = true
        while (decoding) {
            // Any index outside 0..12 reaches the else branch and throws UnknownFieldException.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // id is read as a plain non-null string, so this branch cannot store null.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Nullable elements pass the value decoded so far as previousValue; if a key
                    // repeats, the local keeps whatever the last decode returns.
                    subject = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        StringSerializer as DeserializationStrategy<String>,
                        subject
                    )
                    seen = seen or 2
                }
                2 -> {
                    image = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        StringSerializer as DeserializationStrategy<String>,
                        image
                    )
                    seen = seen or 4
                }
                3 -> {
                    // type uses decodeSerializableElement rather than the nullable variant,
                    // matching the non-nullable entry at position 3 of childSerializers.
                    itemType = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        cachedChildSerializers[3].value as DeserializationStrategy<ItemType>,
                        itemType
                    )
                    // Each bit equals 1 shl index, so index 3 sets 8.
                    seen = seen or 8
                }
                4 -> {
                    priceCents = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        LongSerializer as DeserializationStrategy<Long>,
                        priceCents
                    )
                    seen = seen or 16
                }
                5 -> {
                    userId = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        StringSerializer as DeserializationStrategy<String>,
                        userId
                    )
                    seen = seen or 32
                }
                6 -> {
                    categoryIds = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        cachedChildSerializers[6].value as DeserializationStrategy<List<String>>,
                        categoryIds
                    )
                    seen = seen or 64
                }
                7 -> {
                    integrations = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        cachedChildSerializers[7].value as DeserializationStrategy<List<String>>,
                        integrations
                    )
                    seen = seen or 128
                }
                8 -> {
                    attributes = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        cachedChildSerializers[8].value as DeserializationStrategy<List<ItemApiResult.ItemAttributes>>,
                        attributes
                    )
                    seen = seen or 256
                }
                9 -> {
                    // status goes through StatusSerializer, the same object listed at position 9
                    // of childSerializers.
                    status = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        StatusSerializer as DeserializationStrategy<ItemApiResult.Status>,
                        status
                    )
                    seen = seen or 512
                }
                10 -> {
                    imageOverlay = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        10,
                        StringSerializer as DeserializationStrategy<String>,
                        imageOverlay
                    )
                    seen = seen or 1024
                }
                11 -> {
                    // TicketStatusSerializer here matches position 11 of childSerializers.
                    ticketStatus = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        11,
                        TicketStatusSerializer as DeserializationStrategy<TicketStatus>,
                        ticketStatus
                    )
                    seen = seen or 2048
                }
                12 -> {
                    // ticketMotive is declared first among the locals but still fills the last
                    // slot, index 12, with bit 4096.
                    ticketMotive = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        12,
                        StringSerializer as DeserializationStrategy<String>,
                        ticketMotive
                    )
                    seen = seen or 4096
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // seen goes first so the constructor learns which indices were present. For input holding
        // only id, type and price_cents, seen = 1 or 8 or 16 = 25, and the other locals stay null.
        // The trailing null fills the constructor's last parameter.
        return ItemApiResult(seen, id, subject, image, itemType, priceCents, userId, categoryIds, integrations, attributes, status, imageOverlay, ticketStatus, ticketMotive, null)
    }

    /**
     * Writing is delegated to ItemApiResult's write method between beginStructure and
     * endStructure, so that method decides the element order and which optional elements are
     * emitted.
     */
    override fun serialize(encoder: Encoder, value: ItemApiResult) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        ItemApiResult.`write$Self$MessagingRepository_release`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
