/*
 * Reads and writes PickupCodeErrorResponse, whose single required element is a string named code.
 * The decode loop takes element indices until the decoder returns -1, reads code as a plain
 * string, and sets bit 1 in a mask passed to the constructor with the value. serialize opens a
 * structure, hands field output to PickupCodeErrorResponse's own write function, and closes it.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.PickupCodeErrorResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PickupCodeErrorResponseSerializer :
    GeneratedSerializer<PickupCodeErrorResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.PickupCodeErrorResponse",
            this,
            1
        ).apply {
            // code is required, so an input that lacks it leaves the mask at 0.
            addElement("code", isOptional = false)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): PickupCodeErrorResponse {
        val structure = decoder.beginStructure(descriptor)
        var flag = true
        var bitMask0 = 0
        var field_code: String? = null
        while (flag) {
            // Binding the index inside the when lets the exception branch report the index it did
            // not recognise.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // decodeStringElement gives no null path, so code must be a real string.
                    field_code = structure.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones.
        return PickupCodeErrorResponse(bitMask0, field_code, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One non-null String entry, matching index 0 in the descriptor.
        return arrayOf(String.serializer())
    }

    override fun serialize(encoder: Encoder, value: PickupCodeErrorResponse) {
        val structure = encoder.beginStructure(descriptor)
        // PickupCodeErrorResponse's own function writes code between beginStructure and
        // endStructure.
        PickupCodeErrorResponse.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
