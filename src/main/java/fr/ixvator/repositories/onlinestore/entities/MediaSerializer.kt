/*
 * Reads and writes the Media entry of an online store presentation, which has three optional,
 * nullable string elements: image_id, link_url and title. deserialize takes elements by index in
 * whatever order the decoder reports them and records each one in a bit mask. It then builds Media
 * from the mask and the three values. serialize opens a structure and leaves field writing to
 * Media's write$Self.
 */
package fr.ixvator.repositories.onlinestore.entities

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MediaSerializer : GeneratedSerializer<OnlineStoreResponse.Presentation.Media> {
    /**
     * Element indices follow addElement order: image_id is 0, link_url 1 and title 2. Reordering
     * them changes which when branch in deserialize handles each key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.Media",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("image_id", isOptional = true)
        addElement("link_url", isOptional = true)
        addElement("title", isOptional = true)
    }

    /**
     * Media has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one serializer per element, in descriptor order, and each is nullable so an
     * explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Presentation.Media {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null

        var decoding = true
        while (decoding) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
            // remain. Any other index outside 0 to 2 falls to the else branch and throws.
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    field1 = composite.decodeNullableSerializableElement(
                        deserializer = String.serializer(),
                        index = 0,
                        previousValue = field1,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 1
                }
                 1 -> {
                    // A key present with null still sets bit value 2 while field2 stays null, so
                    // the mask tells an explicit null apart from a missing key.
                    field2 = composite.decodeNullableSerializableElement(
                        deserializer = String.serializer(),
                        index = 1,
                        previousValue = field2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                 2 -> {
                    field3 = composite.decodeNullableSerializableElement(
                        deserializer = String.serializer(),
                        index = 2,
                        previousValue = field3,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Absent elements stay null. For input holding only image_id and title, the mask is 1 or 4
        // = 5; it goes first in the constructor call and null goes last.
        return OnlineStoreResponse.Presentation.Media(
            fieldsSet,
            field1,
            field2,
            field3,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Presentation.Media) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        OnlineStoreResponse.Presentation.Media.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
