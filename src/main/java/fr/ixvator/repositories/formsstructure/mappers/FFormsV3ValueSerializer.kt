/*
 * Decodes FFormsV3.Value from an object with three optional elements, each of which may be null:
 * forms through FormsSerializer, multi through FeatureMapSerializer and version as a string. The
 * loop sets one bit per element seen and passes the mask and the three values to the
 * FFormsV3.Value constructor. FFormsV3Serializer uses this object for its value element, so a
 * whole FFormsV3 input is read by nesting these serializers down to FeatureSerializer. Encoding
 * goes through FFormsV3.Value.writeSelf.
 */
package fr.ixvator.repositories.formsstructure.mappers

import app.forms.features.ReadOnlyFeatureMap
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

@OptIn(InternalSerializationApi::class)
object FFormsV3ValueSerializer : GeneratedSerializer<FFormsV3.Value> {
    /**
     * Indices 0, 1 and 2 map to forms, multi and version. deserialize, childSerializers and the
     * bit values 0x1, 0x2 and 0x4 all rely on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.formsstructure.mappers.FFormsV3.Value",
            this,
            3,
        ).apply {
            addElement("forms", true)
            addElement("multi", true)
            addElement("version", true)
        }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): FFormsV3.Value {
        var bitMask0 = 0
        var forms: FFormsV3.Value.Forms? = null
        var multi: ReadOnlyFeatureMap? = null
        var version: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // For example, an object with forms and version but no multi gives mask 0x1 or 0x4 =
            // 0x5 and leaves multi null. A repeated key sets the same bit again and passes the
            // earlier value in as the previous one.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 0x1
                    forms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        FormsSerializer,
                        forms,
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 0x2
                    // FeatureMapSerializer casts its decoder to JsonDecoder, so this branch only
                    // works when the input is decoded through Json.
                    multi = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        FeatureMapSerializer,
                        multi,
                    )
                }
                2 -> {
                    bitMask0 = bitMask0 or 0x4
                    version = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        version,
                    )
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(descriptor)
        return FFormsV3.Value(
            bitMask0,
            forms,
            multi,
            version,
            null,
        )
    }
    /**
     * The order must match the descriptor: the Forms list, the feature map and then the version
     * string, all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FormsSerializer.nullable,
        FeatureMapSerializer.nullable,
        String.serializer().nullable,
    )
    override fun serialize(encoder: Encoder, value: FFormsV3.Value) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        FFormsV3.Value.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
