/*
 * Looks up a single setting through a SettingsReader and turns it into a DeviceParameterResult.
 * The setting's key is not a literal: decodeChars builds it at runtime from a character table,
 * using helper methods that MemberCache supplies by numeric id. A value that is present is passed
 * to getSDKTransactionID, and a non-null outcome of that is wrapped by p_2.h; any other case
 * becomes a NULL_OR_BLANK failure. The nested IntegrityCheck.check inspects the context's
 * application object, a set returned by a static helper, the API level and a property or numeric
 * lookup. It reports the outcome through a four-slot array whose status slot departs from
 * requestCode only on some branches. The companion initializers must fill the tables and keys
 * before either decoder runs, and the outer initializer forces IntegrityCheck to initialize as
 * part of its own setup.
 */
package sdk.parameters

import mixing.IntMixer

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.p_2

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

import sdk.cipher.CharLoopState
import sdk.cipher.StringLoopState
import sdk.reflection.MemberCache
import sdk.settings.ApplicationSettingsReader
import sdk.settings.SettingsReader

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Device parameter that reads a setting and reports it as a boolean.
 */
class BooleanSettingParameter
/**
 * The primary constructor takes the reader that supplies setting values. It is private, so the
 * secondary constructor below is the only way in, and that constructor always pairs the
 * application with an ApplicationSettingsReader built from it. The application parameter itself is
 * not stored.
 */
private constructor(
    application: Application,
    private val settingsReader: SettingsReader
) : getSDKAppID() {

    constructor(
        application: Application
    ) : this(
        application,
        ApplicationSettingsReader(application)
    )

    // Gets its result in three steps: decode the key with decodeChars, look it up with
    // settingsReader, and pass any non-null value to getSDKTransactionID. Only a non-null outcome
    // of that conversion becomes a p_2.h result. A missing setting and a failed conversion both
    // fall through to the failure at the end.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // The parity of readStepA + 101 picks one of the two key-decoding branches. Example:
        // readStepA 0 gives 101, which is odd, so the else branch runs and readStepB becomes 101.
        // After a success readStepA becomes (101 + 87) % 128 = 60, so the next call computes 161,
        // which is even, and takes the first branch.
        val step = readStepA + 101
        // The modulo keeps readStepB in 0..127 as long as readStepA is not negative.
        readStepB = step % 128
        val value: String?
        if (step % 2 == 0) {
            val reader = settingsReader
            // The length, key char and table offset for decodeChars combine literal constants with
            // the results of platform calls made with constant arguments. The decoded key comes
            // back in slot 0 of the one-element out array.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val length = 33 shl packedPositionForChild.compareTo(1L)
            val key = (45410 ushr ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val offset = ViewConfiguration.getScrollDefaultDelay() + 45
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, key, offset, out)
            // The decoded key is interned and handed to SettingsReader.read, whose result may be
            // null and is checked below.
            value = reader.read((out[0] as String).intern())
        } else {
            val reader = settingsReader
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // Same steps as the first branch, but with different arithmetic on the same platform
            // calls, so the length, key and offset passed to decodeChars differ from those above.
            val length = packedPositionForChild.compareTo(0L) + 19
            val key = (45410 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val offset = ViewConfiguration.getScrollDefaultDelay() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, key, offset, out)
            value = reader.read((out[0] as String).intern())
        }
        // A null from the reader skips the conversion entirely and goes straight to the failure
        // below.
        if (value != null) {
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                // readStepA advances only on success. A failed call leaves it unchanged, so the
                // next call computes the same step and repeats the same branch.
                readStepA = (readStepB + 87) % 128
                return p_2.h(flag)
            }
        }
        // Reached both when the setting is absent and when getSDKTransactionID returns null; the
        // failure reason does not tell these two cases apart.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    // Static state shared by every instance. It holds the tables and keys that decodeChars and
    // decodeMemberName read, plus the step counters that AuthenticationRequestParameters and
    // decodeChars update.
    companion object {
        /**
         * The byte table that decodeMemberName walks. A null table and a non-null one take
         * different starting paths there.
         */
        private var memberNameBytes: ByteArray? = null
        private var memberNameSeed: Int = 0
        /**
         * The key passed to the second helper in decodeChars for every character; it stays the
         * same for the whole loop.
         */
        private var charKey: Long = 0
        /**
         * The source table for decodeChars. Each call reads the slice from its offset argument to
         * offset + length - 1.
         */
        private var encodedChars: CharArray? = null
        /**
         * Each step counter is reassigned through % 128, which keeps it in 0..127 for non-negative
         * inputs.
         */
        private var charStepA: Int = 0
        private var charStepB: Int = 0
        private var initStepA: Int = 0
        private var initStepB: Int = 0
        /**
         * readStepA and readStepB decide which branch AuthenticationRequestParameters takes and
         * advance as shown there.
         */
        private var readStepA: Int = 0
        private var readStepB: Int = 0

        /**
         * Order matters here. memberNameBytes and encodedChars are assigned before anything can
         * call decodeChars. Constructing IntegrityCheck forces that class, and so its companion
         * state, to initialize inside this initializer.
         */
        init {
            initMemberNameBytes()
            charStepA = 0
            charStepB = 1
            initStepA = 0
            initStepB = 1
            readStepA = 0
            readStepB = 1
            initEncodedChars()
            TextUtils.lastIndexOf("", '0')
            ViewConfiguration.getScrollBarSize()
            android.os.Process.getGidForName("")
            IntegrityCheck(0.toByte())
            // initStepB was just set to 1, so initStepA ends at (1 + 15) % 128 = 16.
            initStepA = (initStepB + 15) % 128
        }

        // Decodes `length` characters of the encoded table through reflectively resolved helpers.
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes. The first stores one Long per character, produced by two
            // chained helpers. The second narrows each Long to a char. The resulting String is
            // delivered only through out[0].
            val state = CharLoopState()
            val values = LongArray(length)
            val intType = Int::class.java
            state.index = 0
            // This loop never increments state.index itself. Advancing it is left to the third
            // helper, which receives state, so the loop ends only if that helper changes the
            // index.
            while (state.index < length) {
                val index = state.index
                charStepA = (charStepB + 55) % 128
                // Characters are read from encodedChars starting at offset, so index 0 maps to
                // encodedChars[offset] and the last index to encodedChars[offset + length - 1].
                val encoded = encodedChars!![offset + index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // A non-null result from MemberCache.lookup for this id is used as is.
                    // Otherwise resolve is called with the same id and the type char, type index,
                    // name length, decoded name and parameter types computed below.
                    var method = MemberCache.lookup(1454040975)
                    if (method == null) {
                        val typeChar = View.resolveSize(0, 0).toChar()
                        val typeIndex = View.getDefaultSize(0, 0) + 2310
                        val nameLength = 28 - TextUtils.getOffsetAfter("", 0)
                        val b: Byte = 0
                        val b1 = (b + 2).toByte()
                        // The decodeMemberName arguments reduce to s = 0 and s1 = 0. That makes
                        // last 0, so the name has a single byte and the table is not read.
                        method = MemberCache.resolve(typeChar, typeIndex, nameLength, -1160943501, false,
                            decodeMemberName(b.toShort(), b1, (b1 - 2).toByte().toShort()), arrayOf<Class<*>>(intType))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper in an
                    // InvocationTargetException. Rethrowing the cause lets the helper's own
                    // exception propagate, and a throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = charKey
                // The second helper receives the first helper's result together with the character
                // position, charKey and the key char. The Long it returns is what the second pass
                // narrows.
                val longValue = try {
                    val args = arrayOf<Any?>(mixed, position, currentKey, key.code)
                    var method = MemberCache.lookup(-1845368192)
                    if (method == null) {
                        val typeChar = (46737 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val typeIndex = complexToFraction.compareTo(0.0f) + 1851
                        val nameLength = 23 - TextUtils.indexOf("", '0', 0)
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        val name = decodeMemberName(b.toShort(), b1, (b1 - 3).toByte().toShort())
                        val longType = Long::class.java
                        val types = arrayOf<Class<*>>(longType, longType, longType, intType)
                        method = MemberCache.resolve(typeChar, typeIndex, nameLength, 2120639868, false, name, types)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = longValue
                // This call passes state as both arguments and discards its result. It is the only
                // step in the first pass that can move state.index forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MemberCache.lookup(1029820167)
                    if (method == null) {
                        val typeChar = (25006 - TextUtils.indexOf("", "", 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val typeIndex = minVolume.compareTo(0.0f) + 1526
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameLength = packedPositionForGroup.compareTo(0L) + 20
                        val b: Byte = 0
                        val b1 = b
                        method = MemberCache.resolve(typeChar, typeIndex, nameLength, -788119301, false,
                            decodeMemberName(b.toShort(), b1, b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the shared index and rebuilds the characters in the same
            // order as the first pass.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Each Long keeps only its low 16 bits: toInt() keeps the low 32 and toChar() the
                // low 16. For example, 0x10041 becomes the char 0x0041.
                chars[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same helper id as the first pass, so advancing the index again
                    // depends on it. Only the platform calls that feed resolve differ.
                    var method = MemberCache.lookup(1029820167)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val typeChar = (25006 - minVolume.compareTo(0.0f)).toChar()
                        val typeIndex = 1526 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val nameLength = elapsedRealtimeNanos.compareTo(0L) + 19
                        val b: Byte = 0
                        val b1 = b
                        method = MemberCache.resolve(typeChar, typeIndex, nameLength, -788119301, false,
                            decodeMemberName(b.toShort(), b1, b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charStepB = (charStepA + 89) % 128
            }
            // The single output of this method; callers read slot 0 after the call returns.
            out[0] = String(chars)
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf()
            charKey = -2503727333634017437L
        }

        /**
         * Builds a name one byte at a time. The first byte is 111 - b, and each later byte
         * subtracts the next table byte, starting at index 4 - 3s. The name has 2*s1 + 1 bytes in
         * all. With a null table, the starting value drops by last and the walk begins one index
         * later. Every call shown passes s1 = 0, so only the first byte is written.
         */
        private fun decodeMemberName(s: Short, b: Byte, s1: Short): String {
            var value = 111 - b
            val bs = memberNameBytes
            var index = 4 - s * 3
            val last = s1 * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            if (bs == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(bytes, hibyte) with hibyte 0 turns each byte into a char whose high
                    // byte is 0 and whose low byte is the byte's unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -bs!![index]
                index++
            }
        }

        /**
         * Called first in the companion initializer, so the table is assigned before
         * decodeMemberName can run.
         */
        @JvmStatic
        fun initMemberNameBytes() {
            memberNameBytes = byteArrayOf()
            memberNameSeed = 224
        }
    }

    // Holds check and its decoders. The Byte constructor only delegates to the private one and
    // ignores its argument, so creating an instance has no effect here beyond initializing the
    // class.
    class IntegrityCheck private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            // The table that decodeLookupName walks. Several resolution sites in check also read
            // single entries from it to build decodeLookupName's arguments.
            private var lookupNameBytes: ByteArray? = null
            private var lookupNameSeed: Int = 0
            // The table that decodeCipherName walks. Its size also supplies an argument at one
            // resolution site in decodeString.
            private var cipherNameBytes: ByteArray? = null
            private var cipherNameSeed: Int = 0
            private var stringStepA: Int = 0
            private var stringStepB: Int = 0
            private var checkStepA: Int = 0
            private var checkStepB: Int = 0
            // stringLongKey, stringIntKey and stringCharKey are folded into every character that
            // decodeString produces.
            private var stringLongKey: Long = 0
            private var stringIntKey: Int = 0
            private var stringCharKey: Char = '\u0000'

            // Runs when IntegrityCheck is first used, which the outer companion triggers. Both
            // tables, the counters and the three string keys are all assigned here before check
            // can run.
            init {
                initCipherNameBytes()
                stringStepA = 0
                stringStepB = 1
                initLookupNameBytes()
                checkStepA = 0
                checkStepB = 1
                stringLongKey = -1493094669926362929L
                stringIntKey = 1175815072
                stringCharKey = '\u90cf'
            }

            /**
             * Returns four slots: the request code, a derived value, a status code
             * (the request code itself when no check fired) and an unused slot.
             */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun check(context: Context?, requestCode: Int, flags: Int, seed: Int): Array<Any?> {
                // With no context there is nothing to inspect. The status slot keeps requestCode,
                // and slot 1 is derived from the runtime's maximum memory instead of from
                // requestCode.
                if (context == null) {
                    checkStepA = (checkStepB + 33) % 128
                    // Slots 0 to 2 each hold a one-element IntArray and slot 3 holds null. Every
                    // return path in this method repeats this shape.
                    val result = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result[0] = first
                    result[1] = IntArray(1)
                    val third = IntArray(1)
                    result[2] = third
                    first[0] = requestCode
                    third[0] = requestCode
                    result[3] = null
                    // maxMemory is truncated to Int before masking, so only its low 32 bits take
                    // part in the mix.
                    val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                    val masked = (maxMemory or 0x13359174).inv()
                    val hash = IntMixer.mix(masked, 880,
                        ((0xecca6e8b.toInt() or maxMemory.inv()).inv() or 0x560ae28a or masked) * -880 +
                            (((0xecca6e8b.toInt() or maxMemory).inv() or 0x12008000 or (0xa9f51d75.toInt() or maxMemory).inv()) * -880 + 919547166), seed)
                    // The shifts 13, 17 and 5 form one xorshift32 step. Every branch applies this
                    // step to the mixer output before storing it in slot 1.
                    val hash1 = hash xor (hash shl 13)
                    val hash2 = hash1 xor (hash1 ushr 17)
                    (result[1] as IntArray)[0] = hash2 xor (hash2 shl 5)
                    return result
                }
                // Two names are decoded: one loads a class and the other names a no-argument
                // method that is invoked on the context. The object it returns is the one whose
                // int field is tested below. A reflection failure here ends check with an
                // exception rather than a result.
                val applicationInfo: Any? = try {
                    val c = TextUtils.indexOf("", "").toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val offset = zoomControlsTimeout.compareTo(0L) - 980885656
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", c, offset,
                        "",
                        "\u0000\u0000\u0000\u0000", out)
                    val type = Class.forName((out[0] as String).intern())
                    val c2 = (View.MeasureSpec.getMode(0) + 57044).toChar()
                    val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                    val out1 = arrayOfNulls<Any>(1)
                    decodeString("", c2, packedPositionGroup,
                        "",
                        "\u0000\u0000\u0000\u0000", out1)
                    type.getMethod((out1[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val c = packedPositionForGroup.compareTo(0L).toChar()
                val offset = android.os.Process.myPid() shr 22
                val out = arrayOfNulls<Any>(1)
                decodeString("", c, offset,
                    "",
                    "\u0000\u0000\u0000\u0000", out)
                // A second class name and a field name are decoded the same way, and getInt reads
                // that field from the object obtained above.
                val infoType = Class.forName((out[0] as String).intern())
                val c2 = (51341 - Color.alpha(0)).toChar()
                val offset2 = -1391752510 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val out1 = arrayOfNulls<Any>(1)
                decodeString("", c2, offset2, "", "\u0000\u0000\u0000\u0000", out1)
                val result: Array<Any?>
                // Bit 2 of the flags field marks a debuggable application.
                if ((infoType.getField((out1[0] as String).intern()).getInt(applicationInfo) and 2) != 0) {
                    checkStepB = (checkStepA + 67) % 128
                    // When the tested bit is set, the status becomes requestCode xor 1 (for
                    // example, 100 becomes 101), and slot 1 is derived from the process uid
                    // through p_2.z.
                    result = arrayOfNulls(4)
                    val first = IntArray(1)
                    result[0] = first
                    result[1] = IntArray(1)
                    val third = IntArray(1)
                    result[2] = third
                    first[0] = requestCode
                    third[0] = requestCode xor 1
                    result[3] = null
                    val myUid = android.os.Process.myUid()
                    val notUid = myUid.inv()
                    val hash = p_2.z((notUid or 0x5c8855fd).inv() or 0x300a00, 560,
                        (myUid or 0xafffbe03.toInt()).inv() * -560 + ((0xcb81e01 or notUid).inv() * -560 + 12249918), 16, seed)
                    val hash1 = hash xor (hash shl 13)
                    val hash2 = hash1 xor (hash1 ushr 17)
                    (result[1] as IntArray)[0] = hash2 xor (hash2 shl 5)
                } else {
                    checkStepA = (checkStepB + 41) % 128
                    // When the bit is clear, the status stays requestCode and slot 1 is derived
                    // from requestCode. This branch then continues to the later checks.
                    result = arrayOfNulls(4)
                    val first = IntArray(1)
                    result[0] = first
                    val second = IntArray(1)
                    result[1] = second
                    val third = IntArray(1)
                    result[2] = third
                    first[0] = requestCode
                    third[0] = requestCode
                    result[3] = null
                    val notCode = requestCode.inv()
                    val hash = IntMixer.mix((notCode or 0xee7bfbff.toInt()).inv() or (0xfdd7bfeb.toInt() or requestCode).inv() or (0xbbefd415.toInt() or requestCode).inv(), 867,
                        ((0xec53bbeb.toInt() or requestCode).inv() or 0x11840400 or (0xaa6bd015.toInt() or requestCode).inv()) * -1734 +
                            (((0xaa6bd015.toInt() or notCode).inv() or (0xec53bbeb.toInt() or notCode).inv()) * -867 - 561428168), seed)
                    val hash1 = hash xor (hash shl 13)
                    val hash2 = hash1 xor (hash1 ushr 17)
                    second[0] = hash2 xor (hash2 shl 5)
                }
                // Only the bit-set branch changes the status, so only that branch returns here.
                // The bit-clear branch goes on to the set-membership test.
                if ((result[2] as IntArray)[0] != requestCode) {
                    return result
                }
                // A no-argument static helper supplies a Set. The cast checks only that the result
                // is a Set, not its element type, so a non-Set result fails here with
                // ClassCastException.
                val values: Set<Any?> = try {
                    var method = MemberCache.lookup(330911024)
                    if (method == null) {
                        val typeChar = (6798 - MotionEvent.axisFromString("")).toChar()
                        val typeIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2163
                        val nameLength = 27 - (ViewConfiguration.getTapTimeout() shr 16)
                        val bs = lookupNameBytes!!
                        val b = bs[41]
                        val b1 = bs[42]
                        val out3 = arrayOfNulls<Any>(1)
                        decodeLookupName(63, b, b1, out3)
                        method = MemberCache.resolve(typeChar, typeIndex, nameLength, -2178356, false,
                            out3[0] as String, arrayOf<Class<*>>())
                    }
                    (method as Method).invoke(null) as Set<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Two static fields are read reflectively and tested against that set. The second
                // is resolved and tested only when the first field's value is absent, so contained
                // is true when either value is in the set.
                var firstConstant = MemberCache.lookup(1503582988)
                if (firstConstant == null) {
                    val typeChar = (6799 - Color.alpha(0)).toChar()
                    val typeIndex = 2162 - ExpandableListView.getPackedPositionChild(0L)
                    val nameLength = 27 - TextUtils.getOffsetAfter("", 0)
                    val bs = lookupNameBytes!!
                    val b = bs[36]
                    val b1 = bs[5]
                    val out3 = arrayOfNulls<Any>(1)
                    decodeLookupName(b.toInt(), 20, b1, out3)
                    firstConstant = MemberCache.resolve(typeChar, typeIndex, nameLength, -1241950992, false,
                        out3[0] as String, null)
                }
                var contained = values.contains((firstConstant as Field).get(null))
                if (!contained) {
                    checkStepA = (checkStepB + 79) % 128
                    var secondConstant = MemberCache.lookup(2116594500)
                    if (secondConstant == null) {
                        val typeChar = (6799 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val typeIndex = complexToFraction.compareTo(0.0f) + 2163
                        val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
                        val bs = lookupNameBytes!!
                        val b = bs[58]
                        val b1 = bs[39]
                        val b2 = bs[5]
                        val out3 = arrayOfNulls<Any>(1)
                        decodeLookupName(b.toInt(), b1, b2, out3)
                        secondConstant = MemberCache.resolve(typeChar, typeIndex, nameLength, -1840307016, false,
                            out3[0] as String, null)
                    }
                    contained = values.contains((secondConstant as Field).get(null))
                }
                // Set membership alone is not enough for this early return; the API level must
                // also be exactly 30. The status still equals requestCode here, and only slot 1
                // differs, being derived from free memory.
                if (contained && Build.VERSION.SDK_INT == 30) {
                    val result3 = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result3[0] = first
                    result3[1] = IntArray(1)
                    val third = IntArray(1)
                    result3[2] = third
                    first[0] = requestCode
                    third[0] = requestCode
                    result3[3] = null
                    val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    val hash = IntMixer.mix((freeMemory or 0xee7f67ff.toInt()).inv(), 566,
                        ((0xee7367cd.toInt() or freeMemory).inv() or 0xc0032) * -566 - 2083986806, seed)
                    val hash1 = hash xor (hash shl 13)
                    val hash2 = hash1 xor (hash1 ushr 17)
                    (result3[1] as IntArray)[0] = hash2 xor (hash2 shl 5)
                    return result3
                }
                // Bit 0x20 of flags skips the property test. For example, flags 0x21 goes straight
                // to the default result, while 0x01 runs the test.
                if ((flags and 0x20) == 0) {
                    var matches: Boolean
                    try {
                        // At API 33 and below, a string returned by a static helper is compared
                        // with a decoded string. Later levels take a Long from another helper and
                        // test whether an arithmetic combination of it, the thread id, a random
                        // number and requestCode equals 1.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val c3 = (65206 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val offset3 = 1081706216 - ExpandableListView.getPackedPositionGroup(0L)
                            val out3 = arrayOfNulls<Any>(1)
                            decodeString("", c3, offset3,
                                "",
                                "\u0000\u0000\u0000\u0000", out3)
                            val name = (out3[0] as String).intern()
                            val property: Any? = try {
                                val args = arrayOf<Any?>(name)
                                var method = MemberCache.lookup(2111821908)
                                if (method == null) {
                                    val typeChar = View.MeasureSpec.getSize(0).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val typeIndex = 1283 -
                                        elapsedRealtimeNanos.compareTo(0L)
                                    val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 35
                                    val bs = lookupNameBytes!!
                                    val b = bs[41]
                                    val b1 = bs[7]
                                    val out5 = arrayOfNulls<Any>(1)
                                    decodeLookupName(b.toInt(), (b.toInt() or 0x1d).toByte(), b1, out5)
                                    method = MemberCache.resolve(typeChar, typeIndex, nameLength, -1850189912,
                                        false, out5[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val c4 = (26523 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val offset4 = 1052177691 - MotionEvent.axisFromString("")
                            val out4 = arrayOfNulls<Any>(1)
                            decodeString("", c4, offset4, "", "\u0000\u0000\u0000\u0000", out4)
                            // == on Any? calls equals, so a null property gives false instead of
                            // throwing.
                            matches = property == (out4[0] as String).intern()
                        } else {
                            val c3 = (43013 - View.MeasureSpec.getSize(0)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val offset3 = complexToFraction.compareTo(0.0f)
                            val out3 = arrayOfNulls<Any>(1)
                            decodeString("", c3, offset3,
                                "",
                                "\u0000\u0000\u0000\u0000", out3)
                            val name = (out3[0] as String).intern()
                            val longValue: Long = try {
                                val args = arrayOf<Any?>(name)
                                var method = MemberCache.lookup(-1154847838)
                                if (method == null) {
                                    val typeChar = (MotionEvent.axisFromString("") + 1).toChar()
                                    val typeIndex = 2601 - TextUtils.lastIndexOf("", '0', 0)
                                    val nameLength = 26 - TextUtils.indexOf("", '0')
                                    val bs = lookupNameBytes!!
                                    val b = bs[7]
                                    val b1 = bs[41]
                                    val out5 = arrayOfNulls<Any>(1)
                                    decodeLookupName(b.toInt(), (b.toInt() or 0x18).toByte(), b1, out5)
                                    method = MemberCache.resolve(typeChar, typeIndex, nameLength, 1464722526,
                                        false, out5[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val l = 441356568L
                            val myTid = android.os.Process.myTid()
                            val l1 = -167L
                            val l2 = -1L
                            val l3 = longValue xor l2
                            val l4 = myTid.toLong()
                            // Combines the helper's Long with the thread id and fixed constants.
                            // The upper and lower 32 bits of the result are then masked separately
                            // below.
                            val l5 = 168 * (l3 or (((l4 xor l2) or l) xor l2)) + (-168 * (((l or longValue) xor l2) or ((l or l4) xor l2)) +
                                (336 * ((((l xor l2) or l3) xor l2) or ((l3 or l4) xor l2)) + (l1 * longValue + l1 * l))) +
                                1157221050
                            // A new Random is drawn on each call, and nextInt(127267634) returns a
                            // value from 0 to 127267633, so the mask built from it differs between
                            // calls.
                            val nextInt = Random().nextInt(127267634)
                            val maskedRandom = (nextInt.inv() or 0xfd9e4cf9.toInt()).inv()
                            val notCode = requestCode.inv()
                            matches = ((((l5 shr 32).toInt() and (((nextInt or 0x7befbfb7).inv() or maskedRandom) * 470 +
                                (((0x23e3b706 or nextInt).inv() or 0x580c08b1 or maskedRandom) * -470 - 71152992))) or
                                (l5.toInt() and (((notCode or 0xad9ba276.toInt()).inv() or 0xa80eb333.toInt()) * 68 +
                                    ((0xfa6effbb.toInt() or notCode).inv() * -68 +
                                        (((0xad9fb377.toInt() or notCode).inv() or 0xa80aa232.toInt() or (0x52645d89 or requestCode).inv()) * -68 + 600127521))))) == 1)
                        }
                    } catch (e: Exception) {
                        // Any Exception in either variant, including one rethrown from a helper,
                        // counts as no match and leads to the default result. Errors are not
                        // caught and still propagate.
                        matches = false
                    }
                    if (matches) {
                        // On a match, the status becomes requestCode xor 0xa (for example, 100
                        // becomes 110), and slot 1 comes from a p_2.z mix of requestCode.
                        val stepBase = checkStepA
                        checkStepB = (stepBase + 79) % 128
                        val result3 = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result3[0] = first
                        val second = IntArray(1)
                        result3[1] = second
                        val third = IntArray(1)
                        result3[2] = third
                        first[0] = requestCode
                        third[0] = requestCode xor 0xa
                        result3[3] = null
                        val notCode = requestCode.inv()
                        val hash = p_2.z((requestCode or 0xd546ca50.toInt()).inv() or (notCode or 0x3e873e4f).inv(), 333,
                            ((0xd546ca50.toInt() or notCode).inv() or (requestCode or 0x3e873e4f).inv()) * 333 + 742501739, 16, seed)
                        val hash1 = hash xor (hash shl 13)
                        val hash2 = hash1 xor (hash1 ushr 17)
                        second[0] = hash2 xor (hash2 shl 5)
                        // checkStepB is set twice from the same stepBase, and this second
                        // assignment is the one that remains.
                        checkStepB = (stepBase + 113) % 128
                        return result3
                    }
                }
                // The default path is reached when no check changed the status. Slot 2 equals
                // requestCode, and slot 1 is derived from requestCode alone.
                val result3 = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result3[0] = first
                val second = IntArray(1)
                result3[1] = second
                val third = IntArray(1)
                result3[2] = third
                first[0] = requestCode
                third[0] = requestCode
                result3[3] = null
                val hash = IntMixer.mix((requestCode.inv() or 0x47211a3c).inv() or 0x201e41c2, 191,
                    ((requestCode or 0x47211a3c).inv() or 0x221f59c2) * 191 + 93261763,
                    seed)
                val hash1 = hash xor (hash shl 13)
                val hash2 = hash1 xor (hash1 ushr 17)
                second[0] = hash2 xor (hash2 shl 5)
                return result3
            }

            // Decodes `cipherText` using the key, its first char and the table through reflectively resolved helpers.
            private fun decodeString(keyText: String, keyChar: Char, keyOffset: Int, cipherText: String, tableText: String, out: Array<Any?>) {
                // Works on copies, so the caller's strings stay unchanged. The first key char is
                // xored with keyChar, and the third table char is raised by keyOffset truncated to
                // a char; for example, a keyOffset of 65537 adds 1.
                stringStepB = (stringStepA + 81) % 128
                val table = tableText.toCharArray()
                val cipher = cipherText.toCharArray()
                val keyChars = keyText.toCharArray()
                val state = StringLoopState()
                val keyLength = keyChars.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
                tableCopy[2] = (tableCopy[2].code + keyOffset.toChar().code).toChar()
                val cipherLength = cipher.size
                val decoded = CharArray(cipherLength)
                // Unlike decodeChars, this loop increments state.index itself at the end of each
                // pass. The first two helpers read state to produce the indices used into
                // tableCopy and keyCopy.
                state.index = 0
                while (state.index < cipherLength) {
                    stringStepB = (stringStepA + 43) % 128
                    val firstIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = MemberCache.lookup(-2032591012)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MemberCache.resolve((complexToFloat.compareTo(0.0f) + 14253).toChar(),
                                Color.argb(0, 0, 0, 0) + 4710,
                                19 - View.getDefaultSize(0, 0), 1790873760, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = MemberCache.lookup(-1705618179)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val typeChar = packedPositionForGroup.compareTo(0L).toChar()
                            val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                            val typeIndex = packedPositionForGroup1.compareTo(0L) +
                                1022
                            val nameLength = View.getDefaultSize(0, 0) + 37
                            val b = cipherNameBytes!!.size.toByte()
                            method = MemberCache.resolve(typeChar, typeIndex, nameLength, 1982978817, false,
                                decodeCipherName((-1).toByte(), b, (b - 4).toByte().toInt()), arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Key chars are reused every four positions (position 5 uses keyCopy[1]) and
                    // multiplied by 32718 before the helper receives them.
                    val scaledKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    val intType = Int::class.java
                    try {
                        // This helper receives state with the scaled key and a table char, and its
                        // result is discarded. state.current is read after the next helper to form
                        // the output char.
                        val args = arrayOf<Any?>(state, scaledKey, tableChar.code)
                        var method = MemberCache.lookup(1730843051)
                        if (method == null) {
                            val typeChar = (ExpandableListView.getPackedPositionType(0L) + 2172).toChar()
                            val typeIndex = 2827 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val nameLength = 18 - (ViewConfiguration.getTouchSlop() shr 8)
                            val b: Byte = -1
                            val b1 = (b + 4).toByte()
                            method = MemberCache.resolve(typeChar, typeIndex, nameLength, -1957880233, false,
                                decodeCipherName(b, b1, (b1 - 3).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, intType, intType))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledKey2 = keyCopy[secondIndex].code * 32718
                    val tableChar2 = tableCopy[firstIndex]
                    val mixedChar = try {
                        val args = arrayOf<Any?>(scaledKey2, tableChar2.code)
                        var method = MemberCache.lookup(-279291048)
                        if (method == null) {
                            val typeChar = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val typeIndex = KeyEvent.normalizeMetaState(0) + 2578
                            val nameLength = KeyEvent.keyCodeFromString("") + 24
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MemberCache.resolve(typeChar, typeIndex, nameLength, 54383780, false,
                                decodeCipherName(b, b1, b1.toInt()), arrayOf<Class<*>>(intType, intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both copies are rewritten at secondIndex on every pass, so later positions
                    // see a table and key already changed by earlier ones.
                    tableCopy[secondIndex] = mixedChar
                    val current = state.current
                    keyCopy[secondIndex] = current
                    val position = state.index
                    // Each output char is state.current xor the cipher char xor three terms
                    // derived from the string keys. toInt().toChar() narrows the Long result to
                    // its low 16 bits.
                    decoded[position] = ((current.code xor cipher[position].code).toLong() xor
                        (stringLongKey xor -0x14b889b108fd6f31L) xor
                        (stringIntKey.toLong() xor -0x14b889b108fd6f31L).toInt().toLong() xor
                        (stringCharKey.code.toLong() xor -0x14b889b108fd6f31L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = position + 1
                }
                val text = String(decoded)
                // stringStepA is updated only after the whole cipher text has been decoded.
                stringStepA = (stringStepB + 61) % 128
                out[0] = text
            }

            // Uses the same walking scheme as decodeMemberName, but writes a byte before
            // advancing. The first byte is 110 - b1, and each later byte subtracts the table byte
            // at the next index, with the first read at b + 5. The name has 2i + 1 bytes. With a
            // null table, the starting value is last - (b + 4).
            private fun decodeCipherName(b: Byte, b1: Byte, i: Int): String {
                var index = b + 4
                var value = 110 - b1
                val last = i * 2
                val bs = cipherNameBytes
                val bytes = ByteArray(last + 1)
                var position: Int
                if (bs == null) {
                    value = -index + last
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        return java.lang.String(bytes, 0).toString()
                    }
                    position++
                    value = -bs!![index] + value
                }
            }

            // Produces 31 - b bytes. The first is 104 - b1, and each later byte subtracts table
            // entries read from index 67 - i onward, so a length of 1 never reads the table. The
            // result is delivered through out[0].
            private fun decodeLookupName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
                val start = 104 - b1
                val length = 31 - b
                var value = 67 - i
                val bs = lookupNameBytes
                val bytes = ByteArray(length)
                var step = 0
                var position: Int
                var index = 0
                var done = false
                // With a null table, the first byte is written inside the loop instead and equals
                // (67 - i) - start.
                if (bs == null) {
                    step = start
                    position = 0
                    index = value
                } else {
                    position = 1
                    bytes[0] = start.toByte()
                    if (position == length) {
                        done = true
                    } else {
                        step = bs[value].toInt()
                        index = value
                        value = start
                    }
                }
                if (!done) {
                    while (true) {
                        index++
                        value += -step
                        val current = position
                        position = current + 1
                        bytes[current] = value.toByte()
                        if (position == length) {
                            break
                        }
                        step = bs!![index].toInt()
                    }
                }
                out[0] = java.lang.String(bytes, 0).toString()
            }

            @JvmStatic
            fun initLookupNameBytes() {
                // Called from the companion initializer, so the table is assigned before any
                // decodeLookupName call in check.
                lookupNameBytes = byteArrayOf()
                lookupNameSeed = 192
            }

            @JvmStatic
            fun initCipherNameBytes() {
                // Called first in the companion initializer, ahead of the counters, so
                // decodeCipherName never runs before its table is assigned.
                cipherNameBytes = byteArrayOf()
                cipherNameSeed = 103
            }
        }
    }
}
