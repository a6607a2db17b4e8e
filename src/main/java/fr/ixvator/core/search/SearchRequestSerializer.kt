/*
 * Encodes and decodes SearchRequest with kotlinx.serialization across 19 named elements, all
 * declared optional. The descriptor fixes each element's index, and deserialize, childSerializers
 * and write$Self all rely on that same order. Decoding pulls indices from the decoder until -1 and
 * fills one local per element. It ORs bit 2^index into a presence mask, then hands mask and values
 * to the SearchRequest constructor. Serializers for sort, visibility, page and listing-source
 * elements come from SearchRequest.childSerializers rather than being built here.
 */
package fr.ixvator.core.search

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.search.serial.FiltersSerializer
import app.search.serial.MapsOption
import app.search.serial.SortCriterion
import searchparams.SortOrder
import app.search.serial.Visibility

@OptIn(InternalSerializationApi::class)
object SearchRequestSerializer : GeneratedSerializer<SearchRequest> {
    /**
     * Element order here is the index contract: position n in addElement calls equals branch n in
     * deserialize and entry n in childSerializers, so reordering one without the others misroutes
     * fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchRequest", this, 19)
            .apply {
                // The true flag marks each element optional, so input may omit any of them and the
                // constructor fills the gaps.
                addElement("filters", true)
                addElement("limit", true)
                addElement("limit_alu", true)
                addElement("limit_map", true)
                addElement("limit_sponsored", true)
                addElement("pivot", true)
                addElement("sort_by", true)
                addElement("sort_order", true)
                addElement("owner_type", true)
                addElement("referrer_id", true)
                addElement("user_id", true)
                addElement("include_inactive", true)
                addElement("include_draft", true)
                addElement("from_page", true)
                addElement("listing_source", true)
                addElement("sc_version", true)
                addElement("parrot_id", true)
                addElement("image_embedding", true)
                addElement("suggested_category_id", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Elements may arrive in any order the format produces; each branch decodes by index, not by
     * position in the input.
     */
    override fun deserialize(decoder: Decoder): SearchRequest {
        val composite = decoder.beginStructure(descriptor)
        // Shared lookup of element serializers; entries 6, 7, 8, 13 and 14 are unwrapped with
        // .value and cast to their expected types below.
        val childSerializers = SearchRequest.childSerializers
        // Bitmask of the fields that were read
        var index = 0
        var completed = true
        var filters: Filters? = null
        // The Int limits start at 0 and the nullable fields at null, so an omitted element reaches
        // the constructor as that default alongside an unset mask bit.
        var limit = 0
        var limitAlu = 0
        var limitMap = 0
        var limitSponsored = 0
        var pivot: String? = null
        var sortBy: SortCriterion? = null
        var sortOrder: SortOrder? = null
        var ownerType: Visibility? = null
        var referrerId: String? = null
        var userId: String? = null
        var includeInactive: Boolean? = null
        var includeDraft: Boolean? = null
        var fromPage: MapsOption? = null
        var listingSource: SearchRequest.ListingSource? = null
        var scVersion: String? = null
        var parrotId: String? = null
        var imageEmbedding: FloatArray? = null
        var suggestedCategoryId: String? = null

        // The loop ends only on -1; an index outside 0..18 throws UnknownFieldException instead of
        // being skipped.
        while (completed) {
            val v = composite.decodeElementIndex(descriptor)
            when (v) {
                -1 -> completed = false
                0 -> {
                    // Each branch sets bit 2^n for element n; for example, input with only limit
                    // (1) and pivot (5) yields mask 2 | 32 = 34.
                    index = index or 1
                    // The current value is passed as the previous value, so a repeated element can
                    // be merged or overwritten by the decoder.
                    filters = composite.decodeSerializableElement(descriptor, 0, FiltersSerializer, filters)
                }

                1 -> {
                    index = index or 2
                    // Int limits are decoded as primitives and cannot be null in the input.
                    limit = composite.decodeIntElement(descriptor, 1)
                }

                2 -> {
                    index = index or 4
                    limitAlu = composite.decodeIntElement(descriptor, 2)
                }

                3 -> {
                    index = index or 8
                    limitMap = composite.decodeIntElement(descriptor, 3)
                }

                4 -> {
                    index = index or 16
                    limitSponsored = composite.decodeIntElement(descriptor, 4)
                }

                5 -> {
                    index = index or 32
                    pivot = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), pivot)
                }

                6 -> {
                    index = index or 64
                    // The shared serializer is untyped here, so its result is cast back to
                    // SortCriterion?; a serializer of another type would fail at this cast.
                    sortBy = composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value, sortBy) as SortCriterion?
                }

                7 -> {
                    index = index or 128
                    sortOrder = composite.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value, sortOrder) as SortOrder?
                }

                8 -> {
                    index = index or 256
                    ownerType = composite.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, ownerType) as Visibility?
                }

                9 -> {
                    index = index or 512
                    referrerId = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), referrerId)
                }

                10 -> {
                    index = index or 1024
                    userId = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), userId)
                }

                11 -> {
                    index = index or 2048
                    // A Boolean? keeps three states: absent or null, true and false.
                    includeInactive = composite.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), includeInactive)
                }

                12 -> {
                    index = index or 4096
                    includeDraft = composite.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), includeDraft)
                }

                13 -> {
                    index = index or 8192
                    // Value types for this entry and the next come from
                    // SearchRequest.childSerializers, the same source childSerializers uses below.
                    fromPage = composite.decodeNullableSerializableElement(descriptor, 13, childSerializers[13].value, fromPage) as MapsOption?
                }

                14 -> {
                    index = index or 16384
                    listingSource = composite.decodeNullableSerializableElement(descriptor, 14, childSerializers[14].value, listingSource) as SearchRequest.ListingSource?
                }

                15 -> {
                    index = index or 32768
                    scVersion = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), scVersion)
                }

                16 -> {
                    index = index or 65536
                    parrotId = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), parrotId)
                }

                17 -> {
                    index = index or 131072
                    // A new FloatArraySerializer is made on each hit; the embedding may also be
                    // null.
                    imageEmbedding = composite.decodeNullableSerializableElement(descriptor, 17, FloatArraySerializer(), imageEmbedding)
                }

                18 -> {
                    // Bit 262144 is 2^18, the highest element; the full mask when all 19 arrive is
                    // 524287.
                    index = index or 262144
                    suggestedCategoryId = composite.decodeNullableSerializableElement(descriptor, 18, String.serializer(), suggestedCategoryId)
                }

                else -> throw UnknownFieldException(v)
            }
        }

        composite.endStructure(descriptor)
        // Arguments follow descriptor order after the mask; the last null fills the constructor's
        // final parameter.
        return SearchRequest(
            index,
            filters,
            limit,
            limitAlu,
            limitMap,
            limitSponsored,
            pivot,
            sortBy,
            sortOrder,
            ownerType,
            referrerId,
            userId,
            includeInactive,
            includeDraft,
            fromPage,
            listingSource,
            scVersion,
            parrotId,
            imageEmbedding,
            suggestedCategoryId,
            null
        )
    }

    /**
     * Casts are unchecked because the shared entries are untyped; each wraps the looked-up
     * serializer as nullable for its element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SearchRequest.childSerializers
        // Entry n must match descriptor element n; filters and the four limits are the only
        // non-nullable serializers.
        return arrayOf(
            FiltersSerializer,
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            (childSerializers[6].value as KSerializer<SortCriterion>).nullable,
            (childSerializers[7].value as KSerializer<SortOrder>).nullable,
            (childSerializers[8].value as KSerializer<Visibility>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            (childSerializers[13].value as KSerializer<MapsOption>).nullable,
            (childSerializers[14].value as KSerializer<SearchRequest.ListingSource>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            FloatArraySerializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SearchRequest) {
        val composite = encoder.beginStructure(descriptor)
        // write$Self emits the fields, and may leave out elements still at their defaults, which
        // the optional flags on the descriptor allow.
        SearchRequest.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
