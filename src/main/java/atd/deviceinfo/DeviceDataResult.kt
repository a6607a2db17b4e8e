/*
 * Represents the outcome of device data collection as a Success that wraps a JSONObject, or one of
 * two singleton Failure objects that both report ErrorCode.DEVICE_DATA_FAILURE. Each failure
 * object builds its toString text at run time by decoding stored characters. The per-character
 * arithmetic is handed to methods looked up by numeric id in MethodCache, and on a miss they are
 * loaded through MethodCache.loadMethod with a name string produced by the object's decodeBytes.
 * Each object's init block must assign its key fields before any decoding, because decodeInto and
 * decodeBytes read them.
 */
package atd.deviceinfo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.cipher.CharCursor
import atd.cipher.PairCursor
import atd.error.ErrorCode
import atd.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign
import org.json.JSONObject

/**
 * Outcome of collecting device data: either [Success] holding the JSON payload
 * or a [Failure] carrying an error code.
 */
interface DeviceDataResult {
    /**
     * Lets callers get an ErrorCode without knowing which failing object they hold.
     */
    interface Failure : DeviceDataResult {
        fun getErrorCode(): ErrorCode
    }

    /**
     * Singleton, so its key fields and counters belong to one shared instance; its getErrorCode
     * returns the same code as DeviceDataFailure, and only the type tells the two apart.
     */
    object DeviceDataUnavailable : Failure {
        /**
         * First of the two setup steps that init runs; it assigns the table that decodeBytes
         * walks.
         */
        fun initKeys() {
            keyBytes = byteArrayOf()
            seedB = 164
        }

        /**
         * Byte table read by decodeBytes; it stays null until initKeys runs.
         */
        private var keyBytes: ByteArray? = null
        private var seedB = 0
        /**
         * Character source for decodeInto, read from offset i1 on; reading it before setArrays
         * runs throws UninitializedPropertyAccessException.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Passed unchanged as the third argument of the second reflective step, once for every
         * decoded character.
         */
        private var cipherKey = 0L

        // Branch counters; they only steer the opaque checks below.
        private var decodeState = 0
        private var decodeStep = 1
        private var initState = 0
        private var initStep = 1
        private var callState = 0
        private var callStep = 1

        /**
         * Second setup step; it supplies the characters and key that decodeInto reads.
         */
        fun setArrays() {
            cipherChars = charArrayOf()
            cipherKey = -2469299755717527382L
        }

        /**
         * Decodes [i] characters of [cipherChars] starting at [i1] into `obj[0]`;
         * the per-character steps are resolved reflectively through [MethodCache].
         */
        private fun decodeInto(
            i: Int,
            c: Char,
            i1: Int,
            obj: Array<Any?>
        ) {
            // The cursor goes to a reflective call, and the shown code never moves its position,
            // so both loops depend on that call to advance it.
            val cursor = CharCursor()
            // One intermediate value per output character; i must not exceed cipherChars.size -
            // i1, or the read at cipherChars[i1 + position] goes out of bounds.
            val longs = LongArray(i)
            cursor.position = 0
            while (cursor.position < i) {
                val position = cursor.position
                val c1 = cipherChars[i1 + position]
                // First step maps the raw character code to a Long with the method cached under
                // this id.
                val l = try {
                    var method = MethodCache.getCachedMethod(1454040975)
                    if (method == null) {
                        // On a cache miss, the loader arguments come from platform getters and
                        // constants, plus a name string built by decodeBytes.
                        val c3 = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val i2 = SystemClock.uptimeMillis().sign + 2309
                        val i3 = 28 - (android.os.Process.myTid() shr 22)
                        val b = 1.toByte()
                        val b1 = (b - 1).toByte()
                        method = MethodCache.loadMethod(
                            c3, i2, i3, -1160943501, false,
                            decodeBytes(b, b1, b1.toShort()), arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing its cause surfaces the original exception; throwables with no
                    // cause propagate as they are.
                    throw e.cause ?: e
                }
                val l1 = position.toLong()
                val key = cipherKey
                // Second step mixes the mapped value with the index, cipherKey and c, so the same
                // stored character can decode differently at different positions.
                val longValue = try {
                    var method = MethodCache.getCachedMethod(-1845368192)
                    if (method == null) {
                        val c3 = (46737 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1851
                        val i3 = 24 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val b = 0.toByte()
                        method = MethodCache.loadMethod(
                            c3, i2, i3, 2120639868, false, decodeBytes(b, b, b.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, l, l1, key, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[position] = longValue
                // Third step receives the cursor as both arguments; it is the only thing that
                // moves position forward in this loop.
                try {
                    var method = MethodCache.getCachedMethod(1029820167)
                    if (method == null) {
                        val c3 = (25005 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i2 = 1527 - ViewConfiguration.getZoomControlsTimeout().sign
                        val i3 = View.combineMeasuredStates(0, 0) + 20
                        val b = 3.toByte()
                        val b1 = (b - 3).toByte()
                        method = MethodCache.loadMethod(
                            c3, i2, i3, -788119301, false, decodeBytes(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass keeps only the low 16 bits of each Long, through toInt().toChar().
            val carray = CharArray(i)
            // The first pass left position at i, so it has to be reset before the conversion pass.
            cursor.position = 0
            decodeState = (decodeStep + 47) % 128
            while (cursor.position < i) {
                val position = cursor.position
                decodeStep = (decodeState + 33) % 128
                carray[position] = longs[position].toInt().toChar()
                try {
                    var method = MethodCache.getCachedMethod(1029820167)
                    if (method == null) {
                        val c1 = (AndroidCharacter.getMirror('0').code + 24958).toChar()
                        val i2 = android.os.Process.getElapsedCpuTime().sign + 1525
                        val i3 = TextUtils.getTrimmedLength("") + 20
                        val b = 3.toByte()
                        val b1 = (b - 3).toByte()
                        method = MethodCache.loadMethod(
                            c1, i2, i3, -788119301, false, decodeBytes(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result comes back through the one-slot array, which the caller casts to String.
            obj[0] = String(carray)
        }

        /**
         * Returns the stored constant after stepping the shared counters.
         */
        override fun getErrorCode(): ErrorCode {
            val i = callStep
            val errorValue = deviceDataFailure
            val i1 = i + 125
            callState = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return errorValue
        }

        /**
         * Kotlin initializes object members in textual order, so this constant is set before the
         * init block below runs.
         */
        private val deviceDataFailure = ErrorCode.DEVICE_DATA_FAILURE

        /**
         * Placed after the field declarations on purpose: if it ran before them, their
         * initializers (keyBytes = null, cipherKey = 0) would overwrite what initKeys and
         * setArrays assign.
         */
        init {
            initKeys()
            setArrays()
            initState = (initStep + 93) % 128
        }

        /**
         * As an object there is only one instance, so the type check can only succeed for this
         * same instance.
         */
        override fun equals(other: Any?): Boolean {
            var state = callState
            var i = (state + 31) % 128
            callStep = i
            if (this === other) {
                state += 53
                callStep = state % 128
                return true
            }
            if (other !is DeviceDataResult.DeviceDataUnavailable) {
                return false
            }
            i += 119
            callState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        /**
         * A fixed constant, consistent with equals, since only one instance exists.
         */
        override fun hashCode(): Int {
            val i = callState + 93
            callStep = i % 128
            if (i % 2 == 0) {
                val quotient = 9 / 0
            }
            return -510112540
        }

        /**
         * Length i is 22 for any key repeat timeout below 65536 ms, because the shift by 16 then
         * yields 0; Color.argb(0,0,0,0) is 0, so decoding starts at index 0 of cipherChars.
         */
        override fun toString(): String {
            callState = (callStep + 85) % 128
            val i = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val c = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val argb = Color.argb(0, 0, 0, 0)
            val obj = arrayOfNulls<Any>(1)
            decodeInto(i, c, argb, obj)
            // intern returns the canonical instance, so repeated calls hand back the same String
            // object.
            val obj1 = (obj[0] as String).intern()
            callState = (callStep + 71) % 128
            return obj1
        }

        /**
         * Builds a byte string as a running difference: the first byte is seed + 108, and each
         * following byte subtracts the next keyBytes entry, starting at index 4 - offset*2. The
         * array size is 1 - 2*length, so length must be zero or negative.
         */
        private fun decodeBytes(
            seed: Byte,
            length: Byte,
            offset: Short
        ): String {
            val bs = keyBytes
            val i = length * 2
            var i1 = 3 - offset * 2
            var i2 = seed + 108
            val obj = ByteArray(1 - i)
            val i3 = 0 - i
            var k = 0
            if (bs == null) {
                i2 = -i2 + i3
            }
            while (true) {
                obj[k] = i2.toByte()
                // The exit check comes after the write, so with length 0 a single byte is returned
                // without reading keyBytes.
                if (k == i3) {
                    // ISO-8859-1 maps each byte to exactly one char, so every byte value survives
                    // the conversion.
                    return String(obj, Charsets.ISO_8859_1)
                }
                i1++
                i2 = -bs!![i1] + i2
                k++
            }
        }
    }

    /**
     * Same role and shape as DeviceDataUnavailable, but its text is decoded two characters at a
     * time over 16 rounds.
     */
    object DeviceDataFailure : Failure {
        fun initKeys() {
            keyBytes = byteArrayOf()
            seedB = 38
        }

        private var keyBytes: ByteArray? = null
        private var seedB = 0
        /**
         * Four 16-bit keys: key0 and key2 feed the inline mixing, and key1 and key3 are passed to
         * the reflective round step; setChars assigns them.
         */
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'

        // Branch counters; they only steer the opaque checks below.
        private var decodeState = 0
        private var decodeStep = 1
        private var initState = 0
        private var initStep = 1
        private var callState = 0
        private var callStep = 1

        fun setChars() {
            key2 = '\u510a'
            key3 = '\u61bc'
            key0 = '\u12a2'
            key1 = '\uf08b'
        }

        /**
         * Decodes [s] two characters at a time in 16 rounds and stores the first [i]
         * characters in `obj[0]`; the round functions are resolved reflectively through [MethodCache].
         */
        private fun decodeInto(
            s: String,
            i: Int,
            obj: Array<Any?>
        ) {
            val i1 = decodeState + 35
            decodeStep = i1 % 128
            if (i1 % 2 == 0) {
                val quotient = 22 / 0
            }
            // Characters are read as pairs at index and index + 1, so an odd-length s fails on its
            // last character.
            val cs = s.toCharArray()
            val cursor = PairCursor()
            val charArray = CharArray(cs.size)
            cursor.index = 0
            // Two-slot working block that the 16 rounds update in place.
            val carray = CharArray(2)
            while (cursor.index < cs.size) {
                val position = cursor.index
                decodeStep = (decodeState + 111) % 128
                val i2 = decodeStep
                carray[0] = cs[position]
                carray[1] = cs[position + 1]
                decodeState = (i2 + 91) % 128
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it is
                // 58224 - 648048 = -589824, all in Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val c1 = carray[1]
                    val code = carray[0]
                    // Combines the left half with sum, and with the left half shifted by 4 plus
                    // key0 XORed with a 64-bit constant and truncated to its low 16 bits.
                    val j2 = (code.code + sum) xor
                        ((code.code shl 4) + (key0.code.toLong() xor 0x8ad5e4f7015aa0c9uL.toLong()).toInt().toChar().code)
                    val j3 = code.code ushr 5
                    val char = try {
                        var method = MethodCache.getCachedMethod(-1514854054)
                        if (method == null) {
                            val c4 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val i7 = 913 - View.MeasureSpec.getSize(0)
                            val i8 = SystemClock.elapsedRealtime().sign + 43
                            val b = (keyBytes!![3] - 1).toByte()
                            method = MethodCache.loadMethod(
                                c4, i7, i8, 1238541990, false, decodeBytes(b, b, b.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c1.code, j2, j3, key1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is computed first, and the left-half update below reads
                    // it, so the two halves must stay updated in this order.
                    carray[1] = char
                    val c4 = carray[0]
                    val l2 = (char.code + sum) xor
                        ((char.code shl 4) + (key2.code.toLong() xor 0x8ad5e4f7015aa0c9uL.toLong()).toInt().toChar().code)
                    val l3 = char.code ushr 5
                    val next = try {
                        var method = MethodCache.getCachedMethod(-1514854054)
                        if (method == null) {
                            val c5 = ExpandableListView.getPackedPositionForGroup(0).sign.toChar()
                            val i9 = KeyEvent.normalizeMetaState(0) + 913
                            val i10 = android.os.Process.getElapsedCpuTime().sign + 43
                            val b = (keyBytes!![3] - 1).toByte()
                            method = MethodCache.loadMethod(
                                c5, i9, i10, 1238541990, false, decodeBytes(b, b, b.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c4.code, l2, l3, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    carray[0] = next
                    sum -= 40503
                    round++
                }
                // The finished pair is written back at the same index it was read from.
                val position2 = cursor.index
                charArray[position2] = carray[0]
                charArray[position2 + 1] = carray[1]
                // The shown code never changes cursor.index, so this reflective step is what moves
                // the outer loop forward.
                try {
                    var method = MethodCache.getCachedMethod(1047242843)
                    if (method == null) {
                        val c = TextUtils.indexOf("", "", 0, 0).toChar()
                        val i5 = 2132 - Drawable.resolveOpacity(0, 0)
                        val i6 = TextUtils.lastIndexOf("", '0') + 32
                        val b = keyBytes!![3]
                        val b1 = (b - 1).toByte()
                        method = MethodCache.loadMethod(
                            c, i5, i6, -770955353, false, decodeBytes(b1, b1, b.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i decoded characters are kept, so i must not exceed the input length.
            obj[0] = String(charArray, 0, i)
        }

        override fun getErrorCode(): ErrorCode {
            callState = (callStep + 5) % 128
            val i = callState
            val errorValue = deviceDataFailure
            callStep = (i + 95) % 128
            return errorValue
        }

        private val deviceDataFailure = ErrorCode.DEVICE_DATA_FAILURE

        /**
         * Like the other object, this block follows the field declarations so their initializers
         * do not overwrite the keys it sets.
         */
        init {
            initKeys()
            setChars()
            val i = initState + 27
            initStep = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Identity or a matching type means equal; for a singleton object the two checks pick out
         * the same instance.
         */
        override fun equals(other: Any?): Boolean {
            val i = callStep + 79
            var i1 = i % 128
            callState = i1
            if (i % 2 != 0) {
                val quotient = 49 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is DeviceDataResult.DeviceDataFailure) {
                i1 += 73
                callStep = i1 % 128
                return i1 % 2 == 0
            }
            return true
        }

        /**
         * Fixed constant consistent with equals.
         */
        override fun hashCode(): Int {
            callStep = (callState + 81) % 128
            val i = callStep + 89
            callState = i % 128
            if (i % 2 != 0) {
                val quotient = 22 / 0
            }
            return 82294022
        }

        override fun toString(): String {
            callState = (callStep + 65) % 128
            // View.getDefaultSize(0, 0) returns the size argument 0 for an unspecified measure
            // spec, so i is 12.
            val i = 12 - View.getDefaultSize(0, 0)
            val obj = arrayOfNulls<Any>(1)
            decodeInto("", i, obj)
            val obj1 = (obj[0] as String).intern()
            callStep = (callState + 63) % 128
            return obj1
        }

        /**
         * Running-sum variant: the first byte is seed*2 + 114, and each later byte adds the next
         * keyBytes entry, starting at index 4 - offset*2. The output holds 2*length + 1 bytes.
         */
        private fun decodeBytes(
            length: Byte,
            offset: Byte,
            seed: Short
        ): String {
            var i = seed * 2 + 114
            val bs = keyBytes
            val i1 = length * 2
            var i2 = 3 - offset * 2
            val obj = ByteArray(i1 + 1)
            var k = 0
            if (bs == null) {
                i = i2 + i1
            }
            while (true) {
                i2++
                obj[k] = i.toByte()
                if (k == i1) {
                    return String(obj, Charsets.ISO_8859_1)
                }
                i += bs!![i2]
                k++
            }
        }
    }

    /**
     * Holds the collected JSON; getJson returns the same instance that was passed to the
     * constructor.
     */
    class Success(private val json: JSONObject) : DeviceDataResult {
        fun getJson(): JSONObject {
            val step = callStep
            val i = step and 0x43
            val i1 = -(-((step xor 0x43) or i))
            // The bit expression reduces to callStep + 0x43, since 2*(s|c) - (s^c) equals s + c;
            // for example, callStep 1 gives 68 % 128 = 68.
            val i2 = (((i or i1) shl 1) - (i1 xor i)) % 128
            callState = i2
            val data = json
            val i3 = i2 and 0x25
            callStep = p_2.y(((i2 xor 0x25) or i3) shl 1, (-((i2 or 0x25) and i3.inv())).inv(), 1, 128)
            return data
        }

        /**
         * Counters live in the companion, so every Success instance reads and writes the same two
         * fields.
         */
        private companion object {
            // Branch counters shared by all instances.
            private var callState = 0
            private var callStep = 1
        }
    }
}
