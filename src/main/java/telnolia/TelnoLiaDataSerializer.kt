/*
 * Converts TelnoLiaData to and from a three-element structure: an Int version, a string-to-string
 * map called mapper, and a map from string to arrays of TelnoLiaItem called values. The item
 * arrays go through TelnoLiaItemSerializer, so these two objects must agree on the item layout.
 * Decoding takes elements in whatever order the format yields them, marks each one in a bit mask,
 * and fails if any is absent. Encoding always writes all three in index order.
 */
package telnolia

import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaData
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in is required because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException are internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object TelnoLiaDataSerializer : GeneratedSerializer<TelnoLiaData> {
    /**
     * Built once and shared by childSerializers, deserialize and serialize, so element 1 uses the
     * same serializer everywhere.
     */
    private val mapperSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())

    private val valuesSerializer: KSerializer<Map<String, Array<TelnoLiaItem>>> =
        MapSerializer(String.serializer(), ArraySerializer(TelnoLiaItemSerializer))

    /**
     * The count 3 must match the addElement calls below, and indices 0 to 2 follow their order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaData",
        this,
        3
    ).apply {
        // false marks the element as not optional, which is why deserialize demands all three.
        addElement("version", false)
        addElement("mapper", false)
        addElement("values", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow descriptor indices 0, 1, 2.
        return arrayOf(Int.serializer(), mapperSerializer, valuesSerializer)
    }

    override fun deserialize(decoder: Decoder): TelnoLiaData {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of elements read: 1 is version, 2 is mapper, 4 is values. For input holding
        // only version and values it ends at 0b101, and the check below throws, reporting mapper
        // as missing.
        var seen = 0
        // Only a placeholder; version is required, so this 0 never reaches the result.
        var version = 0
        var mapper: Map<String, String>? = null
        var values: Map<String, Array<TelnoLiaItem>>? = null
        var decoding = true
        while (decoding) {
            // Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    version = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Passing the current mapper as previousValue leaves it to the decoder how a
                    // repeated element combines with the earlier one.
                    mapper = composite.decodeSerializableElement(descriptor, 1, mapperSerializer, mapper)
                    seen = seen or 2
                }
                2 -> {
                    values = composite.decodeSerializableElement(descriptor, 2, valuesSerializer, values)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All three elements are required
        if (seen != 0b111) {
            throwMissingFieldException(seen, 0b111, descriptor)
        }
        // Both !! hold, because bits 2 and 4 are set only after mapper and values are assigned.
        return TelnoLiaData(version, mapper!!, values!!)
    }

    override fun serialize(encoder: Encoder, value: TelnoLiaData) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.version)
        composite.encodeSerializableElement(descriptor, 1, mapperSerializer, value.mapper)
        composite.encodeSerializableElement(descriptor, 2, valuesSerializer, value.values)
        composite.endStructure(descriptor)
    }

}
