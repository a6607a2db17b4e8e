/*
 * Converts AdAbuseReportRequest to and from a seven-field structure with kotlinx.serialization: a
 * Long, five strings and a Boolean, all required. deserialize reads fields by index into nullable
 * locals, then builds the request, raising MissingFieldException for the first absent field in
 * constructor order. The descriptor, the when branches and childSerializers must keep the same
 * index order. serialize brackets the class's generated write method with beginStructure and
 * endStructure.
 */
package app.reportabuse

import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [AdAbuseReportRequest].
 */
object AdAbuseReportRequestSerializer : GeneratedSerializer<AdAbuseReportRequest> {

    /**
     * Seven elements sit at fixed indices 0–6, and none is optional, so each must appear in the
     * input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ad.reportabuse.AdAbuseReportRequest", this, 7).apply {
        addElement("list_id", false)
        addElement("reason_id", false)
        addElement("platform_id", false)
        addElement("name", false)
        addElement("email", false)
        addElement("content", false)
        addElement("is_anonymous", false)
    }

    override fun deserialize(decoder: Decoder): AdAbuseReportRequest {
        // Nullable locals record which fields were seen. The Long and Boolean ones are boxed so
        // that null can mean absent.
        var list_id: Long? = null
        var reason_id: String? = null
        var platform_id: String? = null
        var name: String? = null
        var email: String? = null
        var content: String? = null
        var is_anonymous: Boolean? = null
        val inp = decoder.beginStructure(descriptor)
        READ@while (true) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and an
            // index above 6 throws UnknownFieldException.
            when (val i = inp.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@READ
                // list_id is the only Long field. Index 0 must stay paired with LongSerializer in
                // childSerializers.
                0 -> list_id = inp.decodeLongElement(descriptor, 0)
                1 -> reason_id = inp.decodeStringElement(descriptor, 1)
                2 -> platform_id = inp.decodeStringElement(descriptor, 2)
                3 -> name = inp.decodeStringElement(descriptor, 3)
                4 -> email = inp.decodeStringElement(descriptor, 4)
                5 -> content = inp.decodeStringElement(descriptor, 5)
                6 -> is_anonymous = inp.decodeBooleanElement(descriptor, 6)
                else -> throw UnknownFieldException(i)
            }
        }

        inp.endStructure(descriptor)
        // Example: a body lacking both email and is_anonymous throws for email, because the checks
        // run in argument order and stop at the first failure.
        return AdAbuseReportRequest(
            list_id ?: throw MissingFieldException("list_id", descriptor.serialName),
            reason_id ?: throw MissingFieldException("reason_id", descriptor.serialName),
            platform_id ?: throw MissingFieldException("platform_id", descriptor.serialName),
            name ?: throw MissingFieldException("name", descriptor.serialName),
            email ?: throw MissingFieldException("email", descriptor.serialName),
            content ?: throw MissingFieldException("content", descriptor.serialName),
            is_anonymous ?: throw MissingFieldException("is_anonymous", descriptor.serialName),
        )
    }

    /**
     * Entry i gives the serializer for descriptor element i, so both lists must be reordered
     * together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: AdAbuseReportRequest) {
        val output = encoder.beginStructure(descriptor)
        AdAbuseReportRequest.`write$Self$AdViewRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
