/*
 * Serializes a ShortArray element by element. Each decoded short is appended to a ChoiceItem
 * builder, and on writing each short is encoded at its own index.
 */
package serializers5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

class ShortArraySerializer(primitiveSerializer: KSerializer<Short>) :
    RetryHandler(primitiveSerializer) {
    override fun collectionSize(content: ShortArray): Int = content.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ChoiceItem) {
        builder.append(decoder.decodeShortElement(descriptor, index))
    }

    override fun toBuilder(content: ShortArray): ChoiceItem = ChoiceItem(content)

    override fun empty(): ShortArray = ShortArray(0)

    /**
     * Writes only the first size elements. A size larger than content.size throws an index
     * exception.
     */
    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }

    companion object {
        /**
         * Shared instance built on ShortSerializer.
         */
        val INSTANCE = ShortArraySerializer(ShortSerializer)
    }
}
