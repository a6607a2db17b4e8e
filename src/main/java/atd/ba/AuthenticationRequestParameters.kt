/*
 * Provides computeState, which probes the runtime through reflectively loaded members and returns
 * a four-slot result array, plus helpers that decode strings and member names and wipe org.json
 * trees in place. computeState drives the decoders: decodeString yields class, method, field and
 * property names, while decodeMemberName and decodeMethodName name the members fetched through
 * ChallengeResult by numeric id. The tables and seeds these decoders read are shared mutable
 * fields filled once by the init block. flowCounterA and flowCounterB are rewritten as calls
 * proceed, and the parity of their sums picks between alternative branches. clearJsonObject and
 * clearJsonArray recurse into each other through clearValue.
 */
package atd.ba

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import hashing.HashCombiner
import java.lang.reflect.Field
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONObject
import sdk.cipher.CipherState
import sdk.reflect.ChallengeResult

/**
 * All state lives in the singleton's fields with no locking, so concurrent callers share and
 * overwrite the same counters, tables and seeds.
 */
object AuthenticationRequestParameters {
    /**
     * Delta table read by decodeMemberName; computeState also reads single bytes from it at fixed
     * indexes (up to 62) to build decoder arguments, so it must be at least that long when those
     * paths run.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed = 0
    /**
     * Delta table read by decodeMethodName, where each step subtracts the next byte from the
     * running value.
     */
    private var methodNameTable: ByteArray? = null
    /**
     * Its low two bits (methodNameSeed and 3) become the first argument to decodeMethodName when
     * decodeString loads its char-mapping member; with 149 from initMethodNameTable that is 1, and
     * the second argument becomes 0.
     */
    private var methodNameSeed = 0
    /**
     * Updated modulo 128 inside decodeString after adding positive constants, so both stay in
     * 0..127; the parity of decodeCounterB + 87 picks the branch in the reversal loop.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 0
    /**
     * Kept in 0..127 by % 128 after each addition of a positive constant; the parity of these sums
     * chooses between branch variants in computeState and the JSON helpers.
     */
    private var flowCounterA = 0
    private var flowCounterB = 0
    /**
     * Passed as the second argument, next to each shifted character code, to the char-mapping
     * member in decodeString.
     */
    private var charKey = 0

    /**
     * Runs on first access to the object. initMethodNameTable runs after the 0 assignment and sets
     * methodNameSeed to 149, so the 0 never survives; both tables exist before any decoder can be
     * called.
     */
    init {
        methodNameSeed = 0
        initMethodNameTable()
        decodeCounterA = 0
        decodeCounterB = 1
        initNameTable()
        flowCounterA = 0
        flowCounterB = 1
        charKey = 1117687004
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(offset: Int, length: Int, rotation: Int, source: String?, reverse: Boolean, out: Array<Any?>) {
        val chars: CharArray?
        if (source != null) {
            decodeCounterB = (decodeCounterA + 11) % 128
            chars = source.toCharArray()
        } else {
            chars = null
        }
        // CipherState carries the loop position (index), the current source char (current) and the
        // rotation amount (offset). This method never increments state.index itself; both loops
        // end only once the reflective member given the state moves index to length or beyond.
        val state = CipherState()
        var buffer = CharArray(length)
        state.index = 0
        // Holds the failure from any reflective call; after breaking out, the wrapped cause is
        // rethrown when present, otherwise the failure itself.
        lateinit var error: Throwable
        outer@ while (true) {
            val index = state.index
            // Once every position is filled, post-processing runs in a fixed order: optional
            // rotation, then optional reversal, then the text goes into out[0].
            if (index >= length) {
                // Rotates left by rotation places, moving the first rotation chars to the end:
                // with length 5 and rotation 2, abcde becomes cdeab. A rotation above length gives
                // arraycopy a negative length and it throws.
                if (rotation > 0) {
                    decodeCounterA = (decodeCounterB + 45) % 128
                    state.offset = rotation
                    // The copy is needed because both arraycopy calls read and write buffer, and
                    // reading from buffer directly would pick up already moved chars.
                    val copy = CharArray(length)
                    System.arraycopy(buffer, 0, copy, 0, length)
                    val shift = state.offset
                    System.arraycopy(copy, 0, buffer, length - shift, shift)
                    val shift2 = state.offset
                    System.arraycopy(copy, shift2, buffer, 0, length - shift2)
                }
                // Reversal fills a fresh array and only then replaces buffer, so cdeab becomes
                // baedc; buffer is left untouched when reverse is false.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (true) {
                        val position = state.index
                        if (position >= length) {
                            buffer = reversed
                            break
                        }
                        val branch = decodeCounterB + 87
                        decodeCounterA = branch % 128
                        if (branch % 2 != 0) {
                            reversed[position] = buffer[(length % position) ushr 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var member = ChallengeResult.getCachedMember(-1226189099)
                                if (member == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val keyChar = (14615 - (if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                                    val start = 1948 - Gravity.getAbsoluteGravity(0, 0)
                                    val count = 24 - Gravity.getAbsoluteGravity(0, 0)
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    member = ChallengeResult.loadMember(keyChar, start, count, 1519278377,
                                        false, decodeMethodName(b.toInt(), b1.toInt(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (member as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break@outer
                            }
                        } else {
                            // Mirror position: index 0 takes the last char and index length-1
                            // takes the first.
                            reversed[position] = buffer[length - position - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var member = ChallengeResult.getCachedMember(-1226189099)
                                if (member == null) {
                                    val keyChar = (14615 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val start = 1947 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1)
                                    val count = 24 - View.resolveSizeAndState(0, 0, 0)
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    member = ChallengeResult.loadMember(keyChar, start, count, 1519278377,
                                        false, decodeMethodName(b.toInt(), b1.toInt(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (member as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break@outer
                            }
                        }
                    }
                }
                out[0] = String(buffer)
                return
            }
            // Each character is first shifted by offset and then replaced by the Char returned
            // from the mapping member called with (shifted code, charKey); for offset 3 and source
            // code 100 the member receives 103. A null source fails here on chars!! as soon as
            // length is positive.
            state.current = chars!![index]
            buffer[index] = (offset + state.current.code).toChar()
            val c = buffer[index]
            val key = charKey
            val mapped: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // The mapping member takes two Int parameters and its result is cast to Char; a
                // failed lookup, a throwing call or a failed cast all end decoding through error.
                var member = ChallengeResult.getCachedMember(2012118797)
                if (member == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val keyChar = (33034 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                    val start = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 749
                    val count = 31 - Color.blue(0)
                    val b = (methodNameSeed and 3).toByte()
                    val b1 = (b - 1).toByte()
                    val name = decodeMethodName(b.toInt(), b1.toInt(), b1)
                    val types = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    member = ChallengeResult.loadMember(keyChar, start, count, -1685458703, false, name, types)
                }
                mapped = (member as Method).invoke(null, *args) as Char
            } catch (e1: Throwable) {
                error = e1
                break
            }
            buffer[index] = mapped
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // The stepping member is looked up by its id first and loaded only on a cache
                // miss, with a name from decodeMethodName and two Any parameters; here it receives
                // the state twice.
                var member = ChallengeResult.getCachedMember(-1226189099)
                if (member == null) {
                    val keyChar = (14615 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1948
                    val count = Gravity.getAbsoluteGravity(0, 0) + 24
                    val b: Byte = 0
                    val b1: Byte = b
                    member = ChallengeResult.loadMember(keyChar, start, count, 1519278377, false,
                        decodeMethodName(b.toInt(), b1.toInt(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (member as Method).invoke(null, *args)
                // A successful step moves on to the next position; any failure falls through to
                // the break below.
                continue
            } catch (e1: Throwable) {
                error = e1
            }
            break
        }
        // Unwraps the reflective wrapper so callers see the underlying exception, not the
        // invocation failure around it.
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    // Recursively clears all values of the given object and removes its keys.
    @JvmStatic
    fun clearJsonObject(jsonObject: JSONObject?) {
        flowCounterA = (flowCounterB + 123) % 128
        if (jsonObject == null) {
            return
        }
        // Keys are copied first because removing entries while walking the live keys() iterator
        // could disturb that iteration.
        val keys = LinkedHashSet<String>()
        val iterator = jsonObject.keys()
        flowCounterA = (flowCounterB + 5) % 128
        while (iterator.hasNext()) {
            flowCounterB = (flowCounterA + 53) % 128
            val key = iterator.next()
            keys.add(key)
        }
        // Each value is cleared before its key is removed, so nested objects and arrays are
        // emptied even if other references to them outlive this object.
        for (key in keys) {
            val value = jsonObject.get(key)
            clearValue(value)
            jsonObject.remove(key)
        }
        keys.clear()
        val branch = flowCounterB + 27
        flowCounterA = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Recursively clears all entries of the given array and sets them to null.
    private fun clearJsonArray(array: JSONArray?) {
        if (array == null) {
            return
        }
        // Length is read once; it stays valid because put(i, null) replaces entries without
        // shrinking the array.
        val length = array.length()
        var i = 0
        while (i < length) {
            val value = array.get(i)
            // Only non-null entries are descended into; clearValue leaves anything that is neither
            // a JSONObject nor a JSONArray alone.
            if (value != null) {
                val branch = flowCounterB + 105
                flowCounterA = branch % 128
                if (branch % 2 != 0) {
                    clearValue(value)
                    throw NullPointerException()
                }
                clearValue(value)
            }
            // Each slot is nulled in place, so the array keeps its length but holds no data
            // afterwards.
            array.put(i, null as Any?)
            i++
            flowCounterB = (flowCounterA + 1) % 128
        }
    }

    /**
     * Returns [input, output, marker, null]: input[0] is value, output[0] a mixed hash, and
     * marker[0] records the path taken. It is value xor 1 after the bit-2 field test, value xor
     * 0xa after the property test, and value itself on every other returned path, so a caller can
     * compare marker with input to tell the paths apart. Reflective failures before the property
     * test are unwrapped and rethrown to the caller.
     */
    @JvmStatic
    fun computeState(context: Context?, value: Int, flags: Int, hashSeed: Int): Array<Any?> {
        var counter = flowCounterA
        val branch = counter + 3
        flowCounterB = branch % 128
        run check@{
            if (branch % 2 == 0) {
                val unused = 21 / 0
                if (context != null) {
                    return@check
                }
            } else if (context != null) {
                return@check
            }
            // Null context means nothing can be probed, so a result with marker equal to value is
            // built and returned at once.
            counter += 45
            flowCounterB = counter % 128
            val result = arrayOfNulls<Any>(4)
            val input = IntArray(1)
            result[0] = input
            val output = IntArray(1)
            result[1] = output
            val marker = IntArray(1)
            result[2] = marker
            input[0] = value
            marker[0] = value
            result[3] = null
            // HashCombiner.combine receives three value-derived ints and the caller's hashSeed;
            // each path uses its own constants, so output differs by path.
            val hash = HashCombiner.combine((value or 0x99cd589d.toInt()).inv() or 0x2008400, 116,
                (0x30dcc9c or value) * 116 + ((value.inv() or 0x673feffe).inv() * -116 - 1207180058), hashSeed)
            // Xorshift steps (left 13, right 17 unsigned, left 5) finish the hash; every returned
            // result applies the same three steps.
            val mixed = hash xor (hash shl 13)
            val mixed2 = mixed xor (mixed ushr 17)
            output[0] = mixed2 xor (mixed2 shl 5)
            return result
        }
        // Decodes a class name and a no-argument method name, then calls that method on context to
        // get info; the rethrow below unwraps reflective failures.
        val info: Any?
        try {
            val start = 281 - (ViewConfiguration.getEdgeSlop() shr 16)
            val count = 23 - TextUtils.getCapsMode("", 0, 0)
            val rotation = 15 - (KeyEvent.getMaxKeyCode() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(start, count, rotation,
                "",
                true, decoded)
            val contextClass = Class.forName((decoded[0] as String).intern())
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val start2 = 283 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val count2 = 18 - TextUtils.indexOf("", "", 0)
            val rotation2 = TextUtils.getOffsetBefore("", 0) + 14
            val decoded2 = arrayOfNulls<Any>(1)
            decodeString(start2, count2, rotation2, "", true,
                decoded2)
            info = contextClass.getMethod((decoded2[0] as String).intern()).invoke(context)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // A second decoded pair names a class and an int field that is read from info; bit 2 of
        // that field decides whether the flagged result is built.
        val start = 278 - android.os.Process.getGidForName("")
        val count = 34 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val rotation = 11 - KeyEvent.getDeadChar(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(start, count, rotation,
            "",
            false, decoded)
        val infoClass = Class.forName((decoded[0] as String).intern())
        val start2 = 284 - TextUtils.indexOf("", '0', 0)
        val count2 = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
        val maxVolume = AudioTrack.getMaxVolume()
        val rotation2 = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString(start2, count2, rotation2, "", false, decoded2)
        val state: Array<Any?> = run flagCheck@{
            // The flagged result is built only when bit 2 is set and flowCounterB + 49 is even;
            // otherwise the plain result below is built.
            if ((infoClass.getField((decoded2[0] as String).intern()).getInt(info) and 2) != 0) {
                val flagBranch = flowCounterB + 49
                flowCounterA = flagBranch % 128
                if (flagBranch % 2 == 0) {
                    val flagged = arrayOfNulls<Any>(4)
                    val input = IntArray(1)
                    flagged[0] = input
                    val output = IntArray(1)
                    flagged[1] = output
                    val marker = IntArray(1)
                    flagged[2] = marker
                    input[0] = value
                    marker[0] = value xor 1
                    flagged[3] = null
                    val hash = p_2.z((0x2fb42686 or value.inv()).inv() or 0x10084978, 191,
                        ((value or 0x2fb42686).inv() or 0x398c4d78) * 191 + 284911151, 16, hashSeed)
                    val mixed = hash xor (hash shl 13)
                    val mixed2 = mixed xor (mixed ushr 17)
                    output[0] = mixed2 xor (mixed2 shl 5)
                    return@flagCheck flagged
                }
            }
            // The plain result keeps marker equal to value and is never returned: the check after
            // this block sends it on to the later tests, which build their own arrays.
            val plain = arrayOfNulls<Any>(4)
            val input = IntArray(1)
            plain[0] = input
            plain[1] = IntArray(1)
            val marker = IntArray(1)
            plain[2] = marker
            input[0] = value
            marker[0] = value
            plain[3] = null
            // Free memory feeds the plain hash, so output[0] varies between calls even for the
            // same value and hashSeed.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val maskedMemory = (freeMemory.inv() or 0x38fffbfe).inv()
            val hash = HashCombiner.combine((freeMemory or 0xfff27c51.toInt()).inv() or maskedMemory, 470,
                ((0xcfb20451.toInt() or freeMemory).inv() or 0x30407800 or maskedMemory) * -470 - 6503426,
                hashSeed)
            val mixed = hash xor (hash shl 13)
            val mixed2 = mixed xor (mixed ushr 17)
            (plain[1] as IntArray)[0] = mixed2 xor (mixed2 shl 5)
            plain
        }
        // Only the flagged result has a marker different from value, so it is returned early while
        // the plain one falls through to the set test.
        if ((state[2] as IntArray)[0] != value) {
            return state
        }
        val set: Set<*>
        try {
            // Static no-argument member returning a Set; the values of two static fields are
            // tested for membership in it.
            var member = ChallengeResult.getCachedMember(330911024)
            if (member == null) {
                val keyChar = (6799 - Color.green(0)).toChar()
                val memberStart = 2163 - View.MeasureSpec.getMode(0)
                val memberCount = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
                val table = nameTable
                val b = table!![41]
                val b1 = (-table[2]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(b.toInt(), b1, b.toInt(), name)
                member = ChallengeResult.loadMember(keyChar, memberStart, memberCount, -2178356, false,
                    name[0] as String, arrayOf<Class<*>>())
            }
            set = (member as Method).invoke(null) as Set<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Field read statically through get(null); its name comes from nameTable bytes 13 and 36.
        var field = ChallengeResult.getCachedMember(1503582988)
        if (field == null) {
            val keyChar = (6799 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
            val memberStart = TextUtils.getOffsetBefore("", 0) + 2163
            val memberCount = Drawable.resolveOpacity(0, 0) + 27
            val table = nameTable
            val b = (table!![13] + 1).toByte()
            val b1 = (-table[36]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1, (b1 + 5).toByte().toInt(), name)
            field = ChallengeResult.loadMember(keyChar, memberStart, memberCount, -1241950992, false,
                name[0] as String, null)
        }
        // The API-level test below is reached when the set contains the first field value, or
        // lacks it but contains the second; when it contains neither, the block is left and that
        // test is skipped.
        run versionCheck@{
            if (!set.contains((field as Field).get(null))) {
                val fieldBranch = flowCounterB + 51
                flowCounterA = fieldBranch % 128
                if (fieldBranch % 2 != 0) {
                    var otherField = ChallengeResult.getCachedMember(2116594500)
                    if (otherField == null) {
                        val keyChar = (6799 - View.resolveSize(0, 0)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val memberStart = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2163
                        val memberCount = 27 - TextUtils.getOffsetBefore("", 0)
                        val table = nameTable
                        val b = (-table!![39]).toByte()
                        val b1 = (-table[58]).toByte()
                        val b2 = (table[59] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toInt(), b1, b2.toInt(), name)
                        otherField = ChallengeResult.loadMember(keyChar, memberStart, memberCount, -1840307016, false,
                            name[0] as String, null)
                    }
                    set.contains((otherField as Field).get(null))
                    throw NullPointerException()
                }
                var otherField = ChallengeResult.getCachedMember(2116594500)
                if (otherField == null) {
                    val keyChar = (6799 - (android.os.Process.myTid() shr 22)).toChar()
                    val memberStart = (ViewConfiguration.getPressedStateDuration() shr 16) + 2163
                    val memberCount = (KeyEvent.getMaxKeyCode() shr 16) + 27
                    val table = nameTable
                    val b = (-table!![39]).toByte()
                    val b1 = (-table[58]).toByte()
                    val b2 = (table[59] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), b1, b2.toInt(), name)
                    otherField = ChallengeResult.loadMember(keyChar, memberStart, memberCount, -1840307016, false,
                        name[0] as String, null)
                }
                if (!set.contains((otherField as Field).get(null))) {
                    return@versionCheck
                }
            }
            // On API level 30 this returns with marker equal to value but a hash built from its
            // own constants, so the property test never runs.
            if (Build.VERSION.SDK_INT == 30) {
                val result = arrayOfNulls<Any>(4)
                val input = IntArray(1)
                result[0] = input
                val output = IntArray(1)
                result[1] = output
                val marker = IntArray(1)
                result[2] = marker
                input[0] = value
                marker[0] = value
                result[3] = null
                val notValue = value.inv()
                val maskedValue = (value or 0x34efe251).inv()
                val hash = HashCombiner.combine(maskedValue or ((notValue or 0xcb101dae.toInt()).inv() or 0x1011ac), 520,
                    ((0xcbaf6e52.toInt() or notValue).inv() or maskedValue) * -1040
                        + (((0xcbbf7ffe.toInt() or notValue).inv() or (0x345091ad or value).inv()) * 520 + 631547614), hashSeed)
                val mixed = hash xor (hash shl 13)
                val mixed2 = mixed xor (mixed ushr 17)
                output[0] = mixed2 xor (mixed2 shl 5)
                return result
            }
        }
        // Bit 0x20 in flags skips the property test and goes straight to the default result.
        if ((flags and 0x20) == 0) {
            val matches: Boolean = run propertyCheck@{
                run lookup@{
                    try {
                        // Up to API level 33 a property is read through a static member taking one
                        // String and compared with a decoded expected string; a null property
                        // makes !! throw, which the catch below turns into no match.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val keyStart = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 278
                            val keyCount = 13 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val keyRotation = 12 - Color.argb(0, 0, 0, 0)
                            val decodedKey = arrayOfNulls<Any>(1)
                            decodeString(keyStart, keyCount, keyRotation,
                                "", false,
                                decodedKey)
                            val key = (decodedKey[0] as String).intern()
                            val property: Any?
                            try {
                                val args = arrayOf<Any?>(key)
                                var member = ChallengeResult.getCachedMember(2111821908)
                                if (member == null) {
                                    val keyChar = View.getDefaultSize(0, 0).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val memberStart = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1282
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val memberCount = 34 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1)
                                    val table = nameTable
                                    val b = table!![41]
                                    val b1 = (-table[24]).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMemberName(29, b, b1.toInt(), name)
                                    member = ChallengeResult.loadMember(keyChar, memberStart, memberCount,
                                        -1850189912, false, name[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                property = (member as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                            val expectedStart = TextUtils.indexOf("", "") + 229
                            val expectedCount = 1 - Color.red(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val expectedRotation = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val expected = arrayOfNulls<Any>(1)
                            decodeString(expectedStart, expectedCount, expectedRotation, "", false, expected)
                            return@propertyCheck property!!.equals((expected[0] as String).intern())
                        }
                    } catch (e: Exception) {
                        return@lookup
                    }
                    // Above API level 33 a Long is fetched for a different decoded key instead,
                    // and the test passes only when the arithmetic below yields exactly 1.
                    flowCounterB = (flowCounterA + 47) % 128
                    val longValue: Long
                    try {
                        val keyStart = TextUtils.indexOf("", "", 0) + 274
                        val keyCount = AndroidCharacter.getMirror('0').code - 20
                        val keyRotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 12
                        val decodedKey = arrayOfNulls<Any>(1)
                        decodeString(keyStart, keyCount, keyRotation,
                            "",
                            true, decodedKey)
                        val key = (decodedKey[0] as String).intern()
                        try {
                            val args = arrayOf<Any?>(key)
                            var member = ChallengeResult.getCachedMember(-1154847838)
                            if (member == null) {
                                val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val memberStart = 2602 - View.MeasureSpec.getMode(0)
                                val memberCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 27
                                val table = nameTable
                                val b = table!![62]
                                val b1 = table[59]
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(27, b, b1.toInt(), name)
                                member = ChallengeResult.loadMember(keyChar, memberStart, memberCount, 1464722526,
                                    false, name[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            longValue = (member as Method).invoke(null, *args) as Long
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                    } catch (e: Exception) {
                        return@lookup
                    }
                    // The long expression mixes longValue, value and a constant through bitwise
                    // sums; its high and low 32-bit halves are then each masked by a value-derived
                    // int and ORed before the comparison with 1.
                    val constant = 1094675952L
                    val factorA = -209L
                    val factorB = 210L
                    val allBits = -1L
                    val notConstant = constant xor allBits
                    val notLong = longValue xor allBits
                    val wide = value.toLong()
                    val notWide = wide xor allBits
                    val mixedLong = factorB * (((notConstant or notWide or longValue) xor allBits) or (allBits xor (notLong or constant or wide))) +
                        ((((notLong or notWide) xor allBits) or ((notConstant or wide) xor allBits)) * factorB +
                            (((notConstant or notLong) xor allBits) * factorB + (factorA * longValue + factorA * constant))) +
                        503901666
                    val maskedValue = (0xee7a02ec.toInt() or value).inv()
                    val high = (mixedLong shr 32).toInt() and
                        HashCombiner.combine(maskedValue or 0x1085ad01, 220, (0x98cfad41.toInt() or maskedValue) * -220 + 2001996142, -34700484)
                    val notValue = value.inv()
                    if ((high or (mixedLong.toInt() and
                            (((notValue or 0xfffffbf6.toInt()).inv() or (0x69ebdf4f or value).inv()) * 318 +
                                (((0xbf9630f0.toInt() or value).inv() or (0x69ebdf4f or notValue).inv()) * 318 +
                                    (((0x961424b9.toInt() or value).inv() or 0xbf9630f0.toInt()) * -318 + 971036327)))))
                        == 1) {
                        flowCounterB = (flowCounterA + 37) % 128
                        return@propertyCheck true
                    }
                }
                // Reached whenever the lookup block exits without a match, including every caught
                // Exception.
                false
            }
            // A match yields marker value xor 0xa, so for value 5 the marker is 15, with a hash
            // from p_2.z instead of HashCombiner.
            if (matches) {
                flowCounterA = (flowCounterB + 87) % 128
                val result = arrayOfNulls<Any>(4)
                val input = IntArray(1)
                result[0] = input
                val output = IntArray(1)
                result[1] = output
                val marker = IntArray(1)
                result[2] = marker
                input[0] = value
                marker[0] = value xor 0xa
                result[3] = null
                val notValue = value.inv()
                val hash = p_2.z((0xbefff4ad.toInt() or notValue).inv() or (value or 0x573f5ffe).inv(), 318,
                    ((0xacfee0ad.toInt() or value).inv() or (0x573f5ffe or notValue).inv()) * 318
                        + (((0xe9c0ab53.toInt() or value).inv() or 0xacfee0ad.toInt()) * -318 - 259606070), 16, hashSeed)
                val mixed = hash xor (hash shl 13)
                val mixed2 = mixed xor (mixed ushr 17)
                output[0] = mixed2 xor (mixed2 shl 5)
                return result
            }
        }
        // Default result when no test returned earlier: marker equals value and the hash uses its
        // own constants.
        val result = arrayOfNulls<Any>(4)
        val input = IntArray(1)
        result[0] = input
        val output = IntArray(1)
        result[1] = output
        val marker = IntArray(1)
        result[2] = marker
        input[0] = value
        marker[0] = value
        result[3] = null
        val hash = HashCombiner.combine(value or 0xce7efffc.toInt(), 591,
            ((0xce7efffc.toInt() or value.inv()).inv() or 0xc8408c04.toInt()) * -591 - 15549834, hashSeed)
        val mixed = hash xor (hash shl 13)
        val mixed2 = mixed xor (mixed ushr 17)
        output[0] = mixed2 xor (mixed2 shl 5)
        return result
    }

    /**
     * Dispatches on type: objects go to clearJsonObject, arrays to clearJsonArray, and any other
     * value such as a string, number or boolean is left for the caller to remove or null.
     */
    private fun clearValue(value: Any) {
        var branch = (flowCounterB + 83) % 128
        flowCounterA = branch
        if (value is JSONObject) {
            clearJsonObject(value)
            return
        }
        if (value is JSONArray) {
            branch += 13
            flowCounterB = branch % 128
            if (branch % 2 == 0) {
                clearJsonArray(value)
                val unused = 3 / 0
            } else {
                clearJsonArray(value)
            }
        }
    }

    // Decodes a reflective method name from the method name table.
    private fun decodeMethodName(first: Int, start: Int, length: Byte): String {
        // Starts from first + 99 and walks table from start*2+4, subtracting one delta per further
        // byte. The name has 1 - 3*length bytes, so length must be zero or negative: for length -2
        // it has 7 bytes built from 6 deltas read at positions start*2+4 through start*2+9.
        var current = first + 99
        var position = start * 2 + 4
        val scaled = length * 3
        val table = methodNameTable
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        if (table == null) {
            var next = position
            next++
            current = last + -position
            position = next
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = current.toByte()
            if (index == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char in 0..255.
                return java.lang.String(bytes, 0).toString()
            }
            index++
            val delta = table!![position]
            position++
            current += -delta
        }
    }

    // Decodes a reflective member name from the name table and stores it in out[0].
    private fun decodeMemberName(length: Int, offset: Byte, start: Int, out: Array<Any?>) {
        // Starts at start + 65 and reads deltas from position 67 - offset, adding each to the
        // running value; the name is 31 - length bytes long. With length 27, four bytes come out
        // of three deltas read at positions 67-offset through 69-offset.
        var current = start + 65
        val table = nameTable
        var position = 67 - offset
        val bytes = ByteArray(31 - length)
        val last = 30 - length
        var index: Int
        if (table == null) {
            position++
            current += last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = current.toByte()
            val next = index + 1
            if (index == last) {
                // Same String constructor as in decodeMethodName: each byte becomes one char with
                // a zero high byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = table!![position]
            position++
            current += delta
            index = next
        }
    }

    /**
     * Calling it again replaces the table and resets nameSeed, and later decodes read the new
     * table; the cached members from ChallengeResult are not affected here.
     */
    @JvmStatic
    fun initNameTable() {
        nameTable = byteArrayOf()
        nameSeed = 185
    }

    /**
     * Calling it again replaces the table and resets methodNameSeed to 149, so decodeString keeps
     * passing 1 from its low two bits.
     */
    @JvmStatic
    fun initMethodNameTable() {
        methodNameTable = byteArrayOf()
        methodNameSeed = 149
    }
}
