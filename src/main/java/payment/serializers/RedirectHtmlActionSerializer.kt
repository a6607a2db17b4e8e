/*
 * Converts RedirectHtmlAction to and from a structure whose single optional element, html_3ds,
 * holds a nullable string. Decoding walks the element indices the decoder yields, keeps the last
 * html_3ds value and a mask of which elements appeared, and passes both to the class constructor.
 * Encoding delegates the element writes to RedirectHtmlAction's own write routine.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payment.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.payment.entities.split.RedirectHtmlAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object RedirectHtmlActionSerializer : GeneratedSerializer<RedirectHtmlAction> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.RedirectHtmlAction",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        // deserialize matches on element index 0 of this descriptor, so adding or reordering
        // elements means updating the when branches and childSerializers together.
        addElement("html_3ds", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonUtils.nullable(StringSerializer))

    override fun deserialize(decoder: Decoder): RedirectHtmlAction {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        var seenMask = 0
        var html3ds: String? = null

        while (true) {
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> break
                0 -> {
                    // This decodes a nullable string, so an explicit null in the payload leaves
                    // html3ds null but still sets bit 0.
                    html3ds = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        html3ds,
                    )
                    seenMask = seenMask or 0x00000001
                }

                else -> throw UnknownFieldException(input)
            }
        }

        // The structure is finished only after the loop, because the decoder expects this call
        // once every element has been read.
        `$composite`.endStructure(descriptor)
        return RedirectHtmlAction(
            seen0 = seenMask,
            html3ds = html3ds,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RedirectHtmlAction,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        RedirectHtmlAction.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
