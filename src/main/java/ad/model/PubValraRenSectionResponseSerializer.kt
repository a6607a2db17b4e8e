/*
 * Implements the kotlinx.serialization generated-serializer contract for
 * PubValraRenSectionResponse. deserialize reads elements in whatever order the decoder yields
 * them, stores each in a local, records its presence as one bit of a mask, and then builds the
 * model through its mask-taking constructor. serialize hands the open encoder to the model's own
 * write method. childSerializers and the descriptor describe the same 22 indexed elements. The
 * four list-typed elements take their serializers from the model's shared lazy array rather than
 * building them here.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionColorResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes PubValraRenSectionResponse as a structure of 22 elements, all of them
 * optional. The element index is the shared key between the descriptor, the decode branches, the
 * presence bits, childSerializers() and the constructor arguments, so all five must be changed
 * together.
 */
object PubValraRenSectionResponseSerializer : GeneratedSerializer<PubValraRenSectionResponse> {

    /**
     * The serial name is the model's fully qualified class name, and the size argument of 22 must
     * equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.libraries.pubcore.models.PubValraRenSectionResponse",
        this,
        22
    ).apply {
        // Call order fixes each element's index, from type at 0 to position at 21. The string is
        // the key in the input, and true marks the element optional, so an absent key does not
        // fail decoding.
        addElement("type", true)
        addElement("text", true)
        addElement("title", true)
        addElement("secondaryText", true)
        addElement("urlText", true)
        addElement("image", true)
        addElement("imageTablet", true)
        addElement("isRoundedLogo", true)
        addElement("url", true)
        addElement("logo", true)
        addElement("placeholder", true)
        addElement("placementName", true)
        addElement("color", true)
        addElement("notificationText", true)
        addElement("identifier", true)
        addElement("formulaire", true)
        addElement("slides", true)
        addElement("textButtonContent", true)
        addElement("actions", true)
        addElement("formId", true)
        addElement("locationsContentFilePath", true)
        addElement("position", true)
    }

    /**
     * The list-element serializers come out of a generically typed array, so their casts are
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PubValraRenSectionResponse {
        val serialDescriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Entries are lazy values, so .value builds a serializer on first use. Only indices 15 to
        // 18 are read here.
        val childSerializers = PubValraRenSectionResponse.`$childSerializers`

        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null with its mask bit clear. That lets the constructor tell a missing element from
        // one decoded as an explicit null.
        var type = null as String?
        var color = null as PubValraRenSectionColorResponse?
        var logo = null as String?
        var placementName = null as String?
        var notificationText = null as String?
        var identifier = null as String?
        var locationsContentFilePath = null as String?
        var text = null as String?
        var url = null as String?
        var position = null as String?
        var isRoundedLogo = null as Boolean?
        var image = null as String?
        var secondaryText = null as String?
        var placeholder = null as String?
        var title = null as String?
        var urlText = null as String?
        var formulaire = null as List<*>?
        var slides = null as List<*>?
        var textButtonContent = null as List<*>?
        var actions = null as List<*>?
        var formId = null as String?
        var imageTablet = null as String?
        // Bit mask of the elements present in the input
        var flowControl = 0
        // Cleared only by the end-of-structure index, so the loop runs once per element the
        // decoder reports plus one final pass.
        var decoding = true

        // decodeElementIndex returns the descriptor index of the next key in the input, in input
        // order, or -1 when the structure is finished. Any other value, such as an index beyond 21
        // or a negative unknown-name result, reaches the else branch and throws
        // UnknownFieldException.
        while (decoding) {
            val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (elementIndex) {
                -1 -> decoding = false
                // The current local is passed as the previous value. If a key appears twice, the
                // later decode replaces the earlier string, and setting the bit again changes
                // nothing because OR is idempotent.
                0 -> {
                    type = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        String.serializer(),
                        type
                    )
                    // Each element sets bit 1 shl index. If the input holds only type and url, the
                    // mask ends as 0x1 or 0x100 = 0x101.
                    flowControl = flowControl or 0x00000001
                }
                1 -> {
                    text = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        String.serializer(),
                        text
                    )
                    flowControl = flowControl or 0x00000002
                }
                2 -> {
                    title = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        String.serializer(),
                        title
                    )
                    flowControl = flowControl or 0x00000004
                }
                3 -> {
                    secondaryText = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        String.serializer(),
                        secondaryText
                    )
                    flowControl = flowControl or 0x00000008
                }
                4 -> {
                    urlText = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        String.serializer(),
                        urlText
                    )
                    flowControl = flowControl or 0x00000010
                }
                5 -> {
                    image = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        String.serializer(),
                        image
                    )
                    flowControl = flowControl or 0x00000020
                }
                6 -> {
                    imageTablet = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        String.serializer(),
                        imageTablet
                    )
                    flowControl = flowControl or 0x00000040
                }
                // The only Boolean element, so it uses Boolean.serializer() where its neighbours
                // use String.serializer().
                7 -> {
                    isRoundedLogo = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        Boolean.serializer(),
                        isRoundedLogo
                    )
                    flowControl = flowControl or 0x00000080
                }
                8 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        String.serializer(),
                        url
                    )
                    flowControl = flowControl or 0x00000100
                }
                9 -> {
                    logo = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        String.serializer(),
                        logo
                    )
                    flowControl = flowControl or 0x00000200
                }
                10 -> {
                    placeholder = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        10,
                        String.serializer(),
                        placeholder
                    )
                    flowControl = flowControl or 0x00000400
                }
                11 -> {
                    placementName = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        11,
                        String.serializer(),
                        placementName
                    )
                    flowControl = flowControl or 0x00000800
                }
                // A nested object decoded by its own serializer. Its fields are read inside that
                // serializer, not in this loop.
                12 -> {
                    color = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        12,
                        PubValraRenSectionColorResponseSerializer,
                        color
                    )
                    flowControl = flowControl or 0x00001000
                }
                13 -> {
                    notificationText = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        13,
                        String.serializer(),
                        notificationText
                    )
                    flowControl = flowControl or 0x00002000
                }
                14 -> {
                    identifier = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        14,
                        String.serializer(),
                        identifier
                    )
                    flowControl = flowControl or 0x00004000
                }
                // The element's serializer is taken from the model's lazy array and cast to a list
                // strategy. Indices 16 to 18 repeat this pattern with their own array entries.
                15 -> {
                    formulaire = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        15,
                        childSerializers[15].value as DeserializationStrategy<List<*>>,
                        formulaire
                    )
                    flowControl = flowControl or 0x00008000
                }
                16 -> {
                    slides = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        16,
                        childSerializers[16].value as DeserializationStrategy<List<*>>,
                        slides
                    )
                    flowControl = flowControl or 0x00010000
                }
                17 -> {
                    textButtonContent = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        17,
                        childSerializers[17].value as DeserializationStrategy<List<*>>,
                        textButtonContent
                    )
                    flowControl = flowControl or 0x00020000
                }
                18 -> {
                    actions = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        18,
                        childSerializers[18].value as DeserializationStrategy<List<*>>,
                        actions
                    )
                    flowControl = flowControl or 0x00040000
                }
                19 -> {
                    formId = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        19,
                        String.serializer(),
                        formId
                    )
                    flowControl = flowControl or 0x00080000
                }
                20 -> {
                    locationsContentFilePath = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        20,
                        String.serializer(),
                        locationsContentFilePath
                    )
                    flowControl = flowControl or 0x00100000
                }
                21 -> {
                    position = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        21,
                        String.serializer(),
                        position
                    )
                    // The last bit is 1 shl 21 = 0x200000, so an input carrying all 22 elements
                    // yields a mask of 0x3FFFFF.
                    flowControl = flowControl or 0x00200000
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Closes the structure opened by beginStructure. It runs only after the decoder has
        // reported the end, and each beginStructure needs this matching call.
        compositeDecoder.endStructure(serialDescriptor)

        // After the mask, the arguments follow element index order from 0 to 21, which differs
        // from the order the locals were declared in. The trailing null fills the constructor's
        // final parameter.
        return PubValraRenSectionResponse(
            flowControl,
            type,
            text,
            title,
            secondaryText,
            urlText,
            image,
            imageTablet,
            isRoundedLogo,
            url,
            logo,
            placeholder,
            placementName,
            color,
            notificationText,
            identifier,
            formulaire,
            slides,
            textButtonContent,
            actions,
            formId,
            locationsContentFilePath,
            position,
            null
        )
    }

    /**
     * Entry i describes element i, so this array must keep the same order and length as the
     * descriptor. Every entry is nullable because every element may be decoded as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading the same lazy entries as deserialize keeps the list serializers identical on
        // both paths.
        val childSerializers = PubValraRenSectionResponse.`$childSerializers`
        // One String serializer instance is reused for all seventeen string elements.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            PubValraRenSectionColorResponseSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (childSerializers[15].value as KSerializer<Any>).nullable,
            (childSerializers[16].value as KSerializer<Any>).nullable,
            (childSerializers[17].value as KSerializer<Any>).nullable,
            (childSerializers[18].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * Only the structure framing happens here. Which fields are written, and whether null or
     * default values are skipped, is decided inside the model's write method.
     */
    override fun serialize(encoder: Encoder, value: PubValraRenSectionResponse) {
        val serialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        PubValraRenSectionResponse.`write$Self$PubCore`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
