/*
 * Reads and writes GoToAdOptionsCart as three elements: a cart id string, a userJourney decoded as
 * DepositUserJourney, and an optional backingStep decoded as Step. The last two use serializers
 * taken from slots 1 and 2 of the class's $childSerializers array, read through value. The
 * descriptor, childSerializers and deserialize all index that array the same way, so its order has
 * to match the descriptor's. deserialize collects elements in any order into a bit mask and
 * nullable locals, and serialize leaves field writing to write$Self$ObveNex.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GoToAdOptionsCartSerializer : GeneratedSerializer<Action.ExternalNavAction.GoToAdOptionsCart> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("GoToAdOptionsCart") {
            element("cartId", String.serializer().descriptor)
            element("userJourney", Action.ExternalNavAction.GoToAdOptionsCart.`$childSerializers`[1].value.descriptor)
            // isOptional lets a payload leave out backingStep, in which case bit 4 stays clear in
            // seen.
            element("backingStep", Action.ExternalNavAction.GoToAdOptionsCart.`$childSerializers`[2].value.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Action.ExternalNavAction.GoToAdOptionsCart.`$childSerializers`
        // Slot 0 of the shared array is not read here; the cart id uses the built-in String
        // serializer instead.
        return arrayOf(String.serializer(), childSerializers[1].value, childSerializers[2].value)
    }

    override fun deserialize(decoder: Decoder): Action.ExternalNavAction.GoToAdOptionsCart {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = Action.ExternalNavAction.GoToAdOptionsCart.`$childSerializers`
            // Bit mask of the elements read; the constructor checks required ones and applies defaults
            var seen = 0
            var cartId: String? = null
            var userJourney: DepositUserJourney? = null
            var backingStep: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        cartId = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        // The child serializer is typed as KSerializer<*>, so the result needs the
                        // cast. The current userJourney is passed back as the previous value,
                        // which only comes into play when the same key appears twice.
                        userJourney = decodeSerializableElement(descriptor, index, childSerializers[1].value, userJourney) as DepositUserJourney?
                        seen = seen or 2
                    }
                    2 -> {
                        backingStep = decodeSerializableElement(descriptor, index, childSerializers[2].value, backingStep) as Step?
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // With cartId and userJourney read but no backingStep, seen is 1 or 2 = 3.
            Action.ExternalNavAction.GoToAdOptionsCart(
                seen,
                cartId,
                userJourney,
                backingStep,
                null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Action.ExternalNavAction.GoToAdOptionsCart) {
        encoder.encodeStructure(descriptor) {
            Action.ExternalNavAction.GoToAdOptionsCart.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
