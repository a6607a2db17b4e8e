/*
 * Reads and writes the top-level WelvaRexResponse as fifteen elements, from list_id to has_phone.
 * Deserialize moves each decoder-reported index into a nullable local, tracks arrivals in a
 * bitmask, and hands indices 11 to 13 to ImagesSerializer, LocationSerializer and OwnerSerializer.
 * Serialize leaves element writing to the model's write$Self$WelvaRexRepository between
 * beginStructure and endStructure. list_id is the only element marked non-optional and the only
 * one decoded without a nullable wrapper. The addElement order, the when branches and
 * childSerializers share one index numbering.
 */
package fr.ixvator.repositories.welvarex.models

import app.welletra.CommonUtils
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import serialization.KSerializer
import serializers5.BooleanSerializer
import serializers5.ConversationSource
import serializers5.MeasurePolicy
import serializers5.MessageCache
import serializers5.MissingFieldExceptionKt
import serializers5.PickupAddressSerializer
import serializers5.StringSerializer
import serializers7.StringAsLongSerializer

/**
 * Generated serializer for [WelvaRexResponse].
 */
object WelvaRexResponseSerializer : ConversationSource<WelvaRexResponse> {
    /**
     * The indices run list_id 0, deletion_date 1, status 2, category_id 3, category_name 4,
     * subject 5, body 6, ad_type 7, url 8, price 9, price_cents 10, images 11, location 12, owner
     * 13 and has_phone 14. The 15 given to MessageCache matches this count.
     */
    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.welvarex.models.WelvaRexResponse", this, 15).apply {
            // list_id alone has isOptional set to false, so the descriptor reports it as required.
            addElement(
                name = "list_id",
                isOptional = false,
            )
            addElement(
                name = "deletion_date",
                isOptional = true,
            )
            addElement(
                name = "status",
                isOptional = true,
            )
            addElement(
                name = "category_id",
                isOptional = true,
            )
            addElement(
                name = "category_name",
                isOptional = true,
            )
            addElement(
                name = "subject",
                isOptional = true,
            )
            addElement(
                name = "body",
                isOptional = true,
            )
            addElement(
                name = "ad_type",
                isOptional = true,
            )
            addElement(
                name = "url",
                isOptional = true,
            )
            addElement(
                name = "price",
                isOptional = true,
            )
            addElement(
                name = "price_cents",
                isOptional = true,
            )
            addElement(
                name = "images",
                isOptional = true,
            )
            addElement(
                name = "location",
                isOptional = true,
            )
            addElement(
                name = "owner",
                isOptional = true,
            )
            addElement(
                name = "has_phone",
                isOptional = true,
            )
        }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "DuplicatedCode")
    override fun deserialize(decoder: Decoder): WelvaRexResponse {
        val descriptor: SerialDescriptor = WelvaRexResponseSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Every local starts as null, listId included. If index 0 never arrives, listId is still
        // null and bit 0 of i is still clear when the constructor is called.
        var listId: String? = null
        var deletionDate: String? = null
        var status: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var subject: String? = null
        var body: String? = null
        var adType: String? = null
        var url: String? = null
        var price: LongArray? = null
        var priceCents: Long? = null
        var images: WelvaRexResponse.Images? = null
        var location: WelvaRexResponse.Location? = null
        var owner: WelvaRexResponse.Owner? = null
        var hasPhone: Boolean? = null
        var flag: Boolean = true
        // Bit n of i marks element n, so the fifteen elements use bits 0 to 14 of the Int. For
        // example, input with list_id, subject and images gives 1 + 32 + 2048 = 2081.
        var i = 0

        // The loop runs until decodeElementIndex returns -1, taking keys in whatever order the
        // input supplies them.
        while (flag) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // end of the structure
                -1 -> {
                    flag = false
                }
                0 -> {
                    // Unlike every other branch, list_id uses decodeSerializableElement with
                    // StringAsLongSerializer. That is the same serializer childSerializers places
                    // unwrapped at index 0, and the result is cast to String?.
                    listId = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringAsLongSerializer,
                        previousValue = listId,
                    ) as String?
                    i = i or (1 shl 0)
                }
                1 -> {
                    // A repeated key hands the earlier value to previousValue, and the local takes
                    // the value returned.
                    deletionDate = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = deletionDate,
                    ) as String?
                    i = i or (1 shl 1)
                }
                2 -> {
                    status = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = status,
                    ) as String?
                    i = i or (1 shl 2)
                }
                3 -> {
                    categoryId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = categoryId,
                    ) as String?
                    i = i or (1 shl 3)
                }
                4 -> {
                    categoryName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = categoryName,
                    ) as String?
                    i = i or (1 shl 4)
                }
                5 -> {
                    subject = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = subject,
                    ) as String?
                    i = i or (1 shl 5)
                }
                6 -> {
                    body = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = body,
                    ) as String?
                    i = i or (1 shl 6)
                }
                7 -> {
                    adType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = adType,
                    ) as String?
                    i = i or (1 shl 7)
                }
                8 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = url,
                    ) as String?
                    i = i or (1 shl 8)
                }
                9 -> {
                    // price decodes with PickupAddressSerializer and is cast to LongArray?,
                    // matching the priceSerializer entry in childSerializers.
                    price = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = PickupAddressSerializer,
                        previousValue = price,
                    ) as LongArray?
                    i = i or (1 shl 9)
                }
                10 -> {
                    // price_cents decodes with MeasurePolicy and is cast to Long?, matching index
                    // 10 of childSerializers.
                    priceCents = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = MeasurePolicy,
                        previousValue = priceCents,
                    ) as Long?
                    i = i or (1 shl 10)
                }
                11 -> {
                    // Nested objects decode through the sibling serializers, which open and close
                    // their own structures. An unknown key inside one of them throws from there.
                    images = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = ImagesSerializer,
                        previousValue = images,
                    ) as WelvaRexResponse.Images?
                    i = i or (1 shl 11)
                }
                12 -> {
                    location = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = LocationSerializer,
                        previousValue = location,
                    ) as WelvaRexResponse.Location?
                    i = i or (1 shl 12)
                }
                13 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = OwnerSerializer,
                        previousValue = owner,
                    ) as WelvaRexResponse.Owner?
                    i = i or (1 shl 13)
                }
                14 -> {
                    hasPhone = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = BooleanSerializer,
                        previousValue = hasPhone,
                    ) as Boolean?
                    i = i or (1 shl 14)
                }
                else -> {
                    // Any index other than -1 or 0 to 14 throws UnknownFieldException carrying
                    // that index.
                    throw UnknownFieldException(index = decodeElementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)
        // The arguments follow the constructor: the mask first, then the fifteen fields in index
        // order, then a trailing null.
        return WelvaRexResponse(
            i,
            listId,
            deletionDate,
            status,
            categoryId,
            categoryName,
            subject,
            body,
            adType,
            url,
            price,
            priceCents,
            images,
            location,
            owner,
            hasPhone,
            null,
        )
    }

    /**
     * Encoding opens the structure, lets the model write its elements against this descriptor, and
     * closes it. No field is written here.
     */
    override fun serialize(encoder: Encoder, value: WelvaRexResponse) {
        val descriptor: SerialDescriptor = WelvaRexResponseSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        WelvaRexResponse.`write$Self$WelvaRexRepository`(
            self = value,
            output = compositeEncoder,
            serialDesc = descriptor,
        )
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    @Suppress("LongMethod")
    override fun childSerializers(): Array<KSerializer<*>> {
        // One StringSerializer value is wrapped nullable separately for each of indices 1 to 8.
        val stringSerializer: KSerializer<String> = StringSerializer
        val deletionDateSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val statusSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val categoryIdSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val categoryNameSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val subjectSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val bodySerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val adTypeSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val urlSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val priceSerializer: KSerializer<LongArray?> = CommonUtils.nullable(PickupAddressSerializer)
        val priceCentsSerializer: KSerializer<Long?> = CommonUtils.nullable(MeasurePolicy)
        val imagesSerializer: KSerializer<WelvaRexResponse.Images?> = CommonUtils.nullable(ImagesSerializer)
        val locationSerializer: KSerializer<WelvaRexResponse.Location?> = CommonUtils.nullable(LocationSerializer)
        val ownerSerializer: KSerializer<WelvaRexResponse.Owner?> = CommonUtils.nullable(OwnerSerializer)
        val hasPhoneSerializer: KSerializer<Boolean?> = CommonUtils.nullable(BooleanSerializer)

        // Index 0 is StringAsLongSerializer without the nullable wrapper, matching the
        // non-nullable decode of list_id. Indices 1 to 14 are all wrapped by CommonUtils.nullable.
        return arrayOf(
            StringAsLongSerializer,
            deletionDateSerializer,
            statusSerializer,
            categoryIdSerializer,
            categoryNameSerializer,
            subjectSerializer,
            bodySerializer,
            adTypeSerializer,
            urlSerializer,
            priceSerializer,
            priceCentsSerializer,
            imagesSerializer,
            locationSerializer,
            ownerSerializer,
            hasPhoneSerializer,
        )
    }

    /**
     * WelvaRexResponse has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return MissingFieldExceptionKt.EMPTY_SERIALIZER_ARRAY
    }
}
