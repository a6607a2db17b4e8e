/*
 * Converts TelmeRexResponse.Geometry, a two-field structure holding type and coordinates. e opens
 * a composite encoder, lets Geometry.`write$Self$SyveNixRepository` write the fields and closes
 * it. c reads fields by index until v returns -1 and tracks which ones were present in bitMask0.
 * It then closes the decoder and passes the mask and values to the Geometry constructor.
 * TelmeRexResponseFeatureSerializer uses this object for its geometry field.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import app.welletra.O_2
import hg0.h_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object TelmeRexResponseGeometrySerializer : F_2<TelmeRexResponse.Geometry> {
    /**
     * type is index 0 and coordinates is index 1; the count of 2 must match these calls and the
     * branches in c.
     */
    private val descriptor: h_2 = run {
        val elementsCount = 2
        n0_2("fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Geometry", this, elementsCount).apply {
            b("type", true)
            b("coordinates", true)
        }
    }

    override fun a(): h_2 = descriptor

    override fun b(): Array<fg0.c_2<*>> = l0_2.b

    override fun e(encoder: ig0.d_2, value: TelmeRexResponse.Geometry) {
        val descriptor: h_2 = this.descriptor
        val compositeEncoder: ig0.b = encoder.b(descriptor)
        TelmeRexResponse.Geometry.`write$Self$SyveNixRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.c(descriptor)
    }

    /**
     * Slot 1 takes the serializer from Geometry.`$childSerializers`[1], the same one c uses to
     * read coordinates.
     */
    override fun d(): Array<fg0.c_2<*>> = arrayOf(
        O_2.g(A0.a),
        O_2.g(TelmeRexResponse.Geometry.`$childSerializers`[1].value)
    )

    /**
     * Allows the cast of the decoded coordinates to List<Any?>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: ig0.c_2): TelmeRexResponse.Geometry {
        val descriptor: h_2 = this.descriptor
        val childSerializers = TelmeRexResponse.Geometry.`$childSerializers`
        val compositeDecoder: ig0.a_2 = decoder.b(descriptor)
        var value: String? = null
        var value2: List<Any?>? = null
        // One bit per field index, set when that field was read from the input
        var bitMask0 = 0
        var elementIndex = 1
        // Runs until v returns -1; an index other than 0 or 1 throws UnknownFieldException.
        while (elementIndex != 0) {
            when (val index = compositeDecoder.v(descriptor)) {
                -1 -> elementIndex = 0
                0 -> {
                    value = compositeDecoder.p(descriptor, 0, A0.a, value)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    value2 = compositeDecoder.p(descriptor, 1, childSerializers[1].value, value2) as List<Any?>?
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.c(descriptor)
        // If the input holds only coordinates, bitMask0 is 0x02 and type stays null.
        return TelmeRexResponse.Geometry(
            bitMask0,
            value,
            value2,
            null
        )
    }
}
