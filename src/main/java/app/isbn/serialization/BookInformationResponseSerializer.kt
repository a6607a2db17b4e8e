/*
 * Converts BookInformationResponse to and from a five-element structure: subject, body, authors,
 * image and attributes, where body and image are optional. deserialize walks the decoder's element
 * indices, keeps each value in a local and sets one mask bit per element seen. It then hands the
 * mask and values to the class constructor. Attributes are read through
 * BookInformationAttributesSerializer. Both decoding and childSerializers take the authors-list
 * serializer from BookInformationResponse.childSerializers, so the two stay consistent.
 */
package app.isbn.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.isbn.BookInformationAttributes
import fr.ixvator.repositories.isbn.BookInformationResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

internal object BookInformationResponseSerializer : GeneratedSerializer<BookInformationResponse> {

    /**
     * The element order here defines the indices used by deserialize, childSerializers and
     * writeSelf. Reordering one without the others sends values to the wrong fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.isbn.BookInformationResponse",
            this,
            5
        ).apply {
            addElement("subject", isOptional = false)
            addElement("body", isOptional = true)
            addElement("authors", isOptional = false)
            addElement("image", isOptional = true)
            addElement("attributes", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BookInformationResponse {
        val descriptor = descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        val childSerializers = BookInformationResponse.childSerializers
        // Mask of the elements read, passed to the generated constructor.
        var seen = 0
        var subject: String? = null
        var body: String? = null
        var authors: List<String>? = null
        var image: String? = null
        var attributes: BookInformationAttributes? = null
        while (true) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                -1 -> break
                // Bit n of the mask marks element n. For input holding only subject, authors and
                // attributes, the mask becomes 0x1 or 0x4 or 0x10 = 0x15, and body and image stay
                // null.
                0 -> subject = decoder2.decodeStringElement(descriptor, index).also { seen = seen or 0x1 }
                1 -> body = decoder2.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    StringSerializer,
                    body
                ).also { seen = seen or 0x2 }

                // The authors serializer is fetched by element index and cast, because the shared
                // array does not carry its list element type.
                2 -> authors = decoder2.decodeSerializableElement(
                    descriptor,
                    index,
                    childSerializers[index].value as KSerializer<List<String>>,
                    authors
                ).also { seen = seen or 0x4 }

                3 -> image = decoder2.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    StringSerializer,
                    image
                ).also { seen = seen or 0x8 }

                // The attributes decoded so far are passed as the previous value, so a repeated
                // key is decoded against them.
                4 -> attributes = decoder2.decodeSerializableElement(
                    descriptor,
                    index,
                    BookInformationAttributesSerializer,
                    attributes
                ).also { seen = seen or 0x10 }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return BookInformationResponse(
            seen,
            subject,
            body,
            authors,
            image,
            attributes,
            null,
        )
    }

    /**
     * Entries follow descriptor order. Body and image are wrapped as nullable to match their
     * nullable decoding in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BookInformationResponse.childSerializers
        return arrayOf(
            StringSerializer,
            CommonUtils.nullable(StringSerializer),
            childSerializers[2].value,
            CommonUtils.nullable(StringSerializer),
            BookInformationAttributesSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: BookInformationResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        BookInformationResponse.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
