/*
 * Maps the goToAdOptions navigation action to five elements and back. These are
 * LorbeNixClassifiedData through LorbeNixClassifiedDataSerializer, three strings for category,
 * subject and ad type, and an optional backingStep whose serializer comes from slot 4 of the
 * class's $childSerializers array. The descriptor, childSerializers and the index switch in
 * deserialize keep the same element order, since index n sets bit 1 shl n in the mask handed to
 * the constructor. Writing is left to the class's write$Self$ObveNex inside an encodeStructure
 * block.
 */
package fr.ixvator.domains.obvenex.models.navigation

import qualerex.model.LorbeNixClassifiedDataSerializer
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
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
object GoToAdOptionsSerializer : GeneratedSerializer<Action.ExternalNavAction.GoToAdOptions> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("goToAdOptions") {
            // classifiedData uses the imported LorbeNixClassifiedDataSerializer directly rather
            // than an entry of $childSerializers. Changing how that type is encoded means changing
            // this line, childSerializers and the decode branch for index 0 together.
            element("classifiedData", LorbeNixClassifiedDataSerializer.descriptor)
            element("categoryId", String.serializer().descriptor)
            element("subject", String.serializer().descriptor)
            element("adTypeId", String.serializer().descriptor)
            // Only backingStep is optional. Its position, 4, matches the slot read from
            // $childSerializers here, in childSerializers and in deserialize.
            element(
                elementName = "backingStep",
                descriptor = Action.ExternalNavAction.GoToAdOptions.`$childSerializers`[4].value.descriptor,
                isOptional = true
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Action.ExternalNavAction.GoToAdOptions.`$childSerializers`
        return arrayOf(
            LorbeNixClassifiedDataSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            childSerializers[4].value,
        )
    }

    override fun deserialize(decoder: Decoder): Action.ExternalNavAction.GoToAdOptions = decoder.decodeStructure(descriptor) {
        val childSerializers = Action.ExternalNavAction.GoToAdOptions.`$childSerializers`
        // Bit mask of the elements read; the constructor checks required ones and applies defaults
        var seen = 0
        var classifiedData: LorbeNixClassifiedData? = null
        var categoryId: String? = null
        var subject: String? = null
        var adTypeId: String? = null
        var backingStep: Step? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // No cast is needed because this serializer is already typed for
                    // LorbeNixClassifiedData. The earlier value is passed back as the previous
                    // value in case the key repeats.
                    classifiedData = decodeSerializableElement(descriptor, index, LorbeNixClassifiedDataSerializer, classifiedData)
                    seen = seen or 1
                }
                1 -> {
                    categoryId = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    subject = decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    adTypeId = decodeStringElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    // 0x10 is the bit for index 4. A payload holding the four required fields but
                    // no backingStep yields seen = 1+2+4+8 = 15.
                    backingStep = decodeSerializableElement(descriptor, index, childSerializers[4].value, backingStep) as Step?
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Arguments follow descriptor order after the mask, so a new element must be added to the
        // mask, the locals and this call at the same position.
        Action.ExternalNavAction.GoToAdOptions(
            seen,
            classifiedData,
            categoryId,
            subject,
            adTypeId,
            backingStep,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Action.ExternalNavAction.GoToAdOptions) {
        encoder.encodeStructure(descriptor) {
            Action.ExternalNavAction.GoToAdOptions.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
