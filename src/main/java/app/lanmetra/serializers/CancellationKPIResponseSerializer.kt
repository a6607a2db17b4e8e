/*
 * Serializes CancellationKPIResponse, which holds a nested kpi object and two required strings,
 * performance_status and sanction_status. deserialize reads indices from the decoder until it
 * signals the end, decodes kpi through KpiResponseSerializer and the two strings as plain strings,
 * and records each one in a three-bit mask. The mask and values then go to
 * CancellationKPIResponse's constructor, which the existing note says checks the required
 * elements. serialize places CancellationKPIResponse's own write function between beginStructure
 * and endStructure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import kotlinx.serialization.DeserializationStrategy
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
object CancellationKPIResponseSerializer :
    GeneratedSerializer<CancellationKPIResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse",
            this,
            3
        ).apply {
            // None of the three elements is optional, so the descriptor declares each one with
            // isOptional set to false.
            addElement("kpi", isOptional = false)
            addElement("performance_status", isOptional = false)
            addElement("sanction_status", isOptional = false)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): CancellationKPIResponse {
        val structure = decoder.beginStructure(descriptor)
        var index = 0
        var flag = true
        var bitMask0 = 0
        var field_kpi: KpiResponse? = null
        var field_performanceStatus: String? = null
        var field_sanctionStatus: String? = null
        while (flag) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // KpiResponseSerializer is cast to a nullable strategy only to fit the generic
                    // call; the element is still decoded as a full object.
                    val deserializer0 =
                        KpiResponseSerializer as DeserializationStrategy<KpiResponse?>
                    // The result is cast to a non-null KpiResponse, so a null decoded value would
                    // make the cast throw instead of reaching the constructor.
                    field_kpi =
                        structure.decodeSerializableElement<KpiResponse?>(
                            descriptor,
                            0,
                            deserializer0,
                            field_kpi
                        ) as KpiResponse
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // decodeStringElement has no null path, so the input must supply an actual
                    // string for performance_status.
                    field_performanceStatus = structure.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    field_sanctionStatus = structure.decodeStringElement(descriptor, 2)
                    // Bits 1, 2 and 4 stand for kpi, performance_status and sanction_status; full
                    // input gives a mask of 7, and input lacking sanction_status gives 3.
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones.
        return CancellationKPIResponse(
            bitMask0,
            field_kpi,
            field_performanceStatus,
            field_sanctionStatus,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order follows the descriptor indices; no entry is nullable because no element accepts
        // null.
        return arrayOf(
            KpiResponseSerializer,
            String.serializer(),
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: CancellationKPIResponse) {
        val structure = encoder.beginStructure(descriptor)
        // CancellationKPIResponse's own function writes the three elements into the open
        // structure.
        CancellationKPIResponse.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
