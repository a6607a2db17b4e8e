/*
 * Converts BusinessDetails values to and from a structured format with kotlinx.serialization.
 * AccountResponseSerializer uses it for business_details. Its descriptor lists ten optional
 * elements, which deserialize reads in whatever order the decoder reports. The nested phone
 * number, address and timestamp are handed to AccountPhoneNumberSerializer, AddressSerializer and
 * DateSerializer. The activity sector and typology serializers come from BusinessDetails' lazy
 * array. Each element read is marked in a ten-bit mask. The mask and the ten values go to the
 * BusinessDetails constructor in descriptor order, and serialize wraps the class's own write
 * function in beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.AccountPhoneNumber
import fr.ixvator.repositories.account.api.ActivitySectorResponse
import fr.ixvator.repositories.account.api.Address
import fr.ixvator.repositories.account.api.BusinessDetails
import fr.ixvator.repositories.account.api.CompanyTypology
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

object BusinessDetailsSerializer : GeneratedSerializer<BusinessDetails> {
    /**
     * Each position fixes an index, the mask bit 1 shl index and the childSerializers slot, so
     * typology at index 9 owns bit 512. The count 10 must equal the number of addElement calls,
     * and every element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.BusinessDetails", this, 10).apply {
            addElement("legal_name", true)
            addElement("doing_business_as", true)
            addElement("registration_number", true)
            addElement("registration_number_verified", true)
            addElement("registration_number_verified_at", true)
            addElement("tax_id", true)
            addElement("phone_number", true)
            addElement("activity_sector", true)
            addElement("address", true)
            addElement("typology", true)
        }

    override fun deserialize(decoder: Decoder): BusinessDetails {
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Only entries 7 and 9, for activity_sector and typology, are read from this array. They
        // match the same slots in childSerializers.
        val lazySerializers = BusinessDetails.`$childSerializers`
        // The locals are declared in a different order from the elements. Each is tied to its
        // element by the index of its branch, and the constructor call below restores descriptor
        // order.
        var address: Address? = null
        var typology: CompanyTypology? = null
        var legalName: String? = null
        var doingBusinessAs: String? = null
        var registrationNumber: String? = null
        var registrationNumberVerified: Boolean? = null
        var registrationNumberVerifiedAt: Date? = null
        var taxId: String? = null
        var phoneNumber: AccountPhoneNumber? = null
        var activitySector: ActivitySectorResponse? = null
        // bit mask of the elements found in the input
        var seenFields = 0

        var reading = true
        while (reading) {
            // Returns the next element index, or -1 when none are left. Any index beyond 9 reaches
            // the else branch and throws UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // As in every branch, the value read so far is passed as the previous value,
                    // and the bit is set even when the input holds null.
                    legalName = input.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        String.serializer(),
                        legalName
                    ) as String?
                    seenFields = seenFields or 1
                }

                1 -> {
                    doingBusinessAs = input.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        String.serializer(),
                        doingBusinessAs
                    ) as String?
                    seenFields = seenFields or 2
                }

                2 -> {
                    registrationNumber = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        registrationNumber
                    ) as String?
                    seenFields = seenFields or 4
                }

                3 -> {
                    // This element is decoded as a nullable Boolean rather than with
                    // decodeBooleanElement, so a null in the input stays null instead of becoming
                    // false.
                    registrationNumberVerified = input.decodeNullableSerializableElement(
                        serialDesc,
                        3,
                        Boolean.serializer(),
                        registrationNumberVerified
                    ) as Boolean?
                    seenFields = seenFields or 8
                }

                4 -> {
                    registrationNumberVerifiedAt = input.decodeNullableSerializableElement(
                        serialDesc,
                        4,
                        DateSerializer,
                        registrationNumberVerifiedAt
                    ) as Date?
                    seenFields = seenFields or 16
                }

                5 -> {
                    taxId = input.decodeNullableSerializableElement(
                        serialDesc,
                        5,
                        String.serializer(),
                        taxId
                    ) as String?
                    seenFields = seenFields or 32
                }

                // The phone number is a nested structure decoded by AccountPhoneNumberSerializer,
                // and the earlier value is passed in so a repeated key receives what was already
                // read.
                6 -> {
                    phoneNumber =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            6,
                            AccountPhoneNumberSerializer,
                            phoneNumber
                        ) as AccountPhoneNumber?
                    seenFields = seenFields or 64
                }

                7 -> {
                    // Index 7 uses the lazily resolved entry 7 of the class's array, cast to a
                    // nullable ActivitySectorResponse strategy.
                    activitySector =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            7,
                            lazySerializers[7].value as DeserializationStrategy<ActivitySectorResponse?>,
                            activitySector
                        ) as ActivitySectorResponse?
                    seenFields = seenFields or 128
                }

                8 -> {
                    // Nested address objects go through AddressSerializer, which opens and closes
                    // its own structure inside this one.
                    address =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            8,
                            AddressSerializer,
                            address
                        ) as Address?
                    seenFields = seenFields or 256
                }

                9 -> {
                    typology = input.decodeNullableSerializableElement(
                        serialDesc,
                        9,
                        lazySerializers[9].value as DeserializationStrategy<CompanyTypology?>,
                        typology
                    ) as CompanyTypology?
                    seenFields = seenFields or 512
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // After the mask, the arguments follow descriptor order, not declaration order. For
        // example, input with only registration_number_verified and tax_id gives 8 or 32 = 40, and
        // the other eight properties are null. An object with all ten elements gives 1023.
        return BusinessDetails(
            seenFields,
            legalName,
            doingBusinessAs,
            registrationNumber,
            registrationNumberVerified,
            registrationNumberVerifiedAt,
            taxId,
            phoneNumber,
            activitySector,
            address,
            typology,
            null
        )
    }

    /**
     * Slot i must describe element i. Slots 7 and 9 come from the class's lazy array and the rest
     * are named serializers. All are nullable because every property accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = BusinessDetails.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            DateSerializer.nullable,
            stringSerializer.nullable,
            AccountPhoneNumberSerializer.nullable,
            (lazySerializers[7].value as KSerializer<Any>).nullable,
            AddressSerializer.nullable,
            (lazySerializers[9].value as KSerializer<Any>).nullable
        )
    }

    /**
     * BusinessDetails' own write function writes the elements, so this method only opens and
     * closes the structure around it.
     */
    override fun serialize(encoder: Encoder, value: BusinessDetails) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        BusinessDetails.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
