/*
 * Converts ResponseStatus values, made of seven optional Boolean flags keyed by hyphenated names,
 * to and from a structured format with kotlinx.serialization. CheckForDeletionResponseSerializer
 * uses it for its response_status element. deserialize reads each flag the decoder reports, in any
 * order, into a local that starts false, and sets that flag's bit in a seven-bit mask. The
 * constructor receives the mask and all seven flags in descriptor order, and serialize defers to
 * the class's own write function inside beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.ResponseStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResponseStatusSerializer : GeneratedSerializer<ResponseStatus> {
    /**
     * Keys are matched exactly as written here, hyphens included. Index order sets each mask bit,
     * from 1 for booking-internal-api to 64 for vehicle-internal-api. The count 7 must equal the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.ResponseStatus", this, 7).apply {
            addElement("booking-internal-api", true)
            addElement("deal-internal", true)
            addElement("ewallet-account-internal-api", true)
            addElement("purchase-api", true)
            addElement("status-manager-api", true)
            addElement("takeout", true)
            addElement("vehicle-internal-api", true)
        }

    override fun deserialize(decoder: Decoder): ResponseStatus {
        // Every flag starts false, so an absent element reaches the constructor as false. Only the
        // mask distinguishes an absent flag from an explicit false.
        var bookingInternalApi: Boolean = false
        var dealInternal: Boolean = false
        var ewalletAccountInternalApi: Boolean = false
        var purchaseApi: Boolean = false
        var statusManagerApi: Boolean = false
        var takeout: Boolean = false
        var vehicleInternalApi: Boolean = false
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        var reading = true
        while (reading) {
            // Returns 0 to 6 for known keys and -1 at the end. Anything else throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // decodeBooleanElement reads a non-nullable Boolean, unlike the nullable reads
                    // in BusinessDetailsSerializer.
                    bookingInternalApi = input.decodeBooleanElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    dealInternal = input.decodeBooleanElement(serialDesc, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    ewalletAccountInternalApi = input.decodeBooleanElement(serialDesc, 2)
                    seenFields = seenFields or 4
                }

                3 -> {
                    purchaseApi = input.decodeBooleanElement(serialDesc, 3)
                    seenFields = seenFields or 8
                }

                4 -> {
                    statusManagerApi = input.decodeBooleanElement(serialDesc, 4)
                    seenFields = seenFields or 16
                }

                5 -> {
                    takeout = input.decodeBooleanElement(serialDesc, 5)
                    seenFields = seenFields or 32
                }

                6 -> {
                    vehicleInternalApi = input.decodeBooleanElement(serialDesc, 6)
                    seenFields = seenFields or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // Input containing only "takeout": true and "deal-internal": false gives mask 32 or 2 =
        // 34, with takeout true and every other flag false. An empty object gives mask 0 with all
        // flags false.
        return ResponseStatus(
            seenFields,
            bookingInternalApi,
            dealInternal,
            ewalletAccountInternalApi,
            purchaseApi,
            statusManagerApi,
            takeout,
            vehicleInternalApi,
            null
        )
    }

    /**
     * Seven plain Boolean serializers, one for each element index from 0 to 6. None is nullable
     * because each flag is a non-null Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer,
            booleanSerializer, booleanSerializer, booleanSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: ResponseStatus) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        ResponseStatus.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
