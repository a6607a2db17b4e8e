/*
 * Converts AdditionalActionsResponse to and from a structure of five optional, nullable elements:
 * a payment id, a 3DS2 action, two redirect actions and an HTML redirect action. The descriptor
 * fixes each element's name and index, childSerializers gives the serializer for each index, and
 * deserialize sends every index the decoder reports to one local variable while setting a bit in a
 * mask. The mask and the values go to the entity's constructor. serialize hands the field writing
 * to the entity's write$Self inside one begin/end structure pair.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.AdditionalActionsResponse
import fr.ixvator.repositories.payment.entities.split.RedirectAction
import fr.ixvator.repositories.payment.entities.split.RedirectHtmlAction
import fr.ixvator.repositories.payment.entities.split.ThreeDsTwoActionResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AdditionalActionsResponseSerializer : GeneratedSerializer<AdditionalActionsResponse> {
    /**
     * Element indices follow the addElement order, from payment_id at 0 to card_payplug_3ds at 4.
     * The when-branches in deserialize and the childSerializers array depend on this order, so a
     * change must be made in all three places together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.AdditionalActionsResponse", this, 5).apply {
        addElement("payment_id", isOptional = true)
        addElement("card_threeds2", isOptional = true)
        addElement("paypal_redirect", isOptional = true)
        addElement("installments_redirect", isOptional = true)
        addElement("card_payplug_3ds", isOptional = true)
    }

    /**
     * paypal_redirect and installments_redirect share RedirectActionSerializer, and every entry is
     * nullable, so an explicit null is accepted for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        ThreeDsTwoActionResponseSerializer.nullable,
        RedirectActionSerializer.nullable,
        RedirectActionSerializer.nullable,
        RedirectHtmlActionSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AdditionalActionsResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit mask of the elements read from the input
        var seen = 0
        var paymentId: String? = null
        var cardThreeDsTwo: ThreeDsTwoActionResponse? = null
        var paypalRedirect: RedirectAction? = null
        var installmentsRedirect: RedirectAction? = null
        var cardPayplug3ds: RedirectHtmlAction? = null

        // Reads element indices until DECODE_DONE. Each known index fills its variable and sets
        // its bit, and any index outside 0 to 4 throws UnknownFieldException.
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    paymentId = compositeDecoder.decodeNullableSerializableElement(descriptor, i, String.serializer(), paymentId)
                    seen = seen or 1
                }
                1 -> {
                    cardThreeDsTwo = compositeDecoder.decodeNullableSerializableElement(descriptor, i, ThreeDsTwoActionResponseSerializer, cardThreeDsTwo)
                    seen = seen or 2
                }
                2 -> {
                    paypalRedirect = compositeDecoder.decodeNullableSerializableElement(descriptor, i, RedirectActionSerializer, paypalRedirect)
                    seen = seen or 4
                }
                3 -> {
                    installmentsRedirect = compositeDecoder.decodeNullableSerializableElement(descriptor, i, RedirectActionSerializer, installmentsRedirect)
                    seen = seen or 8
                }
                4 -> {
                    cardPayplug3ds = compositeDecoder.decodeNullableSerializableElement(descriptor, i, RedirectHtmlActionSerializer, cardPayplug3ds)
                    // The bits run 1, 2, 4, 8 and 0x10 for indices 0 to 4. For example, input with
                    // only payment_id and paypal_redirect leaves seen at 1 or 4 = 5.
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the mask first and then the five values in descriptor order, with null as the
        // last argument. Elements that never appeared stay null and their bits stay clear.
        return AdditionalActionsResponse(seen, paymentId, cardThreeDsTwo, paypalRedirect, installmentsRedirect, cardPayplug3ds, null)
    }

    override fun serialize(encoder: Encoder, value: AdditionalActionsResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        AdditionalActionsResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
