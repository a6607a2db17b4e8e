/*
 * Converts PubValraRenResponse to and from kotlinx.serialization formats. Its nine optional
 * elements include a nested colour object, decoded through PubValraRenColorResponseSerializer, and
 * two lists whose element serializers come from the model's $childSerializers array. Deserialize
 * collects fields by index until the decoder is done, then calls the constructor once. Serialize
 * delegates the field writing to the model's write$Self$PubCore.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenColorResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenStickyButtonResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object PubValraRenResponseSerializer : GeneratedSerializer<PubValraRenResponse> {
    /**
     * Indices 0 to 8 follow this order and must match childSerializers and the when branches
     * below; every element is optional, so missing keys leave their fields null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.pubcore.models.PubValraRenResponse", this, 9).apply {
        addElement("version", true)
        addElement("campaignId", true)
        addElement("mainButtonTitle", true)
        addElement("color", true)
        addElement("mainButtonUrl", true)
        addElement("videoTeaserCTATitle", true)
        addElement("shouldAutoDismiss", true)
        addElement("content", true)
        addElement("actions", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Lazily created serializers of the list elements, declared by the model class
        val childSerializers = PubValraRenResponse.`$childSerializers`
        // Entries 7 and 8 of the model's array belong to content and actions; casting to
        // KSerializer<Any> makes .nullable applicable, and reading .value forces the lazy
        // creation.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, PubValraRenColorResponseSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, (childSerializers[7].value as KSerializer<Any>).nullable, (childSerializers[8].value as KSerializer<Any>).nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PubValraRenResponse {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once before the loop so that the list branches reuse the same lazily created
        // serializers.
        val childSerializers = PubValraRenResponse.`$childSerializers`
        var version: String? = null
        var campaignId: String? = null
        var mainButtonTitle: String? = null
        var color: PubValraRenColorResponse? = null
        var mainButtonUrl: String? = null
        var videoTeaserCTATitle: String? = null
        var shouldAutoDismiss: Boolean? = null
        var content: List<PubValraRenSectionResponse>? = null
        var actions: List<PubValraRenStickyButtonResponse>? = null
        var decodeElements = true
        // Keys may arrive in any order; each branch stores only its own field, and any unexpected
        // index throws UnknownFieldException.
        while (decodeElements) {
            when (val v = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeElements = false
                0 -> version = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, version)
                1 -> campaignId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, campaignId)
                2 -> mainButtonTitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, mainButtonTitle)
                // Color is a nested structure decoded by the other serializer; for example,
                // {"color":{"textColor":"a"}} gives a colour with textColor "a" and its three
                // other fields null.
                3 -> color = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, PubValraRenColorResponseSerializer.nullable, color)
                4 -> mainButtonUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, mainButtonUrl)
                5 -> videoTeaserCTATitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, videoTeaserCTATitle)
                // Nullable Boolean, so an absent shouldAutoDismiss stays null rather than becoming
                // false.
                6 -> shouldAutoDismiss = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable, shouldAutoDismiss)
                // The casts give the lazily held serializers the list type the field expects;
                // content uses entry 7 and actions uses entry 8, matching the descriptor indices.
                7 -> content = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as DeserializationStrategy<List<PubValraRenSectionResponse>?>, content)
                8 -> actions = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value as DeserializationStrategy<List<PubValraRenStickyButtonResponse>?>, actions)
                else -> throw UnknownFieldException(v)
            }
        }
        // Closes the structure opened by beginStructure once DECODE_DONE has been seen.
        compositeDecoder.endStructure(descriptor)
        // Arguments are positional and must follow the constructor's parameter order, with color
        // being the fourth.
        return PubValraRenResponse(version, campaignId, mainButtonTitle, color, mainButtonUrl, videoTeaserCTATitle, shouldAutoDismiss, content, actions)
    }

    override fun serialize(encoder: Encoder, value: PubValraRenResponse) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Called between beginStructure and endStructure so that the model's own field writing
        // goes into this structure.
        PubValraRenResponse.`write$Self$PubCore`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
