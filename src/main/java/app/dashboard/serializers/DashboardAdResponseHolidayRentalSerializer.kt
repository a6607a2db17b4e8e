/*
 * Reads and writes the holiday-rental block of a dashboard ad, an object whose single optional
 * element is the nullable boolean host_is_kyc. Decoding loops over element indices until the
 * decoder reports -1, sets a flag if the element was seen, and builds the model from that flag and
 * the value. Encoding wraps the model's own write$Self between beginStructure and endStructure.
 * The descriptor is built in init, which runs when the object is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardAdResponseHolidayRental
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

object DashboardAdResponseHolidayRentalSerializer : GeneratedSerializer<DashboardAdResponseHolidayRental> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DashboardAdResponseHolidayRental {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hostIsKyc: Boolean? = null
        // Set to 1 once the only element has been read
        var seenFields = 0

        var shouldContinue = true
        while (shouldContinue) {
            // The when is an expression whose result is stored back into hostIsKyc, so the -1
            // branch has to yield the current value or the decoded one would be lost. For
            // {"host_is_kyc": true} the loop reads index 0, stores true, sets seenFields to 1,
            // then gets -1. For {} both stay at null and 0.
            hostIsKyc = when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    shouldContinue = false
                    hostIsKyc
                }
                0 -> compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, hostIsKyc).also { seenFields = 1 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An absent key and an explicit null both leave hostIsKyc null, so only seenFields tells
        // the two cases apart.
        return DashboardAdResponseHolidayRental(seenFields, hostIsKyc, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DashboardAdResponseHolidayRental) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardAdResponseHolidayRental.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardAdResponseHolidayRental", this, 1)
        // The true flag marks the element optional, so input without this key still decodes.
        serialDescriptor.addElement("host_is_kyc", true)
        descriptor = serialDescriptor
    }
}
