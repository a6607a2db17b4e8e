/*
 * Maps BundleListRequest, whose only element is an optional, nullable "filters" read with
 * FiltersSerializer. Decoding loops until decodeElementIndex returns -1 and keeps the last decoded
 * filters. It also keeps a mask that is 1 once the element was read and 0 otherwise. Encoding
 * delegates to BundleListRequest.`write$Self$ObvoMexRepository_release` between beginStructure and
 * endStructure.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import app.search.serial.FiltersSerializer
import fr.ixvator.core.search.Filters
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleListRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for BundleListRequest

object BundleListRequestSerializer : GeneratedSerializer<BundleListRequest> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleListRequest",
            this,
            1
        ).apply {
            // The key is optional, so an empty object decodes with filters null and a mask of 0.
            addElement("filters", isOptional = true)
        }
    }

    /**
     * The nullable wrapper lets the value be an explicit null as well as a Filters object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FiltersSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BundleListRequest =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            var seen = 0
            var filters: Filters? = null
            while (active) {
                // Index 0 is the only valid one. Anything other than 0 or -1 throws
                // UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        filters =
                            decodeNullableSerializableElement(
                                descriptor,
                                0,
                                FiltersSerializer,
                                filters
                            )
                        // With a single element, assigning 1 gives the same mask as or-ing bit 1
                        // in.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // The mask comes first so the constructor can tell an absent "filters" key from one
            // that was read.
            BundleListRequest(
                seen,
                filters,
                null
            )
        }

    /**
     * The structure opened here frames what the write$Self function writes, and it is closed with
     * the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BundleListRequest) {
        val output = encoder.beginStructure(descriptor)
        BundleListRequest.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
