/*
 * Converts QualeRexDetailResponse to and from a ten-element kotlinx.serialization structure.
 * deserialize asks the decoder for element indexes until it reports the end, keeping each value in
 * a local and OR-ing that element's bit into a presence mask. It then passes the mask and all ten
 * values to the model's constructor. childSerializers lists one serializer per element in
 * descriptor order, and serialize leaves the writing of fields to the model's generated write$Self
 * function, called between beginStructure and endStructure.
 */
package adoption.serializers

import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailResponse
import fr.ixvator.repositories.adoptions.classified.model.QualeRexImageResponse
import java.util.Date
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import serializers7.StringAsLongSerializer

/**
 * Reads and writes QualeRexDetailResponse as a ten-field structure; element indexes 0 to 9 fix
 * the bit each field sets in the presence mask.
 */
internal object QualeRexDetailResponseSerializer : GeneratedSerializer<QualeRexDetailResponse> {
    /**
     * Element order sets the index each wire name decodes to. Moving a line here shifts the
     * matching mask bit and childSerializers position too.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailResponse", this, 10).apply {
        addElement("list_id", isOptional = false)
        addElement("category_id", isOptional = false)
        addElement("category_name", isOptional = false)
        addElement("parent_category_id", isOptional = true)
        addElement("subject", isOptional = true)
        addElement("ad_type", isOptional = true)
        addElement("images", isOptional = true)
        addElement("expiration_date", isOptional = true)
        addElement("price_cents", isOptional = true)
        addElement("is_donation", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): QualeRexDetailResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Only elements 5 and 6 take their serializers from this model-supplied array, read
        // through .value; every other element uses a fixed serializer object.
        val childSerializers = QualeRexDetailResponse.`$childSerializers`
        // Serves only as a loop flag: it stays 1 while elements remain and is set to 0 once the
        // decoder reports the end.
        var index = 1
        // Defaults to false, so the constructor receives false when is_donation never appears; bit
        // 0x200 stays clear in that case.
        var isDonation = false
        var mask = 0
        var listId: String? = null
        var priceCents: Long? = null
        var parentCategoryId: String? = null
        var subject: String? = null
        var adType: AdTypeId? = null
        var images: List<QualeRexImageResponse>? = null
        var expirationDate: Date? = null
        var categoryName: String? = null
        var categoryId: String? = null
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                    continue
                }
                0 -> {
                    // The wire value is read through StringAsLongSerializer into a String. The
                    // previous listId is passed as the old value, so a repeated key decodes again
                    // over it.
                    listId = composite.decodeSerializableElement(descriptor, 0, StringAsLongSerializer, listId)
                    // Bits follow element indexes: a payload with only list_id, category_id,
                    // category_name and is_donation gives 1 or 2 or 4 or 0x200 = 0x207.
                    mask = mask or 1
                    continue
                }
                1 -> {
                    categoryId = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                    continue
                }
                2 -> {
                    categoryName = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                    continue
                }
                3 -> {
                    // An explicit null decodes to null yet still sets bit 8, so the mask separates
                    // "sent as null" from "not sent".
                    parentCategoryId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, parentCategoryId)
                    mask = mask or 8
                    continue
                }
                4 -> {
                    subject = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subject)
                    mask = mask or 0x10
                    continue
                }
                5 -> {
                    // The unchecked cast relies on entry 5 of the model's array holding the
                    // AdTypeId serializer.
                    adType = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<AdTypeId?>, adType)
                    mask = mask or 0x20
                    continue
                }
                6 -> {
                    images = composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value as DeserializationStrategy<List<QualeRexImageResponse>?>, images)
                    mask = mask or 0x40
                    continue
                }
                7 -> {
                    expirationDate = composite.decodeNullableSerializableElement(descriptor, 7, DateSerializer, expirationDate)
                    mask = mask or 0x80
                    continue
                }
                8 -> {
                    priceCents = composite.decodeNullableSerializableElement(descriptor, 8, LongSerializer, priceCents)
                    mask = mask or 0x100
                    continue
                }
                9 -> {
                    isDonation = composite.decodeBooleanElement(descriptor, 9)
                    mask = mask or 0x200
                    continue
                }
                else -> {
                    // Any index other than -1 or 0 to 9, such as the unknown-name code -3 some
                    // decoders return, stops decoding here.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must run after the loop and before the object is built, so the decoder can
        // close the structure it opened.
        composite.endStructure(descriptor)
        // Arguments follow descriptor order after the mask; the trailing null fills the
        // constructor's serialization marker parameter.
        return QualeRexDetailResponse(mask, listId, categoryId, categoryName, parentCategoryId, subject, adType, images, expirationDate, priceCents, isDonation, null)
    }

    /**
     * Entries line up with descriptor indexes 0 to 9. The .nullable wrappers match the elements
     * decoded with decodeNullableSerializableElement above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = QualeRexDetailResponse.`$childSerializers`
        val stringSerializer = StringSerializer
        return arrayOf(
            StringAsLongSerializer, stringSerializer, stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (childSerializers[5].value as KSerializer<AdTypeId>).nullable,
            (childSerializers[6].value as KSerializer<List<QualeRexImageResponse>>).nullable,
            DateSerializer.nullable,
            LongSerializer.nullable,
            BooleanSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: QualeRexDetailResponse) {
        val descriptor = descriptor
        val structureEncoder = encoder.beginStructure(descriptor)
        // The model's write$Self writes each field into the open structure; beginStructure and
        // endStructure around it frame the output.
        QualeRexDetailResponse.`write$Self$AdOptionsRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
