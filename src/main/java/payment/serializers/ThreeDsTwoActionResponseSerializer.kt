/*
 * Serializes ThreeDsTwoActionResponse as a structure of three optional, nullable elements:
 * hmac_token, status and action. The first two are strings, while action is read and written with
 * ActionSerializer. Decoding loops over the element indices the decoder reports, stores each
 * value, sets a bit for it in a seen mask, and finishes by calling the class constructor. Encoding
 * is delegated to the class's write routine inside a begin and end structure pair.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payment.serializers

import actions.ActionSerializer
import app.welletra.CommonUtils
import fr.ixvator.repositories.payment.entities.split.ThreeDsTwoActionResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ThreeDsTwoActionResponseSerializer : GeneratedSerializer<ThreeDsTwoActionResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.ThreeDsTwoActionResponse",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // The order gives hmac_token index 0, status index 1 and action index 2; childSerializers
        // lists a serializer for each in the same order.
        addElement("hmac_token", isOptional = true)
        addElement("status", isOptional = true)
        addElement("action", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(ActionSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): ThreeDsTwoActionResponse {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        var seenMask = 0
        var hmacToken: String? = null
        var status: String? = null
        // This is typed as String? but filled from ActionSerializer, so the value type of that
        // serializer must stay assignable to a nullable string.
        var action: String? = null
        var loop = true

        // The loop repeats until decodeElementIndex yields -1; an index above 2 throws
        // UnknownFieldException.
        while (loop) {
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> loop = false
                0 -> {
                    hmacToken = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        hmacToken,
                    )
                    // Bits 0x1, 0x2 and 0x4 track hmac_token, status and action. A response
                    // holding only status and action yields 0x6, which is 6.
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    status = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        status,
                    )
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    action = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ActionSerializer,
                        action,
                    )
                    seenMask = seenMask or 0x00000004
                }

                else -> throw UnknownFieldException(input)
            }
        }

        // The composite is closed before the response is built from the three values and the mask.
        `$composite`.endStructure(descriptor)
        return ThreeDsTwoActionResponse(
            seen0 = seenMask,
            hmacToken = hmacToken,
            status = status,
            action = action,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ThreeDsTwoActionResponse,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        // Element output comes from the class's write routine; this method only opens and closes
        // the structure around it.
        ThreeDsTwoActionResponse.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
