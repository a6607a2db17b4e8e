/*
 * Maps BundleItemsPageResponse to and from a kotlinx.serialization format with a six-element
 * descriptor. deserialize takes keys in whatever order the decoder yields them and stores each in
 * a typed local. It sets the matching mask bit and builds the response from the mask and the
 * locals once decodeElementIndex returns -1. Only "category_ids" is optional and no element is
 * nullable. The boolean, string and int elements are read with primitive decode calls rather than
 * serializers. serialize delegates to the response's `write$Self$ObvoMexRepository_release` inside
 * a structure it opens and closes.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for BundleItemsPageResponse

object BundleItemsPageResponseSerializer : GeneratedSerializer<BundleItemsPageResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The six elements run from items at index 0 to total at index 5. childSerializers and the
        // when branches share these indices.
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse",
            this,
            6
        ).apply {
            addElement("items", isOptional = false)
            // This is the only key marked optional. The other five are declared required.
            addElement("category_ids", isOptional = true)
            addElement("negotiation_cta_visible", isOptional = false)
            addElement("next_page_hash", isOptional = false)
            addElement("seller_type", isOptional = false)
            addElement("total", isOptional = false)
        }
    }

    /**
     * Indices 0, 1 and 4 reuse the list and SellerType serializers from
     * BundleItemsPageResponse.`$childSerializers`. Indices 2, 3 and 5 are the plain Boolean,
     * String and Int serializers, and none of them is wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BundleItemsPageResponse.`$childSerializers`[0].value,
        BundleItemsPageResponse.`$childSerializers`[1].value,
        Boolean.serializer(),
        String.serializer(),
        BundleItemsPageResponse.`$childSerializers`[4].value,
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): BundleItemsPageResponse =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            var seen = 0
            var items: List<BundleItem>? = null
            var categoryIds: List<String>? = null
            // Primitive locals start at false and 0. If their key never arrives, the constructor
            // gets those values with bit 4 or 0x20 left clear in the mask.
            var negotiationCtaVisible = false
            var nextPageHash: String? = null
            var sellerType: SellerType? = null
            var total = 0
            // The loop accepts keys in any order until -1. Any index outside 0..5 aborts with
            // UnknownFieldException.
            while (active) {
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        // The items list is decoded by the child serializer at index 0. The
                        // current list is passed as previousValue, so a repeated key reaches the
                        // deserializer with the earlier list.
                        items =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                BundleItemsPageResponse.`$childSerializers`[0].value as DeserializationStrategy<List<BundleItem>>,
                                items
                            )
                        seen = seen or 1
                    }
                    1 -> {
                        categoryIds =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                BundleItemsPageResponse.`$childSerializers`[1].value as DeserializationStrategy<List<String>>,
                                categoryIds
                            )
                        seen = seen or 2
                    }
                    2 -> {
                        // decodeBooleanElement reads the value directly. It takes no previous
                        // value and allows no null.
                        negotiationCtaVisible = decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // decodeStringElement yields a non-null String. nextPageHash stays null
                        // only when the key never appears.
                        nextPageHash = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        sellerType =
                            decodeSerializableElement(
                                descriptor,
                                4,
                                BundleItemsPageResponse.`$childSerializers`[4].value as DeserializationStrategy<SellerType>,
                                sellerType
                            )
                        seen = seen or 0x10
                    }

                    5 -> {
                        // A repeated "total" key simply overwrites the earlier int.
                        total = decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // For a page carrying every key except category_ids, the mask passed here is
            // 1+4+0x8+0x10+0x20 = 0x3D.
            BundleItemsPageResponse(
                seen,
                items,
                categoryIds,
                negotiationCtaVisible,
                nextPageHash,
                sellerType,
                total,
                null
            )
        }

    /**
     * The write$Self function emits into the composite opened here, which must be closed
     * afterwards with the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BundleItemsPageResponse) {
        val output = encoder.beginStructure(descriptor)
        BundleItemsPageResponse.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The response has no type parameters, so the inherited default applies.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
