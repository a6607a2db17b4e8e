/*
 * Converts kotlinx JSON trees into org.json objects and parses JSON text. It also runs a
 * reflective registration step whose class, method and member names are built at run time from
 * byte tables and a 16-round char cipher. convertJsonObject and convertJsonArray recurse into each
 * other, mapping primitives to Boolean or to their content text and nesting objects and arrays.
 * The initializer must fill the tables and key chars before any name-building helper runs. The
 * JSON methods and invokeTarget also advance flowCounter and flowParity mod 128, and some paths
 * throw NullPointerException depending on their parity, so outcomes can depend on earlier calls.
 */
package atd.b

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.reflection.ChallengeResult
import atd.registry.EntryHolder
import app.collections.CollectionCapacity
import jsonutil.JsonParser
import jsonutil.JsonPrimitives
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import serializers.Deserializer
import java.lang.reflect.Method

object BuildConfig {
    /**
     * Tables read by fillLookupBuffer and decodeLookupString; init1 and init2 set them to empty
     * arrays.
     */
    private var bufferTable: ByteArray? = null
    private var bufferSeed = 0
    private var lookupTable: ByteArray? = null
    private var lookupSeed = 0
    /**
     * Counters used only by decryptString, separate from flowCounter and flowParity.
     */
    private var cipherStep = 0
    private var cipherParity = 0
    private var flowCounter = 0
    private var flowParity = 0
    /**
     * keyCharA and keyCharC go through mixKey; keyCharB and keyCharD are passed unchanged to the
     * round method.
     */
    private var keyCharA: Char
    private var keyCharB: Char
    private var keyCharC: Char
    private var keyCharD: Char

    /**
     * The keys are assigned last, and decryptString reads all four of them, so it must run only
     * after this block completes, as it does when reached through invokeTarget.
     */
    init {
        init2()
        cipherStep = 0
        cipherParity = 1
        init1()
        flowCounter = 0
        flowParity = 1
        keyCharA = '\ufe9a'
        keyCharB = '\ub6c3'
        keyCharC = '\u4387'
        keyCharD = '\ubf15'
    }

    /**
     * XORs the char code with k, truncates to Int and then to a 16-bit Char, so only the low 16
     * bits of k matter and the result lies in 0..65535.
     */
    private fun mixKey(c: Char, k: Long): Int = (c.code.toLong() xor k).toInt().toChar().code

    // Decodes pairs of chars in 16 rounds; the round and step functions are resolved reflectively.
    private fun decryptString(encoded: String?, len: Int, out: Array<Any?>) {
        // encoded must be non-null because cypher!! follows. Its length must be even because each
        // pass reads cypher[start + 1].
        val cypher: CharArray?
        if (encoded != null) {
            cypher = encoded.toCharArray()
            cipherStep = (cipherParity + 91) % 128
        } else {
            cypher = null
        }
        // Nothing in the loop advances chr.position except the reflective step call below, so that
        // call must move it forward for the loop to end.
        val chr = atd.b.BuildConfig()
        val result = CharArray(cypher!!.size)
        chr.position = 0
        val decoded = CharArray(2)
        val intType = Integer.TYPE
        while (chr.position < cypher.size) {
            cipherParity = (cipherStep + 49) % 128
            val start = chr.position
            decoded[0] = cypher[start]
            decoded[1] = cypher[start + 1]
            // sum drops by 40503 after each round, giving 17721 in round two and -22782 in round
            // three, and it ends at -589824 without Int overflow.
            var sum = 58224
            for (r in 0 until 16) {
                cipherStep = (cipherParity + 119) % 128
                val right = decoded[1]
                val left = decoded[0]
                // shiftedLeft keeps the top bits of left (0..2047 for a 16-bit char) as a separate
                // argument to the round method.
                val mixedLeft =
                    (left.code + sum) xor ((left.code shl 4) + mixKey(keyCharC, 0x8ad5e4f7015aa0c9UL.toLong()))
                val shiftedLeft = left.code ushr 5
                val updatedRight: Char =
                    try {
                        val firstArgs = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyCharD.code)
                        var roundMethod: Any? = ChallengeResult.cachedMethod(-1514854054)
                        if (roundMethod == null) {
                            // On a running device these calls give offset 0, index 913
                            // (elapsedRealtime is positive) and length 44, the same values the
                            // second half-round produces.
                            val offset = TextUtils.getOffsetBefore("", 0).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val index =
                                914 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val length = TextUtils.getTrimmedLength("") + 44
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            roundMethod =
                                ChallengeResult.resolveMethod(
                                    offset,
                                    index,
                                    length,
                                    1238541990,
                                    false,
                                    decodeLookupString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(intType, intType, intType, intType),
                                )
                        }
                        (roundMethod as Method).invoke(null, *firstArgs) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException, so
                        // rethrowing the cause hands callers the round method's own exception.
                        throw e.cause ?: e
                    }
                decoded[1] = updatedRight
                val leftNow = decoded[0]
                val mixedRight =
                    (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + mixKey(keyCharA, 0x8ad5e4f7015aa0c9UL.toLong()))
                val shiftedRight = updatedRight.code ushr 5
                val updatedLeft: Char =
                    try {
                        val secondArgs = arrayOf<Any?>(leftNow.code, mixedRight, shiftedRight, keyCharB.code)
                        var roundMethod: Any? = ChallengeResult.cachedMethod(-1514854054)
                        if (roundMethod == null) {
                            // MeasureSpec.getMode(0) is 0 and complexToFraction of 0 is 0.0, so
                            // index is 913 and length is 44, as in the first half.
                            val offset = View.MeasureSpec.getMode(0).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val index = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 913
                            val length = 44 - TextUtils.getTrimmedLength("")
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            roundMethod =
                                ChallengeResult.resolveMethod(
                                    offset,
                                    index,
                                    length,
                                    1238541990,
                                    false,
                                    decodeLookupString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(intType, intType, intType, intType),
                                )
                        }
                        (roundMethod as Method).invoke(null, *secondArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                decoded[0] = updatedLeft
                sum -= 40503
            }
            val position = chr.position
            result[position] = decoded[0]
            result[position + 1] = decoded[1]
            try {
                val stepArgs = arrayOf<Any?>(chr, chr)
                var stepMethod: Any? = ChallengeResult.cachedMethod(1047242843)
                if (stepMethod == null) {
                    // Packed position 0 is a group position, so getPackedPositionChild gives -1
                    // and offset is 0. index stays 2132 and length stays 31 while touch slop and
                    // scroll bar size are below 256.
                    val offset = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    val index = 2132 - (ViewConfiguration.getTouchSlop() shr 8)
                    val length = (ViewConfiguration.getScrollBarSize() shr 8) + 31
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    stepMethod =
                        ChallengeResult.resolveMethod(
                            offset,
                            index,
                            length,
                            -770955353,
                            false,
                            decodeLookupString(zero, minusOne.toShort(), (-minusOne).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                }
                (stepMethod as Method).invoke(null, *stepArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // len sets the string length independently of how many chars were decoded, so it must not
        // exceed result.size.
        out[0] = String(result, 0, len)
    }

    /**
     * Converts each entry by value kind. For {"b":true,"c":{"d":["x"]}}, b becomes Boolean true
     * when booleanOrNull maps it, and c becomes a nested JSONObject holding a JSONArray with "x".
     */
    @JvmStatic
    fun convertJsonObject(input: JsonObject): JSONObject {
        val jsonObject = JSONObject()
        val results = LinkedHashMap<Any?, Any?>(CollectionCapacity.mapCapacity(input.size))
        for (entry in input.entries) {
            val key: Any = entry.key
            val value: Any = entry.value
            val jsonPrimitive: JsonPrimitive? =
                if (value is JsonPrimitive) {
                    flowParity = (flowCounter + 69) % 128
                    value
                } else {
                    null
                }
            val name = entry.key
            var converted: Any? = null
            // A number that booleanOrNull does not map is stored as its content text, so 1 becomes
            // the String "1".
            val flag: Boolean? = if (jsonPrimitive != null) JsonPrimitives.booleanOrNull(jsonPrimitive) else null
            if (flag != null) {
                converted = flag
            } else if (jsonPrimitive != null) {
                // The branch depends on the shared counters: an even step stores the content, and
                // an odd step reads it and then throws.
                val step = flowParity + 81
                flowCounter = step % 128
                if (step % 2 != 0) {
                    jsonPrimitive.content
                    throw NullPointerException()
                }
                converted = jsonPrimitive.content
            } else {
                val nested = entry.value
                // Non-primitives are tried first as objects, recursing into convertJsonObject, and
                // then as arrays.
                val inputObj: JsonObject? =
                    if (nested is JsonObject) {
                        flowCounter = (flowParity + 19) % 128
                        nested
                    } else {
                        flowParity = (flowCounter + 109) % 128
                        null
                    }
                val objRes: JSONObject? =
                    if (inputObj != null) {
                        flowParity = (flowCounter + 69) % 128
                        convertJsonObject(inputObj)
                    } else {
                        null
                    }
                if (objRes == null) {
                    val step = flowParity + 103
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        entry.value
                        throw NullPointerException()
                    }
                    val nestedValue = entry.value
                    val arr: JsonArray? = if (nestedValue is JsonArray) nestedValue else null
                    if (arr != null) {
                        val arrayStep = flowCounter + 91
                        flowParity = arrayStep % 128
                        if (arrayStep % 2 == 0) {
                            convertJsonArray(arr)
                            throw NullPointerException()
                        }
                        converted = convertJsonArray(arr)
                    }
                } else {
                    converted = objRes
                }
            }
            // org.json removes the key when put receives null, so an entry left without a
            // converted value does not appear.
            results[key] = jsonObject.put(name, converted)
        }
        return jsonObject
    }

    @JvmStatic
    fun parseJsonObject(content: String): JsonObject {
        // With flowParity at its initial 1 the step is 30, which is even, so the decoded object is
        // returned. Once other calls have changed flowParity, an odd step decodes and then throws
        // NullPointerException.
        val step = flowParity + 29
        flowCounter = step % 128
        if (step % 2 == 0) {
            val json = JsonParser.standard
            return json.decode(JsonObject.serializer() as Deserializer<JsonObject>, content) as JsonObject
        }
        val json = JsonParser.standard
        json.decode(JsonObject.serializer() as Deserializer<JsonObject>, content) as JsonObject
        throw NullPointerException()
    }

    // Adds the registered entry to a set obtained through reflection.
    @JvmStatic
    fun invokeTarget(
        first: Long,
        second: Long,
    ) {
        // seed 0 and offset -1 ask fillLookupBuffer for a 28-byte name whose table index starts at
        // 3.
        val zero: Byte = 0
        val seed: Byte = zero
        val offset = (seed - 1).toByte()
        val checkName = arrayOfNulls<Any>(1)
        fillLookupBuffer(zero, seed.toInt(), offset.toInt(), checkName)
        p_2.t(checkName[0] as String, null, "getSDKTransactionID")
        flowCounter = (flowParity + 11) % 128
        val registry: Any?
        try {
            val typeName = arrayOfNulls<Any>(1)
            // These are the same arguments as for checkName, so with the table unchanged this
            // yields the same string, used here as a class name.
            fillLookupBuffer(zero, seed.toInt(), offset.toInt(), typeName)
            val type = Class.forName(typeName[0] as String)
            val one: Byte = 1
            val getterName = arrayOfNulls<Any>(1)
            // first 1 and second 1 give a 21-byte name whose table index starts at 30.
            fillLookupBuffer(one, one.toInt(), 26, getterName)
            // Resolved as a public no-argument method and invoked statically; its result becomes
            // the receiver of the Set call below.
            val getter = type.getMethod(getterName[0] as String)
            getter.isAccessible = true
            registry = getter.invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val entry = EntryHolder::class.java.getField("AuthenticationRequestParameters").get(null)
        try {
            val args = arrayOf<Any?>(entry)
            // The length comes from Process.getGidForName, and decryptString receives an empty
            // encoded string.
            val length = 2 - android.os.Process.getGidForName("")
            val methodName = arrayOfNulls<Any>(1)
            decryptString("", length, methodName)
            val name = (methodName[0] as String).intern()
            // The method is looked up on the Set interface with one Object parameter and invoked
            // on the registry, so the getter's result must implement Set.
            val method = Set::class.java.getMethod(name, Any::class.java)
            method.isAccessible = true
            method.invoke(registry, *args) as Boolean?
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Mirrors convertJsonObject for arrays. Each element becomes a Boolean, content text, a
     * JSONObject or a JSONArray and is appended in input order.
     */
    private fun convertJsonArray(input: JsonArray): JSONArray {
        var array: JSONArray = JSONArray()
        for (element in input) {
            val primitive: JsonPrimitive? = if (element is JsonPrimitive) element else null
            var processed: Any? = null
            val flag: Boolean? =
                if (primitive != null) {
                    flowParity = (flowCounter + 41) % 128
                    JsonPrimitives.booleanOrNull(primitive)
                } else {
                    null
                }
            if (flag != null) {
                processed = flag
            } else if (primitive != null) {
                processed = primitive.content
                flowCounter = (flowParity + 25) % 128
            } else {
                val obj: JsonObject? = if (element is JsonObject) element else null
                val config: JSONObject? = if (obj != null) convertJsonObject(obj) else null
                if (config == null) {
                    val arr: JsonArray? =
                        if (element is JsonArray) {
                            flowParity = (flowCounter + 61) % 128
                            element
                        } else {
                            null
                        }
                    if (arr != null) {
                        flowParity = (flowCounter + 125) % 128
                        processed = convertJsonArray(arr)
                    }
                } else {
                    processed = config
                }
            }
            array = array.put(processed)
        }
        return array
    }

    // Builds a name from the lookup table; each byte adds the next table entry to the running value.
    private fun decodeLookupString(
        first: Byte,
        second: Short,
        third: Short,
    ): String {
        // value starts at 2*third + 114, and res holds 2*first + 1 bytes. Every call here passes
        // first 0, so the loop writes one byte and returns before reading the table.
        var value = third * 2 + 114
        val last = first * 2
        var index = second + 4
        val table = lookupTable
        val res = ByteArray(last + 1)
        var position = -1
        // With a null table only a one-byte result is possible, since the table!! read is reached
        // for a second byte.
        if (table == null) {
            value = index + value
        }
        while (true) {
            position++
            res[position] = value.toByte()
            index++
            if (position == last) {
                return String(res, Charsets.ISO_8859_1)
            }
            value += table!![index]
        }
    }

    // Builds a name from the buffer table; each byte subtracts the next table entry and 5.
    private fun fillLookupBuffer(
        first: Byte,
        second: Int,
        third: Int,
        out: Array<Any?>,
    ) {
        // value starts at 6*first + 97 and len is 28 - 7*second, so 28 for second 0 and 21 for
        // second 1. The table needs at least third + 4 + len entries, for example 31 when third is
        // -1 and len is 28.
        var value = first * 6 + 97
        val len = 28 - second * 7
        var index = third + 4
        val list = bufferTable
        val arr = ByteArray(len)
        // Without a table the start value shifts down by len + 5, and a second byte then needs
        // list!!, so only len 1 completes.
        if (list == null) {
            value = value + -len - 5
        }
        var position = 0
        while (true) {
            val next = position + 1
            arr[position] = value.toByte()
            if (next == len) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals len.
                out[0] = String(arr, Charsets.ISO_8859_1)
                return
            }
            index++
            value = value + -list!![index] - 5
            position = next
        }
    }

    @JvmStatic
    fun init1() {
        bufferTable = byteArrayOf()
        bufferSeed = 118
    }

    @JvmStatic
    fun init2() {
        lookupTable = byteArrayOf()
        lookupSeed = 20
    }
}
