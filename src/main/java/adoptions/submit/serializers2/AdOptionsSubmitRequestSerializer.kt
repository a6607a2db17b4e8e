/*
 * Converts AdOptionsSubmitRequest to and from a structured format through a descriptor with three
 * required elements. The descriptor fixes each element's name and index. Serialize hands the field
 * writes to the class's own write routine between beginStructure and endStructure. Deserialize
 * reads elements in whatever order the decoder reports them, records each one in a bit mask, and
 * builds the object from the collected values and that mask.
 */
package adoptions.submit.serializers2

import fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AdOptionsSubmitRequestSerializer : GeneratedSerializer<AdOptionsSubmitRequest> {
    /**
     * The order of the addElement calls defines indexes 0, 1 and 2, which deserialize matches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitRequest",
        /* serializer */ this,
        /* serialFieldsCount */ 3,
    ).apply {
        // The false flag marks each of the three elements as required rather than optional.
        addElement("pricing_id", false)
        addElement("user_journey", false)
        addElement("ads", false)
    }

    /**
     * The ads serializer comes from the class's lazily built list, so it is the same one
     * deserialize uses for index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        AdOptionsSubmitRequest.`$childSerializers`[2].value,
    )

    override fun serialize(encoder: Encoder, value: AdOptionsSubmitRequest) {
        val composite = encoder.beginStructure(descriptor)
        AdOptionsSubmitRequest.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AdOptionsSubmitRequest {
        val composite = decoder.beginStructure(descriptor)
        val lazyChildSerializers = AdOptionsSubmitRequest.`$childSerializers`
        // Bit mask of the elements found in the input
        var seenFields = 0
        var shouldContinue = true
        var pricingId: String? = null
        var userJourney: String? = null
        var ads: List<*>? = null
        // Loops until the decoder reports DECODE_DONE, and any index outside 0 to 2 aborts with
        // UnknownFieldException.
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    pricingId = composite.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 1
                }
                1 -> {
                    userJourney = composite.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 2
                }
                2 -> {
                    // The ads value decoded so far is passed in as the previous value for this
                    // element.
                    ads = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[2].value as DeserializationStrategy<List<*>>,
                        ads,
                    )
                    seenFields = seenFields or 4
                }
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // For input holding only pricing_id and ads, the mask is 1 or 4, that is 5, so the
        // constructor receives which values were actually read. The final argument is null.
        return AdOptionsSubmitRequest(
            seenFields,
            pricingId,
            userJourney,
            ads as List<Nothing>?,
            null,
        )
    }
}
