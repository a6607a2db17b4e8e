/*
 * Converts TelmeRexResponse.Feature, a three-field structure whose geometry field uses
 * TelmeRexResponseGeometrySerializer both in d and in c. e delegates field writing to
 * Feature.`write$Self$SyveNixRepository` between opening and closing a composite encoder. c loops
 * over the indices the decoder returns and fills type, geometry and properties as nullable locals.
 * It records each field it reads in a bit mask and passes that mask to the Feature constructor.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import app.welletra.O_2
import hg0.h_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object TelmeRexResponseFeatureSerializer : F_2<TelmeRexResponse.Feature> {
    /**
     * Names are registered in index order (type 0, geometry 1, properties 2), and elementsCount
     * must stay equal to their number.
     */
    private val descriptor: h_2 = run {
        val elementsCount = 3
        n0_2("fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Feature", this, elementsCount).apply {
            b("type", true)
            b("geometry", true)
            b("properties", true)
        }
    }

    override fun a(): h_2 = descriptor

    override fun b(): Array<fg0.c_2<*>> = l0_2.b

    override fun e(encoder: ig0.d_2, value: TelmeRexResponse.Feature) {
        val descriptor: h_2 = this.descriptor
        val compositeEncoder: ig0.b = encoder.b(descriptor)
        TelmeRexResponse.Feature.`write$Self$SyveNixRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.c(descriptor)
    }

    /**
     * Entries follow the same index order as the descriptor; slot 1 is the geometry serializer
     * that c also uses.
     */
    override fun d(): Array<fg0.c_2<*>> = arrayOf(
        O_2.g(A0.a),
        O_2.g(TelmeRexResponseGeometrySerializer),
        O_2.g(A0.a)
    )

    override fun c(decoder: ig0.c_2): TelmeRexResponse.Feature {
        val descriptor: h_2 = this.descriptor
        val compositeDecoder: ig0.a_2 = decoder.b(descriptor)
        var value: String? = null
        var value2: TelmeRexResponse.Geometry? = null
        var value3: String? = null
        // One bit per field index, set when that field was read from the input
        var bitMask0 = 0
        var elementIndex = 1
        // The loop ends only when v returns -1; an index above 2 throws UnknownFieldException.
        while (elementIndex != 0) {
            when (val index = compositeDecoder.v(descriptor)) {
                -1 -> elementIndex = 0
                0 -> {
                    value = compositeDecoder.p(descriptor, 0, A0.a, value)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    value2 = compositeDecoder.p(descriptor, 1, TelmeRexResponseGeometrySerializer, value2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // index is always 2 in this branch, so this matches the literal indices used
                    // above, and 4 is the bit 0x04.
                    value3 = compositeDecoder.p(descriptor, index, A0.a, value3)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.c(descriptor)
        // With only type and geometry present, bitMask0 is 0x01 or 0x02 = 3 and properties stays
        // null.
        return TelmeRexResponse.Feature(
            bitMask0,
            value,
            value2,
            value3,
            null
        )
    }
}
