/*
 * Converts TransactionPurchaseDetailsResponse, a structure of thirty elements, to and from
 * kotlinx.serialization formats. serialize brackets the class's own
 * write$Self$PelroTixRepository_release function between beginStructure and endStructure.
 * deserialize loops on decodeElementIndex and sends each index to a primitive decode call or to a
 * nested serializer such as PartnerSerializer or ItemSerializer. It keeps each result in a typed
 * local and sets the matching bit in one Int mask. When DECODE_DONE arrives, all the locals and
 * the mask go to the class's synthetic constructor. The descriptor, the when branches, the
 * constructor arguments and childSerializers all rely on the same index order.
 */
package fr.ixvator.repositories.pelrotix.entities

import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
object TransactionPurchaseDetailsResponseSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse> {
    /**
     * Nine elements are flagged as required: id, updated_at, is_seller, faq_link, partner, item,
     * call_to_actions, parcel and shipping_bloc_display_mode. The other twenty-one may be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse", this, 30).apply {
        addElement("id", false)
        addElement("messaging_conversation_id", true)
        addElement("parcel_id", true)
        addElement("updated_at", false)
        addElement("sent_at", true)
        addElement("retrieval_or_delivered_at", true)
        addElement("is_seller", false)
        addElement("transaction_buyer_phone_number", true)
        addElement("delivery_method", true)
        addElement("delivery_method_label", true)
        addElement("faq_link", false)
        addElement("face_to_face", true)
        addElement("partner", false)
        addElement("item", false)
        addElement("call_to_actions", false)
        addElement("step", true)
        addElement("parcel", false)
        addElement("shipping_bloc_display_mode", false)
        addElement("mondial_relay", true)
        addElement("relais_colis_dropoff", true)
        addElement("relais_colis_drive", true)
        addElement("relais_colis_max", true)
        addElement("courrier_suivi", true)
        addElement("colissimo", true)
        addElement("custom_shipping", true)
        addElement("click_and_collect", true)
        addElement("shop2shop", true)
        addElement("dispute", true)
        addElement("shipping_instructions_link", true)
        addElement("warranty", true)
    }

    /**
     * Writing is delegated to the class's write$Self$PelroTixRepository_release function, which
     * receives the open composite encoder and this descriptor; endStructure has to follow it to
     * close the structure.
     */
    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.`write$Self$PelroTixRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse {
        // Element n sets bit 1 shl n, so bits 0 to 29 are in use and the highest is 0x20000000; an
        // Int has room for only two more elements before a second mask is needed. Input carrying
        // only id, updated_at and is_seller ends with 0x1 or 0x8 or 0x40, which is 0x49.
        var bitMask0 = 0
        // The class's own $childSerializers array is read for element 14, whose entry is taken
        // through .value before use.
        val childSerializers = TransactionPurchaseDetailsResponse.`$childSerializers`
        // id is kept as a raw JsonElement, so whatever JSON value the key carries is stored
        // without conversion.
        var local0: JsonElement? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: ZonedDateTime? = null
        var local5: ZonedDateTime? = null
        // The Boolean local starts at false; only mask bit 0x40 shows whether is_seller was
        // actually read.
        var local6 = false
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: TransactionPurchaseDetailsResponse.FaceToFace? = null
        var local12: TransactionPurchaseDetailsResponse.Partner? = null
        var local13: TransactionPurchaseDetailsResponse.Item? = null
        var local14: List<TransactionPurchaseDetailsResponse.CTA>? = null
        var local15: TransactionPurchaseDetailsResponse.Step? = null
        var local16: TransactionPurchaseDetailsResponse.Parcel? = null
        var local17: String? = null
        var local18: TransactionPurchaseDetailsResponse.MondialRelay? = null
        var local19: TransactionPurchaseDetailsResponse.RelaisColisDropOff? = null
        var local20: TransactionPurchaseDetailsResponse.RelaisColisDrive? = null
        var local21: TransactionPurchaseDetailsResponse.RelaisColisMax? = null
        var local22: TransactionPurchaseDetailsResponse.CourrierSuivi? = null
        var local23: TransactionPurchaseDetailsResponse.Colissimo? = null
        var local24: TransactionPurchaseDetailsResponse.CustomShipping? = null
        var local25: TransactionPurchaseDetailsResponse.ClickAndCollect? = null
        var local26: TransactionPurchaseDetailsResponse.Shop2Shop? = null
        var local27: TransactionPurchaseDetailsResponse.Dispute? = null
        var local28: String? = null
        var local29: TransactionPurchaseDetailsResponse.Warranty? = null
        // beginStructure opens the object that the loop reads from; endStructure after the loop
        // closes it once DECODE_DONE is seen.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Keys may come in any order. The object and nullable branches pass the current local
            // back as the previous value, so a repeated key is decoded again over it. Any index
            // outside 0 to 29 raises UnknownFieldException.
            when (val input = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, JsonElement.serializer(), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // updated_at is read as a plain string, whereas sent_at and
                    // retrieval_or_delivered_at below go through ZonedDateTimeSerializer into
                    // ZonedDateTime values.
                    local3 = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // ZonedDateTimeSerializer is combined with the nullable decode call, so an
                    // explicit JSON null leaves local4 null while still setting bit 0x10.
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ZonedDateTimeSerializer, local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ZonedDateTimeSerializer, local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    // faq_link uses decodeStringElement, which reads a string directly with no
                    // nullable wrapper.
                    local10 = compositeDecoder.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    // Nested objects use their own serializers; nullable ones such as face_to_face
                    // accept a JSON null, while partner, item and parcel below are decoded without
                    // the nullable wrapper.
                    local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, FaceToFaceSerializer, local11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = compositeDecoder.decodeSerializableElement(descriptor, 12, PartnerSerializer, local12)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    local13 = compositeDecoder.decodeSerializableElement(descriptor, 13, ItemSerializer, local13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    // The unchecked cast is needed because the shared array holds serializers of
                    // unknown type. The entry at index 14 must therefore stay a serializer for a
                    // List of CTA, since the compiler no longer checks it.
                    @Suppress("UNCHECKED_CAST")
                    local14 = compositeDecoder.decodeSerializableElement(descriptor, 14, childSerializers[14].value as DeserializationStrategy<List<TransactionPurchaseDetailsResponse.CTA>>, local14)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    // step is optional; when it is absent, local15 stays null and bit 0x8000 stays
                    // clear.
                    local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StepSerializer, local15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    local16 = compositeDecoder.decodeSerializableElement(descriptor, 16, ParcelSerializer, local16)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    // shipping_bloc_display_mode is kept as a required plain string rather than as
                    // an enum or a nested type.
                    local17 = compositeDecoder.decodeStringElement(descriptor, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    // Elements 18 to 26 each hold one shipping method's nested object; all of them
                    // are optional and nullable, so any mix of them may be present.
                    local18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, MondialRelaySerializer, local18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    local19 = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, RelaisColisDropOffSerializer, local19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    local20 = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, RelaisColisDriveSerializer, local20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    local21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, RelaisColisMaxSerializer, local21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    local22 = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, CourrierSuiviSerializer, local22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    local23 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, ColissimoSerializer, local23)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    local24 = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, CustomShippingSerializer, local24)
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    local25 = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, ClickAndCollectSerializer, local25)
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    local26 = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, Shop2ShopSerializer, local26)
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    local27 = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, DisputeSerializer, local27)
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    // shipping_instructions_link is an optional nullable string, unlike the
                    // required faq_link at index 10.
                    local28 = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), local28)
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    // warranty is the last element, and its bit 0x20000000 is the highest one the
                    // mask uses.
                    local29 = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, WarrantySerializer, local29)
                    bitMask0 = bitMask0 or 0x20000000
                }
                else -> throw UnknownFieldException(input)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments follow the mask in index order, local0 through local29, so reordering elements
        // means reordering this call as well; the trailing marker argument is passed as null.
        return TransactionPurchaseDetailsResponse(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27, local28, local29, null as SerializationConstructorMarker?)
    }

    /**
     * Each position matches a descriptor index, and optional fields get a nullable wrapper. Index
     * 14 reuses the same lazily held entry that deserialize casts.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JsonElement.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        ZonedDateTimeSerializer.nullable,
        ZonedDateTimeSerializer.nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        FaceToFaceSerializer.nullable,
        PartnerSerializer,
        ItemSerializer,
        TransactionPurchaseDetailsResponse.`$childSerializers`[14].value,
        StepSerializer.nullable,
        ParcelSerializer,
        String.serializer(),
        MondialRelaySerializer.nullable,
        RelaisColisDropOffSerializer.nullable,
        RelaisColisDriveSerializer.nullable,
        RelaisColisMaxSerializer.nullable,
        CourrierSuiviSerializer.nullable,
        ColissimoSerializer.nullable,
        CustomShippingSerializer.nullable,
        ClickAndCollectSerializer.nullable,
        Shop2ShopSerializer.nullable,
        DisputeSerializer.nullable,
        String.serializer().nullable,
        WarrantySerializer.nullable,
    )

    /**
     * The response class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
