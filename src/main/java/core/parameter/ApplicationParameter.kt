/*
 * Builds one string device parameter and runs a reflection-driven environment check. The override
 * gathers app data through AppDataCollector using the SdkSettings singleton and wraps it as a
 * success StringValue. EnvironmentCheck.check probes a Context in a fixed order: an int field bit,
 * membership in a reflected set, the API level, and a reflected property. It returns a four-slot
 * array whose status slot is the input code, or code xor 1 or code xor 0xa when a probe trips.
 * Member names come from three decoders over static tables that the companion init blocks fill,
 * and resolved members are memoised in ReflectionCache by integer id.
 */
package core.parameter

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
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
import core.runtime.AppDataCollector
import core.runtime.ReflectionCache
import core.settings.SdkSettings
import core.util.IndexHolder
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.Scrambler

/**
 * Holds the Application so each request can build a fresh AppDataCollector over it; the parent
 * type supplies the parameter contract that AuthenticationRequestParameters fulfils.
 */
class ApplicationParameter(private val application: Application) : getSDKAppID() {

    /**
     * Builds the result in one pass with no caching: every call creates a new collector and
     * collects again, so the string reflects the application's state at call time.
     */
    private fun computeValue(): DeviceParameterResult.Success.StringValue {
        // The singleton is fetched on each call rather than stored, so the collector sees whatever
        // settings are current.
        val settings = SdkSettings.getInstance()
        val value = DeviceParameterResult.Success.StringValue(AppDataCollector(application, settings).collect())
        // The shared counter is rolled modulo 128 and stays in 0..127; with readCounter at its
        // initial 0, writeCounter becomes 75.
        val next = readCounter + 75
        writeCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Delegates to computeValue and returns its StringValue unchanged, typed as the wider
     * DeviceParameterResult; the counter writes around the call do not alter the value.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // With readCounter 0 this writes 101, which computeValue then overwrites with 75, and the
        // next step sets 67.
        writeCounter = (readCounter + 101) % 128
        val value = computeValue()
        val next = readCounter + 67
        writeCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Groups the static probe routine and its decoders; the private no-argument constructor keeps
     * outside code from creating instances except through the Byte overload.
     */
    class EnvironmentCheck private constructor() {

        /**
         * Ignores its argument and delegates to the private constructor; the outer companion calls
         * it so that this class, and with it the companion init below, is loaded early.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Source table for decodeBytes, which walks it from a start index and subtracts each
            // entry from a running byte value.
            private var textBytes: ByteArray? = null
            private var textBytesMarker = 0
            // Source table for decodeName, which adds its entries to a running byte value.
            private var nameBytes: ByteArray? = null
            private var nameBytesMarker = 0
            // Only read by decodeString to derive loopCounter and the branch value, so changing it
            // changes which decode branch runs.
            private var loopSeed = 0
            private var loopCounter = 0
            // Rolled against each other modulo 128 as check() moves through its steps; checkSeed
            // starts at 1.
            private var checkCounter = 0
            private var checkSeed = 0
            // Characters that decodeString reads at offset + index, one per output character.
            private var encodedChars: CharArray? = null
            // Passed unchanged as the third long argument to the per-character mixing call in
            // decodeString.
            private var decodeKey = 0L

            // Fills both byte tables before any decoder can run, because every decode path reads
            // them; the counters and the char table are reset in between.
            init {
                initNameBytes()
                loopSeed = 0
                loopCounter = 1
                initTextBytes()
                checkCounter = 0
                checkSeed = 1
                encodedChars = charArrayOf()
                decodeKey = 1721796943536565544L
            }

            // Result layout: [0] code, [1] mixed value, [2] status code, [3] unused.
            @JvmStatic
            fun check(context: Context?, code: Int, flags: Int, salt: Int): Array<Any?> {
                // With no Context there is nothing to probe, so a no-finding result comes back at
                // once: the status slot equals the code, and only the mixed slot is filled.
                if (context == null) {
                    val result = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code), null)
                    // Since (x or y).inv() equals x.inv() and y.inv(), this mask is p_2.a() with
                    // the bits of 0x145c7f8c cleared.
                    val mask = (p_2.a().inv() or 0x145c7f8c).inv()
                    val mixed = Scrambler.scramble(mask or 0x14407400, 374, (0x1c0b8c or mask) * -374 - 66069882, salt)
                    // Three xorshift steps (shift left 13, right 17 unsigned, left 5) spread the
                    // scrambled value; the same tail closes every return path in check.
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return result
                }
                // checkSeed starts at 1, so on the first pass checkCounter becomes (1 + 21) % 128
                // = 22.
                checkCounter = (checkSeed + 21) % 128
                val appInfo: Any? = try {
                    // The length, key and offset come from platform calls, and decodeString uses
                    // them to pick and key the characters of the class name.
                    val length = Color.red(0) + 23
                    val maxVolume = AudioTrack.getMaxVolume()
                    val key = (40660 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    val offset = 1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    val className = arrayOfNulls<Any>(1)
                    decodeString(length, key, offset, className)
                    // The decoded name is interned before Class.forName; a missing class throws,
                    // and the catch below rethrows it.
                    val contextClass = Class.forName((className[0] as String).intern())
                    val methodLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
                    val methodKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val methodOffset = MotionEvent.axisFromString("") + 24
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodLength, methodKey, methodOffset, methodName)
                    contextClass.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception; rethrowing its cause passes the
                    // original exception to the caller, and an exception with no cause is rethrown
                    // as it is.
                    throw e.cause ?: e
                }
                // A second decoded class name names the type whose int field is read from appInfo.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val classLength = 35 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val classOffset = Drawable.resolveOpacity(0, 0) + 41
                val infoClassName = arrayOfNulls<Any>(1)
                decodeString(classLength, classKey, classOffset, infoClassName)
                val infoClass = Class.forName((infoClassName[0] as String).intern())
                // Decodes the field name; getField only finds public fields, so the decoded name
                // must match one exactly.
                val fieldLength = 5 - TextUtils.getCapsMode("", 0, 0)
                val fieldKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                val fieldOffset = 75 - (ViewConfiguration.getEdgeSlop() shr 16)
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(fieldLength, fieldKey, fieldOffset, fieldName)
                val result: Array<Any?>
                if ((infoClass.getField((fieldName[0] as String).intern()).getInt(appInfo) and 2) != 0) {
                    checkSeed = (checkCounter + 67) % 128
                    // The finding is marked by flipping bit 0 of the status slot: code 4 yields
                    // status 5, which differs from code and so triggers the early return.
                    result = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code xor 1), null)
                    // code.inv() feeds the De Morgan masks below, for example (0xd2a53e83.toInt()
                    // or inverted).inv(), which is code with the bits of 0xd2a53e83 cleared.
                    val inverted = code.inv()
                    val mixed = p_2.z(
                        (0xd2a53e83.toInt() or inverted).inv() or 0x41a417c or (0xed5acd7d.toInt() or code).inv(),
                        497,
                        ((0xd6bf7fff.toInt() or code).inv() or (inverted or 0xed5acd7d.toInt()).inv()) * 497 + 693617632,
                        16,
                        salt,
                    )
                    // Worked example of the xorshift tail: mixed 1 becomes 0x2001 after the first
                    // step, stays 0x2001 after the unsigned right shift, and ends as 0x42021.
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                } else {
                    result = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code), null)
                    val inverted = code.inv()
                    val mixed = Scrambler.scramble(
                        (inverted or 0x5cf9d2be).inv() or 0xf3b95ebf.toInt(),
                        783,
                        (0xfff9debf.toInt() or inverted).inv() * -783 - 179852851,
                        salt,
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                }
                // Only the flagged branch changes the status slot, so this returns just that
                // result and skips the later probes.
                if ((result[2] as IntArray)[0] != code) {
                    return result
                }
                // Calls a static no-argument method, found by a decoded name, and treats its
                // return value as a Set used for membership tests below.
                val permissions = try {
                    // Lookup by id comes first; only when it yields null is the method resolved
                    // from a decoded name and an empty parameter list.
                    var method = ReflectionCache.lookup(330911024)
                    if (method == null) {
                        val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 6799).toChar()
                        val offset = 2163 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val length = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val bytes = textBytes!!
                        val first = bytes[23]
                        val second = bytes[42]
                        val third = (bytes[17] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), third.toShort(), name)
                        method = ReflectionCache.resolve(key, offset, length, -2178356, false, name[0] as String, arrayOf<Class<*>>())
                    }
                    (method as Method).invoke(null) as Set<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The static field's value, read with get(null), is the element whose presence in
                // the set is tested.
                var field = ReflectionCache.lookup(1503582988)
                if (field == null) {
                    val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 6799).toChar()
                    val offset = KeyEvent.normalizeMetaState(0) + 2163
                    val length = ((Process.getThreadPriority(0) + 20) shr 6) + 27
                    val bytes = textBytes!!
                    val first = (bytes[17] + 1).toByte()
                    val second = bytes[5]
                    val third = (-bytes[8]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), second.toInt(), third.toShort(), name)
                    field = ReflectionCache.resolve(key, offset, length, -1241950992, false, name[0] as String, null)
                }
                // The membership test uses the element's equals, so a value that matches an entry
                // in the set counts as present.
                var granted = permissions.contains((field as Field).get(null))
                // When the first element is absent, a second static field is tried; granted is
                // true if either field's value is in the set.
                if (!granted) {
                    checkSeed = (checkCounter + 47) % 128
                    var fallbackField = ReflectionCache.lookup(2116594500)
                    if (fallbackField == null) {
                        // Key, offset and length here differ from those of the first field, so a
                        // different member is resolved under its own cache id.
                        val key = (6799 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val offset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2162
                        val length = (ViewConfiguration.getTouchSlop() shr 8) + 27
                        val bytes = textBytes!!
                        val first = bytes[42]
                        val second = bytes[5]
                        val third = (-bytes[13]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), third.toShort(), name)
                        fallbackField = ReflectionCache.resolve(key, offset, length, -1840307016, false, name[0] as String, null)
                    }
                    granted = permissions.contains((fallbackField as Field).get(null))
                }
                // When the set holds either value on API level 30, this returns a result whose
                // status slot equals the code, with a mixed value seeded from uptime, and skips
                // the property probe.
                if (granted && Build.VERSION.SDK_INT == 30) {
                    val versionResult = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code), null)
                    val uptime = SystemClock.uptimeMillis().toInt()
                    val inverted = uptime.inv()
                    val mixed = Scrambler.scramble(
                        (uptime or 0xcda31385.toInt()).inv() or (inverted or 0x36e38784).inv(),
                        979,
                        (uptime or 0x36e38784) * -979 + ((0xcda31385.toInt() or inverted).inv() * 979 - 1207739588),
                        salt,
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (versionResult[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return versionResult
                }
                // Bit 0x20 of flags skips the property probe entirely and falls through to the
                // final no-finding result.
                if ((flags and 0x20) == 0) {
                    // Yields true only when the property probe trips; any Exception thrown inside,
                    // including one unwrapped from reflection, yields false.
                    val matches: Boolean = run {
                        var mixedLong = 0L
                        var highBits = 0
                        var uptime = 0L
                        try {
                            // Above API level 33 a long property is read and mixed with constants;
                            // otherwise a string property is compared with a decoded value.
                            if (Build.VERSION.SDK_INT > 33) {
                                val nameLength = 28 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23121).toChar()
                                val nameOffset = Process.getGidForName("") + 81
                                val decodedName = arrayOfNulls<Any>(1)
                                decodeString(nameLength, nameKey, nameOffset, decodedName)
                                val propertyName = (decodedName[0] as String).intern()
                                // A static method that takes one String is invoked with the
                                // decoded property name, and its result is cast to Long.
                                val propertyValue = try {
                                    val args = arrayOf<Any?>(propertyName)
                                    var method = ReflectionCache.lookup(-1154847838)
                                    if (method == null) {
                                        val methodKey = TextUtils.getOffsetBefore("", 0).toChar()
                                        val complex = TypedValue.complexToFloat(0)
                                        val methodOffset = 2602 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                                        val methodLength = TextUtils.indexOf("", "", 0, 0) + 27
                                        val bytes = textBytes!!
                                        val first = bytes[41]
                                        val second = bytes[12]
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeBytes(59, first.toInt(), second.toShort(), methodName)
                                        method = ReflectionCache.resolve(
                                            methodKey, methodOffset, methodLength, 1464722526, false,
                                            methodName[0] as String, arrayOf<Class<*>>(String::class.java),
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Long
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val constant = -281918961L
                                val cpuTime = Process.getElapsedCpuTime().toInt()
                                val allBits = -1L
                                val invertedConstant = constant xor allBits
                                val invertedValue = propertyValue xor allBits
                                val cpuValue = cpuTime.toLong()
                                val factor = 490L
                                mixedLong = factor * invertedConstant + ((((invertedValue or constant) xor allBits) or
                                    ((invertedValue or cpuValue) xor allBits)) * factor +
                                    (-490L * (invertedConstant or invertedValue or (cpuValue xor allBits)) +
                                        (-489L * propertyValue + 491L * constant))) + 1880496579L
                                // Keeps the upper 32 bits for the final test, and the lower 32
                                // bits are used through mixedLong.toInt().
                                highBits = (mixedLong shr 32).toInt()
                                uptime = SystemClock.uptimeMillis()
                            } else {
                                // The decoded property name here is separate from the one used in
                                // the branch above.
                                val nameLength = 12 - TextUtils.indexOf("", '0', 0, 0)
                                val nameKey = (11396 - KeyEvent.getDeadChar(0, 0)).toChar()
                                val length = PointF.length(0.0f, 0.0f)
                                val nameOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 108
                                val decodedName = arrayOfNulls<Any>(1)
                                decodeString(nameLength, nameKey, nameOffset, decodedName)
                                val propertyName = (decodedName[0] as String).intern()
                                // Invokes a static method that takes one String and keeps its
                                // result untyped for the equals test below.
                                val value: Any? = try {
                                    val args = arrayOf<Any?>(propertyName)
                                    var method = ReflectionCache.lookup(2111821908)
                                    if (method == null) {
                                        val methodKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                        val methodOffset = 1282 - Color.green(0)
                                        val methodLength = 35 - Color.argb(0, 0, 0, 0)
                                        val bytes = textBytes!!
                                        val first = bytes[7]
                                        val second = bytes[41]
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeBytes(62, first.toInt(), second.toShort(), methodName)
                                        method = ReflectionCache.resolve(
                                            methodKey, methodOffset, methodLength, -1850189912, false,
                                            methodName[0] as String, arrayOf<Class<*>>(String::class.java),
                                        )
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Decodes the reference string that the property value must equal.
                                val expectedLength = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val expectedKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val expectedOffset = 121 - KeyEvent.normalizeMetaState(0)
                                val expected = arrayOfNulls<Any>(1)
                                decodeString(expectedLength, expectedKey, expectedOffset, expected)
                                val equal = value!!.equals((expected[0] as String).intern())
                                checkSeed = (checkCounter + 41) % 128
                                return@run equal
                            }
                        } catch (e: Exception) {
                            return@run false
                        }
                        val notUptime = uptime.toInt().inv()
                        ((highBits and Scrambler.scramble(
                            (0x2932c3c8 or notUptime).inv() or 0x56cd1833 or (0x8122e68c.toInt() or notUptime).inv(),
                            184,
                            ((notUptime or 0xd7effebf.toInt()).inv() or (0x7fffdbfb or notUptime).inv()) * -184 - 1019427974,
                            788802952,
                        )) or (mixedLong.toInt() and (((0x499facf8 or code).inv() or 0xc0aa8b1) * 301 +
                            (((0xc0aa8b1 or code).inv() or (code.inv() or 0xb6605307.toInt()).inv()) * -301 +
                                ((0xf7f5574f.toInt() or code).inv() * -301 + 311144912))))) == 1
                    }
                    // A tripped probe yields its own status value, distinct from the field-bit
                    // finding.
                    if (matches) {
                        checkSeed = (checkCounter + 117) % 128
                        // The status slot flips bits 1 and 3: code 4 yields 14, and code 1 yields
                        // 11.
                        val flaggedResult = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code xor 0xa), null)
                        // Uses the current thread's priority, with the bits of 0x53396870 cleared
                        // after inversion, as input to the scramble.
                        val priorityMask = (Thread.currentThread().priority or 0x53396870).inv()
                        val mixed = p_2.z(
                            priorityMask or 0xa8c09401.toInt(),
                            220,
                            (0xe9f8f471.toInt() or priorityMask) * -220 - 1260102374,
                            -1060178124,
                            salt,
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (flaggedResult[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                        return flaggedResult
                    }
                }
                // Reached when every probe passed or was skipped; the status slot equals code, and
                // the mixed value is seeded from elapsed CPU time.
                val finalResult = arrayOf<Any?>(intArrayOf(code), IntArray(1), intArrayOf(code), null)
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val invertedCpu = cpuTime.inv()
                val mixed = Scrambler.scramble(
                    (0xa3943d3c.toInt() or invertedCpu).inv() or 0x502b42c0,
                    859,
                    ((cpuTime or 0xf3bf7ffc.toInt()).inv() or (0xcd4b13b or invertedCpu).inv()) * 859 +
                        ((cpuTime or 0xcd4b13b) * -859 + 1498980518),
                    salt,
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (finalResult[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return finalResult
            }

            // Decodes an obfuscated string into out[0].
            private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The holder carries the loop index, and the reflected call given (holder, holder)
                // is what advances it.
                val holder = IndexHolder()
                // One long per output character, filled by the first loop and turned into chars by
                // the second.
                val values = LongArray(length)
                holder.index = 0
                // With loopSeed at its initial 0, loopCounter becomes 51.
                loopCounter = (loopSeed + 51) % 128
                // Neither loop increments index itself, so each ends only when the call resolved
                // under cache id 1029820167 advances holder.index to length.
                while (true) {
                    val index = holder.index
                    if (index >= length) {
                        break
                    }
                    // The parity of loopSeed + 17 selects which of the two decode branches runs.
                    val step = loopSeed + 17
                    loopCounter = step % 128
                    val longClass = java.lang.Long.TYPE
                    val intClass = java.lang.Integer.TYPE
                    if (step % 2 == 0) {
                        val encoded = encodedChars!![offset ushr index]
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.lookup(1454040975)
                            if (method == null) {
                                val methodKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val methodOffset = 2309 - TextUtils.indexOf("", '0', 0, 0)
                                val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28
                                val first: Byte = 1
                                val second = (-first).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, -1160943501, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(intClass),
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = index.toLong()
                        val currentKey = decodeKey
                        val mixedValue = try {
                            val args = arrayOf<Any?>(decoded, position, currentKey, key.code)
                            var method = ReflectionCache.lookup(-1845368192)
                            if (method == null) {
                                val methodKey = (46736 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val methodOffset = TextUtils.indexOf("", "", 0, 0) + 1851
                                val methodLength = -16777192 - Color.rgb(0, 0, 0)
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, 2120639868, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(longClass, longClass, longClass, intClass),
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = mixedValue
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = ReflectionCache.lookup(1029820167)
                            if (method == null) {
                                val methodKey = (Color.rgb(0, 0, 0) + 16802222).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val methodOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1527
                                val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
                                val first: Byte = 3
                                val second = (first - 4).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, -788119301, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the encoded character at offset + index, so offset..offset +
                        // length - 1 must lie inside encodedChars.
                        val encoded = encodedChars!![offset + index]
                        // Converts the character code to a long through a reflected static method
                        // taking one int, resolved once under cache id 1454040975.
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.lookup(1454040975)
                            if (method == null) {
                                val methodKey = Drawable.resolveOpacity(0, 0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val methodOffset = 2311 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                val complex = TypedValue.complexToFloat(0)
                                val methodLength = 28 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                                val first: Byte = 1
                                val second = (-first).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, -1160943501, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(intClass),
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The character's position and decodeKey, together with the caller's key,
                        // feed the four-argument mixing call, so the same encoded char decodes
                        // differently at different positions.
                        val position = index.toLong()
                        val currentKey = decodeKey
                        val mixedValue = try {
                            val args = arrayOf<Any?>(decoded, position, currentKey, key.code)
                            var method = ReflectionCache.lookup(-1845368192)
                            if (method == null) {
                                val methodKey = (46736 - Process.getGidForName("")).toChar()
                                val methodOffset = Color.alpha(0) + 1851
                                val methodLength = 24 - (ViewConfiguration.getTouchSlop() shr 8)
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, 2120639868, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(longClass, longClass, longClass, intClass),
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Stores the mixed long for the second pass; only its low 16 bits survive
                        // the char conversion.
                        values[index] = mixedValue
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = ReflectionCache.lookup(1029820167)
                            if (method == null) {
                                val methodKey = (25006 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                val methodOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 1526
                                val methodLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 20
                                val first: Byte = 3
                                val second = (first - 4).toByte()
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, methodLength, -788119301, false,
                                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Second pass: resets the shared holder to 0, then converts the stored longs to
                // characters and writes the finished string into out[0].
                val chars = CharArray(length)
                holder.index = 0
                loopCounter = (loopSeed + 19) % 128
                while (true) {
                    val index = holder.index
                    if (index >= length) {
                        out[0] = String(chars)
                        return
                    }
                    // toInt().toChar() keeps the low 16 bits, so a stored 65601 becomes char code
                    // 65.
                    chars[index] = values[index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.lookup(1029820167)
                        if (method == null) {
                            val methodKey = (25006 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val methodOffset = 1526 - (KeyEvent.getMaxKeyCode() shr 16)
                            val methodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 21
                            val first: Byte = 3
                            val second = (first - 4).toByte()
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, methodLength, -788119301, false,
                                decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Builds a string whose first byte is base + 108, with each later byte adding the next
            // nameBytes entry from start + 5 on. The length is 1 - 4 * sizeByte, so sizeByte must
            // be zero or negative. At sizeByte 0 one byte is produced, and the loop returns before
            // reading the table. Each byte is masked to 0..255 before it becomes a char.
            private fun decodeName(base: Int, start: Int, sizeByte: Byte): String {
                var position = start + 4
                var current = base + 108
                val table = nameBytes
                val scaled = sizeByte * 4
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = -1
                // With no table, the start value is shifted by last; only a one-byte result then
                // avoids reading the table.
                if (table == null) {
                    current = last + current
                }
                while (true) {
                    index++
                    position++
                    bytes[index] = current.toByte()
                    if (index == last) {
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    current += table!![position]
                }
            }

            // Fills size + 2 bytes: the first is 104 - base, and each next one subtracts
            // textBytes[start + 4 + k] from the previous. For example, size 0 gives a two-byte
            // string.
            private fun decodeBytes(start: Int, base: Int, size: Short, out: Array<Any?>) {
                var current = 104 - base
                val table = textBytes
                var position = start + 4
                val bytes = ByteArray(size + 2)
                val last = size + 1
                var index = 0
                // With no table, the start value is shifted by the negated start position.
                if (table == null) {
                    current = -position + current
                }
                while (true) {
                    position++
                    bytes[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    current = -table!![position] + current
                }
            }

            // Resets the text table and its marker; this must run before decodeBytes reads
            // textBytes.
            @JvmStatic
            fun initTextBytes() {
                textBytes = byteArrayOf()
                textBytesMarker = 225
            }

            // Resets the name table and its marker; the EnvironmentCheck companion init calls this
            // first, before anything else is set.
            @JvmStatic
            fun initNameBytes() {
                nameBytes = byteArrayOf()
                nameBytesMarker = 220
            }
        }
    }

    /**
     * Shared state for the outer class: writeCounter and readCounter are rolled by the parameter
     * methods, and the rest are set by initStatics.
     */
    companion object {
        private var writeCounter = 1
        private var decodeFlag = false
        private var seedCounter = 1
        private var keySeed = 0
        private var readCounter = 0
        private var keyChars: CharArray? = null
        private var initFlag = false
        private var staticCounter = 0

        /**
         * Runs initStatics first, then constructs an EnvironmentCheck so its companion tables are
         * filled, and finally derives staticCounter.
         */
        init {
            initStatics()
            TextUtils.getOffsetAfter("", 0)
            EnvironmentCheck(0.toByte())
            // seedCounter starts at 1, so staticCounter becomes (1 + 73) % 128 = 74.
            staticCounter = (seedCounter + 73) % 128
        }

        /**
         * Sets the char table, key seed and both flags in one step; the companion init calls it
         * before any other static work.
         */
        @JvmStatic
        fun initStatics() {
            keyChars = charArrayOf()
            keySeed = -209761645
            decodeFlag = true
            initFlag = true
        }
    }
}
