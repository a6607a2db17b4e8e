/*
 * Maps RentalInformationSharingStatus to and from a structure of six optional, nullable booleans.
 * They cover whether a rental profile and a document exist, whether the document can be shared,
 * whether each has been shared, and landlord eligibility. Each decoded element fills its own local
 * Boolean? and ORs one bit into a mask. After the loop, endStructure closes the input and the
 * constructor receives all six values together with the mask. Elements that never appear stay null
 * with their bit clear, which is how a missing key is told apart from an explicit null. Encoding
 * hands the field writes to the entity's write function between beginStructure and endStructure.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RentalInformationSharingStatusSerializer : GeneratedSerializer<RentalInformationSharingStatus> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus",
        generatedSerializer = this,
        elementsCount = 6
    ).also {
        // All six elements are optional; their order fixes the indices 0..5 that the decode
        // branches and childSerializers use.
        it.addElement("has_rental_profile", true)
        it.addElement("has_rental_document", true)
        it.addElement("can_share_rental_document", true)
        it.addElement("profile_has_been_shared", true)
        it.addElement("document_has_been_shared", true)
        it.addElement("is_landlord_eligible_to_file_sharing", true)
    }
    override fun deserialize(decoder: Decoder): RentalInformationSharingStatus {
        var hasRentalProfile: Boolean? = null
        var hasRentalDocument: Boolean? = null
        var canShareRentalDocument: Boolean? = null
        var profileHasBeenShared: Boolean? = null
        var documentHasBeenShared: Boolean? = null
        var isLandlordEligibleToFileSharing: Boolean? = null
        // Bits 0x01 through 0x20 map to indices 0..5; input with only has_rental_profile and
        // document_has_been_shared yields 0x01 or 0x10 = 0x11.
        var seen = 0
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var reading = true
        while (reading) {
            // -1 ends the loop, and indices above 5 throw UnknownFieldException; a key that
            // repeats overwrites its local and leaves the mask unchanged.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // This is decoded as a nullable element, so an explicit null is stored as null
                    // but still sets the bit below.
                    hasRentalProfile = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 0,
                        deserializer = BooleanSerializer,
                        previousValue = hasRentalProfile
                    )
                    // Each constant is 1 shl index, here 1 shl 0.
                    seen = seen or 0x00000001
                }
                1 -> {
                    hasRentalDocument = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 1,
                        deserializer = BooleanSerializer,
                        previousValue = hasRentalDocument
                    )
                    seen = seen or 0x00000002
                }
                2 -> {
                    canShareRentalDocument = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 2,
                        deserializer = BooleanSerializer,
                        previousValue = canShareRentalDocument
                    )
                    seen = seen or 0x00000004
                }
                3 -> {
                    profileHasBeenShared = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = BooleanSerializer,
                        previousValue = profileHasBeenShared
                    )
                    seen = seen or 0x00000008
                }
                4 -> {
                    documentHasBeenShared = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = BooleanSerializer,
                        previousValue = documentHasBeenShared
                    )
                    seen = seen or 0x00000010
                }
                5 -> {
                    isLandlordEligibleToFileSharing = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 5,
                        deserializer = BooleanSerializer,
                        previousValue = isLandlordEligibleToFileSharing
                    )
                    seen = seen or 0x00000020
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Every local is passed through as it is, so a Boolean the input omitted arrives as null
        // with its bit clear.
        return RentalInformationSharingStatus(mask = seen, hasRentalProfile = hasRentalProfile, hasRentalDocument = hasRentalDocument, canShareRentalDocument = canShareRentalDocument, profileHasBeenShared = profileHasBeenShared, documentHasBeenShared = documentHasBeenShared, isLandlordEligibleToFileSharing = isLandlordEligibleToFileSharing, serializationConstructorMarker = null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Six nullable BooleanSerializer entries, one per element in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable
    )

    /**
     * Writing each field is left to the entity's write function; this method only opens and closes
     * the structure around it.
     */
    override fun serialize(encoder: Encoder, value: RentalInformationSharingStatus) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        RentalInformationSharingStatus.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
