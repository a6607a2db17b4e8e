/*
 * Converts SenderShippingInformationRequest.MailBoxPicking to and from a kotlinx.serialization
 * format as two required string elements, day and max_drop_off_time. deserialize collects the
 * elements in any order the decoder gives, marks each one in a bit mask, and then builds
 * MailBoxPicking from the mask and the values. serialize wraps MailBoxPicking's
 * write$Self$RenleRenRepository_release between beginStructure and endStructure.
 * SenderShippingInformationRequestSerializer reads this type as a nullable element.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SenderShippingInformationRequestMailBoxPickingSerializer :
    GeneratedSerializer<SenderShippingInformationRequest.MailBoxPicking> {

    /**
     * day is index 0 and max_drop_off_time is index 1, and both are marked non-optional. This
     * order must agree with the branches in deserialize and with childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest.MailBoxPicking",
        this,
        2
    ).apply {
        addElement("day", false)
        addElement("max_drop_off_time", false)
    }

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest.MailBoxPicking {
        val descriptor = descriptor
        val decodeCompositeInput = decoder.beginStructure(descriptor)

        // One bit per decoded element, in element order
        var bitMask = 0
        // Each value is null until its element is read, and bitMask shows which ones were present.
        var day: String? = null
        var maxDropOffTime: String? = null

        loop@ while (true) {
            // For example, input holding only max_drop_off_time gives bitMask 0b10 = 2 with day
            // still null, and input with both elements gives 0b11 = 3.
            when (val index = decodeCompositeInput.decodeElementIndex(descriptor)) {
                -1 -> break@loop

                0 -> {
                    day = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b1
                }

                1 -> {
                    maxDropOffTime = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decodeCompositeInput.endStructure(descriptor)
        return SenderShippingInformationRequest.MailBoxPicking(
            bitMask,
            day,
            maxDropOffTime,
            null
        )
    }

    /**
     * Two string serializers, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun serialize(
        encoder: Encoder,
        value: SenderShippingInformationRequest.MailBoxPicking
    ) {
        val descriptor = descriptor
        val encodeCompositeOutput = encoder.beginStructure(descriptor)

        SenderShippingInformationRequest.MailBoxPicking.`write$Self$RenleRenRepository_release`(
            value,
            encodeCompositeOutput,
            descriptor
        )
        encodeCompositeOutput.endStructure(descriptor)
    }
}
