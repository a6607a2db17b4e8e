/*
 * Reads and writes OldItemApiResult against a 15-element descriptor built in init, following the
 * same pattern as ItemApiResultSerializer but with a different layout. deserialize walks the
 * indices the decoder reports and decodes each one with the serializer at the matching
 * childSerializers position. It ORs one bit per index into a presence mask and passes the mask and
 * the 15 values to OldItemApiResult's constructor. serialize delegates element writing to
 * OldItemApiResult. Unlike the newer layout, subject is required and the item type sits at index
 * 11 under item_type. Status comes from the cached child serializers rather than StatusSerializer,
 * and ticket status uses TicketStatus.serializer(). The extra keys userType, motive and read_only
 * exist here.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OldItemApiResultSerializer: GeneratedSerializer<OldItemApiResult> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 15 must match the addElement calls below, indices 0 through 14.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.OldItemApiResult",
            this,
            15
        )
        // Only id, subject and item_type are registered as required; every other element is
        // optional.
        serialDesc.addElement("id", false)
        serialDesc.addElement("subject", false)
        serialDesc.addElement("image", true)
        serialDesc.addElement("price_cents", true)
        serialDesc.addElement("userId", true)
        serialDesc.addElement("userType", true)
        serialDesc.addElement("categoryIds", true)
        serialDesc.addElement("integrations", true)
        serialDesc.addElement("attributes", true)
        serialDesc.addElement("status", true)
        serialDesc.addElement("image_overlay", true)
        serialDesc.addElement("item_type", false)
        serialDesc.addElement("ticket_status", true)
        serialDesc.addElement("motive", true)
        serialDesc.addElement("read_only", true)
        // Set once, after all 15 elements have been added.
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Position i is the serializer for descriptor index i. Indices 5 through 9 and 11 come from
     * OldItemApiResult's $childSerializers, and only positions 0, 1 and 11 are left non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedChildSerializers = OldItemApiResult.`$childSerializers`
        // The KSerializer<Any> casts let nullable apply, since it needs a non-null type parameter.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer.nullable,
            (cachedChildSerializers[5].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[6].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[7].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[8].value as KSerializer<Any>).nullable,
            (cachedChildSerializers[9].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            cachedChildSerializers[11].value,
            TicketStatus.serializer().nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    /**
     * Decodes elements in whatever order they arrive and builds the object once DECODE_DONE is
     * returned.
     */
    override fun deserialize(decoder: Decoder): OldItemApiResult {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Reads the same $childSerializers array as childSerializers, so decoding agrees with the
        // serializers each position advertises.
        val cachedChildSerializers = OldItemApiResult.`$childSerializers`
        var id: String? = null
        var image: String? = null
        var priceCents: Long? = null
        var userId: String? = null
        var userType: UserType? = null
        var categoryIds: List<String>? = null
        var integrations: List<String>? = null
        var attributes: List<OldItemAttributes>? = null
        var status: OldItemApiResult.Status? = null
        var imageOverlay: String? = null
        var itemType: ItemType? = null
        var ticketStatus: TicketStatus? = null
        var motive: String? = null
        var readOnly: Boolean? = null
        // one bit per decoded element
        var seen = 0
        var decoding = true
        // subject is declared after the loop flag but still fills index 1, with bit 2.
        var subject: String? = null
        while (decoding) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // id here and subject at index 1 use decodeStringElement, so neither can be
                    // stored as null.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    subject = compositeDecoder.decodeStringElement(serialDescriptor, 1)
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
                    priceCents = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        LongSerializer as DeserializationStrategy<Long>,
                        priceCents
                    )
                    seen = seen or 8
                }
                4 -> {
                    userId = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        StringSerializer as DeserializationStrategy<String>,
                        userId
                    )
                    seen = seen or 16
                }
                5 -> {
                    // userType is decoded with the cached serializer at index 5, cast to produce a
                    // UserType.
                    userType = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        cachedChildSerializers[5].value as DeserializationStrategy<UserType>,
                        userType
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
                        cachedChildSerializers[8].value as DeserializationStrategy<List<OldItemAttributes>>,
                        attributes
                    )
                    seen = seen or 256
                }
                9 -> {
                    // status uses the cached serializer at index 9, not StatusSerializer, and
                    // yields OldItemApiResult.Status.
                    status = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        cachedChildSerializers[9].value as DeserializationStrategy<OldItemApiResult.Status>,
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
                    // item_type is the only required element decoded with
                    // decodeSerializableElement, matching the non-null position 11 in
                    // childSerializers.
                    itemType = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        11,
                        cachedChildSerializers[11].value as DeserializationStrategy<ItemType>,
                        itemType
                    )
                    seen = seen or 2048
                }
                12 -> {
                    // TicketStatus.serializer() here matches position 12 of childSerializers.
                    ticketStatus = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        12,
                        TicketStatus.serializer() as DeserializationStrategy<TicketStatus>,
                        ticketStatus
                    )
                    seen = seen or 4096
                }
                13 -> {
                    // This element's key is motive, not ticket_motive as in
                    // ItemApiResultSerializer.
                    motive = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        13,
                        StringSerializer as DeserializationStrategy<String>,
                        motive
                    )
                    seen = seen or 8192
                }
                14 -> {
                    readOnly = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        14,
                        BooleanSerializer as DeserializationStrategy<Boolean>,
                        readOnly
                    )
                    // 16384 is 1 shl 14; with all 15 elements present, seen reaches 32767.
                    seen = seen or 16384
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input with only id, subject and item_type gives seen = 1 or 2 or 2048 = 2051,
        // and every optional local stays null. The trailing null fills the constructor's last
        // parameter.
        return OldItemApiResult(seen, id, subject, image, priceCents, userId, userType, categoryIds, integrations, attributes, status, imageOverlay, itemType, ticketStatus, motive, readOnly, null)
    }

    /**
     * OldItemApiResult's write method decides which elements are emitted and in what order; this
     * method only opens and closes the structure around it.
     */
    override fun serialize(encoder: Encoder, value: OldItemApiResult) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OldItemApiResult.`write$Self$MessagingRepository_release`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
