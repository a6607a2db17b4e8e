/*
 * Maps BundlePreferenceResponse, whose one required element "is_bundle_enabled" is a non-nullable
 * Boolean. deserialize reads it with decodeBooleanElement, sets the mask to 1 and passes mask and
 * value to the constructor after endStructure. serialize writes through
 * BundlePreferenceResponse.`write$Self$ObvoMexRepository_release` inside a structure it opens and
 * closes.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundlePreferenceResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for BundlePreferenceResponse

object BundlePreferenceResponseSerializer : GeneratedSerializer<BundlePreferenceResponse> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundlePreferenceResponse",
            this,
            1
        ).apply {
            // The key is declared required and is the descriptor's only element, at index 0.
            addElement("is_bundle_enabled", isOptional = false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): BundlePreferenceResponse =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            var seen = 0
            // If the key never arrives, false reaches the constructor with a mask of 0.
            var isBundleEnabled = false
            while (active) {
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        isBundleEnabled = decodeBooleanElement(descriptor, 0)
                        // With one element, setting 1 is the same as or-ing bit 1 into the mask.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // The mask shows whether isBundleEnabled was read or is just the false default.
            BundlePreferenceResponse(
                seen,
                isBundleEnabled,
                null
            )
        }

    /**
     * The structure must be open before the write$Self call and closed after it.
     */
    override fun serialize(encoder: Encoder, value: BundlePreferenceResponse) {
        val output = encoder.beginStructure(descriptor)
        BundlePreferenceResponse.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
