/*
 * Reads and writes the Images model as a structure of six optional elements. The descriptor names
 * the elements, deserialize fills one nullable local per element index the decoder reports, and
 * serialize hands the whole value to the model's own write routine. Three places share one index
 * numbering and must change together: the addElement order, the when branches and the
 * childSerializers array. Deserialize records which elements arrived in a bitmask that it passes
 * to the model constructor. Decoding starts with beginStructure and ends with endStructure, and so
 * does encoding.
 */
package fr.ixvator.repositories.welvarex.models

import app.welletra.CommonUtils
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import serialization.KSerializer
import serializers5.ConversationSource
import serializers5.IntSerializer
import serializers5.MessageCache
import serializers5.MissingFieldExceptionKt
import serializers5.StringSerializer

/**
 * Generated serializer for [WelvaRexResponse.Images].
 */
object ImagesSerializer : ConversationSource<WelvaRexResponse.Images> {
    /**
     * The element order fixes each index: nb_images is 0, thumb_url 1, small_url 2, urls 3,
     * urls_thumb 4 and urls_large 5. The count 6 given to MessageCache matches the six addElement
     * calls. Every element is optional, so input may leave out any of them.
     */
    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.welvarex.models.WelvaRexResponse.Images", this, 6).apply {
            addElement(
                name = "nb_images",
                isOptional = true,
            )
            addElement(
                name = "thumb_url",
                isOptional = true,
            )
            addElement(
                name = "small_url",
                isOptional = true,
            )
            addElement(
                name = "urls",
                isOptional = true,
            )
            addElement(
                name = "urls_thumb",
                isOptional = true,
            )
            addElement(
                name = "urls_large",
                isOptional = true,
            )
        }

    @Suppress("CyclomaticComplexMethod")
    override fun deserialize(decoder: Decoder): WelvaRexResponse.Images {
        val descriptor: SerialDescriptor = ImagesSerializer.descriptor
        // beginStructure opens the object here, and endStructure closes it after the loop has
        // consumed every element.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // The three array fields decode with entries 3 to 5 of the model's $childSerializers, read
        // through .value. childSerializers below reads the same entries.
        val _childSerializers = WelvaRexResponse.Images.`$childSerializers`
        // Every local starts as null, so an element missing from the input reaches the constructor
        // as null.
        var nbImages: Int? = null
        var thumbUrl: String? = null
        var smallUrl: String? = null
        var urls: Array<String>? = null
        var urlsThumb: Array<String>? = null
        var urlsLarge: Array<String>? = null
        var flag: Boolean = true
        // i is the seen-mask, and bit n is set when element n is decoded. For input holding only
        // thumb_url and urls, bits 1 and 3 are set, so i ends as 2 + 8 = 10. An element whose
        // value is an explicit null still sets its bit.
        var i = 0

        // The loop runs until decodeElementIndex returns -1. The branches are taken in the order
        // the input supplies keys, not in descriptor order.
        while (flag) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // end of the structure
                -1 -> {
                    flag = false
                }
                0 -> {
                    // If a key repeats, the earlier result goes in as previousValue and the local
                    // takes the newly returned value; the bit is simply set again.
                    nbImages = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = IntSerializer,
                        previousValue = nbImages,
                    ) as Int?
                    i = i or (1 shl 0)
                }
                1 -> {
                    thumbUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = thumbUrl,
                    ) as String?
                    i = i or (1 shl 1)
                }
                2 -> {
                    smallUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = smallUrl,
                    ) as String?
                    i = i or (1 shl 2)
                }
                3 -> {
                    // The array elements decode through the child serializer held for their index,
                    // and the result is cast to Array<String>?.
                    urls = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = _childSerializers[3].value,
                        previousValue = urls,
                    ) as Array<String>?
                    i = i or (1 shl 3)
                }
                4 -> {
                    urlsThumb = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = _childSerializers[4].value,
                        previousValue = urlsThumb,
                    ) as Array<String>?
                    i = i or (1 shl 4)
                }
                5 -> {
                    urlsLarge = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = _childSerializers[5].value,
                        previousValue = urlsLarge,
                    ) as Array<String>?
                    i = i or (1 shl 5)
                }
                else -> {
                    // Any index other than -1 or 0 to 5 stops decoding with an
                    // UnknownFieldException that carries that index.
                    throw UnknownFieldException(index = decodeElementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)
        // The arguments follow the constructor's order: the mask first, then the six fields in
        // index order, then a trailing null.
        return WelvaRexResponse.Images(
            i,
            nbImages,
            thumbUrl,
            smallUrl,
            urls,
            urlsThumb,
            urlsLarge,
            null,
        )
    }

    /**
     * Encoding opens the structure, lets the model's write$Self$WelvaRexRepository emit the
     * elements against this descriptor, and then closes it. This object writes no field itself.
     */
    override fun serialize(encoder: Encoder, value: WelvaRexResponse.Images) {
        val descriptor: SerialDescriptor = ImagesSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        WelvaRexResponse.Images.`write$Self$WelvaRexRepository`(
            self = value,
            output = compositeEncoder,
            serialDesc = descriptor,
        )
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * Returns one serializer per element in index order, each wrapped by CommonUtils.nullable to
     * match the nullable fields. Indices 0 to 2 use the Int and String serializers directly, and
     * indices 3 to 5 reuse the model's $childSerializers entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = WelvaRexResponse.Images.`$childSerializers`
        val nbImagesSerializer: KSerializer<Int?> = CommonUtils.nullable(IntSerializer)
        val thumbUrlSerializer: KSerializer<String?> = CommonUtils.nullable(StringSerializer)
        val smallUrlSerializer: KSerializer<String?> = CommonUtils.nullable(StringSerializer)
        val urlsSerializer: KSerializer<Array<String>?> = CommonUtils.nullable(_childSerializers[3].value)
        val urlsThumbSerializer: KSerializer<Array<String>?> = CommonUtils.nullable(_childSerializers[4].value)
        val urlsLargeSerializer: KSerializer<Array<String>?> = CommonUtils.nullable(_childSerializers[5].value)

        return arrayOf(
            nbImagesSerializer,
            thumbUrlSerializer,
            smallUrlSerializer,
            urlsSerializer,
            urlsThumbSerializer,
            urlsLargeSerializer,
        )
    }

    /**
     * Returns the shared empty array, so no type-argument serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return MissingFieldExceptionKt.EMPTY_SERIALIZER_ARRAY
    }
}
