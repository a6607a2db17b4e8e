/*
 * Encodes Action.Submit as one originStep element and decodes it back, with the Step serializer
 * taken from slot 0 of the class's $childSerializers array. deserialize reads elements until
 * DECODE_DONE and throws UnknownFieldException on any other index. It then passes a one-bit mask
 * and the Step to the mask-taking constructor. serialize hands field writing to
 * write$Self$ObveNex.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object SubmitSerializer : GeneratedSerializer<Action.Submit> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("submit") {
            element("originStep", Action.Submit.`$childSerializers`[0].value.descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Action.Submit.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): Action.Submit {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = Action.Submit.`$childSerializers`
            // Bit mask of the elements read; the constructor checks that all of them are present
            var seen = 0
            var originStep: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The cast is needed because the child serializer is a KSerializer<*>.
                        // seen becomes 1, the single element's bit.
                        originStep = decodeSerializableElement(descriptor, index, childSerializers[0].value, originStep) as Step?
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // An input with no elements reaches this call with seen 0 and originStep null.
            Action.Submit(seen, originStep, null)
        }
    }

    override fun serialize(encoder: Encoder, value: Action.Submit) {
        encoder.encodeStructure(descriptor) {
            Action.Submit.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
