/*
 * Serializer for VeltaNiaResponse.VeltaNiaEntity, a record of thirteen optional, nullable fields.
 * The init block maps each JSON key to an element index; deserialize loops over the indexes the
 * decoder reports, decodes each with its matching serializer, and ORs one bit per index into a
 * seen mask. The mask and all thirteen values go to the entity's mask-taking constructor.
 * childSerializers lists the same serializers in index order, and serialize hands output to the
 * entity's write$Self function. The attributes list serializer is read from the entity's
 * $childSerializers array, while images, location and owner use serializer objects imported from
 * another package.
 */
package fr.ixvator.repositories.veltania.entities

import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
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
import search.response.serializers.ApiLocationSerializer
import search.response.serializers.ImagesSerializer
import search.response.serializers.OwnerResponseSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object VeltaNiaEntitySerializer : GeneratedSerializer<VeltaNiaResponse.VeltaNiaEntity> {
    /**
     * Assigned once in init; every index used in deserialize and childSerializers refers to this
     * descriptor.
     */
    override val descriptor: SerialDescriptor

    // All 13 elements are optional
    init {
        // The count 13 sizes the element arrays, so it must equal the number of addElement calls
        // below.
        val d = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.veltania.entities.VeltaNiaResponse.VeltaNiaEntity",
            this,
            13
        )
        // Keys are the JSON names; their order sets indexes 0 to 12, so list_id is 0 and url is
        // 12, matching the when branches and the childSerializers array.
        d.addElement("list_id", true)
        d.addElement("ad_type", true)
        d.addElement("attributes", true)
        d.addElement("body", true)
        d.addElement("category_id", true)
        d.addElement("category_name", true)
        d.addElement("has_phone", true)
        d.addElement("images", true)
        d.addElement("index_date", true)
        d.addElement("location", true)
        d.addElement("owner", true)
        d.addElement("subject", true)
        d.addElement("url", true)
        descriptor = d
    }

    /**
     * The entity is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): VeltaNiaResponse.VeltaNiaEntity {
        // Entries of this array are read through .value; only slot 2, for attributes, is taken
        // from it.
        val local_childSerializers = VeltaNiaResponse.VeltaNiaEntity.`$childSerializers`
        // Bit n equals 1 shl n, so 0x1000 is url at index 12; a body holding only list_id and
        // subject gives 0x01 or 0x800, which is 0x801, and all 13 bits fit in an Int.
        var local_seen1 = 0
        var local_list_id: kotlin.Long? = null
        var local_ad_type: kotlin.String? = null
        // Held as List<*> because the element type is known only to the serializer in slot 2 of
        // $childSerializers.
        var local_attributes: List<*>? = null
        var local_body: kotlin.String? = null
        var local_category_id: kotlin.String? = null
        var local_category_name: kotlin.String? = null
        var local_has_phone: kotlin.Boolean? = null
        var local_images: Images? = null
        var local_index_date: kotlin.String? = null
        var local_location: ApiLocation? = null
        var local_owner: OwnerResponse? = null
        var local_subject: kotlin.String? = null
        var local_url: kotlin.String? = null
        val local_input = decoder.beginStructure(descriptor)
        while (true) {
            // Decoders may report keys in any order and only those present; DECODE_DONE ends the
            // loop and any index outside 0 to 12 throws UnknownFieldException.
            when (val index = local_input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A JSON null stores null yet still sets the seen bit; previousValue lets a
                    // repeated key be decoded against the earlier value.
                    local_list_id = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Long.serializer(),
                        previousValue = local_list_id
                    )
                    // The bit is set only after decoding returns, so an exception from the decoder
                    // propagates with the bit still clear.
                    local_seen1 = local_seen1 or 0x01
                }
                1 -> {
                    local_ad_type = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local_ad_type
                    )
                    local_seen1 = local_seen1 or 0x02
                }
                2 -> {
                    // The cast to DeserializationStrategy<List<*>> is unchecked; it relies on slot
                    // 2 holding a list serializer.
                    local_attributes = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = local_childSerializers[2].value as DeserializationStrategy<List<*>>,
                        previousValue = local_attributes
                    )
                    local_seen1 = local_seen1 or 0x04
                }
                3 -> {
                    local_body = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = local_body
                    )
                    local_seen1 = local_seen1 or 0x08
                }
                4 -> {
                    local_category_id = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = local_category_id
                    )
                    local_seen1 = local_seen1 or 0x10
                }
                5 -> {
                    local_category_name = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = local_category_name
                    )
                    local_seen1 = local_seen1 or 0x20
                }
                6 -> {
                    local_has_phone = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = Boolean.serializer(),
                        previousValue = local_has_phone
                    )
                    local_seen1 = local_seen1 or 0x40
                }
                7 -> {
                    // Images, location and owner decode through their own serializer objects, and
                    // each may itself be null.
                    local_images = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = ImagesSerializer,
                        previousValue = local_images
                    )
                    local_seen1 = local_seen1 or 0x80
                }
                8 -> {
                    local_index_date = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = String.serializer(),
                        previousValue = local_index_date
                    )
                    local_seen1 = local_seen1 or 0x100
                }
                9 -> {
                    local_location = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = ApiLocationSerializer,
                        previousValue = local_location
                    )
                    local_seen1 = local_seen1 or 0x200
                }
                10 -> {
                    local_owner = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = OwnerResponseSerializer,
                        previousValue = local_owner
                    )
                    local_seen1 = local_seen1 or 0x400
                }
                11 -> {
                    local_subject = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = String.serializer(),
                        previousValue = local_subject
                    )
                    local_seen1 = local_seen1 or 0x800
                }
                12 -> {
                    local_url = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = String.serializer(),
                        previousValue = local_url
                    )
                    local_seen1 = local_seen1 or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ending the structure before construction makes the decoder finish the whole object
        // before any entity is created.
        local_input.endStructure(descriptor)
        // Last argument is the serialization constructor marker
        return VeltaNiaResponse.VeltaNiaEntity(
            local_seen1,
            local_list_id,
            local_ad_type,
            local_attributes,
            local_body,
            local_category_id,
            local_category_name,
            local_has_phone,
            local_images,
            local_index_date,
            local_location,
            local_owner,
            local_subject,
            local_url,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Same slot-2 serializer as in deserialize, here cast to KSerializer so it can be made
        // nullable.
        val local_childSerializers = VeltaNiaResponse.VeltaNiaEntity.`$childSerializers`
        // Entries follow index order 0 to 12 and are all nullable, mirroring the locals in
        // deserialize; their order must match the descriptor's addElement order.
        return arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable,
            (local_childSerializers[2].value as KSerializer<List<*>>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            ImagesSerializer.nullable,
            String.serializer().nullable,
            ApiLocationSerializer.nullable,
            OwnerResponseSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: VeltaNiaResponse.VeltaNiaEntity) {
        val local_output = encoder.beginStructure(descriptor)
        // Field writing is delegated to the entity's write$Self function with this descriptor, so
        // output indexes match the ones read in deserialize.
        VeltaNiaResponse.VeltaNiaEntity.`write$Self$VeltaNiaRepository`(value, local_output, descriptor)
        local_output.endStructure(descriptor)
    }
}
