/*
 * Reads a value from an application-backed value source, parses it as a boolean and returns it as
 * a result, or returns a NULL_OR_BLANK failure. The lookup key is built at call time by
 * decodeString. That method copies a seed and a table and adjusts them with a mask and a shift.
 * For each output char it then calls three methods fetched through MethodCache, which advance a
 * shared MixState and mix table entries. The companion init must run initDecryptKey and initKeys
 * first, because decodeName reads decryptKeyBytes and each output char is XORed with longKey,
 * intKey and charKey.
 */
package sdk.parameters

import android.app.Application
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.BooleanParser
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.cipher.MixState
import sdk.reflection.MethodCache
import sdk.values.ApplicationValueSource
import sdk.values.ValueSource

class BooleanValueParameter : DeviceParameter {
    /**
     * Queried once per collect call; the public constructor fills it with an
     * ApplicationValueSource built from the same Application.
     */
    private val referenceNumberSource: ValueSource

    constructor(application: Application) : this(application, ApplicationValueSource(application))

    private constructor(
        application: Application,
        referenceNumberSource: ValueSource,
    ) : super() {
        this.referenceNumberSource = referenceNumberSource
    }

    /**
     * A null from getValue or from BooleanParser.parse falls through to the NULL_OR_BLANK failure,
     * and any exception thrown while decoding the key propagates to the caller.
     */
    override fun collect(): DeviceParameterResult {
        val source = referenceNumberSource
        // The mask and shift passed to decodeString come from TextUtils queries on empty strings,
        // not from stored fields.
        val seedMask = TextUtils.indexOf("", "", 0, 0).toChar()
        val tableShift = TextUtils.getOffsetBefore("", 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", seedMask, tableShift,
            "",
            "\u0000\u0000\u0000\u0000", decoded)
        // decodeString returns its string through decoded[0], and the string is interned before it
        // is used as the lookup key.
        val value = source.getValue((decoded[0] as String).intern())
        if (value != null) {
            // resultStep and resultState are counters kept in 0..127 by the modulo; with
            // resultStep at 1 from init, resultStep becomes 120.
            resultStep = (resultState + 119) % 128
            val transactionId = BooleanParser.parse(value)
            if (transactionId != null) {
                resultState = (resultStep + 47) % 128
                return p_2.h(transactionId)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Built once in the companion init; the byte argument is ignored and the private constructor
     * does the work.
     */
    class Marker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        // 0xeb47764ef70290cf as a signed long
        private const val KEY_MASK = -0x14b889b108fd6f31L

        /**
         * Read by decodeName when it builds method names, and set by initDecryptKey during
         * companion init.
         */
        private var decryptKeyBytes: ByteArray? = null
        private var decryptKeyOffset: Int = 0
        /**
         * longKey, intKey and charKey are each XORed with KEY_MASK and folded into every output
         * char of decodeString; initKeys sets them.
         */
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        /**
         * These counters are updated with modulo 128 arithmetic throughout decodeString and
         * collect.
         */
        private var sequenceState: Int = 0
        private var sequenceStep: Int = 0
        private var flagA: Int = 0
        private var flagB: Int = 0
        private var resultState: Int = 0
        private var resultStep: Int = 0

        /**
         * initDecryptKey runs before anything else so that decryptKeyBytes is set before any name
         * is built; initKeys then sets the XOR keys.
         */
        init {
            initDecryptKey()
            sequenceState = 0
            sequenceStep = 1
            flagA = 0
            flagB = 1
            resultState = 0
            resultStep = 1
            initKeys()
            Process.myTid()
            Gravity.getAbsoluteGravity(0, 0)
            Marker(0.toByte())
            // With flagA at 0, flagB becomes (0 + 101) % 128 = 101.
            flagB = (flagA + 101) % 128
        }

        // Decodes a key by mixing a seed with a table; the mixing steps are resolved reflectively.
        private fun decodeString(seed: String?, seedMask: Char, tableShift: Int, encoded: String?, table: String?, result: Array<Any?>) {
            val tableChars: CharArray?
            if (table != null) {
                // With sequenceStep at 1, sequenceState ends as (1 + 95) % 128 = 96 once the table
                // is copied.
                sequenceState = (sequenceStep + 55) % 128
                tableChars = table.toCharArray()
                sequenceState = (sequenceStep + 95) % 128
            } else {
                tableChars = null
            }
            val encodedChars: CharArray?
            if (encoded != null) {
                encodedChars = encoded.toCharArray()
                sequenceState = (sequenceStep + 119) % 128
            } else {
                encodedChars = null
            }
            val seedChars: CharArray?
            if (seed != null) {
                // With sequenceStep at 1, step is 78, which is even, so the seed is copied and the
                // throw is skipped.
                val step = sequenceStep + 77
                sequenceState = step % 128
                if (step % 2 != 0) {
                    seed.toCharArray()
                    throw NullPointerException()
                }
                seedChars = seed.toCharArray()
            } else {
                seedChars = null
            }
            val state = MixState()
            // A null seed, table or encoded string fails here or at the encoded length with a
            // NullPointerException.
            val seedLength = seedChars!!.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            // Working copies leave the caller's strings untouched; the seed needs at least one
            // char for the mask and the table at least three for the shift.
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            // One output char is produced per encoded char, so the result has the same length as
            // encoded.
            val outputLength = encodedChars!!.size
            val output = CharArray(outputLength)
            state.index = 0
            // state.index is the cursor, and the methods called in the loop receive state, so they
            // can read or change it between steps.
            while (state.index < outputLength) {
                // Each method is looked up in MethodCache by its id and loaded only on a miss; the
                // load arguments come from Android runtime queries.
                val firstIndex = try {
                    var firstIndexMethod = MethodCache.get(-2032591012)
                    if (firstIndexMethod == null) {
                        val nameChar = (14253 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        firstIndexMethod = MethodCache.load(nameChar,
                            4711 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0), 1790873760, false, "",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (firstIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to expose the underlying exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var secondIndexMethod = MethodCache.get(-1705618179)
                    if (secondIndexMethod == null) {
                        val nameChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val nameOffset = 1022 - TextUtils.indexOf("", "", 0, 0)
                        val nameLength = TextUtils.indexOf("", "", 0, 0) + 37
                        val keyLength = decryptKeyBytes!!.size.toByte()
                        secondIndexMethod = MethodCache.load(nameChar, nameOffset, nameLength, 1982978817, false,
                            decodeName(0, keyLength, (keyLength - 5).toByte().toInt()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (secondIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only seed positions 0 to 3 are used here, so the seed needs at least four chars.
                val mixA = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                val intType = Int::class.javaPrimitiveType!!
                try {
                    var mixMethod = MethodCache.get(1730843051)
                    if (mixMethod == null) {
                        val nameChar = ((Process.myPid() shr 22) + 2172).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameOffset = 2828 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val nameLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        mixMethod = MethodCache.load(nameChar, nameOffset, nameLength, -1957880233, false,
                            decodeName(0, 3, -1), arrayOf<Class<*>>(Any::class.java, intType, intType))
                    }
                    (mixMethod as Method).invoke(null, state, mixA, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixB = seedCopy[secondIndex].code * 32718
                val tableChar2 = tableCopy[firstIndex]
                val mixed = try {
                    var charMethod = MethodCache.get(-279291048)
                    if (charMethod == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val nameChar = (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val nameOffset = 2578 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val nameLength = 24 - (Process.myPid() shr 22)
                        charMethod = MethodCache.load(nameChar, nameOffset, nameLength, 54383780, false,
                            decodeName(0, 0, -1), arrayOf<Class<*>>(intType, intType))
                    }
                    (charMethod as Method).invoke(null, mixB, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back to both the table and the seed at secondIndex changes what later
                // positions read, so the steps must run in this order.
                tableCopy[secondIndex] = mixed
                val current = state.value
                seedCopy[secondIndex] = current
                val position = state.index
                // Each output char is state.value XOR the encoded char XOR three masked key terms;
                // the Int-to-Char conversion keeps only the low 16 bits.
                output[position] = (current.code.toLong() xor encodedChars[position].code.toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }
            // Single-element array used as an out-parameter for the decoded string.
            result[0] = String(output)
        }

        @JvmStatic
        fun initKeys() {
            longKey = -1493094669926362929L
            intKey = -150826801
            charKey = '\ub252'
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeName(count: Short, start: Byte, offset: Int): String {
            // Produces count * 4 + 1 bytes. The first byte is 110 - start, raised by length when
            // keyBytes is null, and each later byte adds keyBytes at an advancing position. With
            // count 0 the loop returns after one byte and never indexes keyBytes.
            var current = 110 - start
            var position = offset + 4
            val keyBytes = decryptKeyBytes
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            var index: Int
            if (keyBytes == null) {
                index = 0
                current = length + current
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals the byte
                    // count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += keyBytes!![position]
            }
        }

        @JvmStatic
        fun initDecryptKey() {
            // Sets an empty key array and a fixed offset; decodeName indexes the array only when
            // count is above 0.
            decryptKeyBytes = byteArrayOf()
            decryptKeyOffset = 46
        }
    }
}
