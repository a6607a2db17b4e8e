/*
 * Reads one boolean-style device setting: a key string is built at runtime by decodeString, looked
 * up through the SettingsReader, and the text found is turned into a flag by getSDKTransactionID
 * before being passed to p_2.h. A null read or an unparsed value yields a NULL_OR_BLANK failure.
 * The companion object holds static state that every instance shares: key fields, a byte table and
 * modulo-128 counters, all set in init before any decode can run. decodeString builds its output
 * one character at a time. For each character it calls four helper methods that MethodRegistry
 * returns by id, or resolves when find comes back null, and invokes them through reflection.
 */
package atd.parameters

import android.app.Application
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.cipher.TableState
import atd.reflection.MethodRegistry
import atd.settings.DeviceSettingsReader
import atd.settings.SettingsReader
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * The private constructor takes any SettingsReader, so a test can inject a reader. The public one
 * builds a DeviceSettingsReader from the application.
 */
class BooleanSettingParameter private constructor(
    application: Application,
    deviceData: SettingsReader
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    private val deviceData: SettingsReader =
        deviceData

    constructor(application: Application) : this(
        application,
        DeviceSettingsReader(application)
    )

    final override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // cursorC plus 91, reduced modulo 128, goes into cursorD, and the parity of that sum picks
        // a branch. Both branches decode and read a key the same way; they differ only in how mask
        // and shift are derived. With cursorC at its initial 0, next is 91, so cursorD becomes 91
        // and the odd sum takes the else branch.
        val next = cursorC + 91
        cursorD = next % 128
        val value: String?
        if (next % 2 == 0) {
            val settings = deviceData
            val mask = (Process.getGidForName("") - 1).toChar()
            val shift = 365115577 % MotionEvent.axisFromString("")
            val result = arrayOfNulls<Any>(1)
            decodeString("", mask, shift, "",
                "\u0000\u0000\u0000\u0000", result)
            // decodeString hands back its text through result[0]. The interned string is the
            // settings key, and read may return null for it.
            value = settings.read((result[0] as String).intern())
        } else {
            val settings = deviceData
            val mask = (-1 - Process.getGidForName("")).toChar()
            val shift = 365115577 - MotionEvent.axisFromString("")
            val result = arrayOfNulls<Any>(1)
            decodeString("", mask, shift, "",
                "\u0000\u0000\u0000\u0000", result)
            value = settings.read((result[0] as String).intern())
        }
        // A null read, or a value from which getSDKTransactionID yields no flag, falls through to
        // the NULL_OR_BLANK failure below.
        if (value != null) {
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                // The same parity step runs again here. With cursorC at 0, check is 57, so cursorD
                // becomes 57 and the flag goes to p_2.h.
                val check = cursorC + 57
                cursorD = check % 128
                if (check % 2 == 0) {
                    DeviceParameterResult.Success.BooleanValue(flag)
                    throw NullPointerException()
                }
                return p_2.h(flag)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Only the Byte constructor is reachable from outside. It ignores its argument and delegates
     * to the private no-argument one.
     */
    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * When decodeString forms an output character, it XORs each of keyLong, keyA and keyChar
         * with KEY_MASK first.
         */
        private const val KEY_MASK = -0x14b889b108fd6f31L

        /**
         * lookupName walks this table, and decodeString uses its size as an argument when
         * resolving its second helper. initTable assigns it before any decode.
         */
        private var encodedTable: ByteArray? = null

        private var tableOffset = 0

        private var keyLong: Long = 0L
        private var keyA: Int = 0
        private var keyChar: Char = '\u0000'

        /**
         * decodeString rewrites stateCounter from stateIndex at each step. Neither value feeds the
         * decoded characters.
         */
        private var stateCounter: Int = 0
        private var stateIndex: Int = 0

        private var cursorA: Int = 0
        private var cursorB: Int = 0

        private var cursorC: Int = 0
        private var cursorD: Int = 0

        /**
         * The order matters. initTable must come before any decodeString call, because lookupName
         * and the second resolve read encodedTable. initKeys supplies the key fields used by the
         * output XOR. With cursorB at 1, next is 66, so cursorA becomes 66.
         */
        init {
            initTable()
            stateCounter = 0
            stateIndex = 1

            cursorA = 0
            cursorB = 1
            cursorC = 0
            cursorD = 1

            initKeys()
            TextUtils.indexOf("", '0', 0)
            TextUtils.lastIndexOf("", '0', 0)
            Marker(0)
            val next = cursorB + 65
            cursorA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three key fields that, after XOR with KEY_MASK, enter every output character
         * produced by decodeString.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = -1493094669926362929L
            keyA = -150826801
            keyChar = '\ua9d9'
        }

        @JvmStatic
        fun initTable() {
            encodedTable = byteArrayOf()
            tableOffset = 112
        }

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decodeString(
            key: String?,
            mask: Char,
            shift: Int,
            encoded: String?,
            table: String?,
            result: Array<Any?>
        ) {
            // The caller's key and table are turned into working copies, and only those copies are
            // changed. The output length equals the length of encoded.
            val tableChars = table?.toCharArray()
            val encodedChars = encoded?.toCharArray()
            val keyChars = key?.toCharArray()
            val state = TableState()
            // keyChars, tableChars and encodedChars are forced with !!, so a null key, table or
            // encoded string throws before any decoding starts.
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // The first key char is XORed with mask, and the third table char is raised by shift
            // truncated to a char. This is how the caller's mask and shift alter the working
            // copies.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val outputLength = encodedChars!!.size
            val output = CharArray(outputLength)
            state.index = 0
            // The loop runs once per encoded char. state.index is the shared position: the helpers
            // receive state, and the loop advances the index at the bottom.
            while (state.index < outputLength) {
                stateCounter = (stateIndex + 37) % 128
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper is first looked up by a fixed id. Only when find returns null is
                    // it resolved, using arguments computed from platform calls and from
                    // lookupName.
                    var method = MethodRegistry.find(-2032591012)
                    if (method == null) {
                        method = MethodRegistry.resolve((MotionEvent.axisFromString("") + 14254).toChar(),
                            4710 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            19 - (ViewConfiguration.getLongPressTimeout() shr 16), 1790873760, false, "",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // invoke wraps a helper's failure in an exception whose cause is the helper's
                    // own error. Rethrowing the cause surfaces that error, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // second is later used to index both keyCopy and tableCopy, so this helper must
                // return a position valid in both arrays.
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodRegistry.find(-1705618179)
                    if (method == null) {
                        val lookupKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // offset is 1021 plus the sign of the thread clock measured against -1. A
                        // thread time of 0, for example, gives offset 1022.
                        val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1021
                        val size = (ViewConfiguration.getTouchSlop() shr 8) + 37
                        val zero: Byte = 0
                        method = MethodRegistry.resolve(lookupKey, offset, size, 1982978817, false,
                            lookupName(zero, zero.toInt(), encodedTable!!.size.toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyProduct is the key char at index mod 4 times 32718; at index 5 that is
                // keyCopy[1]. The third helper receives it with the table char at first, and its
                // return value is not used.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    // Arguments are placed by position (state, keyProduct, then the table char
                    // code) to match the (Any, Int, Int) signature given to resolve.
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var method = MethodRegistry.find(1730843051)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val lookupKey = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2172).toChar()
                        val offset = (Process.myTid() shr 22) + 2827
                        val uptime = SystemClock.uptimeMillis()
                        val size = 19 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val zero: Byte = 0
                        method = MethodRegistry.resolve(lookupKey, offset, size, -1957880233, false,
                            lookupName(zero, zero.toInt(), (zero + 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper combines the key char at second, times 32718, with the table
                // char at first. The Char it returns replaces tableCopy[second].
                val mixProduct = keyCopy[second].code * 32718
                val mixChar = tableCopy[first]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixChar.code
                    args[0] = mixProduct
                    var method = MethodRegistry.find(-279291048)
                    if (method == null) {
                        val lookupKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2577
                        val size = 23 - ExpandableListView.getPackedPositionChild(0L)
                        val zero: Byte = 0
                        method = MethodRegistry.resolve(lookupKey, offset, size, 54383780, false,
                            lookupName(zero, zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                // state.value, after the helper calls, becomes the new key char at second and is
                // XORed with the encoded char at the current position.
                val current = state.value
                keyCopy[second] = current
                val position = state.index
                // That XOR is further XORed with keyLong, keyA and keyChar, each unmasked by
                // KEY_MASK and narrowed. The final toInt().toChar() keeps only the low 16 bits of
                // the combined value.
                output[position] = ((current.code xor encodedChars[position].code).toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyA.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
                stateCounter = (stateIndex + 3) % 128
            }
            // The caller receives the text through result[0], not through a return value.
            result[0] = String(output)
        }

        // Builds a helper method name from the encoded table
        private fun lookupName(seed: Byte, count: Int, base: Short): String {
            // lookupName produces count*4+1 bytes. The first byte is 110 minus base, and each
            // later byte adds the table entry at a running position that starts at seed*3+4. Every
            // call here passes count 0, so the name is a single byte; base 3, for example, gives
            // 107.
            val last = count * 4
            var value = 110 - base
            var position = seed * 3 + 4
            val table = encodedTable
            val bytes = ByteArray(last + 1)
            var index = 0
            // A null table raises the starting value by last and the position by one. The loop
            // reads the table with !!, so a null table works only when last is 0.
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has last+1
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
                position++
            }
        }
    }
}
