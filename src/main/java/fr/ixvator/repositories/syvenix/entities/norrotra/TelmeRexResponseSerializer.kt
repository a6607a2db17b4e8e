/*
 * Converts TelmeRexResponse, the nineteen-field item type that
 * SyveNixApiService.getMultiContactZensaTix returns as a list, to and from a structured form. The
 * descriptor fixes the field names and their indices. d supplies one serializer per index,
 * including TelmeRexImagesSerializer, TelmeRexLocationSerializer, TelmeRexOwnerSerializer and
 * TelmeRexOptionsSerializer for nested objects. e delegates field writing to
 * TelmeRexResponse.`write$Self$SyveNixRepository`. c reads fields in whatever order the decoder
 * returns them, keeps each in a nullable local and records presence with one bit per index. It
 * calls the TelmeRexResponse constructor once the decoder is closed.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import app.welletra.O_2
import hg0.h_2
import serializers5.A0
import serializers5.F_2
import serializers5.Y_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object TelmeRexResponseSerializer : F_2<TelmeRexResponse> {
    /**
     * Names are registered in index order, from list_id at 0 to has_phone at 18. The positions
     * here, the entries of d and the branches of c must stay aligned, and elementsCount must equal
     * 19.
     */
    private val descriptor: h_2 = run {
        val elementsCount = 19
        n0_2("fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse", this, elementsCount).apply {
            b("list_id", true)
            b("brand", true)
            b("first_publication_date", true)
            b("index_date", true)
            b("status", true)
            b("category_id", true)
            b("category_name", true)
            b("subject", true)
            b("body", true)
            b("ad_type", true)
            b("url", true)
            b("price", true)
            b("price_calendar", true)
            b("images", true)
            b("attributes", true)
            b("location", true)
            b("owner", true)
            b("options", true)
            b("has_phone", true)
        }
    }

    override fun a(): h_2 = descriptor

    override fun b(): Array<fg0.c_2<*>> = l0_2.b

    /**
     * The encoder opened with b is closed with c on the same descriptor after the companion writer
     * has run.
     */
    override fun e(encoder: ig0.d_2, value: TelmeRexResponse) {
        val descriptor: h_2 = this.descriptor
        val compositeEncoder: ig0.b = encoder.b(descriptor)
        TelmeRexResponse.`write$Self$SyveNixRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.c(descriptor)
    }

    /**
     * Index 0 uses Y_2.a, which c also uses for the Long? list_id; indices 11 (price) and 14
     * (attributes) come from TelmeRexResponse.`$childSerializers` and are read back as lists.
     */
    override fun d(): Array<fg0.c_2<*>> = arrayOf(
        O_2.g(Y_2.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(A0.a),
        O_2.g(TelmeRexResponse.`$childSerializers`[11].value),
        O_2.g(A0.a),
        O_2.g(TelmeRexImagesSerializer),
        O_2.g(TelmeRexResponse.`$childSerializers`[14].value),
        O_2.g(TelmeRexLocationSerializer),
        O_2.g(TelmeRexOwnerSerializer),
        O_2.g(TelmeRexOptionsSerializer),
        O_2.g(jg0.g_2.a)
    )

    /**
     * Required because price and attributes are decoded through child serializers and cast to
     * List<Any?>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: ig0.c_2): TelmeRexResponse {
        val descriptor: h_2 = this.descriptor
        var isMutable: Int
        val compositeDecoder: ig0.a_2 = decoder.b(descriptor)
        // Fetched once so that branches 11 and 14 use the same entries that d reports.
        val childSerializers = TelmeRexResponse.`$childSerializers`
        var value: Long? = null
        var value2: String? = null
        var value3: String? = null
        var value4: String? = null
        var value5: String? = null
        var value6: String? = null
        var value7: String? = null
        var value8: String? = null
        var value9: String? = null
        var value10: String? = null
        var value11: String? = null
        var value12: List<Any?>? = null
        var value13: String? = null
        var value14: TelmeRexResponse.Images? = null
        var value15: List<Any?>? = null
        var value16: TelmeRexResponse.Location? = null
        var value17: TelmeRexResponse.Owner? = null
        var value18: TelmeRexResponse.Options? = null
        var value19: Boolean? = null
        // One bit per field index, set when that field was read from the input
        var bitMask0 = 0
        // elementIndex is only a loop flag: 1 while reading, 0 once v returns -1.
        var elementIndex = 1
        while (elementIndex != 0) {
            // Each index maps to exactly one local and one bit, 1 shl index; an index above 18
            // throws UnknownFieldException.
            when (val index = compositeDecoder.v(descriptor)) {
                -1 -> elementIndex = 0
                0 -> {
                    value = compositeDecoder.p(descriptor, 0, Y_2.a, value)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    value2 = compositeDecoder.p(descriptor, 1, A0.a, value2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    value3 = compositeDecoder.p(descriptor, 2, A0.a, value3)
                    bitMask0 = bitMask0 or 0x00000004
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
                    value6 = compositeDecoder.p(descriptor, 5, A0.a, value6)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    value7 = compositeDecoder.p(descriptor, 6, A0.a, value7)
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    value8 = compositeDecoder.p(descriptor, 7, A0.a, value8)
                    bitMask0 = bitMask0 or 0x00000080
                }
                8 -> {
                    value9 = compositeDecoder.p(descriptor, 8, A0.a, value9)
                    bitMask0 = bitMask0 or 0x00000100
                }
                9 -> {
                    value10 = compositeDecoder.p(descriptor, 9, A0.a, value10)
                    bitMask0 = bitMask0 or 0x00000200
                }
                10 -> {
                    value11 = compositeDecoder.p(descriptor, 10, A0.a, value11)
                    bitMask0 = bitMask0 or 0x00000400
                }
                11 -> {
                    // isMutable is a scratch holder for the bit of the current index, here 0x800
                    // for price; it keeps no value between branches.
                    isMutable = 0x00000800
                    bitMask0 = bitMask0 or isMutable
                    value12 = compositeDecoder.p(descriptor, 11, childSerializers[11].value, value12) as List<Any?>?
                }
                12 -> {
                    value13 = compositeDecoder.p(descriptor, 12, A0.a, value13)
                    bitMask0 = bitMask0 or 0x00001000
                }
                13 -> {
                    value14 = compositeDecoder.p(descriptor, 13, TelmeRexImagesSerializer, value14)
                    bitMask0 = bitMask0 or 0x00002000
                }
                // From 14 on, index is passed instead of a literal; inside each branch it equals
                // the branch number, so the behaviour matches the earlier branches.
                14 -> {
                    isMutable = 0x00004000
                    bitMask0 = isMutable or bitMask0
                    value15 = compositeDecoder.p(descriptor, index, childSerializers[index].value, value15) as List<Any?>?
                }
                15 -> {
                    isMutable = 0x00008000
                    bitMask0 = isMutable or bitMask0
                    value16 = compositeDecoder.p(descriptor, index, TelmeRexLocationSerializer, value16)
                }
                16 -> {
                    isMutable = 0x00010000
                    bitMask0 = isMutable or bitMask0
                    value17 = compositeDecoder.p(descriptor, index, TelmeRexOwnerSerializer, value17)
                }
                17 -> {
                    isMutable = 0x00020000
                    bitMask0 = isMutable or bitMask0
                    value18 = compositeDecoder.p(descriptor, index, TelmeRexOptionsSerializer, value18)
                }
                // The highest bit used is 0x40000 for has_phone, so all nineteen flags fit in
                // bitMask0 as an Int.
                18 -> {
                    isMutable = 0x00040000
                    bitMask0 = isMutable or bitMask0
                    value19 = compositeDecoder.p(descriptor, index, jg0.g_2.a, value19)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.c(descriptor)
        // Arguments follow index order after the mask. For input with only list_id, price and
        // has_phone, bitMask0 = 0x1 or 0x800 or 0x40000 = 0x40801, and the other sixteen values
        // stay null.
        return TelmeRexResponse(
            bitMask0,
            value,
            value2,
            value3,
            value4,
            value5,
            value6,
            value7,
            value8,
            value9,
            value10,
            value11,
            value12,
            value13,
            value14,
            value15,
            value16,
            value17,
            value18,
            value19,
            null
        )
    }
}
