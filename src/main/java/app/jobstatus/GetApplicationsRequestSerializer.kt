/*
 * Reads and writes GetApplicationsRequest, a structure of five optional elements: the integers
 * "limit" and "offset" plus "sort", "order" and "status" of SortType, OrderType and StatusType.
 * The three typed elements use serializers from the request's cached child serializer array at
 * indexes 2 to 4. That array, childSerializers, the decode branches and the descriptor must
 * therefore agree on index order. Decoding collects whatever elements appear into a five-bit mask,
 * which it hands to the constructor with the values. Encoding defers to the request's own write
 * method.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.GetApplicationsRequest
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.OrderType
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.SortType
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object GetApplicationsRequestSerializer : GeneratedSerializer<GetApplicationsRequest> {

    override val descriptor: SerialDescriptor

    /**
     * Indexes 0 and 1 are plain Ints; indexes 2, 3 and 4 come from the cached array, in the same
     * positions as the descriptor's sort, order and status.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers = GetApplicationsRequest.`$childSerializers`
        return arrayOf(
            IntSerializer,
            IntSerializer,
            cachedSerializers[2].value,
            cachedSerializers[3].value,
            cachedSerializers[4].value
        )
    }

    override fun deserialize(decoder: Decoder): GetApplicationsRequest {

        val cachedSerializers = GetApplicationsRequest.`$childSerializers`
        // bit mask of the elements found in the input
        var seen = 0
        // limit and offset start at 0, and sort, order and status start at null; these
        // placeholders reach the constructor whenever the matching bit of seen is clear.
        var limit = 0
        var offset = 0
        var sort: SortType? = null
        var order: OrderType? = null
        var status: StatusType? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    limit = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    offset = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Each typed element passes its current value as the previous value, and its
                    // cast to the specific type is unchecked.
                    sort = compositeDecoder.decodeSerializableElement(
                        descriptor, 2, cachedSerializers[2].value as DeserializationStrategy<SortType>, sort
                    )
                    seen = seen or 4
                }

                3 -> {
                    order = compositeDecoder.decodeSerializableElement(
                        descriptor, 3, cachedSerializers[3].value as DeserializationStrategy<OrderType>, order
                    )
                    seen = seen or 8
                }

                4 -> {
                    status = compositeDecoder.decodeSerializableElement(
                        descriptor, 4, cachedSerializers[4].value as DeserializationStrategy<StatusType>, status
                    )
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Bits run 1, 2, 4, 8 and 0x10 for indexes 0 to 4, so a request carrying only limit and
        // status decodes to seen = 1 or 0x10 = 0x11 (17).
        return GetApplicationsRequest(seen, limit, offset, sort, order, status, null)

    }

    override fun serialize(encoder: Encoder, value: GetApplicationsRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        GetApplicationsRequest.`write$Self$JobApplicationStatusRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.jobapplicationstatusrepository.entities.GetApplicationsRequest",
                GetApplicationsRequestSerializer, 5
            )
        // Every element is marked optional in the descriptor, so formats treat each of the five as
        // one that may be absent.
        pluginGeneratedSerialDescriptor.addElement("limit", true)
        pluginGeneratedSerialDescriptor.addElement("offset", true)
        pluginGeneratedSerialDescriptor.addElement("sort", true)
        pluginGeneratedSerialDescriptor.addElement("order", true)
        pluginGeneratedSerialDescriptor.addElement("status", true)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
