/*
 * Reads and writes WarrantySubscriptionEntity, whose one optional element, quotation_url, is a
 * nullable string. Decoding loops over element indices until DECODE_DONE, keeping the value and a
 * single presence bit, then builds the entity through its mask-taking constructor. Encoding wraps
 * the entity's write$Self$DaltaDorRepository call in beginStructure and endStructure.
 */
package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.WarrantySubscriptionEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object WarrantySubscriptionEntitySerializer :
    GeneratedSerializer<WarrantySubscriptionEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.WarrantySubscriptionEntity",
            this,
            1,
        ).apply {
            // The element is marked optional, so isElementOptional(0) reports true for formats
            // that consult the descriptor.
            addElement("quotation_url", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): WarrantySubscriptionEntity {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        // This is null both when quotation_url is missing and when it is sent as null; the mask
        // alone separates these cases.
        var quotationUrl: String? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    // A nullable decode through StringSerializer accepts a null value, unlike the
                    // decodeStringElement calls in UserSerializer.
                    quotationUrl =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    StringSerializer,
                                    quotationUrl,
                                )
                    // With one element, the mask is either 0 (absent) or 1 (present, possibly
                    // null).
                    seenFields = 1
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(
            descriptor,
        )
        return WarrantySubscriptionEntity(
            seenFields,
            quotationUrl,
            null,
        )
    }

    /**
     * Field output is left to the entity, which is given this descriptor; this method only opens
     * and closes the structure.
     */
    override fun serialize(encoder: Encoder, value: WarrantySubscriptionEntity) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        WarrantySubscriptionEntity.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The nullable wrapper matches the nullable decode call and yields the element's descriptor.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
    )

}
