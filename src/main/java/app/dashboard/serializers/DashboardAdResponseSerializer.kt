/*
 * Converts a dashboard ad between its serialized form and DashboardAdResponse, a model with 27
 * optional elements such as ids, text, images, owner, location, price data, options, stats and a
 * holiday-rental block. The descriptor built in init fixes each element's key and index, and both
 * childSerializers and the decode branches must follow that same index order. Decoding accepts
 * elements in whatever order the decoder returns them, stores each one in a local, sets that
 * element's bit in a mask, and finally passes the mask and all the locals to the model
 * constructor. Nested objects go to their own serializers, and four elements take their
 * serializers from the model's lazy $childSerializers array.
 */
package app.dashboard.serializers

import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd
import fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam
import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import fr.ixvator.repositories.commonmodels.search.response.Counters
import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
import fr.ixvator.repositories.commonmodels.search.response.VacationCalendar
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponse
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponseHolidayRental
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponseStats
import fr.ixvator.repositories.dashboardads.models.DashboardOptions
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
import search.response.serializers.ApiAdExtendedParamSerializer
import search.response.serializers.ApiLocationSerializer
import search.response.serializers.CountersSerializer
import search.response.serializers.ImagesSerializer
import search.response.serializers.OwnerResponseSerializer
import search.response.serializers.VacationCalendarSerializer
import serializers7.StringAsLongSerializer

/**
 * Single shared instance whose descriptor is assigned in init, which runs when the object is first
 * used.
 */
object DashboardAdResponseSerializer : GeneratedSerializer<DashboardAdResponse> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DashboardAdResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This is an array of lazies indexed by element index. Only positions 13, 15, 18 and 23
        // are read here, and .value is taken at the point of use.
        val lazyChildSerializers = DashboardAdResponse.`$childSerializers`
        var listId: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var indexDate: String? = null
        var subject: String? = null
        var expirationDate: String? = null
        var body: String? = null
        var url: String? = null
        // hasPhone and isFeatured start at false rather than null because they are decoded as
        // plain booleans. If their keys are absent they stay false, and their bits stay unset.
        var hasPhone = false
        var adType: String? = null
        var images: Images? = null
        var owner: OwnerResponse? = null
        var location: ApiLocation? = null
        var attributes: List<*>? = null
        var vacationCalendar: VacationCalendar? = null
        var status: AbstractApiAd.Status? = null
        var matchingVariationId: String? = null
        var brand: String? = null
        var entitlements: List<String>? = null
        var counters: Counters? = null
        var isFeatured = false
        var extendedAttributes: ApiAdExtendedParam? = null
        var priceCents: Long? = null
        var price: Array<Long>? = null
        var options: DashboardOptions? = null
        var stats: DashboardAdResponseStats? = null
        var holidayRental: DashboardAdResponseHolidayRental? = null
        // Bit n is set once element n has been read
        var seenFields = 0

        var shouldContinue = true
        while (shouldContinue) {
            // Indices are positions in the descriptor built in init, and -1 means the decoder has
            // no more elements for this object.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // list_id goes through StringAsLongSerializer rather than StringSerializer,
                    // yet the result is kept as a String?. Each nullable decode is given the value
                    // read so far as its previous value, which only matters if a key repeats.
                    listId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringAsLongSerializer, listId)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    categoryId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, categoryId)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    categoryName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, categoryName)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    indexDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, indexDate)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    subject = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subject)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    expirationDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, expirationDate)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    body = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, body)
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, url)
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    // Decoded with decodeBooleanElement, which matches the non-nullable
                    // BooleanSerializer at index 8 of childSerializers.
                    hasPhone = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    adType = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, adType)
                    seenFields = seenFields or 0x200
                }
                10 -> {
                    images = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, ImagesSerializer, images)
                    seenFields = seenFields or 0x400
                }
                11 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, OwnerResponseSerializer, owner)
                    seenFields = seenFields or 0x800
                }
                12 -> {
                    location = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, ApiLocationSerializer, location)
                    seenFields = seenFields or 0x1000
                }
                13 -> {
                    // The lazy serializer is untyped, so the result is cast, and a decoded value
                    // of another type would throw ClassCastException here.
                    attributes = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, lazyChildSerializers[13].value, attributes) as List<*>?
                    seenFields = seenFields or 0x2000
                }
                14 -> {
                    vacationCalendar = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, VacationCalendarSerializer, vacationCalendar)
                    seenFields = seenFields or 0x4000
                }
                15 -> {
                    // The status uses the same cast pattern, with its serializer also taken from
                    // the lazy array.
                    status = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, lazyChildSerializers[15].value, status) as AbstractApiAd.Status?
                    seenFields = seenFields or 0x8000
                }
                16 -> {
                    matchingVariationId = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, matchingVariationId)
                    seenFields = seenFields or 0x10000
                }
                17 -> {
                    brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, brand)
                    seenFields = seenFields or 0x20000
                }
                18 -> {
                    @Suppress("UNCHECKED_CAST")
                    entitlements = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, lazyChildSerializers[18].value, entitlements) as List<String>?
                    seenFields = seenFields or 0x40000
                }
                19 -> {
                    counters = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, CountersSerializer, counters)
                    seenFields = seenFields or 0x80000
                }
                20 -> {
                    // Element 20 is the second plain boolean, keyed isFeatured in the descriptor.
                    isFeatured = compositeDecoder.decodeBooleanElement(descriptor, 20)
                    seenFields = seenFields or 0x100000
                }
                21 -> {
                    extendedAttributes = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, ApiAdExtendedParamSerializer, extendedAttributes)
                    seenFields = seenFields or 0x200000
                }
                22 -> {
                    // price_cents is a single nullable Long, while element 23 below holds an array
                    // of Longs.
                    priceCents = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, LongSerializer, priceCents)
                    seenFields = seenFields or 0x400000
                }
                23 -> {
                    // Cast to Array<Long>?, using serializer 23 of the lazy array.
                    @Suppress("UNCHECKED_CAST")
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, lazyChildSerializers[23].value, price) as Array<Long>?
                    seenFields = seenFields or 0x800000
                }
                24 -> {
                    // Options, stats and holiday rental are decoded by serializers in this
                    // package, and each one opens and closes its own nested structure inside this
                    // one.
                    options = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, DashboardOptionsSerializer, options)
                    seenFields = seenFields or 0x1000000
                }
                25 -> {
                    stats = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, DashboardAdResponseStatsSerializer, stats)
                    seenFields = seenFields or 0x2000000
                }
                26 -> {
                    holidayRental = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, DashboardAdResponseHolidayRentalSerializer, holidayRental)
                    seenFields = seenFields or 0x4000000
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure opened at the top of the method before the model is built.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow the constructor's order: the mask first, then the 27 values in
        // descriptor order, then null. An absent key and a key holding null both leave a local
        // null, so only the mask tells them apart.
        return DashboardAdResponse(seenFields, listId, categoryId, categoryName, indexDate, subject, expirationDate, body, url, hasPhone, adType, images, owner, location, attributes, vacationCalendar, status, matchingVariationId, brand, entitlements, counters, isFeatured, extendedAttributes, priceCents, price, options, stats, holidayRental, null)
    }

    /**
     * Position n in this array is the serializer for element n. All are nullable except the two
     * plain booleans at 8 and 20, and the lazy entries are the same ones deserialize uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = DashboardAdResponse.`$childSerializers`
        return arrayOf(
            StringAsLongSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            ImagesSerializer.nullable,
            OwnerResponseSerializer.nullable,
            ApiLocationSerializer.nullable,
            lazyChildSerializers[13].value.nullable,
            VacationCalendarSerializer.nullable,
            lazyChildSerializers[15].value.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            lazyChildSerializers[18].value.nullable,
            CountersSerializer.nullable,
            BooleanSerializer,
            ApiAdExtendedParamSerializer.nullable,
            LongSerializer.nullable,
            lazyChildSerializers[23].value.nullable,
            DashboardOptionsSerializer.nullable,
            DashboardAdResponseStatsSerializer.nullable,
            DashboardAdResponseHolidayRentalSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DashboardAdResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The model's write$Self writes the elements, and this method only opens and closes the
        // structure around it.
        DashboardAdResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The count 27 has to equal the number of addElement calls below, and their order sets the
        // indices used by deserialize and childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardAdResponse", this, 27)
        // Every element is added with true, so any key may be missing from the input. All keys are
        // snake_case except isFeatured.
        serialDescriptor.addElement("list_id", true)
        serialDescriptor.addElement("category_id", true)
        serialDescriptor.addElement("category_name", true)
        serialDescriptor.addElement("index_date", true)
        serialDescriptor.addElement("subject", true)
        serialDescriptor.addElement("expiration_date", true)
        serialDescriptor.addElement("body", true)
        serialDescriptor.addElement("url", true)
        serialDescriptor.addElement("has_phone", true)
        serialDescriptor.addElement("ad_type", true)
        serialDescriptor.addElement("images", true)
        serialDescriptor.addElement("owner", true)
        serialDescriptor.addElement("location", true)
        serialDescriptor.addElement("attributes", true)
        serialDescriptor.addElement("vacation_calendar", true)
        serialDescriptor.addElement("status", true)
        serialDescriptor.addElement("matching_variation_id", true)
        serialDescriptor.addElement("brand", true)
        serialDescriptor.addElement("entitlements", true)
        serialDescriptor.addElement("counters", true)
        serialDescriptor.addElement("isFeatured", true)
        serialDescriptor.addElement("extended_attributes", true)
        serialDescriptor.addElement("price_cents", true)
        serialDescriptor.addElement("price", true)
        serialDescriptor.addElement("options", true)
        serialDescriptor.addElement("stats", true)
        serialDescriptor.addElement("holiday_rental", true)
        descriptor = serialDescriptor
    }
}
