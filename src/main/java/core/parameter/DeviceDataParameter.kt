/*
 * Supplies a device parameter by reading a value from a DeviceDataProvider under a key that is
 * rebuilt at run time. It also carries a nested class of reflective environment checks.
 * AuthenticationRequestParameters decodes the key with the companion's decodeString, which pushes
 * each character through methods fetched via ReflectionCache and masks it with keyLong, then wraps
 * a non-null provider value in a success result. The companion's static initializer must run
 * first: it fills the decode table and keyLong, and it constructs EnvironmentCheck, whose own
 * initializer prepares the tables its name-decoding helpers read. The stateA–stateF counters are
 * shared mutable statics, and in EnvironmentCheck some branches depend on their parity.
 */
package core.parameter

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import core.cipher.CharCipherState
import core.cipher.LongCipherState
import core.flags.FlagHolder
import core.provider.ApplicationDeviceDataProvider
import core.provider.DeviceDataProvider
import core.reflection.ReflectionCache
import hashing.HashCombiner
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Device parameter whose value is read from a [DeviceDataProvider] under a decoded key.
 */
class DeviceDataParameter private constructor(
    application: Application,
    private val deviceDataProvider: DeviceDataProvider
) : getSDKAppID() {

    /**
     * Public constructor: it builds the default ApplicationDeviceDataProvider from the same
     * application, so callers only pass an Application, while the private primary constructor
     * takes the provider directly.
     */
    constructor(application: Application) : this(
            application,
            ApplicationDeviceDataProvider(application)
        )

    /**
     * Decodes a lookup key, asks the provider for it and maps a null answer to a Failure with
     * reason NULL_OR_BLANK. Only null is checked, so any non-null string, including an empty one,
     * comes back as a StringValue success.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Counter update only: stateE gets a value in 0..127 derived from stateF, and no later
        // step of this method reads it.
        stateE = (stateF + 73) % 128
        val provider = deviceDataProvider
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo returns -1, 0 or 1, so the key is 21771, 21772 or 21773. With a positive
        // timeout, for example 7000 ms, compareTo gives 1 and the key is 21773.
        val key = globalActionKeyTimeout.compareTo(0L) + 21772
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes its result into decoded[0] instead of returning it. The cast on the
        // next line relies on that slot being filled; if decoding throws, the exception leaves
        // this method before the cast.
        decodeString("", key, decoded)
        // intern() yields the canonical String instance for the decoded text, and that instance is
        // the key handed to the provider.
        val value = provider.read((decoded[0] as String).intern())
        if (value != null) {
            val result = DeviceParameterResult.Success.StringValue(value)
            stateE = (stateF + 45) % 128
            return result
        }
        // Reached only when the provider returns null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Decoding state shared by every instance. The init block runs once, on first use of the
     * class, and must finish before decodeString can produce a key.
     */
    companion object {
        /**
         * Byte table read by decodeKey and set by initDecodeTable. decodeKey takes a different
         * first step when this field is null.
         */
        private var decodeTable: kotlin.ByteArray? = null
        /**
         * Assigned 97 by initDecodeTable.
         */
        private var decodeOffset: kotlin.Int = 0
        /**
         * Mask XORed into every value of decodeString's first pass. initKey assigns it, and the
         * init block calls initKey before any decoding takes place.
         */
        private var keyLong: kotlin.Long = 0L
        /**
         * stateA through stateF are counters kept modulo 128. In the outer class they are only
         * used to compute one another.
         */
        private var stateA: kotlin.Int = 0
        private var stateB: kotlin.Int = 0
        private var stateC: kotlin.Int = 0
        private var stateD: kotlin.Int = 0
        private var stateE: kotlin.Int = 0
        private var stateF: kotlin.Int = 0
        /**
         * Order matters here. initDecodeTable and initKey set the fields that decodeString and
         * decodeKey read. Constructing EnvironmentCheck forces the nested class's own static
         * initializer to run inside this one.
         */
        init {
            initDecodeTable()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            stateE = 0
            stateF = 1
            initKey()
            // The result is discarded.
            Gravity.getAbsoluteGravity(0, 0)
            EnvironmentCheck(0)
            // stateC is 0 at this point, so stateD becomes 117.
            stateD = (stateC + 117) % 128
        }

        /** Decodes [encoded] with [key] and stores the result in out[0]. */
        private fun decodeString(encoded: kotlin.String, key: kotlin.Int, out: kotlin.Array<Any?>) {
            // Two passes over the input. The first turns each char into a Long via a reflected
            // method that also receives the shared LongCipherState, then XORs in the mask. The
            // second narrows each Long back to a Char. No loop body changes state.index itself, so
            // progress depends on the reflected call made once per step. An empty input skips both
            // loops and yields an empty string.
            try {
                stateB = (stateA + 77) % 128
                val chars = encoded.toCharArray()
                val state = LongCipherState()
                // state.key carries the caller's key into the reflected methods, which receive the
                // state object as their arguments.
                state.key = key
                val length = chars.size
                // One Long slot per input char; the first pass fills it and the second pass reads
                // it.
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[position]
                    val mixed: Long
                    try {
                        // getCached returns a previously loaded Method for this id, or null. Only
                        // on null are the lookup arguments computed and the method fetched with
                        // ReflectionCache.load.
                        var method = ReflectionCache.getCached(1690588225)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val i = 1148 - View.getDefaultSize(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // Thread CPU time is never negative, so compareTo(-1L) is 1 and i1 is
                            // 32. getMinimumFlingVelocity shifted right by 16 is 0 for any
                            // velocity below 65536, so c1 is char 0.
                            val i1 = 33 - currentThreadTimeMillis.compareTo(-1L)
                            method = ReflectionCache.load(
                                c1, i, i1, -2002527299, false, decodeKey(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        // The reflected method takes the char code plus the state twice and
                        // returns a Long, which becomes this position's raw value.
                        mixed = (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause surfaces the underlying exception, or the exception itself when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    // keyLong and the constant are XORed together first and then applied to the
                    // mixed value. Because XOR is its own inverse, applying the same combined mask
                    // twice restores the input.
                    values[position] = mixed xor (keyLong xor -0x14ffb08d5a9af4b7L)
                    // state.index is not changed in this loop body, so the loop advances only
                    // through the state updates made by this reflected call.
                    try {
                        var method = ReflectionCache.getCached(2109044837)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            // The sign of AudioTrack's minimum volume, which is 0.0, gives c1 the
                            // value char 0.
                            val c1 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so i is 2359.
                            // lastIndexOf on an empty string gives -1, so i1 is 24.
                            val i = -16774857 - Color.rgb(0, 0, 0)
                            val i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 25
                            method = ReflectionCache.load(
                                c1, i, i1, -1848445031, false, decodeKey(0, 0, 1),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Counter update; no decision here reads it.
                    stateB = (stateA + 87) % 128
                }
                // Second pass: each stored Long is narrowed to a char of the output.
                val result = CharArray(length)
                state.index = 0
                stateB = (stateA + 53) % 128
                while (state.index < chars.size) {
                    val position = state.index
                    // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes
                    // 0x41.
                    result[position] = values[position].toInt().toChar()
                    try {
                        // Same method id as in the first loop. On a cache miss, the arguments
                        // evaluate to the same char 0, 2359 and 24. A packed child position has
                        // its sign bit set, so compareTo(0L) is -1, and indexOf on an empty string
                        // is -1.
                        var method = ReflectionCache.getCached(2109044837)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i = packedPositionForChild.compareTo(0L) + 2360
                            val i1 = 23 - TextUtils.indexOf("", '0')
                            method = ReflectionCache.load(
                                c1, i, i1, -1848445031, false, decodeKey(0, 0, 1),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateA = (stateB + 73) % 128
                }
                // The decoded text goes to out[0], and every caller reads it from there.
                out[0] = String(result)
            } catch (t: Throwable) {
                // rethrow throws t itself, so the outer throw never runs. The original throwable
                // leaves this method unchanged, whether it is checked or not.
                throw rethrow(t)
            }
        }

        /**
         * Sets the mask that decodeString's first pass reads; the companion's init block calls it.
         */
        @JvmStatic
        fun initKey() {
            keyLong = 8052616346175594375L
            return
        }

        /**
         * Returns 1 - 4*len bytes read as ISO-8859-1. Every call shown passes len 0, which makes
         * lastIndex 0. The loop then writes one byte and returns before reading the table, so the
         * result is the single byte 66 - extra: 66 for extra 0 and 65 for extra 1. When the table
         * is null, value is first lowered by off*3+4.
         */
        private fun decodeKey(off: kotlin.Short, len: kotlin.Byte, extra: kotlin.Int): kotlin.String {
            var sourceIndex = off * 3 + 4
            var value = 66 - extra
            val table = decodeTable
            val scaledLength = len * 4
            // A positive len would make this size negative and throw NegativeArraySizeException.
            val bytes = kotlin.ByteArray(1 - scaledLength)
            val lastIndex = 0 - scaledLength
            var index = 0
            if (table == null) {
                val previous = sourceIndex
                sourceIndex++
                value += -previous
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == lastIndex) return String(bytes, Charsets.ISO_8859_1)
                index++
                val delta = table!![sourceIndex]
                sourceIndex++
                value += -delta
            }
        }

        /**
         * Installs the table decodeKey reads. The init block calls it before initKey and before
         * any decoding.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeOffset = 97
            return
        }

        /**
         * Never returns normally: it throws t as it is. Callers write throw rethrow(t) so the
         * expression has a throwable type, and no checked exception gets wrapped on the way out.
         */
        private fun rethrow(t: Throwable): kotlin.RuntimeException {
            throw t
        }
    }

    /**
     * Reflection-based checks of the runtime environment.
     */
    class EnvironmentCheck private constructor() {

        /**
         * The outer companion uses this constructor. The marker byte is ignored, and creating an
         * instance makes the JVM run the companion's init block first.
         */
        constructor(marker: kotlin.Byte) : this()

        companion object {
            // Table read by decodeMemberName; individual bytes of it also serve as arguments to
            // that function.
            private var tableA: kotlin.ByteArray? = null
            // Set to 39 by initTableA. It is passed to decodeMemberName as a base in one lookup
            // and as a start index in another.
            private var tableIndexB: kotlin.Int = 0
            // Table read by this class's decodeKey; when it is null, decodeKey's first byte shifts
            // by off*3+4.
            private var tableC: kotlin.ByteArray? = null
            // Table read by decodeName.
            private var tableD: kotlin.ByteArray? = null
            // Set to 9 by initTableD; checkEnvironment masks it with 7.
            private var tableIndexE: kotlin.Int = 0
            private var tableSize: kotlin.Int = 0
            // Parity counters: stateA/stateB gate decodeString, and stateC/stateD gate
            // checkEnvironment and one return path of buildEnvironmentArray. stateE holds the key
            // for the char transform.
            private var stateA: kotlin.Int = 0
            private var stateB: kotlin.Int = 0
            private var stateC: kotlin.Int = 0
            private var stateD: kotlin.Int = 0
            private var stateE: kotlin.Int = 0
            // Sets up all three tables and the counters before any method runs. With stateB at 1,
            // the first decodeString call sees 1 + 55 = 56, which is even, so it proceeds.
            init {
                tableIndexB = 0
                tableC = null
                tableD = null
                tableIndexE = 0
                initTableC()
                stateA = 0
                stateB = 1
                initTableD()
                initTableA()
                stateC = 0
                stateD = 1
                // The cipher key that decodeString hands to the reflected char transform. No
                // method shown changes it after this point.
                stateE = 1117687029
            }

            /** Decodes [encoded] into [length] chars and stores the result in out[0]. */
            private fun decodeString(
                offset: kotlin.Int,
                length: kotlin.Int,
                rotation: kotlin.Int,
                encoded: kotlin.String,
                reverse: kotlin.Boolean,
                out: kotlin.Array<Any?>
            ) {
                // Builds length chars. Each input char is shifted by offset and passed, with
                // stateE, through a reflected char transform, after which the state is advanced by
                // a second reflected call. The array is then rotated left when rotation is
                // positive and mirrored when reverse is true. Every position below length is read
                // from encoded, so encoded must hold at least length chars.
                try {
                    val counter = stateB + 55
                    stateA = counter % 128
                    // The parity of stateB + 55 decides whether the call proceeds at all. An odd
                    // sum throws NullPointerException before any decoding, and rethrow passes it
                    // on unchanged.
                    if (counter % 2 != 0) {
                        throw NullPointerException()
                    }
                    val chars = encoded.toCharArray()
                    val state = CharCipherState()
                    var result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val position = state.index
                        state.current = chars[position]
                        // Adds offset to the char code, and toChar keeps the low 16 bits; offset
                        // 256 plus code 97 gives 353.
                        val c = (offset + state.current.code).toChar()
                        result[position] = c
                        val cipherKey = stateE
                        val charValue: Char
                        try {
                            var method = ReflectionCache.getCached(2012118797)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                // Elapsed CPU time is not negative, so compareTo gives 0 or 1 and
                                // c1 is 33034 or 33033.
                                val c1 = (33034 - elapsedCpuTime.compareTo(0L)).toChar()
                                val i4 = TextUtils.getOffsetAfter("", 0) + 749
                                val i5 = TextUtils.getCapsMode("", 0, 0) + 31
                                method = ReflectionCache.load(
                                    c1, i4, i5, -1685458703, false, decodeKey(0, 0, 1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            charValue = (method as Method).invoke(null, c.code, cipherKey) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The transformed char overwrites the shifted char stored just above.
                        result[position] = charValue
                        try {
                            // state.index is not changed in this loop body, so this reflected call
                            // on the state is the only thing that can move it forward.
                            var method = ReflectionCache.getCached(-1226189099)
                            if (method == null) {
                                val c1 = (KeyEvent.getModifierMetaStateMask().toByte() + 14616).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                // The low byte of the modifier meta-state mask is 0xFF, giving
                                // char 14615. Scroll friction is positive, so i4 is 1948, and a
                                // zero-length point gives i5 = 24. The reverse loop's cache-miss
                                // path below yields the same three values.
                                val i4 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1947
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val i5 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24
                                method = ReflectionCache.load(
                                    c1, i4, i5, 1519278377, false, decodeKey(0, 0, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Left rotation by rotation positions: with length 5 and rotation 2, abcde
                    // becomes cdeab, the first two chars moving to the end. rotation must not
                    // exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        // Counter update; on the next call, the parity check reads stateB.
                        stateB = (stateA + 45) % 128
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                    }
                    // Mirrors the possibly rotated array into a new one; for example cdeab becomes
                    // baedc.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val position = state.index
                            reversed[position] = result[length - position - 1]
                            try {
                                // Same state-advancing method id as in the first loop; here too it
                                // is the only thing that moves state.index.
                                var method = ReflectionCache.getCached(-1226189099)
                                if (method == null) {
                                    // Group position of packed 0 is 0, axisFromString on an empty
                                    // name is -1 and lastIndexOf on an empty string is -1. This
                                    // gives char 14615, 1948 and 24, the same values as the first
                                    // loop.
                                    val c1 = (14615 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                    val i5 = MotionEvent.axisFromString("") + 1949
                                    val i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 25
                                    method = ReflectionCache.load(
                                        c1, i5, i6, 1519278377, false, decodeKey(0, 0, 0),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = reversed
                    }
                    out[0] = String(result)
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }

            @JvmStatic
            fun checkEnvironment(first: kotlin.Long, second: kotlin.Long) {
                // Resolves a class from a decoded name and invokes a decoded no-argument static
                // method on it. It then passes a static field of FlagHolder to a one-argument Set
                // method looked up by a decoded name, with the returned object as receiver. Which
                // preparatory branch runs depends on the parity of stateD + 55.
                try {
                    val counter = stateD + 55
                    stateC = counter % 128
                    // With stateD at its initial 1, the sum is 56, so the first call takes the
                    // else branch. On the odd branch, 92 / 0 throws ArithmeticException after the
                    // field read, and the outer catch rethrows it, so that branch never reaches
                    // the code below.
                    if (counter % 2 != 0) {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, decoded)
                        Class.forName(decoded[0] as String).getField("").get(null)
                        val quotient = 92 / 0
                    } else {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, decoded)
                        p_2.t(decoded[0] as String, null, "")
                    }
                    val target: Any?
                    try {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, decoded)
                        val type = Class.forName(decoded[0] as String)
                        // tableIndexE is 9 after init, so the mask is 9 and 7, which is 1. That
                        // value is both lengthFactor and base, so decodeName builds 28 - 7 = 21
                        // bytes starting from value 6 + 97 = 103.
                        val mask = (tableIndexE and 7).toByte()
                        val decodedMethod = arrayOfNulls<Any>(1)
                        decodeName(26, mask, mask.toInt(), decodedMethod)
                        val method = type.getMethod(decodedMethod[0] as String)
                        // isAccessible lets invoke reach the method even where a reflective access
                        // check would otherwise refuse it.
                        method.isAccessible = true
                        // A null receiver calls the method statically, and its return value
                        // becomes the receiver of the Set method below.
                        target = method.invoke(null)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Reads a static field of FlagHolder; this value is the single argument passed
                    // to the reflected Set method.
                    val flag = FlagHolder::class.java.getField("").get(null)
                    try {
                        // Thread ids below 2^22 shift to 0, so i1 is 256, and complexToFloat(0) is
                        // 0.0, so i3 is 1.
                        val i1 = (android.os.Process.myTid() shr 22) + 256
                        val i2 = 2 - android.os.Process.getGidForName("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(i1, i2, i3, "", true, decoded)
                        val name = (decoded[0] as String).intern()
                        // Looks up a one-argument method on java.util.Set. Invoking it on target
                        // fails unless the object returned above implements Set.
                        val method = Set::class.java.getMethod(name, Any::class.java)
                        method.isAccessible = true
                        val changed = method.invoke(target, flag) as Boolean?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Counter update reached only by the even branch.
                    stateC = (stateD + 29) % 128
                    return
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }

            /**
             * Returns four slots: the input [value], a derived value, a possibly altered copy of
             * [value] and null.
             */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun buildEnvironmentArray(
                context: Context?,
                value: kotlin.Int,
                flags: kotlin.Int,
                seed: kotlin.Int
            ): kotlin.Array<Any?> {
                // The result always has four slots. The first two hold value and a hash mixed from
                // seed, and the last is null. The third slot holds value, except on the two
                // branches below that XOR it with 1 or 0xa. The branch taken depends on a null
                // context, a bit read from an object fetched from the context, membership in a
                // registered set on API 30, bit 0x20 of flags and a reflected comparison.
                try {
                    // Without a context no reflection runs, and the hash depends only on value and
                    // seed.
                    if (context == null) {
                        stateD = (stateC + 79) % 128
                        val result = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        val third = IntArray(1)
                        result[2] = third
                        first[0] = value
                        third[0] = value
                        result[3] = null
                        // By De Morgan, (value.inv() or 0x5d3fdffd).inv() equals value and
                        // 0xa2c02002, keeping only those bits of value; value 2 gives 2.
                        val masked = (value.inv() or 0x5d3fdffd).inv()
                        val combined = HashCombiner.combine(
                            (value or 0xafd6fcef.toInt()).inv() or masked,
                            470,
                            ((((0xa3d668ee.toInt() or value).inv() or 0xc009401) or masked) * -470) + 1917857236,
                            seed
                        )
                        // Three xorshift steps scramble the hash: left 13, unsigned right 17, left
                        // 5. Each step is invertible, so distinct combined values stay distinct in
                        // the second slot.
                        val shifted = combined xor (combined shl 13)
                        val mixed = shifted xor (shifted ushr 17)
                        second[0] = mixed xor (mixed shl 5)
                        return result
                    }
                    val info: Any?
                    try {
                        // With Color.rgb(0, 0, 0) at -16777216 and alpha of 0 being 0, the
                        // decodeString arguments are 258, 23 and 11.
                        val i3 = -16776958 - Color.rgb(0, 0, 0)
                        val i4 = 23 - Color.alpha(0)
                        val i5 = -16777205 - Color.rgb(0, 0, 0)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(i3, i4, i5, "", false, decoded)
                        val type = Class.forName((decoded[0] as String).intern())
                        // The child of packed position 0 is -1, giving 260, and the other two
                        // arguments evaluate to 18 and 3.
                        val i6 = ExpandableListView.getPackedPositionChild(0L) + 261
                        val i7 = -16777198 - Color.rgb(0, 0, 0)
                        val i8 = 3 - (KeyEvent.getMaxKeyCode() shr 16)
                        val decodedMethod = arrayOfNulls<Any>(1)
                        decodeString(i6, i7, i8, "", false, decodedMethod)
                        // The decoded no-argument method is invoked on the context itself, so info
                        // depends on the caller's context.
                        info = type.getMethod((decodedMethod[0] as String).intern()).invoke(context)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i3 = 256 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // A positive timeout makes i4 34. Positive CPU time makes i5 15.
                    val i4 = globalActionKeyTimeout.compareTo(0L) + 33
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val i5 = 16 - elapsedCpuTime.compareTo(0L)
                    val decodedType = arrayOfNulls<Any>(1)
                    // reverse is true here, so the decoded chars are also mirrored after any
                    // rotation.
                    decodeString(i3, i4, i5, "", true, decodedType)
                    val infoType = Class.forName((decodedType[0] as String).intern())
                    val i6 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 262
                    val i7 = (android.os.Process.myTid() shr 22) + 5
                    val i8 = 1 - android.os.Process.getGidForName("")
                    val decodedField = arrayOfNulls<Any>(1)
                    decodeString(i6, i7, i8, "", true, decodedField)
                    val result: kotlin.Array<Any?>
                    // Reads an int field of info and tests bit 2, whose value is 2. When it is
                    // set, the third slot becomes value xor 1, so value 6 gives 7.
                    if ((infoType.getField((decodedField[0] as String).intern()).getInt(info) and 2) != 0) {
                        result = arrayOfNulls(4)
                        val first = IntArray(1)
                        result[0] = first
                        result[1] = IntArray(1)
                        val third = IntArray(1)
                        result[2] = third
                        first[0] = value
                        third[0] = value xor 1
                        result[3] = null
                        // This branch hashes from the calling thread's id and the other branch
                        // from the process uid, so here the second slot can differ from thread to
                        // thread.
                        val myTid = android.os.Process.myTid()
                        val inverted = myTid.inv()
                        val combined = p_2.z(
                            0x162009d2 or (myTid or 0xd62049d3.toInt()).inv() or (inverted or 0x29dfb62c).inv(),
                            988,
                            ((0x9f022c or (inverted or 0x3f60bdd2).inv()) * -1976) + (((myTid or 0x162009d2) * 988) - 773170978),
                            16,
                            seed
                        )
                        val shifted = combined xor (combined shl 13)
                        val mixed = shifted xor (shifted ushr 17)
                        (result[1] as IntArray)[0] = mixed xor (mixed shl 5)
                    } else {
                        // Counter update on the branch that keeps the third slot equal to value.
                        stateC = (stateD + 73) % 128
                        result = arrayOfNulls(4)
                        val first = IntArray(1)
                        result[0] = first
                        result[1] = IntArray(1)
                        val third = IntArray(1)
                        result[2] = third
                        first[0] = value
                        third[0] = value
                        result[3] = null
                        val myUid = android.os.Process.myUid()
                        val combined = p_2.z(
                            (myUid.inv() or 0xfbbdfffe.toInt()).inv(),
                            -948,
                            (((0xbb21ffda.toInt() or myUid).inv() or 0xdb9d8c26.toInt()) * -948) - 1295778450,
                            -1102088452,
                            seed
                        )
                        val shifted = combined xor (combined shl 13)
                        val mixed = shifted xor (shifted ushr 17)
                        (result[1] as IntArray)[0] = mixed xor (mixed shl 5)
                    }
                    // Only the bit-2 branch changes the third slot, so only that branch returns
                    // here. With stateC still 0 the sum is 63, which is odd, and the result is
                    // returned; an even sum would instead throw NullPointerException to the
                    // caller.
                    if ((result[2] as IntArray)[0] != value) {
                        val counter = stateC + 63
                        stateD = counter % 128
                        if (counter % 2 == 0) {
                            throw NullPointerException()
                        }
                        return result
                    }
                    // Set obtained from a reflected no-argument static method. The two static
                    // fields below are checked for membership in it.
                    val registered: Set<Any?>?
                    try {
                        var method = ReflectionCache.getCached(330911024)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // currentThreadTimeMillis is at least 0, so c1 is 6799, and a group
                            // position of 0 makes i9 2163. The field lookups below build the same
                            // first two values.
                            val c1 = (currentThreadTimeMillis.compareTo(-1L) + 6798).toChar()
                            val i9 = 2163 - ExpandableListView.getPackedPositionGroup(0L)
                            val i10 = 27 - Color.green(0)
                            val b = tableIndexB.toByte()
                            val b1 = tableA!![5]
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMemberName(b.toInt(), b1.toInt(), (b1.toInt() and 0x1d).toByte(), decoded)
                            method = ReflectionCache.load(
                                c1, i9, i10, -2178356, false, decoded[0] as String, arrayOf<Class<*>?>()
                            )
                        }
                        registered = (method as Method).invoke(null) as Set<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    var field = ReflectionCache.getCached(1503582988)
                    if (field == null) {
                        val c1 = (6799 - (android.os.Process.myPid() shr 22)).toChar()
                        val i9 = 2163 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val i10 = 27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val table = tableA!!
                        val b = table[23]
                        val b1 = table[8]
                        val decoded = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toInt(), (b.toInt() or 0x1c).toByte().toInt(), b1, decoded)
                        field = ReflectionCache.load(c1, i9, i10, -1241950992, false, decoded[0] as String, null)
                    }
                    // registered must be non-null; otherwise !! throws NullPointerException, which
                    // the outer catch rethrows.
                    var contained = registered!!.contains((field as Field).get(null))
                    // The second field is consulted only when the first one is absent from the
                    // set, so contained ends up true if either field's value is a member.
                    if (!contained) {
                        var otherField = ReflectionCache.getCached(2116594500)
                        if (otherField == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c1 = (packedPositionForChild.compareTo(0L) + 6800).toChar()
                            val i9 = 2163 - KeyEvent.normalizeMetaState(0)
                            val i10 = 27 - KeyEvent.keyCodeFromString("")
                            val table = tableA!!
                            val b = table[23]
                            val b1 = tableIndexB.toByte()
                            val b2 = table[13]
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMemberName(b.toInt(), b1.toInt(), b2, decoded)
                            otherField = ReflectionCache.load(
                                c1, i9, i10, -1840307016, false, decoded[0] as String, null
                            )
                        }
                        contained = registered.contains((otherField as Field).get(null))
                    }
                    if (contained) {
                        // The early return applies only on API level 30. On any other level a
                        // match falls through to the flags check.
                        if (Build.VERSION.SDK_INT == 30) {
                            stateC = (stateD + 29) % 128
                            val output = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            output[0] = first
                            val second = IntArray(1)
                            output[1] = second
                            val third = IntArray(1)
                            output[2] = third
                            first[0] = value
                            third[0] = value
                            output[3] = null
                            val combined = p_2.z(
                                (value or 0xafffbe53.toInt()).inv() or 0x5003250,
                                446,
                                (((value.inv() or 0xa5dfbe52.toInt()).inv() or 0xa200001) * 446) + 183918458,
                                -1547697730,
                                seed
                            )
                            val shifted = combined xor (combined shl 13)
                            val mixed = shifted xor (shifted ushr 17)
                            second[0] = mixed xor (mixed shl 5)
                            return output
                        }
                    }
                    // If bit 0x20 of flags is set, the comparison is skipped and the default
                    // result is returned.
                    if ((flags and 0x20) == 0) {
                        // The labelled block yields true only if the property lookup, the
                        // reflected Long method and the final bit test all succeed. Any Exception
                        // in those steps turns into false instead of propagating.
                        val equals = run comparison@{
                            val name: String = try {
                                // On API 33 and below, a reflected static String lookup is
                                // compared with a decoded expected string, and that comparison
                                // alone decides the outcome. On newer levels the name is a decoded
                                // constant, and the steps below decide.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    val i9 = 256 - TextUtils.indexOf("", "")
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    // Zero quarter-seconds convert to 0.0 degrees and indexOf of
                                    // an empty string in an empty string is 0, so the arguments
                                    // are 256, 13 and 5.
                                    val i10 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13
                                    val i11 = ExpandableListView.getPackedPositionGroup(0L) + 5
                                    val decoded = arrayOfNulls<Any>(1)
                                    decodeString(i9, i10, i11, "", true, decoded)
                                    val key = (decoded[0] as String).intern()
                                    val property: Any?
                                    try {
                                        var method = ReflectionCache.getCached(2111821908)
                                        if (method == null) {
                                            val c1 = KeyEvent.normalizeMetaState(0).toChar()
                                            val i12 = ImageFormat.getBitsPerPixel(0) + 1283
                                            val i13 = 35 - (ViewConfiguration.getEdgeSlop() shr 16)
                                            val table = tableA!!
                                            val b = table[62]
                                            val b1 = table[41]
                                            val decodedMethod = arrayOfNulls<Any>(1)
                                            decodeMemberName(b.toInt(), 62, b1, decodedMethod)
                                            method = ReflectionCache.load(
                                                c1, i12, i13, -1850189912, false, decodedMethod[0] as String,
                                                arrayOf<Class<*>?>(String::class.java)
                                            )
                                        }
                                        // Invoked statically with the decoded key as its only
                                        // argument.
                                        property = (method as Method).invoke(null, key)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val i12 = (ViewConfiguration.getPressedStateDuration() shr 16) + 206
                                    val i13 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
                                    val i14 = View.MeasureSpec.getMode(0) + 1
                                    val expected = arrayOfNulls<Any>(1)
                                    decodeString(i12, i13, i14, "", false, expected)
                                    // == on an Any? left side calls equals, so a null property
                                    // yields false instead of throwing.
                                    return@comparison property == (expected[0] as String).intern()
                                }
                                // Reached only above API 33; the decoded constant becomes the
                                // argument of the reflected Long method.
                                val i9 = 251 - (android.os.Process.myTid() shr 22)
                                val i10 = -16777188 - Color.rgb(0, 0, 0)
                                val i11 = (ViewConfiguration.getLongPressTimeout() shr 16) + 27
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString(i9, i10, i11, "", false, decoded)
                                (decoded[0] as String).intern()
                            } catch (e: Exception) {
                                return@comparison false
                            }
                            val factor: Long
                            val longValue: Long
                            try {
                                var method = ReflectionCache.getCached(-1154847838)
                                if (method == null) {
                                    val c1 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val i9 = 2602 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                    val i10 = ExpandableListView.getPackedPositionType(0L) + 27
                                    val table = tableA!!
                                    val b = table[41]
                                    val b1 = table[57]
                                    val decodedMethod = arrayOfNulls<Any>(1)
                                    decodeMemberName(b.toInt(), (b.toInt() or 0x3b).toByte().toInt(), b1, decodedMethod)
                                    method = ReflectionCache.load(
                                        c1, i9, i10, 1464722526, false, decodedMethod[0] as String,
                                        arrayOf<Class<*>?>(String::class.java)
                                    )
                                }
                                // A failed call or a failed cast to Long lands in the catch below.
                                // There an Exception cause becomes false, while an Error cause
                                // escapes the block.
                                longValue = (method as Method).invoke(null, name) as Long
                                factor = 209065717
                            } catch (e: Throwable) {
                                try {
                                    throw e.cause ?: e
                                } catch (inner: Exception) {
                                    return@comparison false
                                }
                            }
                            val mixed: Long
                            val high: Int
                            val elapsedRealtime: Long
                            try {
                                // nextInt(bound) returns 0 up to 1504609079 exclusive, so mixed
                                // changes from call to call even for the same longValue.
                                val nextInt = Random().nextInt(1504609079)
                                val l2 = -964L
                                val l3 = -1L
                                val l4 = longValue xor l3
                                val l5 = nextInt.toLong()
                                mixed = l2 * ((((l5 xor l3) or l4) xor l3) or ((factor or l4) xor l3)) +
                                    (((factor xor l3) or ((l4 or l5) xor l3)) * l2 + (965 * longValue + (-963 * factor + l2))) +
                                    1389511901
                                // high keeps the upper 32 bits of the 64-bit mixed value.
                                high = (mixed shr 32).toInt()
                                elapsedRealtime = SystemClock.elapsedRealtime()
                            } catch (e: Exception) {
                                return@comparison false
                            }
                            val elapsed = elapsedRealtime.toInt()
                            // masked keeps only the bits of high that are also set in the hash
                            // derived from the low word of elapsedRealtime.
                            val masked = high and HashCombiner.combine(
                                (elapsed or 0xff6fbdfd.toInt()).inv(),
                                -1504,
                                (((0xfd653439.toInt() or elapsed).inv() or 0x20a89c4) * 1504) - 1320242614,
                                -1502460960
                            )
                            val inverted = value.inv()
                            // Counts as a match only when masked ORed with the low word of mixed,
                            // restricted by a mask derived from value, equals exactly 1.
                            if ((masked or (mixed.toInt() and ((((inverted or 0xddbdde7e.toInt()).inv() or 0x8000808) * 241) + ((((0x1db41e18 or inverted).inv() or 0xc009c066.toInt()) * -241) - 344180013)))) == 1) {
                                stateD = (stateC + 37) % 128
                                return@comparison true
                            }
                            false
                        }
                        // Matching branch: the third slot becomes value xor 0xa, so value 3 gives
                        // 9.
                        if (equals) {
                            val output = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            output[0] = first
                            val second = IntArray(1)
                            output[1] = second
                            val third = IntArray(1)
                            output[2] = third
                            first[0] = value
                            third[0] = value xor 0xa
                            output[3] = null
                            val combined = p_2.z(
                                (0xb798c4c4.toInt() or value.inv()).inv() or 0x68be03f8,
                                262,
                                (((0xb798c4c4.toInt() or value).inv() or 0x68be03f8) * 262) - 1047461556,
                                16,
                                seed
                            )
                            val shifted = combined xor (combined shl 13)
                            val mixed = shifted xor (shifted ushr 17)
                            second[0] = mixed xor (mixed shl 5)
                            return output
                        }
                    }
                    // Default result, reached when flags bit 0x20 is set, when the comparison
                    // fails, or when a registered-set match occurs on a level other than API 30.
                    // The hash here is seeded from the current thread's priority.
                    val output = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    output[0] = first
                    output[1] = IntArray(1)
                    val third = IntArray(1)
                    output[2] = third
                    first[0] = value
                    third[0] = value
                    output[3] = null
                    // Java thread priorities range from 1 to 10, and the second slot varies with
                    // the priority of the calling thread.
                    val priority = Thread.currentThread().priority
                    val inverted = priority.inv()
                    val combined = HashCombiner.combine(
                        (priority or 0x9ffdbeff.toInt()).inv() or
                            ((0xfbbf6bf8.toInt() or inverted).inv() or (0xff42f50f.toInt() or priority).inv()),
                        920,
                        (((0xfb026108.toInt() or inverted).inv() or 0x4409407) * 920) +
                            ((((0xfbbf6bf8.toInt() or priority).inv() or (0x9ffdbeff.toInt() or inverted).inv()) * 920) + 698325806),
                        seed
                    )
                    val shifted = combined xor (combined shl 13)
                    val mixed = shifted xor (shifted ushr 17)
                    (output[1] as IntArray)[0] = mixed xor (mixed shl 5)
                    return output
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }

            // Returns len*4 + 1 bytes. Every call shown passes len 0, so the function writes one
            // byte, extra + 99, and returns without reading tableC; extra 1 gives byte 100. When
            // tableC is null, value first grows by off*3+4.
            private fun decodeKey(off: kotlin.Short, len: kotlin.Byte, extra: kotlin.Int): kotlin.String {
                val table = tableC
                var value = extra + 99
                var sourceIndex = off * 3 + 4
                val lastIndex = len * 4
                val bytes = kotlin.ByteArray(lastIndex + 1)
                var index = -1
                if (table == null) {
                    value = sourceIndex++ + value
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == lastIndex) return String(bytes, Charsets.ISO_8859_1)
                    val delta = table!![sourceIndex]
                    sourceIndex++
                    value += delta
                }
            }

            // Builds 28 - 7*lengthFactor bytes. The first byte is base*6 + 97, and each later byte
            // adds the next table byte minus 5. Table indices start+5 through start+size+3 are
            // read, so tableD must reach that far; with start -1 and size 28 that means indices 4
            // to 30.
            private fun decodeName(start: kotlin.Byte, lengthFactor: kotlin.Byte, base: kotlin.Int, out: kotlin.Array<Any?>) {
                var sourceIndex = start + 4
                val size = 28 - lengthFactor * 7
                val table = tableD
                var value = base * 6 + 97
                val bytes = kotlin.ByteArray(size)
                var index = 0
                if (table == null) {
                    // Applies only when tableD is null; the first byte then becomes start + size -
                    // 1.
                    value = sourceIndex + size - 5
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    sourceIndex++
                    value = value + table!![sourceIndex] - 5
                    index = next
                }
            }

            // Builds length + 2 bytes. The first byte is 104 - base, and each later byte adds
            // tableA[start + 5 + i]. Table indices start+5 through start+size+3 are read, so both
            // the start byte and the length byte passed in must keep those reads inside tableA.
            private fun decodeMemberName(base: kotlin.Int, start: kotlin.Int, length: kotlin.Byte, out: kotlin.Array<Any?>) {
                val size = length + 2
                val table = tableA
                var value = 104 - base
                var sourceIndex = start + 4
                val bytes = kotlin.ByteArray(size)
                var index = 0
                if (table == null) {
                    // Applies only when tableA is null; the first byte then becomes start + 4 +
                    // size.
                    value = sourceIndex + size
                }
                while (true) {
                    sourceIndex++
                    bytes[index] = value.toByte()
                    if (++index == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += table!![sourceIndex]
                }
            }

            // Installs the table decodeMemberName reads, together with the value 39 for
            // tableIndexB.
            @JvmStatic
            fun initTableA() {
                tableA = byteArrayOf()
                tableIndexB = 39
                return
            }

            // Installs decodeName's table and the 9 that checkEnvironment masks down to 1.
            @JvmStatic
            fun initTableD() {
                tableD = byteArrayOf()
                tableIndexE = 9
                return
            }

            // Installs the table read by this class's decodeKey.
            @JvmStatic
            fun initTableC() {
                tableC = byteArrayOf()
                tableSize = 190
                return
            }

            // Throws t unchanged and never returns; callers write throw rethrow(t) so checked
            // throwables leave without wrapping.
            private fun rethrow(t: Throwable): kotlin.RuntimeException {
                throw t
            }
        }
    }
}
