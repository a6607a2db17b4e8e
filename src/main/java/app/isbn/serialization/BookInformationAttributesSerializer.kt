/*
 * Converts BookInformationAttributes to and from a structure with one optional, nullable string
 * element named isbn. The descriptor fixes that element's name and index. deserialize reads
 * elements in whatever order the decoder yields them and records which ones arrived. serialize
 * wraps the class's own writeSelf between beginStructure and endStructure.
 */
package app.isbn.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.isbn.BookInformationAttributes
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

internal object BookInformationAttributesSerializer : GeneratedSerializer<BookInformationAttributes> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.isbn.BookInformationAttributes",
            this,
            1
        ).apply {
            addElement("isbn", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BookInformationAttributes {
        val descriptor = descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        // Mask of the elements read, passed to the generated constructor.
        var seen = 0
        var isbn: String? = null
        // The loop ends when decodeElementIndex reports -1, meaning no elements remain. Any index
        // the descriptor does not declare throws UnknownFieldException.
        while (true) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                -1 -> break
                // The current isbn is passed as the previous value, so a repeated key is decoded
                // against it. Input without isbn leaves the mask at 0 and isbn null.
                0 -> isbn = decoder2.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    StringSerializer,
                    isbn
                ).also { seen = 1 }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return BookInformationAttributes(seen, isbn, null)
    }

    /**
     * The single entry must stay at index 0 to match the isbn element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(CommonUtils.nullable(StringSerializer))

    override fun serialize(encoder: Encoder, value: BookInformationAttributes) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        BookInformationAttributes.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
