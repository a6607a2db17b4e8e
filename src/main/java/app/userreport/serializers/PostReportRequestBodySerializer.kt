/*
 * Reads and writes PostReportRequestBody as a structure of four required string fields.
 * deserialize collects each field by its index and records which ones arrived in a bitmask, then
 * passes that mask to the constructor with the values. serialize hands the writing to the class's
 * own generated write method, called between opening and closing the structure.
 */
package app.userreport.serializers

import fr.ixvator.repositories.userreport.api.PostReportRequestBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PostReportRequestBodySerializer : GeneratedSerializer<PostReportRequestBody> {
    /**
     * The element names are the wire keys, and false marks each one as not optional. Their order
     * fixes indices 0 to 3, which childSerializers and deserialize both rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userreport.api.PostReportRequestBody", this, 4).apply {
        addElement("reported_user_id", false)
        addElement("reason_id", false)
        addElement("reason_message", false)
        addElement("reference_id", false)
    }


    /**
     * Holds one serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): PostReportRequestBody {
        val dec = decoder.beginStructure(descriptor)
        // Bitmask of the fields that were read
        var seen = 0
        var reportedUserId: kotlin.String? = null
        var reasonId: kotlin.String? = null
        var reasonMessage: kotlin.String? = null
        var referenceId: kotlin.String? = null
        var doDecode = true
        while (doDecode) {
            // Fields may arrive in any order, and a repeated key overwrites the earlier value.
            // Index -1 means the structure is finished, and any other index outside 0 to 3 throws
            // UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)){
                0 -> {
                    reportedUserId = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    reasonId = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    reasonMessage = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    referenceId = dec.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                -1 -> doDecode = false
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure only after the loop has seen the end marker.
        dec.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order. Any field that was never read
        // is still null here.
        return PostReportRequestBody(
            seen,
            reportedUserId,
            reasonId,
            reasonMessage,
            referenceId,
            null,
        )
    }

    /**
     * The structure is opened before the generated writer runs and closed after it.
     */
    override fun serialize(encoder: Encoder, value: PostReportRequestBody) {
        val enc = encoder.beginStructure(descriptor)
        PostReportRequestBody.`write$Self$UserReportRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }

}
