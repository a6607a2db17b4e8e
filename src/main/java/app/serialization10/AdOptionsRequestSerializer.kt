/*
 * Serializes and deserializes AdOptionsRequest with kotlinx.serialization using a hand-built
 * descriptor of four elements: user_journey, page_name, classifieds and with_metadata. Decoding
 * reads elements in whatever order the decoder reports them and records which ones were seen in a
 * bit mask. It then passes that mask, together with the values, to an AdOptionsRequest
 * constructor. Encoding hands the field writing to a static helper on AdOptionsRequest.
 */
package app.serialization10

import fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AdOptionsRequestSerializer : GeneratedSerializer<AdOptionsRequest> {
    /**
     * Built once in init, so deserialize and serialize work against the same element indices, 0 to
     * 3.
     */
    private val pluginDescriptor: SerialDescriptor;

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest",
            this,
            4,
        )
        // The second argument flags an element as optional; only with_metadata at index 3 has it
        // set.
        generatedDescriptor.addElement("user_journey", false)
        generatedDescriptor.addElement("page_name", false)
        generatedDescriptor.addElement("classifieds", false)
        generatedDescriptor.addElement("with_metadata", true)
        this.pluginDescriptor = generatedDescriptor
    }

    override val descriptor: SerialDescriptor
        get() = this.pluginDescriptor

    /**
     * The order follows the element indices: two strings, the classified list serializer, and a
     * nullable string list for with_metadata.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            AdOptionsRequest.adOptionRequestedAdListSerializer(),
            AdOptionsRequest.stringListSerializer().nullable,
        );
    }

    override fun deserialize(decoder: Decoder): AdOptionsRequest {
        val structureDescriptor = this.pluginDescriptor
        val compositeDecoder = decoder.beginStructure(structureDescriptor);
        // Bit i is set when element i is read; for example, reading only user_journey and
        // classifieds gives 1 or 4 = 5.
        var fieldMask = 0;
        var userJourney: String? = null;
        var pageName: String? = null;
        var classifieds: List<*>? = null;
        var withMetadata: List<*>? = null;
        var decoding = true;
        while (decoding) {
            // Returning -1 ends the loop, and any index above 3 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(structureDescriptor)) {
                -1 -> decoding = false;
                0 -> {
                    fieldMask = fieldMask or 1;
                    userJourney = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                }

                1 -> {
                    fieldMask = fieldMask or 2;
                    pageName = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                }

                2 -> {
                    fieldMask = fieldMask or 4;
                    // The earlier value is passed in, so a repeated classifieds element is decoded
                    // against what was already read.
                    classifieds = compositeDecoder.decodeSerializableElement(
                        structureDescriptor,
                        2,
                        AdOptionsRequest.adOptionRequestedAdListSerializer(),
                        classifieds,
                    );
                }

                3 -> {
                    fieldMask = fieldMask or 8;
                    // The nullable decode stores a null with_metadata as null instead of failing.
                    withMetadata = compositeDecoder.decodeNullableSerializableElement(
                        structureDescriptor,
                        3,
                        AdOptionsRequest.stringListSerializer(),
                        withMetadata,
                    );
                }

                else -> throw UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(structureDescriptor);
        // The mask is passed first, ahead of the four values, and the trailing argument is always
        // null here.
        return AdOptionsRequest(fieldMask, userJourney, pageName, classifieds, withMetadata, null);
    }

    override fun serialize(encoder: Encoder, value: AdOptionsRequest) {
        val serialDescriptor = this.pluginDescriptor
        val serializeConvert = encoder.beginStructure(serialDescriptor)
        // Field writing happens inside the beginStructure and endStructure pair, which must
        // bracket it.
        AdOptionsRequest.writeSelfAdOptionsRepositoryRelease(value, serializeConvert, serialDescriptor)
        serializeConvert.endStructure(serialDescriptor)
    }
}
