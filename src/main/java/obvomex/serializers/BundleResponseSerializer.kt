/*
 * Reads and writes BundleResponse through a six-element descriptor in which only "seller_type" is
 * optional. id, title and seller_id are read as non-null strings and is_editable as a Boolean, all
 * with primitive decode calls. items uses the list serializer from
 * BundleResponse.`$childSerializers`, and seller_type uses a nullable SellerType serializer. Each
 * read sets one mask bit, and the mask and locals go to the constructor after endStructure.
 * serialize wraps BundleResponse.`write$Self$ObvoMexRepository_release` in a structure it opens
 * and closes.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType
import kotlinx.serialization.DeserializationStrategy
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

// Serializer for BundleResponse

object BundleResponseSerializer : GeneratedSerializer<BundleResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Element order fixes the indices: id 0, title 1, items 2, is_editable 3, seller_id 4,
        // seller_type 5.
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse",
            this,
            6
        ).apply {
            addElement("id", isOptional = false)
            addElement("title", isOptional = false)
            addElement("items", isOptional = false)
            addElement("is_editable", isOptional = false)
            addElement("seller_id", isOptional = false)
            // This is the only optional key, and it is also the only element whose child
            // serializer is nullable.
            addElement("seller_type", isOptional = true)
        }
    }

    /**
     * Only index 5 is wrapped in nullable. Index 2 is taken as stored in
     * BundleResponse.`$childSerializers`.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        BundleResponse.`$childSerializers`[2].value,
        Boolean.serializer(),
        String.serializer(),
        (BundleResponse.`$childSerializers`[5].value as KSerializer<SellerType>).nullable
    )

    override fun deserialize(decoder: Decoder): BundleResponse =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            // A response with all six keys gives a mask of 0x3F. One without seller_type gives
            // 0x1F.
            var seen = 0
            var id: String? = null
            var title: String? = null
            var items: List<BundleItem>? = null
            // isEditable stays false, with bit 0x8 clear, when "is_editable" never appears.
            var isEditable = false
            var sellerId: String? = null
            var sellerType: SellerType? = null
            while (active) {
                // Keys are taken in any order until -1. Unknown indices throw
                // UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        // decodeStringElement cannot return null, so id is null only if its key is
                        // never read.
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The list is decoded by the index-2 child serializer, with the current
                        // list passed as previousValue.
                        items =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                BundleResponse.`$childSerializers`[2].value as DeserializationStrategy<List<BundleItem>>,
                                items
                            )
                        seen = seen or 4
                    }
                    3 -> {
                        isEditable = decodeBooleanElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        sellerId = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // An explicit null leaves sellerType null but still sets bit 0x20.
                        sellerType =
                            decodeNullableSerializableElement(
                                descriptor,
                                5,
                                BundleResponse.`$childSerializers`[5].value as DeserializationStrategy<SellerType>,
                                sellerType
                            )
                        seen = seen or 0x20
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
            // The structure opened by beginStructure must be closed before the response is built.
            endStructure(descriptor)
            // The mask leads the arguments so the constructor can tell which of the six elements
            // arrived.
            BundleResponse(
                seen,
                id,
                title,
                items,
                isEditable,
                sellerId,
                sellerType,
                null
            )
        }

    /**
     * The write$Self function writes into the composite opened here, and it is closed with the
     * same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BundleResponse) {
        val output = encoder.beginStructure(descriptor)
        BundleResponse.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
