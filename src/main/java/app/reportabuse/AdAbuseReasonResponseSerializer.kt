/*
 * Converts AdAbuseReasonResponse to and from a four-string structure with kotlinx.serialization,
 * and every field is required. deserialize stores each field in a nullable local as the decoder
 * reports its index. After endStructure it builds the object, throwing MissingFieldException for
 * any field never seen. The descriptor and childSerializers share one index order, and serialize
 * wraps the class's generated write method in beginStructure and endStructure.
 */
package app.reportabuse

import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [AdAbuseReasonResponse].
 */
object AdAbuseReasonResponseSerializer : GeneratedSerializer<AdAbuseReasonResponse> {

    /**
     * The false flag marks each element required, so a missing key is an error rather than a
     * default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonResponse", this@AdAbuseReasonResponseSerializer, 4).apply {
        addElement("id", false)
        addElement("reason", false)
        addElement("subReason", false)
        addElement("comment", false)
    }

    override fun deserialize(decoder: Decoder): AdAbuseReasonResponse {
        var id: String? = null
        var reason: String? = null
        var subReason: String? = null
        var comment: String? = null
        val inp = decoder.beginStructure(descriptor)
        READ@while (true) {
            // Fields may arrive in any order. DECODE_DONE stops the loop, and any index past 3
            // raises UnknownFieldException.
            when (val i = inp.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@READ
                // decodeStringElement returns non-null text, so a local stays null only when its
                // key never appeared.
                0 -> id = inp.decodeStringElement(descriptor, 0)
                1 -> reason = inp.decodeStringElement(descriptor, 1)
                2 -> subReason = inp.decodeStringElement(descriptor, 2)
                3 -> comment = inp.decodeStringElement(descriptor, 3)
                else -> throw UnknownFieldException(i)
            }
        }

        inp.endStructure(descriptor)
        // Example: input with id, reason and subReason but no comment passes three checks, reaches
        // the fourth and throws MissingFieldException naming comment.
        return AdAbuseReasonResponse(
            id ?: throw MissingFieldException("id", descriptor.serialName),
            reason ?: throw MissingFieldException("reason", descriptor.serialName),
            subReason ?: throw MissingFieldException("subReason", descriptor.serialName),
            comment ?: throw MissingFieldException("comment", descriptor.serialName),
        )
    }

    /**
     * Entry i is the serializer for descriptor element i. All four are non-null strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: AdAbuseReasonResponse) {
        val output = encoder.beginStructure(descriptor)
        AdAbuseReasonResponse.`write$Self$AdViewRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
