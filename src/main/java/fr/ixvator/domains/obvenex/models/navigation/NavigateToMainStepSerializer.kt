/*
 * Handles NavigateToMainStep as a one-element structure holding a Step, whose serializer is slot 0
 * of the class's $childSerializers array. deserialize loops until the decoder reports the end,
 * sets the mask to 1 when the step is read, and builds the event through its mask-taking
 * constructor. serialize defers field writing to write$Self$ObveNex.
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
object NavigateToMainStepSerializer :
    GeneratedSerializer<NavigationEvent.NavigateToMainStep> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.domains.obvenex.models.navigation.NavigationEvent.NavigateToMainStep") {
            element("step", NavigationEvent.NavigateToMainStep.`$childSerializers`[0].value.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NavigationEvent.NavigateToMainStep.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): NavigationEvent.NavigateToMainStep {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = NavigationEvent.NavigateToMainStep.`$childSerializers`
            // Bit mask of the elements read; the constructor checks that all of them are present
            var seen = 0
            var step: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Assigning 1 has the same effect as or-ing bit 1 because step is the only
                        // element. An input with no step leaves seen at 0.
                        step = decodeSerializableElement(descriptor, index, childSerializers[0].value, step) as Step?
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // An input that names step twice still reaches here with seen 1, holding the last
            // decoded Step.
            NavigationEvent.NavigateToMainStep(seen, step, null)
        }
    }

    override fun serialize(encoder: Encoder, value: NavigationEvent.NavigateToMainStep) {
        encoder.encodeStructure(descriptor) {
            NavigationEvent.NavigateToMainStep.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
