/*
 * Converts CreateBundleResponse, which carries one required string, bundle_id, to and from encoded
 * form. deserialize loops over element indices until DECODE_DONE, keeping the string and a
 * presence flag, then hands both to the constructor. serialize writes through write$Self between
 * beginStructure and endStructure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CreateBundleResponseSerializer : GeneratedSerializer<CreateBundleResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleResponse", this, 1).also {
            // bundle_id is the serial name of the bundleId field, and false marks it as required.
            it.addElement("bundle_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): CreateBundleResponse {
        // Bit mask of the elements read; the constructor checks it for missing fields
        var seen = 0
        var bundleId: String? = null
        decoder.beginStructure(descriptor).let { compositeDecoder ->
            var done = false
            while (!done) {
                // Any index other than 0 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        bundleId = compositeDecoder.decodeStringElement(descriptor, 0)
                        // With a single element, seen becomes 1 once bundle_id is read and stays 0
                        // if the input lacks it.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
        }
        // bundleId is still null here whenever seen is 0.
        return CreateBundleResponse(seen, bundleId, null)
    }

    override fun serialize(encoder: Encoder, value: CreateBundleResponse) {
        encoder.beginStructure(descriptor).also {
            CreateBundleResponse.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
