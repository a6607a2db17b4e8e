/*
 * Converts NavigationResponse to and from a structure with a single required element,
 * ordered_steps, holding a list of StepIdResponse. Decoding reads element indices from the format
 * until it reports completion, then builds the object through its mask-taking constructor.
 * Encoding hands the work to the class's own write method between beginStructure and endStructure.
 */
package app.obvenex.serializers2

import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor

object NavigationResponseSerializer : GeneratedSerializer<NavigationResponse> {
    /**
     * The false flag marks ordered_steps as not optional, unlike every element in the other
     * serializers of this package.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse", this@NavigationResponseSerializer, 1).apply {
            addElement("ordered_steps", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NavigationResponse.`$childSerializers`[0].value)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): NavigationResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var seenMask = 0
        var orderedSteps: List<StepIdResponse>? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Plain assignment works instead of or-ing because bit 0x1 is the only one to
                    // record.
                    seenMask = 1
                    val values = NavigationResponse.`$childSerializers`
                    // The list serializer comes from the class's lazy child serializer table; the
                    // earlier value is passed so a repeated key reaches the format as
                    // previousValue.
                    orderedSteps = compositeDecoder.decodeSerializableElement(descriptor, index, values[0].value, orderedSteps) as List<StepIdResponse>?
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The mask tells the constructor whether ordered_steps appeared; the trailing null fills
        // its last parameter.
        return NavigationResponse(seenMask, orderedSteps, null)
    }

    override fun serialize(encoder: Encoder, value: NavigationResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        NavigationResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
