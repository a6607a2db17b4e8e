/*
 * Decodes strings from stored tables, uses them to resolve classes, methods and fields by
 * reflection, and runs a chain of device-state checks whose outcome is packed into a four-slot
 * array. It also reads global system settings through the application. generateParams drives the
 * flow: it gets names from decryptString, decodeTableString and decodeCipherString, resolves
 * members through ChallengeResult's cache, and tests the results in a fixed order, returning at
 * the first outcome that applies. The companion's byte tables, substitution table and key char are
 * set once by its init block before any decode reads them. The two counter pairs are shared
 * mutable state that persists across calls.
 */
package atd.r

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.ay.ChallengeResultCancelled
import atd.e.ChallengeResult
import hashing.HashCombiner
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Implements GlobalSettingsProvider by reading Settings.Global through the given Application's
 * content resolver; all decoding and checking logic sits in the companion and needs no instance.
 */
class AuthenticationRequestParameters(private val application: Application) : GlobalSettingsProvider {

    /**
     * Returns the stored string for name, or null when the platform has no such setting; the
     * counter updates around the read only advance the shared callCounter and callState pair.
     */
    override fun getGlobalSetting(name: String): String? {
        // Both counters stay in 0..127 because of the modulo; on a first call right after init,
        // callState 1 makes callCounter 28, and the next step makes callState 37.
        callCounter = (callState + 27) % 128
        val value = Settings.Global.getString(application.contentResolver, name)
        callState = (callCounter + 9) % 128
        return value
    }

    companion object {

        /**
         * decodeTableString adds the entries of this byte table as running deltas to build member
         * names, and generateParams reads single entries of it as decode keys.
         */
        private var memberNameBytes: ByteArray? = null
        private var memberNameSeed: Int = 0
        /**
         * decodeCipherString subtracts the entries of this byte table from a running value, and
         * decryptString passes its third entry as the starting accumulator.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherSeed: Int = 0
        /**
         * decryptString advances this counter pair; each update is a sum modulo 128, and the
         * parity of mixState + 37 picks which branch of its loops runs.
         */
        private var mixCounter: Int = 0
        private var mixState: Int = 0
        /**
         * getGlobalSetting and generateParams advance this counter pair, which also stays in
         * 0..127.
         */
        private var callCounter: Int = 0
        private var callState: Int = 0
        /**
         * decryptString maps these characters through a reflected method and then indexes them by
         * computed positions to produce decoded pairs.
         */
        private var substitutionTable: CharArray? = null
        /**
         * decryptString maps this key char through the same reflected method; its code then serves
         * as the row width when table positions are computed.
         */
        private var tableKey: Char = '\u0000'

        /**
         * Runs once when the companion is first used, so every table and counter is set before
         * decryptString or generateParams can read them; the table initializers must run before
         * any decode.
         */
        init {
            initCipherBytes()
            mixCounter = 0
            mixState = 1
            initMemberNames()
            callCounter = 0
            callState = 1
            substitutionTable = charArrayOf()
            tableKey = '\ud396'
        }

        // Decodes an obfuscated string into output[0] using the substitution table.
        private fun decryptString(offset: Byte, length: Int, input: String?, output: Array<Any?>) {
            // Works in three stages: it maps the substitution table and key through a reflected
            // static method, rebuilds the chars of input pair by pair from table positions derived
            // from the key, and XORs every char with 0x359a before storing the string in
            // output[0]. length sets the output size, and offset is subtracted only from chars
            // that are copied rather than looked up.
            try {
                // On a first call mixCounter is 0, so mixState becomes 39; the loop step below is
                // then 76, which is even, so the i++ branch runs for every table char.
                mixState = (mixCounter + 39) % 128
                val inputChars: CharArray? = input?.toCharArray()
                // Holds the pair index together with the offset and value fields that are read
                // back after the reflected calls below.
                val state = ChallengeResultCancelled()
                var table = substitutionTable
                val intType = Int::class.javaPrimitiveType
                // The table is mapped into a fresh array rather than in place, so
                // substitutionTable keeps its stored chars between calls.
                if (table != null) {
                    val size = table.size
                    val mappedTable = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val step = mixState + 37
                        mixCounter = step % 128
                        if (step % 2 != 0) {
                            val tableChar = table[i]
                            val mapped: Char = try {
                                val args = arrayOf<Any?>(tableChar.code)
                                // Looks up the mapping method in the cache by id; only on a miss
                                // are the lookup arguments computed and resolveMember called with
                                // a name from decodeCipherString and a single int parameter type.
                                var member: Any? = ChallengeResult.getCachedMember(-975916682)
                                if (member == null) {
                                    val lookupKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                    val lookupOffset = 1059 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val lookupLength = 29 -
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                    val zero: Byte = 0
                                    member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, 699612810, false,
                                        decodeCipherString(zero, zero, cipherBytes!![2].toShort()), arrayOf<Class<*>?>(intType))
                                }
                                (member as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflective invocation wraps the callee's exception, so its cause
                                // is rethrown to surface the original error; an exception without
                                // a cause is rethrown as is.
                                throw e.cause ?: e
                            }
                            mappedTable[i] = mapped
                            i /= 0
                            continue
                        }
                        val tableChar = table[i]
                        val mapped: Char = try {
                            val args = arrayOf<Any?>(tableChar.code)
                            var member: Any? = ChallengeResult.getCachedMember(-975916682)
                            if (member == null) {
                                // TextUtils.lastIndexOf on an empty string finds nothing and
                                // returns -1, so lookupKey here is char 0.
                                val lookupKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                val lookupOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1059
                                val lookupLength = 29 - Process.getGidForName("")
                                val zero: Byte = 0
                                member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, 699612810, false,
                                    decodeCipherString(zero, zero, cipherBytes!![2].toShort()), arrayOf<Class<*>?>(intType))
                            }
                            (member as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mappedTable[i] = mapped
                        i++
                    }
                    // From here on table refers to the mapped copy, and the pair lookups index
                    // into it.
                    table = mappedTable
                }
                // The key char goes through the same cached mapping method, so table and key are
                // transformed alike.
                val keyChar = tableKey
                val key: Char = try {
                    val args = arrayOf<Any?>(keyChar.code)
                    var member: Any? = ChallengeResult.getCachedMember(-975916682)
                    if (member == null) {
                        val lookupKey = TextUtils.indexOf("", "").toChar()
                        val lookupOffset = View.getDefaultSize(0, 0) + 1059
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        // elapsedRealtimeNanos counts up from boot and is positive on a running
                        // device, so the sign term is 1 and lookupLength is 30.
                        val lookupLength = 31 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
                        val zero: Byte = 0
                        member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, 699612810, false,
                            decodeCipherString(zero, zero, cipherBytes!![2].toShort()), arrayOf<Class<*>?>(intType))
                    }
                    (member as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(length)
                val limit: Int
                // An odd length leaves one unpaired last char, which is copied minus offset; for
                // example, length 7 gives limit 6, pairs at 0, 2 and 4, and index 6 copied
                // directly. An even length pairs every char.
                if (length % 2 != 0) {
                    mixCounter = (mixState + 67) % 128
                    limit = length - 1
                    result[limit] = (inputChars!![limit].code - offset).toChar()
                } else {
                    limit = length
                }
                // Pairs are processed only when at least two chars remain, so length 1 yields just
                // the copied char.
                if (limit > 1) {
                    mixState = (mixCounter + 49) % 128
                    state.index = 0
                    // state.index walks the input two chars at a time and advances at the end of
                    // each pass, so each branch below writes exactly positions index and index +
                    // 1.
                    while (true) {
                        var position = state.index
                        if (position >= limit) {
                            break
                        }
                        val step = mixState + 37
                        mixCounter = step % 128
                        val same = if (step % 2 != 0) {
                            state.tempA = inputChars!![position]
                            state.tempB = inputChars[position / 0]
                            state.tempA == state.tempB
                        } else {
                            state.tempA = inputChars!![position]
                            state.tempB = inputChars[position + 1]
                            state.tempA == state.tempB
                        }
                        // Two identical input chars are not looked up; each is copied minus
                        // offset.
                        if (same) {
                            result[position] = (state.tempA.code - offset).toChar()
                            position++
                            result[position] = (state.tempB.code - offset).toChar()
                        } else {
                            // Otherwise a reflected static method receives the state object and
                            // the key code in a fixed 13-argument pattern, and its int result is
                            // compared with state.offsetX.
                            val found: Int = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = key.code
                                args[10] = state
                                args[9] = state
                                args[8] = key.code
                                args[7] = state
                                args[6] = state
                                args[5] = key.code
                                args[4] = state
                                args[3] = state
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var member: Any? = ChallengeResult.getCachedMember(1542667810)
                                if (member == null) {
                                    val lookupKey = (KeyEvent.normalizeMetaState(0) + 41121).toChar()
                                    val lookupOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2191
                                    val lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    val memberName = decodeCipherString(zero, zeroCopy, (zeroCopy.toInt() or 0x36).toByte().toShort())
                                    val types = arrayOfNulls<Class<*>>(13)
                                    types[0] = Any::class.java
                                    types[1] = Any::class.java
                                    val intClass = Int::class.javaPrimitiveType
                                    types[2] = intClass
                                    types[3] = Any::class.java
                                    types[4] = Any::class.java
                                    types[5] = intClass
                                    types[6] = Any::class.java
                                    types[7] = Any::class.java
                                    types[8] = intClass
                                    types[9] = Any::class.java
                                    types[10] = Any::class.java
                                    types[11] = intClass
                                    types[12] = Any::class.java
                                    member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, -1214991906, false,
                                        memberName, types)
                                }
                                (member as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val offsetX = state.offsetX
                            // A match takes the first position from a second reflected method; the
                            // second position is computed directly as valueB * key + offsetX.
                            if (found == offsetX) {
                                val foundIndex: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = key.code
                                    args[8] = state
                                    args[7] = key.code
                                    args[6] = key.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = key.code
                                    args[2] = key.code
                                    args[1] = state
                                    args[0] = state
                                    var member: Any? = ChallengeResult.getCachedMember(-708167063)
                                    if (member == null) {
                                        val lookupKey = (57611 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                        val lookupOffset = KeyEvent.keyCodeFromString("") + 2383
                                        val lookupLength = TextUtils.indexOf("", '0', 0) + 25
                                        val zero: Byte = 0
                                        val zeroCopy: Byte = zero
                                        val memberName = decodeCipherString(zero, zeroCopy, zeroCopy.toShort())
                                        val types = arrayOfNulls<Class<*>>(11)
                                        types[0] = Any::class.java
                                        types[1] = Any::class.java
                                        val intClass = Int::class.javaPrimitiveType
                                        types[2] = intClass
                                        types[3] = intClass
                                        types[4] = Any::class.java
                                        types[5] = Any::class.java
                                        types[6] = intClass
                                        types[7] = intClass
                                        types[8] = Any::class.java
                                        types[9] = intClass
                                        types[10] = Any::class.java
                                        member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, 967685525, false,
                                            memberName, types)
                                    }
                                    (member as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Positions are row-major with the key code as row width: key code
                                // 5, valueB 2 and offsetX 3 give table index 13.
                                val secondIndex = state.valueB * key.code + state.offsetX
                                val pairStart = state.index
                                result[pairStart] = table!![foundIndex]
                                result[pairStart + 1] = table[secondIndex]
                            } else {
                                val valueA = state.valueA
                                val valueB = state.valueB
                                // When valueA equals valueB, both offsets are first replaced by
                                // results of p_2.c with the key code and written back into state,
                                // so later pairs see the new offsets.
                                if (valueA == valueB) {
                                    val newOffsetY = p_2.c(state.offsetY, key.code, 1, key.code)
                                    state.offsetY = newOffsetY
                                    val newOffsetX = p_2.c(offsetX, key.code, 1, key.code)
                                    state.offsetX = newOffsetX
                                    val pairStart = state.index
                                    result[pairStart] = table!![valueA * key.code + newOffsetY]
                                    result[pairStart + 1] = table[valueB * key.code + newOffsetX]
                                } else {
                                    val secondIndex = valueB * key.code + state.offsetY
                                    val pairStart = state.index
                                    result[pairStart] = table!![valueA * key.code + offsetX]
                                    result[pairStart + 1] = table[secondIndex]
                                }
                            }
                        }
                        // Advancing by two here, after both branches, keeps pairs aligned; the
                        // increment inside the equal-char branch only moves the local position.
                        state.index += 2
                    }
                }
                // The XOR pass covers every position, including copied ones, so subtraction and
                // lookup both happen before it; XORing with 0x359a again would restore the earlier
                // chars.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                // The decoded string goes back through output[0] rather than a return value, and
                // callers intern it after reading.
                output[0] = String(result)
            } catch (t: Throwable) {
                // rethrow throws t itself, so the RuntimeException type here only satisfies the
                // throw expression.
                throw rethrow<RuntimeException>(t)
            }
        }

        // Builds a four-slot result: the operation code, a mixed value, a status code and null.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun generateParams(context: Context?, operationCode: Int, key: Int, seed: Int): Array<Any?> {
            // Checks run in a fixed order and the first that applies returns: a null context, a
            // flag bit on a reflected field, membership in a reflected set combined with API level
            // 30, a property or setting match when bit 0x20 of key is clear, and finally a
            // fallback. Slot 2 tells them apart: operationCode xor 1 for the flag bit,
            // operationCode xor 0xa for a match, and operationCode itself otherwise. Every branch
            // finishes slot 1 with the same xorshift shifts of 13, 17 and 5 applied to a mixed
            // int.
            try {
                // With no context nothing can be inspected, so the result carries operationCode as
                // its status and a value mixed from SystemClock.uptimeMillis and seed.
                if (context == null) {
                    val output = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    output[0] = first
                    output[1] = IntArray(1)
                    val third = IntArray(1)
                    output[2] = third
                    first[0] = operationCode
                    third[0] = operationCode
                    output[3] = null
                    // toInt keeps only the low 32 bits of the uptime.
                    val uptime = SystemClock.uptimeMillis().toInt()
                    val invertedUptime = uptime.inv()
                    val mixed = HashCombiner.combine(
                        (uptime or 0xfb46fd9f.toInt()).inv() or
                            ((0xd6bf6bf0.toInt() or invertedUptime).inv() or (0xedf9b67f.toInt() or uptime).inv()),
                        920,
                        ((0xc4b92270.toInt() or invertedUptime).inv() or 0x2940940f) * 920 +
                            (((0xd6bf6bf0.toInt() or uptime).inv() or (invertedUptime or 0xfb46fd9f.toInt()).inv()) * 920 + 698325806),
                        seed
                    )
                    // Xorshift scramble: for mixed 1, the left shift by 13 gives 8193, the right
                    // shift by 17 leaves it unchanged, and the left shift by 5 gives 8193 xor
                    // 262176 = 270369.
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (output[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return output
                }
                callCounter = (callState + 99) % 128
                // Decodes a class name and a no-argument method name, then invokes that method on
                // context to get the object whose int field is tested below; a failing invocation
                // propagates its cause.
                val holder: Any? = try {
                    val ownerKey = (-Process.getGidForName("")).toByte()
                    // getDoubleTapTimeout is well below 65536, so the shift yields 0 and
                    // ownerLength is 23.
                    val ownerLength = 23 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val ownerName = arrayOfNulls<Any>(1)
                    decryptString(ownerKey, ownerLength, "", ownerName)
                    // Names are interned before Class.forName, which throws if no class of that
                    // name can be loaded; the outer catch then rethrows it.
                    val ownerClass = Class.forName((ownerName[0] as String).intern())
                    val methodKey = (74 - Drawable.resolveOpacity(0, 0)).toByte()
                    val cpuTime = Process.getElapsedCpuTime()
                    val methodLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 17
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(methodKey, methodLength, "", methodName)
                    ownerClass.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val friction = ViewConfiguration.getScrollFriction()
                // The sign of the scroll friction adjusts the key, and a positive friction gives
                // 6.
                val fieldOwnerKey = (7 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toByte()
                val threadTime = SystemClock.currentThreadTimeMillis()
                // For any non-negative thread time the sign term is 1, so the length is 34.
                val fieldOwnerLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 33
                val fieldOwnerName = arrayOfNulls<Any>(1)
                decryptString(fieldOwnerKey, fieldOwnerLength, "", fieldOwnerName)
                val fieldOwner = Class.forName((fieldOwnerName[0] as String).intern())
                val fieldKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 19).toByte()
                val fieldLength = 5 - ExpandableListView.getPackedPositionGroup(0L)
                val fieldName = arrayOfNulls<Any>(1)
                decryptString(fieldKey, fieldLength, "", fieldName)
                val output: Array<Any?>
                // Only bit value 2 of the field decides the branch; other bits have no effect.
                if ((fieldOwner.getField((fieldName[0] as String).intern()).getInt(holder) and 2) != 0) {
                    callState = (callCounter + 105) % 128
                    output = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    output[0] = first
                    output[1] = IntArray(1)
                    val third = IntArray(1)
                    output[2] = third
                    first[0] = operationCode
                    // Flipping bit 0 marks this outcome: operationCode 6 yields status 7.
                    third[0] = operationCode xor 1
                    output[3] = null
                    val activeCount = Thread.activeCount()
                    val mixed = p_2.z((activeCount.inv() or 0x375feb96).inv() or 0xa00068, 191,
                        ((activeCount or 0x375feb96).inv() or 0x31e08868) * 191 - 2092207089, 16, seed)
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (output[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                } else {
                    output = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    output[0] = first
                    val second = IntArray(1)
                    output[1] = second
                    val third = IntArray(1)
                    output[2] = third
                    first[0] = operationCode
                    third[0] = operationCode
                    output[3] = null
                    val mixed = HashCombiner.combine((0x1e5f80bc or operationCode).inv() or 0x4ae0f342, 272,
                        ((0xe1a07f43.toInt() or operationCode).inv() or 0x141f00bc) * -272 +
                            (((0xf5bf7fff.toInt() or operationCode.inv()).inv() or (0x5efff3fe or operationCode).inv()) * -272 + 532071838),
                        seed)
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    second[0] = shifted2 xor (shifted2 shl 5)
                }
                // Only the flag branch gives slot 2 a different value, so only its result returns
                // here; otherwise the checks continue.
                if ((output[2] as IntArray)[0] != operationCode) {
                    return output
                }
                // A reflected static no-argument method supplies a set, resolved under a name
                // decoded from memberNameBytes.
                val listed: Set<Any?> = try {
                    var member: Any? = ChallengeResult.getCachedMember(330911024)
                    if (member == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val lookupKey = (6799 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        val lookupOffset = 2163 - (ViewConfiguration.getTouchSlop() shr 8)
                        val lookupLength = TextUtils.indexOf("", "", 0) + 27
                        val nameKey = memberNameBytes!![41]
                        val memberName = arrayOfNulls<Any>(1)
                        decodeTableString(63, nameKey.toInt(), nameKey, memberName)
                        member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, -2178356, false,
                            memberName[0] as String, arrayOf<Class<*>>())
                    }
                    (member as Method).invoke(null) as Set<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This static field is resolved by name, read with a null receiver, and its value
                // is looked up in the set using the set's own equality.
                var listField: Any? = ChallengeResult.getCachedMember(1503582988)
                if (listField == null) {
                    val lookupKey = (6799 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    val lookupOffset = 2163 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val lookupLength = (ViewConfiguration.getScrollBarSize() shr 8) + 27
                    val nameBytes = memberNameBytes!!
                    val startKey = (-nameBytes[36]).toByte()
                    val lengthKey = (nameBytes[13] + 1).toByte()
                    val memberName = arrayOfNulls<Any>(1)
                    decodeTableString(startKey, (startKey + 5).toByte().toInt(), lengthKey, memberName)
                    listField = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, -1241950992, false,
                        memberName[0] as String, null)
                }
                // The labeled run lets return@listCheck skip the API 30 block when neither field
                // value is in the set, while a hit on either value falls through to it.
                run listCheck@{
                    if (!listed.contains((listField as Field).get(null))) {
                        callCounter = (callState + 43) % 128
                        var fallbackField: Any? = ChallengeResult.getCachedMember(2116594500)
                        if (fallbackField == null) {
                            val lookupKey = (TextUtils.getCapsMode("", 0, 0) + 6799).toChar()
                            val lookupOffset = KeyEvent.normalizeMetaState(0) + 2163
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val lookupLength = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 26
                            val nameBytes = memberNameBytes!!
                            val startKey = (-nameBytes[58]).toByte()
                            val seedKey = (nameBytes[59] - 1).toByte()
                            val lengthKey = (-nameBytes[39]).toByte()
                            val memberName = arrayOfNulls<Any>(1)
                            decodeTableString(startKey, seedKey.toInt(), lengthKey, memberName)
                            fallbackField = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, -1840307016, false,
                                memberName[0] as String, null)
                        }
                        // The fallback field is consulted only when the first field's value is
                        // missing from the set.
                        if (!listed.contains((fallbackField as Field).get(null))) {
                            return@listCheck
                        }
                    }
                    // A set hit ends the checks only on API level 30; on other levels control
                    // continues to the key test below.
                    if (Build.VERSION.SDK_INT == 30) {
                        val result = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result[0] = first
                        result[1] = IntArray(1)
                        val third = IntArray(1)
                        result[2] = third
                        first[0] = operationCode
                        third[0] = operationCode
                        result[3] = null
                        // maxMemory is cut to 32 bits before mixing.
                        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                        val invertedMemory = maxMemory.inv()
                        val mixed = HashCombiner.combine(
                            (maxMemory or 0xc3e119a8.toInt()).inv() or 0x2c008407 or (invertedMemory or 0x3d3feff7).inv(),
                            521,
                            (0x2d218da7 or maxMemory) * 521 +
                                (((invertedMemory or 0x2d218da7).inv() or 0x3c1ee657) * -1042 - 354815442),
                            seed
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (result[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                        return result
                    }
                }
                // Bit 0x20 of key turns off the property and setting checks; for example, key 0x21
                // goes straight to the fallback.
                if ((key and 0x20) == 0) {
                    // Any Exception while reading or decoding counts as no match, but Error
                    // subclasses reach the outer catch and are rethrown.
                    val matched: Boolean = try {
                        // Up to API level 33, a decoded property name is read through a reflected
                        // static method and compared with a decoded value; newer levels read a
                        // decoded setting as a long instead.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val propertyKey = (12 - View.resolveSize(0, 0)).toByte()
                            val propertyLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val propertyName = arrayOfNulls<Any>(1)
                            decryptString(propertyKey, propertyLength, "", propertyName)
                            val property = (propertyName[0] as String).intern()
                            val propertyValue: Any? = try {
                                val args = arrayOf<Any?>(property)
                                var member: Any? = ChallengeResult.getCachedMember(2111821908)
                                if (member == null) {
                                    val lookupKey = View.combineMeasuredStates(0, 0).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val lookupOffset = 1283 -
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                    val lookupLength = View.MeasureSpec.getMode(0) + 35
                                    val nameBytes = memberNameBytes!!
                                    val startKey = nameBytes[41]
                                    val seedKey = (-nameBytes[24]).toByte()
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeTableString(startKey, seedKey.toInt(), 29, memberName)
                                    member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, -1850189912, false,
                                        memberName[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (member as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // View.combineMeasuredStates(0, 0) is 0, so the key is 61 and the
                            // expected string has length 1.
                            val expectedKey = (61 - View.combineMeasuredStates(0, 0)).toByte()
                            val expectedLength = View.combineMeasuredStates(0, 0) + 1
                            val expected = arrayOfNulls<Any>(1)
                            decryptString(expectedKey, expectedLength, "", expected)
                            // The comparison calls equals on the possibly null property value, so
                            // a null result counts as no match.
                            propertyValue == (expected[0] as String).intern()
                        } else {
                            val settingKey = (55 - KeyEvent.getDeadChar(0, 0)).toByte()
                            val settingLength = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val settingName = arrayOfNulls<Any>(1)
                            decryptString(settingKey, settingLength, "", settingName)
                            val setting = (settingName[0] as String).intern()
                            val settingValue: Long = try {
                                val args = arrayOf<Any?>(setting)
                                var member: Any? = ChallengeResult.getCachedMember(-1154847838)
                                if (member == null) {
                                    val lookupKey = KeyEvent.keyCodeFromString("").toChar()
                                    val lookupOffset = Color.rgb(0, 0, 0) + 16779818
                                    val minVolume = AudioTrack.getMinVolume()
                                    val lookupLength = 27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    val nameBytes = memberNameBytes!!
                                    val startKey = nameBytes[62]
                                    val seedKey = nameBytes[59]
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeTableString(startKey, seedKey.toInt(), 27, memberName)
                                    member = ChallengeResult.resolveMember(lookupKey, lookupOffset, lookupLength, 1464722526, false,
                                        memberName[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (member as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The setting value and operationCode are folded with fixed constants
                            // using or, xor with all bits, and multiplication, so overflow wraps
                            // as usual for Long arithmetic.
                            val base = -452879852L
                            val allBits = -1L
                            val invertedBase = base xor allBits
                            val inputLong = operationCode.toLong()
                            val invertedInput = inputLong xor allBits
                            val factor = 904L
                            val invertedValue = settingValue xor allBits
                            val invertedInputOrBase = invertedInput or base
                            val combined = factor * (((invertedBase or settingValue) xor allBits) or
                                ((invertedValue or inputLong) xor allBits) or (invertedInputOrBase xor allBits)) +
                                ((((invertedBase or invertedValue or inputLong) xor allBits) or
                                    ((invertedInputOrBase or settingValue) xor allBits)) * factor +
                                    (-1808 * (((invertedBase or inputLong) xor allBits) or ((invertedInput or settingValue) xor allBits)) +
                                        (-903 * settingValue + 905 * base))) +
                                2051457470
                            val cpuTime = Process.getElapsedCpuTime().toInt()
                            val invertedCpuTime = cpuTime.inv()
                            val priority = Thread.currentThread().priority
                            val invertedPriority = priority.inv()
                            // The high 32 bits of combined are masked with a value built from CPU
                            // time, and the low 32 bits with one built from thread priority; this
                            // counts as a match only when the or of the two masked halves is
                            // exactly 1.
                            if ((((combined shr 32).toInt() and
                                    (((cpuTime or 0xdfffffff.toInt()).inv() or
                                        ((invertedCpuTime or 0xe329c469.toInt()).inv() or 0x4022182)) * 497 +
                                        (((0xe72be5eb.toInt() or cpuTime).inv() or
                                            (0xdfffffff.toInt() or invertedCpuTime).inv()) * 497 + 968927092))) or
                                    (combined.toInt() and
                                        (((priority or 0xfdeeffae.toInt()).inv() or
                                            (invertedPriority or 0xdffbf5fb.toInt()).inv()) * 210 +
                                            (((0xb9ceafae.toInt() or invertedPriority).inv() or
                                                (0x9bdba5fb.toInt() or priority).inv()) * 210 - 762212197)))) == 1
                            ) {
                                true
                            } else {
                                false
                            }
                        }
                    } catch (e: Exception) {
                        false
                    }
                    if (matched) {
                        val result = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        val third = IntArray(1)
                        result[2] = third
                        first[0] = operationCode
                        // 0xa flips bits 1 and 3: operationCode 6 yields status 12.
                        third[0] = operationCode xor 0xa
                        result[3] = null
                        val mixed = p_2.z((operationCode or 0x96edbcff.toInt()).inv() or 0x2c0880, 366,
                            ((0x96eca8c0.toInt() or operationCode).inv() or 0x2d1cbf) * -366 + 1791714832, 16, seed)
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        second[0] = shifted2 xor (shifted2 shl 5)
                        return result
                    }
                }
                // Reached when no earlier check returned; the status equals operationCode and slot
                // 1 mixes elapsed CPU time.
                val fallback = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                fallback[0] = first
                fallback[1] = IntArray(1)
                val third = IntArray(1)
                fallback[2] = third
                first[0] = operationCode
                third[0] = operationCode
                fallback[3] = null
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val mixed = HashCombiner.combine((cpuTime or 0x9b8111ce.toInt()).inv() or 0x4408401, 116,
                    (0x4c185cd or cpuTime) * 116 + ((cpuTime.inv() or 0x64ffeffd).inv() * -116 - 1207180058), seed)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (fallback[1] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return fallback
            } catch (t: Throwable) {
                throw rethrow<RuntimeException>(t)
            }
        }

        // Decodes a member name from the cipher byte table.
        private fun decodeCipherString(count: Byte, offset: Byte, accumulator: Short): String {
            // Builds 1 - 3 * count bytes from a running value that starts at accumulator + 67,
            // subtracting each following cipherBytes entry read from index 4 - 2 * offset upward.
            // With count 0, as in every call in this class, the result is one char taken from the
            // low eight bits of accumulator + 67.
            var index = 3 - offset * 2
            var current = accumulator + 67
            val scaledCount = count * 3
            val source = cipherBytes
            // Only zero or negative counts give a usable size; count -1 gives 4 bytes with last
            // index 3.
            val decoded = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var position: Int
            if (source == null) {
                current += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = current.toByte()
                val next = position + 1
                // The byte at last is written before this check, so the loop fills positions 0
                // through last and reads exactly last table entries.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                current += -source!![index]
                position = next
            }
        }

        // Decodes a member name from the member name byte table into output[0].
        private fun decodeTableString(start: Byte, seedValue: Int, lengthKey: Byte, output: Array<Any?>) {
            // The first char is seedValue + 65, and each next char adds the following
            // memberNameBytes entry, read from index 67 - start upward. The string has 31 -
            // lengthKey chars, so lengthKey 29 gives 2 chars and 27 gives 4.
            var current = seedValue + 65
            val source = memberNameBytes
            var position = 67 - start
            val decoded = ByteArray(31 - lengthKey)
            val last = 30 - lengthKey
            var index: Int
            if (source == null) {
                var next = position
                next++
                current = position + current
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                // Stopping right after writing index last consumes exactly last table entries; for
                // lengthKey 29 and start 60, only the entry at index 7 is added.
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    output[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = source!![position]
                position++
                current = delta + current
            }
        }

        /**
         * Sets memberNameBytes and memberNameSeed; the companion's init block calls it before any
         * decode that reads the table.
         */
        @JvmStatic
        fun initMemberNames() {
            memberNameBytes = byteArrayOf()
            memberNameSeed = 248
        }

        /**
         * Sets cipherBytes and cipherSeed; the init block calls it first, before any other
         * companion state is set.
         */
        @JvmStatic
        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            cipherSeed = 238
        }

        // Throws the given throwable unchanged.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
            // throwables pass through without wrapping; the RuntimeException return type lets
            // callers write throw rethrow(t) as an expression.
            throw thrown as T
        }
    }
}
