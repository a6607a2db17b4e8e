/*
 * Reads and writes RedirectAction as a structure with one optional, nullable element,
 * redirect_url. The descriptor fixes index 0 for that key. deserialize loops over the indices the
 * decoder reports and collects the value along with a bit mask of the elements seen, then passes
 * both to the constructor that takes that mask. Writing is handed to the class's own write routine
 * between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payment.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.payment.entities.split.RedirectAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object RedirectActionSerializer : GeneratedSerializer<RedirectAction> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.RedirectAction",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("redirect_url", isOptional = true)
    }

    /**
     * There is one child serializer per descriptor element, in the same order; here it is a
     * nullable string for redirect_url.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonUtils.nullable(StringSerializer))

    override fun deserialize(decoder: Decoder): RedirectAction {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        var seenMask = 0
        var redirectUrl: String? = null

        while (true) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop;
            // any index other than 0 is rejected with UnknownFieldException.
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> break
                0 -> {
                    redirectUrl = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        redirectUrl,
                    )
                    // Bit 0 marks redirect_url as read, so a payload with the key gives a mask of
                    // 1 and one without it gives 0.
                    seenMask = seenMask or 0x00000001
                }

                else -> throw UnknownFieldException(input)
            }
        }

        `$composite`.endStructure(descriptor)
        return RedirectAction(
            seen0 = seenMask,
            redirectUrl = redirectUrl,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RedirectAction,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        RedirectAction.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
