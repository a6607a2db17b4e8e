/*
 * Converts GetHostAdBookingResponse.Tripper to and from a structure of six optional keys. Decoding
 * reads keys in whatever order the format yields them and sets one bit per key seen, indexed as
 * declared in the descriptor. The mask and the values go to the class's synthetic constructor,
 * which fills absent fields with their defaults. The nested profile picture is decoded by
 * ProfilePictureSerializer, and the phone status by the entry the class keeps in its child
 * serializer array.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TripperSerializer : GeneratedSerializer<GetHostAdBookingResponse.Tripper> {
    /**
     * Element order fixes the indices used by the decode loop and by childSerializers; reordering
     * one without the others would pair keys with the wrong fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse.Tripper", this, 6).also { it.addElement("user_id", true)
        it.addElement("first_name", true)
        it.addElement("profile_picture", true)
        it.addElement("phone_number", true)
        it.addElement("phone_status", true)
        it.addElement("has_phone", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): GetHostAdBookingResponse.Tripper {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only index 4 of this array is used, and its entries are unwrapped through value.
        val kSerializerArr = GetHostAdBookingResponse.Tripper.`$childSerializers`
        // Bit n is set when element n is decoded; for example, input with only first_name and
        // has_phone yields 2 or 32 = 34.
        var bitMask0 = 0
        var userId: String? = null
        var firstName: String? = null
        var profilePicture: GetHostAdBookingResponse.Tripper.ProfilePicture? = null
        var phoneNumber: String? = null
        var phoneStatus: GetHostAdBookingResponse.Tripper.PhoneStatus? = null
        var hasPhone: Boolean? = null
        var shouldDecode = true
        while (shouldDecode) {
            // A value of -1 ends the loop, and any index beyond 5 throws UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // Each nullable decode accepts an explicit null, which leaves the variable
                    // null while still setting its bit.
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), firstName)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    profilePicture = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ProfilePictureSerializer, profilePicture)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), phoneNumber)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    // The serializer is taken from the class's array entry and cast, because the
                    // entry is not typed as this serializer.
                    phoneStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, kSerializerArr[4].value as DeserializationStrategy<GetHostAdBookingResponse.Tripper.PhoneStatus?>, phoneStatus)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    hasPhone = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), hasPhone)
                    bitMask0 = bitMask0 or 32
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // After the mask, the arguments follow descriptor order, and the final null is the
        // constructor marker.
        return GetHostAdBookingResponse.Tripper(bitMask0, userId, firstName, profilePicture, phoneNumber, phoneStatus, hasPhone, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = GetHostAdBookingResponse.Tripper.`$childSerializers`
        // These follow the same order as the descriptor, each wrapped as nullable to match the
        // nullable properties.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            ProfilePictureSerializer.nullable,
            String.serializer().nullable,
            (kSerializerArr[4].value as KSerializer<GetHostAdBookingResponse.Tripper.PhoneStatus>).nullable,
            Boolean.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: GetHostAdBookingResponse.Tripper) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Field writing is delegated to the class's own writer, placed between the beginning and
        // end of the structure.
        GetHostAdBookingResponse.Tripper.`write$Self$BookingManagementRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
