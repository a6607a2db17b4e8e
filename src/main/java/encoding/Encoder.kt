/*
 * Writes values out one at a time. A serializer calls the primitive encode methods for simple
 * values, and calls beginStructure or beginCollection to get a CompositeEncoder for composite
 * ones. Nested values go through encodeSerializableValue, which hands the value to its serializer.
 */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface Encoder {
    // A nullable descriptor lets the serializer itself deal with a null value.
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T?) {
        // The unchecked cast is sound here, because a nullable descriptor means this serializer
        // accepts null itself.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        // A non-nullable serializer is never given null; a null value is written with encodeNull
        // instead.
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }

    fun encodeInt(value: Int)

    fun encodeString(value: String)

    val serializersModule: SerializersModule

    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeDouble(value: Double)

    fun encodeByte(value: Byte)

    fun encodeInline(descriptor: SerialDescriptor): Encoder

    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    fun encodeLong(value: Long)

    fun encodeNull()

    fun encodeShort(value: Short)

    fun encodeBoolean(value: Boolean)

    /**
     * The collection's size is passed when the collection is opened, before any of its elements
     * are written.
     */
    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder

    fun encodeFloat(value: Float)

    fun encodeChar(value: Char)

    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)
}
