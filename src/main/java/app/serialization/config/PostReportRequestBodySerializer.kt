/*
 * Serializer for PostReportRequestBody with six required string elements under snake_case names.
 * Decoding reads elements in whatever order the decoder reports them and records each one in a bit
 * mask. After the structure ends, it rejects input that lacks any element before building the
 * object from all six values. Encoding opens the structure, hands the field writing to the class's
 * own write$Self and then closes it. childSerializers gives one string serializer per element in
 * the same index order as the descriptor.
 */
package app.serialization.config

import com.fenlelia.repository.report.api.PostReportRequestBody
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PostReportRequestBodySerializer : GeneratedSerializer<PostReportRequestBody> {
    /**
     * Element indexes 0 to 5 come from this addElement order; the when in deserialize and the
     * array in childSerializers must keep that same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.repository.report.api.PostReportRequestBody", PostReportRequestBodySerializer, 6).apply {
        addElement("reported_user_id", isOptional = false)
        addElement("reason", isOptional = false)
        addElement("sub_reason", isOptional = false)
        addElement("reference_id", isOptional = false)
        addElement("reference", isOptional = false)
        addElement("reason_message", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): PostReportRequestBody {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i is decoded, so a complete object ends with all six bits set,
        // 0x3F.
        var seen = 0
        var subReason: String? = null
        var reason: String? = null
        var reportedUserId: String? = null
        var referenceId: String? = null
        var reference: String? = null
        var reasonMessage: String? = null
        var loop = true
        while (loop) {
            // -1 marks the end of the structure; any index outside 0..5 throws
            // UnknownFieldException.
            val i: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                -1 -> loop = false
                0 -> {
                    reportedUserId = compositeDecoder.decodeStringElement(descriptor, 0)
                    // If an element appears twice, the later value is kept, and or-ing the same
                    // bit again leaves the mask unchanged.
                    seen = seen or 1
                }
                1 -> {
                    reason = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    subReason = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    referenceId = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    reference = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    reasonMessage = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All six elements are required
        if (seen != 0x3F) {
            // Example: if reference_id is absent, bit 8 is never set, seen is 0x37, and this
            // throws a missing-field error that names it instead of letting a !! below fail.
            throwMissingFieldException(seen, 0x3F, descriptor)
        }
        // Each bit is set only right after its variable gets a non-null string, so once the mask
        // check passes none of these !! can fail.
        return PostReportRequestBody(
            reportedUserId = reportedUserId!!,
            reason = reason!!,
            subReason = subReason!!,
            referenceId = referenceId!!,
            reference = reference!!,
            reasonMessage = reasonMessage!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: StringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PostReportRequestBody
    ) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // write$Self writes the individual fields; this method only wraps it between
        // beginStructure and endStructure.
        PostReportRequestBody.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
