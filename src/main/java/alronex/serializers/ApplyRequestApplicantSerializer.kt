/*
 * Reads and writes ApplyRequestApplicant objects as a four-element structure keyed first_name,
 * last_name, email and phone_number. The descriptor built in init is shared by deserialize, by
 * serialize and by the element ordering in childSerializers. Decoding walks the elements in the
 * order the decoder yields them, keeps each one in a local and marks it in a bitmask. It then
 * builds the object through a constructor that takes the mask first. Encoding hands the per-field
 * writes to ApplyRequestApplicant's write$Self method between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequestApplicant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ApplyRequestApplicantSerializer : GeneratedSerializer<ApplyRequestApplicant> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequestApplicant", this, 4)
        serialDescriptor.addElement("first_name", false)
        serialDescriptor.addElement("last_name", false)
        // The names and email are required; only phone_number is marked optional, which matches
        // its nullable serializer in childSerializers.
        serialDescriptor.addElement("email", false)
        serialDescriptor.addElement("phone_number", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): ApplyRequestApplicant {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var firstName: String? = null
        // This is the seen-element mask: first_name sets 1, last_name 2, email 4 and phone_number
        // 8. A complete applicant gives 15, and one without a phone number gives 7.
        var index = 0
        var lastName: String? = null
        var readSequentially = true
        var email: String? = null
        var phoneNumber: String? = null
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // decodeStringElement reads a non-null string, so the three required fields
                    // can end up null here only by being absent from the input.
                    firstName = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else if (elementIndex == 1) {
                    lastName = compositeDecoder.decodeStringElement(descriptor, 1)
                    index = index or 2 // 0x2
                } else if (elementIndex == 2) {
                    email = compositeDecoder.decodeStringElement(descriptor, 2)
                    index = index or 4 // 0x4
                } else if (elementIndex == 3) {
                    phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, phoneNumber)
                    index = index or 8 // 0x8
                } else {
                    // This branch is reached for any index other than -1 and 0..3.
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        // endStructure has to follow the loop so that the decoder finishes the object before
        // control returns to the caller.
        compositeDecoder.endStructure(descriptor)
        return ApplyRequestApplicant(index, firstName, lastName, email, phoneNumber, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The positions match the descriptor: three plain strings, then a nullable one for
        // phone_number.
        val serializers = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, CommonUtils.nullable(StringSerializer))
        return serializers
    }

    override fun serialize(encoder: Encoder, value: ApplyRequestApplicant) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ApplyRequestApplicant.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
