/*
 * Reads and writes a RentalInformationSharingStatusRequest whose single element, landlord_user_id,
 * is a required, non-null string. Decoding reads it with decodeStringElement and records bit 0x1
 * in a mask when it is present. The local, possibly still null, and the mask are then passed to
 * the entity constructor. Encoding brackets the entity's own write function with beginStructure
 * and endStructure.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object RentalInformationSharingStatusRequestSerializer : GeneratedSerializer<RentalInformationSharingStatusRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest",
        generatedSerializer = this,
        elementsCount = 1
    ).also {
        // false marks landlord_user_id as required, unlike the optional elements of the other
        // structures here.
        it.addElement("landlord_user_id", false)
    }
    override fun deserialize(decoder: Decoder): RentalInformationSharingStatusRequest {
        // This stays null if the key never arrives; the mask is then 0 and the constructor
        // receives null.
        var landlordUserId: String? = null
        var seen = 0
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var reading = true
        while (reading) {
            // Any index other than 0 or -1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    landlordUserId = composite.decodeStringElement(
                        descriptor = desc,
                        index = 0
                    )
                    seen = seen or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return RentalInformationSharingStatusRequest(
            mask = seen,
            landlordUserId = landlordUserId,
            serializationConstructorMarker = null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * A single non-nullable StringSerializer, matching the only element and its non-null decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: RentalInformationSharingStatusRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        RentalInformationSharingStatusRequest.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
