/*
 * Reads one integer device parameter, decodes the key it needs and limits accepted values to at
 * most 255. AuthenticationRequestParameters gets the key string from decode, fetches the raw value
 * from the ValueProvider and parses it with getSDKTransactionID.getSDKReferenceNumber. It returns
 * an IntValue when the number passes the bound, and a NULL_OR_BLANK Failure otherwise. decode runs
 * a keyed character loop: a CipherState index walks the cipher text while reflective helpers,
 * found by id in MethodCache, update a working key and table. The companion's init block sets
 * nameKey and the three XOR keys before any call, and the flow counters are shared static state.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.reflection.MethodCache
import atd.values.ApplicationValueProvider
import atd.values.ValueProvider
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * The primary constructor takes the ValueProvider directly, and the public secondary constructor
 * supplies an ApplicationValueProvider built from the same Application.
 */
class BoundedIntParameter private constructor(
    application: Application,
    private val valueSource: ValueProvider
) : getSDKAppID() {

    constructor(application: Application) : this(application, ApplicationValueProvider(application))

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val source = valueSource
        // For touch slop values under 256 the shift by 8 gives 0, leaving the mask at 30453 and
        // the offset at -1832344159.
        val mask = (30453 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val offset = (ViewConfiguration.getTouchSlop() shr 8) - 1832344159
        val out = arrayOfNulls<Any>(1)
        // The arguments are, in order, key text, mask, offset, cipher text and table text; the
        // four-character table text is enough for decode's write to table index 2.
        decode("", mask, offset, "", "\u0000\u0000\u0000\u0000", out)
        val raw = source.getValue((out[0] as String).intern())
        if (raw != null) {
            // A null result here falls through to the shared failure, the same as a missing raw
            // value.
            var number: Number? = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(raw)
            if (number != null) {
                // Only values that fit into an unsigned byte are reported.
                if (number.toInt() <= 255) {
                    // toInt() narrows before the comparison, so a parsed 255.9 becomes 255 and is
                    // accepted, while 256 is rejected.
                    val next = readFlowNext + 35
                    readFlow = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    // Clearing number sends an over-range value to the same NULL_OR_BLANK failure
                    // as a missing one.
                    readFlowNext = (readFlow + 41) % 128
                    number = null
                }
                if (number != null) {
                    return DeviceParameterResult.Success.IntValue(number.toInt())
                }
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // Updates the shared counter, kept in 0..127 by % 128, before returning.
        readFlowNext = (readFlow + 125) % 128
        return failure
    }

    class Token private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        private var nameKey: ByteArray? = null
        private var nameSeed = 0
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant when every
         * output character is produced; initKeys sets all three.
         */
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private var keyInt = 0

        // Counters that drive the opaque branches of this class.
        private var decodeFlow = 0
        private var decodeFlowNext = 0
        private var initFlow = 0
        private var initFlowNext = 0
        private var readFlow = 0
        private var readFlowNext = 0

        /**
         * initNameKey runs first, so nameKey is set before decodeName can read it. The last line
         * sets initFlow to (1 + 17) % 128 = 18.
         */
        init {
            initNameKey()
            decodeFlow = 0
            decodeFlowNext = 1
            initFlow = 0
            initFlowNext = 1
            readFlow = 0
            readFlowNext = 1
            initKeys()
            ViewConfiguration.getScrollFriction()
            View.combineMeasuredStates(0, 0)
            Token(0)
            initFlow = (initFlowNext + 17) % 128
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            keyText: String?,
            mask: Char,
            offset: Int,
            cipherText: String?,
            tableText: String?,
            out: Array<Any?>
        ) {
            // Each counter step keeps the value in 0..127 through % 128.
            val first = (decodeFlow + 99) % 128
            decodeFlowNext = first
            val table: CharArray?
            if (tableText != null) {
                decodeFlow = (first + 23) % 128
                table = tableText.toCharArray()
            } else {
                table = null
            }
            val cipher: CharArray?
            if (cipherText != null) {
                val next = decodeFlow + 107
                decodeFlowNext = next % 128
                if (next % 2 == 0) {
                    cipherText.toCharArray()
                    throw NullPointerException()
                }
                cipher = cipherText.toCharArray()
            } else {
                cipher = null
            }
            val key: CharArray?
            if (keyText != null) {
                decodeFlowNext = (decodeFlow + 41) % 128
                key = keyText.toCharArray()
            } else {
                key = null
            }
            // CipherState holds the loop index and the current character, which the reflective
            // helpers read and update.
            val state = CipherState()
            // key and table must be non-null. Working copies are taken so that in-loop writes to
            // keyChars and tableChars never touch the converted input arrays.
            val keyLength = key!!.size
            val keyChars = CharArray(keyLength)
            val tableLength = table!!.size
            val tableChars = CharArray(tableLength)
            System.arraycopy(key, 0, keyChars, 0, keyLength)
            System.arraycopy(table, 0, tableChars, 0, tableLength)
            // Only the first key character is masked; the mask is applied once per call, before
            // the loop.
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            // Int.toChar keeps the low 16 bits of the offset (0x12345 would add 0x2345). The table
            // needs at least three entries for this write.
            tableChars[2] = (tableChars[2].code + offset.toChar().code).toChar()
            // The output has exactly one character per cipher character.
            val outLength = cipher!!.size
            val output = CharArray(outLength)
            state.index = 0
            decodeFlowNext = (decodeFlow + 17) % 128
            try {
                while (state.index < outLength) {
                    var method: Any? = MethodCache.getCached(-2032591012)
                    if (method == null) {
                        method = MethodCache.load(
                            (TextUtils.indexOf("", "", 0) + 14253).toChar(),
                            TextUtils.indexOf("", "") + 4710,
                            19 - (ViewConfiguration.getTouchSlop() shr 8),
                            1790873760,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // Both indices come from reflective helpers that read the state; firstIndex
                    // selects a table entry and secondIndex selects the key and table slots to
                    // overwrite.
                    val firstIndex = (method as Method).invoke(null, state) as Int
                    method = MethodCache.getCached(-1705618179)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val sign = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        val base = 1022 - View.getDefaultSize(0, 0)
                        val length = Color.green(0) + 37
                        val zero: Byte = 0
                        method = MethodCache.load(
                            sign,
                            base,
                            length,
                            1982978817,
                            false,
                            decodeName(zero.toShort(), zero, zero.toShort()),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    val secondIndex = (method as Method).invoke(null, state) as Int
                    // The key is read at index % 4, cycling through its first four characters. Its
                    // code is multiplied by 32718 before being passed on.
                    val scaled = keyChars[state.index % 4].code * 32718
                    val tableChar = tableChars[firstIndex]
                    val intType = Int::class.javaPrimitiveType
                    method = MethodCache.getCached(1730843051)
                    if (method == null) {
                        val sign = (2172 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val base = 2827 - (Process.myTid() shr 22)
                        val length = TextUtils.getOffsetBefore("", 0) + 18
                        val zero: Byte = 0
                        method = MethodCache.load(
                            sign,
                            base,
                            length,
                            -1957880233,
                            false,
                            decodeName(zero.toShort(), zero, (zero + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, state, scaled, tableChar.code)
                    val otherScaled = keyChars[secondIndex].code * 32718
                    val otherTableChar = tableChars[firstIndex]
                    method = MethodCache.getCached(-279291048)
                    if (method == null) {
                        val sign = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val base = 2578 - TextUtils.getOffsetAfter("", 0)
                        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24
                        val zero: Byte = 0
                        method = MethodCache.load(
                            sign,
                            base,
                            length,
                            54383780,
                            false,
                            decodeName(zero.toShort(), zero, nameKey!!.size.toByte().toShort()),
                            arrayOf<Class<*>?>(intType, intType)
                        )
                    }
                    val mixed = (method as Method).invoke(null, otherScaled, otherTableChar.code) as Char
                    // The new table entry and the state's current char are written back, so each
                    // later iteration works on tables already changed by earlier ones.
                    tableChars[secondIndex] = mixed
                    val current = state.current
                    keyChars[secondIndex] = current
                    val position = state.index
                    // The cipher character is XORed with the current char and the three unmasked
                    // keys. The keyInt term is cut to 32 bits and the keyChar term to 16 bits, and
                    // the final toInt().toChar() keeps only the low 16 bits.
                    output[position] = (current.code.toLong() xor
                            cipher[position].code.toLong() xor
                            (keyLong xor 0xeb47764ef70290cfUL.toLong()) xor
                            (keyInt.toLong() xor 0xeb47764ef70290cfUL.toLong()).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0xeb47764ef70290cfUL.toLong()).toInt().toChar().code.toLong()
                            ).toInt().toChar()
                    // The index is advanced only here, after the output slot is written.
                    state.index = position + 1
                }
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the exception thrown inside a reflective helper
                // rather than the InvocationTargetException wrapper.
                throw e.cause ?: e
            }
            // The decoded string is built only after the loop has filled every slot.
            val decoded = String(output)
            val next = decodeFlowNext + 35
            decodeFlow = next % 128
            if (next % 2 != 0) {
                val quotient = 52 / 0
                out[0] = decoded
                return
            }
            out[0] = decoded
        }

        @JvmStatic
        fun initKeys() {
            // These values are XORed with the fixed constant at each output step; changing one
            // changes every decoded character.
            keyLong = -1493094669926362929L
            keyInt = 742946550
            keyChar = '\u90cf'
        }

        /**
         * Builds a Latin-1 string of 1 - 4 × lengthBase bytes starting at valueBase + 106, adding
         * nameKey entries from index 4 - 3 × indexBase onward. Every call in this class passes 0
         * as lengthBase, so the length is 1 and the loop returns after writing one byte.
         */
        private fun decodeName(lengthBase: Short, indexBase: Byte, valueBase: Short): String {
            var index = 3 - indexBase * 3
            val length = 1 - lengthBase * 4
            var value = valueBase + 106
            val key = nameKey
            val bytes = ByteArray(length)
            if (key == null) {
                value = index + value
            }
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // With hibyte 0, this constructor maps each byte b to the char b & 0xff.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value = key!![index] + value
                position = next
            }
        }

        @JvmStatic
        fun initNameKey() {
            // Sets nameKey before the counters and keys are initialised.
            nameKey = byteArrayOf()
            nameSeed = 50
        }
    }
}
