/*
 * Decodes and encodes GoToDorsaVex as two elements, with both serializers drawn from slots 0 and 1
 * of the class's $childSerializers array. Each element index read in deserialize sets bit 1 shl
 * index in a mask. That mask goes, with the decoded values, to the class's mask-taking
 * constructor. serialize only opens the structure and calls the class's write$Self$ObveNex, so the
 * descriptor's element order has to match the layout that method writes.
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

/**
 * Serializer for GoToDorsaVex; the partner list is required and backingStep is
 * optional.
 */
@OptIn(InternalSerializationApi::class)
object GoToDorsaVexSerializer :
    GeneratedSerializer<Action.ExternalNavAction.GoToDorsaVex> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("GoToDorsaVex") {
            // Both element descriptors come from the same $childSerializers entries that
            // childSerializers and deserialize use, keeping descriptor and decoding for each
            // element in step.
            element("cashPurchasePartners", Action.ExternalNavAction.GoToDorsaVex.`$childSerializers`[0].value.descriptor)
            element("backingStep", Action.ExternalNavAction.GoToDorsaVex.`$childSerializers`[1].value.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Action.ExternalNavAction.GoToDorsaVex.`$childSerializers`
        return arrayOf(childSerializers[0].value, childSerializers[1].value)
    }

    /**
     * The cast to List of CashPurchasePartner cannot be checked at run time because of type
     * erasure, so the warning is suppressed for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Action.ExternalNavAction.GoToDorsaVex {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = Action.ExternalNavAction.GoToDorsaVex.`$childSerializers`
            // Bit mask of the elements read; the constructor checks required ones and applies defaults
            var seen = 0
            var cashPurchasePartners: List<Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner>? = null
            var backingStep: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The list decoded so far is passed as the previous value, which the
                        // decoder may use if the key appears more than once.
                        cashPurchasePartners = decodeSerializableElement(descriptor, index, childSerializers[0].value, cashPurchasePartners)
                            as List<Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner>?
                        seen = seen or 1
                    }
                    1 -> {
                        backingStep = decodeSerializableElement(descriptor, index, childSerializers[1].value, backingStep) as Step?
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // A payload with only the partner list gives seen = 1, and one with both elements
            // gives 3.
            Action.ExternalNavAction.GoToDorsaVex(
                seen,
                cashPurchasePartners,
                backingStep,
                null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Action.ExternalNavAction.GoToDorsaVex) {
        encoder.encodeStructure(descriptor) {
            Action.ExternalNavAction.GoToDorsaVex.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
