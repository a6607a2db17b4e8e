/*
 * Serializer for CaltaRelRequest, which has four elements: a Long displayed_id, Int limit and
 * category_id, and a String owner_user_id. Decoding loops over the element indices the decoder
 * reports, in any order, and stores each value in a local. It also records a bit per element read
 * and passes that mask to the model's constructor with the values. Encoding opens the structure,
 * delegates field writing to the model's write$Self function, then closes it. The descriptor
 * order, childSerializers() and the index branches must all agree.
 */
package caltarel

import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class)
object CaltaRelRequestSerializer : GeneratedSerializer<CaltaRelRequest> {
    /**
     * Element order here fixes indices 0 to 3, which are used by decodeElementIndex and the mask
     * bits. False marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelRequest",
                this,
                4,
            )
            .apply {
                addElement("displayed_id", false)
                addElement("limit", false)
                addElement("category_id", false)
                addElement("owner_user_id", false)
            }

    /**
     * Listed in element-index order: Long for index 0, Int for 1 and 2, String for 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, IntSerializer, IntSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CaltaRelRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var localDisplayedId = 0L
        var localLimit = 0
        var localCategoryId = 0
        // Stays null if owner_user_id never arrives, and bit 8 in the mask is then clear.
        var localOwnerUserId: String? = null
        // Bit mask of the elements read so far
        var seen = 0
        var input = true
        while (input) {
            // -1 means the decoder has no more elements and ends the loop. Any index outside 0 to
            // 3 throws UnknownFieldException.
            when (val input2 = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> input = false
                0 -> {
                    localDisplayedId = compositeDecoder.decodeLongElement(descriptor, 0)
                    // Bit value 2^n marks element n as read, so reading all four gives 1|2|4|8 =
                    // 15.
                    seen = seen or 1
                }
                1 -> {
                    localLimit = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    localCategoryId = compositeDecoder.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    localOwnerUserId = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(input2)
            }
        }
        // Must run after the loop so the format finishes the object before the result is built.
        compositeDecoder.endStructure(descriptor)
        return CaltaRelRequest(
            seen0 = seen,
            displayedId = localDisplayedId,
            limit = localLimit,
            categoryId = localCategoryId,
            ownerUserId = localOwnerUserId,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(encoder: Encoder, value: CaltaRelRequest) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // This object only opens and closes the structure. The values themselves are written by
        // the model's function.
        CaltaRelRequest.`write$Self$AdCaltaRelRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
