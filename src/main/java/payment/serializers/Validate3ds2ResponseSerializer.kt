/*
 * Reads and writes Validate3ds2Response as a structure with one element, status. The descriptor
 * marks status as required, yet both the child serializer and the decoder treat it as a nullable
 * string. Decoding passes status and a one-bit seen mask to the class constructor; encoding goes
 * through the class's write routine.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payment.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.payment.entities.split.Validate3ds2Response
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object Validate3ds2ResponseSerializer : GeneratedSerializer<Validate3ds2Response> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.Validate3ds2Response",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        // isOptional = false only sets the descriptor flag; the loop reads status the same way
        // whether or not the key shows up.
        addElement("status", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonUtils.nullable(StringSerializer))

    override fun deserialize(decoder: Decoder): Validate3ds2Response {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        var seenMask = 0
        var status: String? = null

        while (true) {
            // -1 ends the loop and index 0 is status; any other index throws
            // UnknownFieldException.
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> break
                0 -> {
                    status = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        status,
                    )
                    // The mask is 1 when status was read, even as an explicit null, and 0 when the
                    // key never appeared.
                    seenMask = seenMask or 0x00000001
                }

                else -> throw UnknownFieldException(input)
            }
        }

        // This must follow the loop, since the structure is closed before the response is built.
        `$composite`.endStructure(descriptor)
        return Validate3ds2Response(
            seen0 = seenMask,
            status = status,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Validate3ds2Response,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        Validate3ds2Response.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
