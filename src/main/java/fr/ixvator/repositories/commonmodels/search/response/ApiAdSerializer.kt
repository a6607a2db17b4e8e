/*
 * Reads and writes ApiAd with a hand-written GeneratedSerializer built on a 27-element descriptor.
 * serialize wraps ApiAd's own writer between beginStructure and endStructure. deserialize loops
 * over the element indexes the decoder reports, stores each decoded value in a local, and sets bit
 * i of an int mask for element i. It then passes that mask and all the locals to the ApiAd
 * constructor. The addElement order, the when branches and the childSerializers array must all
 * give each field the same index.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.StringAsLongSerializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object ApiAdSerializer : GeneratedSerializer<ApiAd> {
    /**
     * The serial name is ApiAd's full class name, and 27 must equal the number of addElement
     * calls. The position of each addElement call is the index that decodeElementIndex returns for
     * that key. Because every element is optional, a missing key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiAd", this, 27).also { descriptor ->
        descriptor.addElement("list_id", isOptional = true)
        descriptor.addElement("category_id", isOptional = true)
        descriptor.addElement("category_name", isOptional = true)
        descriptor.addElement("index_date", isOptional = true)
        descriptor.addElement("subject", isOptional = true)
        descriptor.addElement("expiration_date", isOptional = true)
        descriptor.addElement("body", isOptional = true)
        descriptor.addElement("url", isOptional = true)
        descriptor.addElement("has_phone", isOptional = true)
        descriptor.addElement("ad_type", isOptional = true)
        descriptor.addElement("images", isOptional = true)
        descriptor.addElement("owner", isOptional = true)
        descriptor.addElement("location", isOptional = true)
        descriptor.addElement("attributes", isOptional = true)
        descriptor.addElement("vacation_calendar", isOptional = true)
        descriptor.addElement("status", isOptional = true)
        descriptor.addElement("matching_variation_id", isOptional = true)
        descriptor.addElement("brand", isOptional = true)
        descriptor.addElement("entitlements", isOptional = true)
        descriptor.addElement("counters", isOptional = true)
        // This key is matched exactly as written, in camelCase, unlike the snake_case keys around
        // it.
        descriptor.addElement("isFeatured", isOptional = true)
        descriptor.addElement("extended_attributes", isOptional = true)
        descriptor.addElement("price_cents", isOptional = true)
        descriptor.addElement("price", isOptional = true)
        descriptor.addElement("options", isOptional = true)
        descriptor.addElement("attributes_listing", isOptional = true)
        descriptor.addElement("attributes_adview_positive", isOptional = true)
    }

    /**
     * endStructure must follow the write so the encoder can close the object it opened in
     * beginStructure.
     */
    override fun serialize(encoder: Encoder, value: ApiAd) {
        val composite = encoder.beginStructure(descriptor)
        ApiAd.`write$Self$CommonModels`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * An empty object still yields an ApiAd: seen stays 0, every nullable local stays null and
     * both booleans stay false.
     */
    override fun deserialize(decoder: Decoder): ApiAd {
        val composite = decoder.beginStructure(descriptor)
        // These are lazy entries, read through .value only for indexes 13, 15, 18, 23, 25 and 26,
        // whose types are built here from other serializers.
        val childSerializers = ApiAd.`$childSerializers`
        var options: Options? = null
        var vacationCalendar: VacationCalendar? = null
        var attributes: List<*>? = null
        var attributesListing: List<*>? = null
        var attributesAdviewPositive: List<*>? = null
        var status: AbstractApiAd.Status? = null
        var matchingVariationId: String? = null
        var brand: String? = null
        var entitlements: List<*>? = null
        var counters: Counters? = null
        var extendedAttributes: ApiAdExtendedParam? = null
        var priceCents: Long? = null
        var price: Array<Long>? = null
        var listId: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var indexDate: String? = null
        var subject: String? = null
        var expirationDate: String? = null
        var body: String? = null
        var url: String? = null
        var adType: String? = null
        var images: Images? = null
        var owner: OwnerResponse? = null
        var location: ApiLocation? = null
        // bit mask of the elements read from the input
        var seen = 0
        // The loop ends only when decodeElementIndex returns -1, so keys may arrive in any order.
        var moreElements = true
        // These two fields are plain booleans rather than nullable, so an absent has_phone or
        // isFeatured leaves false.
        var hasPhone = false
        var isFeatured = false
        while (moreElements) {
            // The index is the element's position in the descriptor, not its position in the
            // input.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    moreElements = false
                }
                0 -> {
                    // list_id goes through StringAsLongSerializer instead of String.serializer(),
                    // and the result is cast to String?. Each branch passes the current local as
                    // the previous value and then reassigns it, so a repeated key keeps only the
                    // last decoded value.
                    listId = composite.decodeNullableSerializableElement(descriptor, 0, StringAsLongSerializer, listId) as String?
                    seen = seen or 1
                }
                1 -> {
                    categoryId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), categoryId) as String?
                    seen = seen or 2
                }
                2 -> {
                    categoryName = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryName) as String?
                    seen = seen or 4
                }
                3 -> {
                    indexDate = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), indexDate) as String?
                    seen = seen or 8
                }
                4 -> {
                    subject = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), subject) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    expirationDate = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), expirationDate) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    body = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), body) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    url = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), url) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    // This is decoded directly as a Boolean, with no nullable wrapper, unlike the
                    // string elements.
                    hasPhone = composite.decodeBooleanElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    adType = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), adType) as String?
                    seen = seen or 0x200
                }
                10 -> {
                    images = composite.decodeNullableSerializableElement(descriptor, 10, Images.serializer(), images) as Images?
                    seen = seen or 0x400
                }
                11 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 11, OwnerResponse.serializer(), owner) as OwnerResponse?
                    seen = seen or 0x800
                }
                12 -> {
                    location = composite.decodeNullableSerializableElement(descriptor, 12, ApiLocation.serializer(), location) as ApiLocation?
                    seen = seen or 0x1000
                }
                13 -> {
                    // The cast to List<*>? leaves the element type unchecked, and the same applies
                    // to entitlements and both attribute-list branches.
                    attributes = composite.decodeNullableSerializableElement(descriptor, 13, childSerializers[13].value, attributes) as List<*>?
                    seen = seen or 0x2000
                }
                14 -> {
                    vacationCalendar = composite.decodeNullableSerializableElement(descriptor, 14, VacationCalendar.serializer(), vacationCalendar) as VacationCalendar?
                    seen = seen or 0x4000
                }
                15 -> {
                    // status uses the lazy child serializer at index 15, not a serializer() call
                    // on its type.
                    status = composite.decodeNullableSerializableElement(descriptor, 15, childSerializers[15].value, status) as AbstractApiAd.Status?
                    seen = seen or 0x8000
                }
                16 -> {
                    // The mask bit is 1 shl 16 = 0x10000, and every branch follows the pattern bit
                    // = 1 shl index.
                    matchingVariationId = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), matchingVariationId) as String?
                    seen = seen or 0x10000
                }
                17 -> {
                    brand = composite.decodeNullableSerializableElement(descriptor, 17, String.serializer(), brand) as String?
                    seen = seen or 0x20000
                }
                18 -> {
                    entitlements = composite.decodeNullableSerializableElement(descriptor, 18, childSerializers[18].value, entitlements) as List<*>?
                    seen = seen or 0x40000
                }
                19 -> {
                    counters = composite.decodeNullableSerializableElement(descriptor, 19, Counters.serializer(), counters) as Counters?
                    seen = seen or 0x80000
                }
                20 -> {
                    isFeatured = composite.decodeBooleanElement(descriptor, 20)
                    seen = seen or 0x100000
                }
                21 -> {
                    extendedAttributes = composite.decodeNullableSerializableElement(descriptor, 21, ApiAdExtendedParam.serializer(), extendedAttributes) as ApiAdExtendedParam?
                    seen = seen or 0x200000
                }
                22 -> {
                    // price_cents is a single nullable Long, while price at index 23 is decoded
                    // into an Array<Long>.
                    priceCents = composite.decodeNullableSerializableElement(descriptor, 22, Long.serializer(), priceCents) as Long?
                    seen = seen or 0x400000
                }
                23 -> {
                    // The cast to Array<Long>? relies on the child serializer at index 23
                    // producing an array of Long.
                    price = composite.decodeNullableSerializableElement(descriptor, 23, childSerializers[23].value, price) as Array<Long>?
                    seen = seen or 0x800000
                }
                24 -> {
                    options = composite.decodeNullableSerializableElement(descriptor, 24, Options.serializer(), options) as Options?
                    seen = seen or 0x1000000
                }
                25 -> {
                    attributesListing = composite.decodeNullableSerializableElement(descriptor, 25, childSerializers[25].value, attributesListing) as List<*>?
                    seen = seen or 0x2000000
                }
                26 -> {
                    // At index 26 the mask bit is 1 shl 26 = 0x4000000, the highest bit this loop
                    // sets.
                    attributesAdviewPositive = composite.decodeNullableSerializableElement(descriptor, 26, childSerializers[26].value, attributesAdviewPositive) as List<*>?
                    seen = seen or 0x4000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the decoder reported -1, so the whole object has been
        // consumed before ApiAd is built.
        composite.endStructure(descriptor)
        // The mask comes first, followed by the 27 values in descriptor order and a trailing null.
        // For example, input holding only list_id and has_phone gives seen = 1 or 0x100 = 0x101
        // (257), with hasPhone true and every other value null or false.
        return ApiAd(
            seen, listId, categoryId, categoryName, indexDate, subject, expirationDate, body, url, hasPhone,
            adType, images, owner, location, attributes, vacationCalendar, status, matchingVariationId, brand,
            entitlements, counters, isFeatured, extendedAttributes, priceCents, price, options, attributesListing,
            attributesAdviewPositive, null
        )
    }

    /**
     * The array has one entry per descriptor element, in the same order, so its size must stay 27.
     * Indexes 8 and 20 are plain Boolean serializers, and every other entry is wrapped with
     * .nullable so a JSON null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each lazy entry is cast to KSerializer<Any> because .nullable needs a non-null type
        // argument.
        val childSerializers = ApiAd.`$childSerializers`
        return arrayOf(
            StringAsLongSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            Images.serializer().nullable,
            OwnerResponse.serializer().nullable,
            ApiLocation.serializer().nullable,
            (childSerializers[13].value as KSerializer<Any>).nullable,
            VacationCalendar.serializer().nullable,
            (childSerializers[15].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[18].value as KSerializer<Any>).nullable,
            Counters.serializer().nullable,
            Boolean.serializer(),
            ApiAdExtendedParam.serializer().nullable,
            Long.serializer().nullable,
            (childSerializers[23].value as KSerializer<Any>).nullable,
            Options.serializer().nullable,
            (childSerializers[25].value as KSerializer<Any>).nullable,
            (childSerializers[26].value as KSerializer<Any>).nullable,
        )
    }
}
