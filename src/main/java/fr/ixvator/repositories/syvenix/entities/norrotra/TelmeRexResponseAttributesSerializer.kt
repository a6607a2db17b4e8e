/*
 * Converts TelmeRexResponse.Attributes to and from a six-field structure. The descriptor lists the
 * field names in index order. e opens a composite encoder, hands it to
 * Attributes.`write$Self$SyveNixRepository` and closes it. c reads fields by index, in whatever
 * order the decoder returns them, until v returns -1, then builds Attributes with a presence mask.
 * d returns one serializer per field, in the same index order that c uses.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import app.welletra.O_2
import hg0.h_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object TelmeRexResponseAttributesSerializer : F_2<TelmeRexResponse.Attributes> {
    /**
     * elementsCount must equal the six b calls below, and each name's position is the index c
     * switches on: key is 0 and generic is 5.
     */
    private val descriptor: h_2 = run {
        val elementsCount = 6
        n0_2("fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Attributes", this, elementsCount).apply {
            b("key", true)
            b("value", true)
            b("values", true)
            b("key_label", true)
            b("value_label", true)
            b("generic", true)
        }
    }

    override fun a(): h_2 = descriptor

    override fun b(): Array<fg0.c_2<*>> = l0_2.b

    override fun e(encoder: ig0.d_2, value: TelmeRexResponse.Attributes) {
        val descriptor: h_2 = this.descriptor
        val compositeEncoder: ig0.b = encoder.b(descriptor)
        TelmeRexResponse.Attributes.`write$Self$SyveNixRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.c(descriptor)
    }

    /**
     * One entry per field in index order, matching the serializer c passes to p for that index;
     * slot 2 reuses the child serializer for values, whose result c casts to a list.
     */
    override fun d(): Array<fg0.c_2<*>> = arrayOf(
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(TelmeRexResponse.Attributes.`$childSerializers`[2].value),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(jg0.g_2.a)
    )

    /**
     * Needed because the decoded values field comes back untyped and is cast to List<Any?>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: ig0.c_2): TelmeRexResponse.Attributes {
        val descriptor: h_2 = this.descriptor
        var isMutable: Int
        val compositeDecoder: ig0.a_2 = decoder.b(descriptor)
        val childSerializers = TelmeRexResponse.Attributes.`$childSerializers`
        var value: String? = null
        var value2: String? = null
        var value3: List<Any?>? = null
        var value4: String? = null
        var value5: String? = null
        var value6: Boolean? = null
        // One bit per field index, set when that field was read from the input
        var bitMask0 = 0
        // Stays 1 until v returns -1; any index outside 0..5 throws UnknownFieldException instead
        // of being skipped.
        var elementIndex = 1
        while (elementIndex != 0) {
            when (val index = compositeDecoder.v(descriptor)) {
                -1 -> elementIndex = 0
                0 -> {
                    value = compositeDecoder.p(descriptor, 0, A0.a, value)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    value2 = compositeDecoder.p(descriptor, 1, A0.a, value2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // isMutable only carries the bit for index 2 here; it holds no other meaning
                    // in this method.
                    isMutable = 0x00000004
                    bitMask0 = bitMask0 or isMutable
                    value3 = compositeDecoder.p(descriptor, 2, childSerializers[2].value, value3) as List<Any?>?
                }
                3 -> {
                    value4 = compositeDecoder.p(descriptor, 3, A0.a, value4)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    value5 = compositeDecoder.p(descriptor, 4, A0.a, value5)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    value6 = compositeDecoder.p(descriptor, 5, jg0.g_2.a, value6)
                    bitMask0 = bitMask0 or 0x00000020
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.c(descriptor)
        // Fields absent from the input stay null and their bits stay clear; for example, input
        // holding only key and generic gives bitMask0 = 0x01 or 0x20 = 0x21.
        return TelmeRexResponse.Attributes(
            bitMask0,
            value,
            value2,
            value3,
            value4,
            value5,
            value6,
            null
        )
    }
}
