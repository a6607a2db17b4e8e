/*
 * Converts UserJourneyResponse to and from a two-element structure: a required boolean is_eligible
 * and an optional, nullable list of UserJourneySteps named completed_steps. deserialize reads
 * elements in decoder order, sets one mask bit per element and passes the mask and values to the
 * class constructor. serialize delegates field writing to writeSelf between beginStructure and
 * endStructure. Both decoding and childSerializers take the list serializer from
 * UserJourneyResponse.childSerializers at index 1.
 */
package app.valtavo.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneyResponse
import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneySteps
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer

internal object UserJourneyResponseSerializer : GeneratedSerializer<UserJourneyResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneyResponse",
            this,
            2
        ).apply {
            addElement("is_eligible", isOptional = false)
            addElement("completed_steps", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UserJourneyResponse {
        val descriptor = descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        val childSerializers = UserJourneyResponse.childSerializers
        // Mask of the elements read, passed to the generated constructor.
        var seen = 0
        // Starts as false so the boolean local has a value when is_eligible is missing; in that
        // case the mask bit stays clear.
        var isEligible = false
        var completedSteps: List<UserJourneySteps>? = null
        while (true) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                -1 -> break
                // For input with only is_eligible the mask is 1 and completedSteps is null. With
                // both keys the mask is 1 or 2 = 3.
                0 -> isEligible = decoder2.decodeBooleanElement(descriptor, index).also { seen = seen or 1 }
                1 -> completedSteps = decoder2.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    childSerializers[index].value as KSerializer<List<UserJourneySteps>>,
                    completedSteps
                ).also { seen = seen or 2 }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return UserJourneyResponse(
            seen,
            isEligible,
            completedSteps,
            null,
        )
    }

    /**
     * Entries follow descriptor order. The list serializer is wrapped as nullable to match the
     * nullable decoding of completed_steps.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = UserJourneyResponse.childSerializers
        return arrayOf(
            BooleanSerializer,
            CommonUtils.nullable(childSerializers[1].value as KSerializer<List<UserJourneySteps>>)
        )
    }

    override fun serialize(encoder: Encoder, value: UserJourneyResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        UserJourneyResponse.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
