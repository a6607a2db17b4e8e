/*
 * Converts a CartInformationResponse to and from a structure of eight elements: a string cart_id,
 * a date read with LocalDateTimeSerializer, a nullable order id and five nullable lists. serialize
 * delegates field writing to the class's own write method, between beginStructure and
 * endStructure. deserialize loops over the indices the decoder reports, stores each element in a
 * local and sets one mask bit per element. It then builds the object from the mask and the locals.
 * Index order links the addElement calls, childSerializers, the when branches and the bit values.
 */
package app.cart.serializers

import fr.ixvator.repositories.adoptions.cart.entity.CartInformationResponse
import kotlinx.datetime.LocalDateTime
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
import serializers7.LocalDateTimeSerializer

@OptIn(InternalSerializationApi::class)
object CartInformationResponseSerializer : GeneratedSerializer<CartInformationResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.CartInformationResponse",
        generatedSerializer = CartInformationResponseSerializer,
        elementsCount = 8
    ).apply {
        // Only cart_id and date are marked as required. Indices 2 to 7 may be absent, and their
        // locals then stay null.
        addElement("cart_id", false)
        addElement("date", false)
        addElement("order_id", true)
        addElement("quota", true)
        addElement("billable", true)
        addElement("credits", true)
        addElement("complimentary", true)
        addElement("fiat_payment", true)
    }

    override fun serialize(encoder: Encoder, value: CartInformationResponse) {
        encoder.beginStructure(descriptor).let { composite ->
            CartInformationResponse.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
            composite.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CartInformationResponse = decoder.beginStructure(descriptor).let { composite ->

        var flag = 0
        var cartId: String? = null
        var date: LocalDateTime? = null
        var orderId: String? = null
        var quota: List<*>? = null
        var billable: List<*>? = null
        var credits: List<*>? = null
        var complimentary: List<*>? = null
        var fiatPayment: List<*>? = null

        // The labelled break leaves the while loop itself as soon as the decoder reports
        // DECODE_DONE.
        wLoop@while (true) {
            // Any index other than DECODE_DONE or 0..7 falls to the else branch and throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@wLoop
                0 -> {
                    cartId = composite.decodeStringElement(descriptor, 0)
                    flag = flag or 0x1
                }
                1 -> {
                    // Reads the date with the same LocalDateTimeSerializer that childSerializers
                    // lists at index 1, so reading stays in step with the declared element
                    // serializers.
                    date = composite.decodeSerializableElement(descriptor, 1, LocalDateTimeSerializer, date)
                    flag = flag or 0x2
                }
                2 -> {
                    orderId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), orderId)
                    flag = flag or 0x4
                }
                3 -> {
                    // Each list comes from the class's own child serializer for that index. It is
                    // read as nullable so that an explicit null is accepted, and it is kept
                    // untyped as List<*> until the constructor.
                    quota = composite.decodeNullableSerializableElement(descriptor, 3, CartInformationResponse.`$childSerializers`[3].value, quota) as List<*>?
                    flag = flag or 0x8
                }
                4 -> {
                    billable = composite.decodeNullableSerializableElement(descriptor, 4, CartInformationResponse.`$childSerializers`[4].value, billable) as List<*>?
                    flag = flag or 0x10
                }
                5 -> {
                    credits = composite.decodeNullableSerializableElement(descriptor, 5, CartInformationResponse.`$childSerializers`[5].value, credits) as List<*>?
                    flag = flag or 0x20
                }
                6 -> {
                    complimentary = composite.decodeNullableSerializableElement(descriptor, 6, CartInformationResponse.`$childSerializers`[6].value, complimentary) as List<*>?
                    flag = flag or 0x40
                }
                7 -> {
                    fiatPayment = composite.decodeNullableSerializableElement(descriptor, 7, CartInformationResponse.`$childSerializers`[7].value, fiatPayment) as List<*>?
                    flag = flag or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // The arguments are the mask, then the eight locals in element order, then a null for the
        // last parameter.
        CartInformationResponse(flag, cartId, date, orderId, quota, billable, credits, complimentary, fiatPayment, null)
    }

    /**
     * Serializers in index order. Each list element wraps its child serializer in nullable to
     * match the nullable reads above, while cart_id and date are left unwrapped, matching their
     * non-null reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        LocalDateTimeSerializer,
        String.serializer().nullable,
        CartInformationResponse.`$childSerializers`[3].value.nullable,
        CartInformationResponse.`$childSerializers`[4].value.nullable,
        CartInformationResponse.`$childSerializers`[5].value.nullable,
        CartInformationResponse.`$childSerializers`[6].value.nullable,
        CartInformationResponse.`$childSerializers`[7].value.nullable
    )
}
