/*
 * Reads and writes a RentalProfileRequest made of a required rental_profile object and a required
 * user_journey string. The profile is delegated to RentalProfileSerializer both when decoding and
 * in childSerializers, so a full RentalProfile structure is nested inside this one. The journey is
 * read as a plain string. Each element sets one mask bit, and the locals plus the mask go to the
 * entity constructor.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.RentalProfile
import fr.ixvator.repositories.valtavo.entity.RentalProfileRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object RentalProfileRequestSerializer : GeneratedSerializer<RentalProfileRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.RentalProfileRequest",
        generatedSerializer = this,
        elementsCount = 2
    ).also {
        // Both elements are marked required by the false flag, unlike every element of
        // RentalProfile itself.
        it.addElement("rental_profile", false)
        it.addElement("user_journey", false)
    }
    override fun deserialize(decoder: Decoder): RentalProfileRequest {
        var rentalProfile: RentalProfile? = null
        var userJourney: String? = null
        // Bit 0x1 is rental_profile and bit 0x2 is user_journey, so a complete input gives 3; a
        // missing key leaves its local null and its bit clear.
        var seen = 0
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // This is a non-nullable decode: RentalProfileSerializer reads the nested
                    // object with its own beginStructure and endStructure calls inside this
                    // structure.
                    rentalProfile = composite.decodeSerializableElement(
                        descriptor = desc,
                        index = 0,
                        deserializer = RentalProfileSerializer,
                        previousValue = rentalProfile
                    )
                    seen = seen or 0x00000001
                }
                1 -> {
                    userJourney = composite.decodeStringElement(
                        descriptor = desc,
                        index = 1
                    )
                    seen = seen or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return RentalProfileRequest(
            mask = seen,
            rentalProfile = rentalProfile,
            userJourney = userJourney,
            serializationConstructorMarker = null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order matches the element indices: the profile serializer at 0 and StringSerializer at
     * 1, neither wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RentalProfileSerializer,
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: RentalProfileRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        RentalProfileRequest.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
