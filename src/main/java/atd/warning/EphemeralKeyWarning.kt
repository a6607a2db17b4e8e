/*
 * Implements the SDK's Warning interface as a singleton whose identifier and message are rebuilt
 * by decodeString on each call, and whose severity is reported as HIGH. getID and getMessage work
 * out three integers from platform calls on empty or zero inputs and pass them, with an empty
 * source string and a reorder flag, to decodeString. That method runs a per-character loop of key
 * offset and a reflected transform, then an optional rotation and reordering. A shared
 * CharCipherState carries the loop position, and a second reflected method moves it forward. The
 * init block must fill decodeTable and seed before any decoding, and every call reads and rewrites
 * the shared counters.
 */
package atd.warning

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import atd.cipher.CharCipherState
import atd.e.ChallengeResult

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

object EphemeralKeyWarning : Warning {

    override fun getID(): String {
        // callCounter is written only by the init block, where it is set to 0, so i is 125 and the
        // odd branch below is the one taken.
        val i = callCounter + 125
        callParity = i % 128
        val decoded: String
        if (i % 2 == 0) {
            val i1 = 7093 % View.getDefaultSize(1, 1)
            val i2 = 3 - TextUtils.getCapsMode("", 0, 0)
            val i3 = 4 ushr KeyEvent.keyCodeFromString("")
            decoded = decodeString(i1, i2, i3, "", false)
        } else {
            // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified measure
            // spec, so the key here is 153.
            val i1 = 153 - View.getDefaultSize(0, 0)
            val i2 = 4 - TextUtils.getCapsMode("", 0, 0)
            val i3 = 2 - KeyEvent.keyCodeFromString("")
            decoded = decodeString(i1, i2, i3, "", true)
        }
        // Interning means repeated calls hand back one canonical String instance instead of a
        // fresh copy each time.
        val id = decoded.intern()
        // With callCounter at 0 this is 79, which is odd, so the result is returned.
        val i1 = callCounter + 79
        callParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    override fun getMessage(): String {
        val i = callCounter + 95
        callParity = i % 128
        val i1 = i % 2
        // Only the sign of the CPU time is used, folded to -1, 0 or 1 and added to or shifted into
        // the key. Positive time on the taken branch gives 176.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val decoded: String
        if (i1 == 0) {
            val i2 = 76 shr TextUtils.lastIndexOf("", '\u0011', 0, 1)
            val i3 = (ViewConfiguration.getWindowTouchSlop() shr 7) * 61
            // Kotlin's shl uses only the low five bits of the shift count, so a shift of -1 acts
            // as a shift of 31.
            decoded = decodeString(19187 shl (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), i2, i3,
                    "",
                    false)
        } else {
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the length
            // argument becomes 43.
            val i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 44
            val i3 = 17 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            decoded = decodeString((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 175, i2, i3,
                    "",
                    true)
        }
        return decoded.intern()
    }

    override fun getSeverity(): Warning.Severity {
        // As in getID, callCounter is 0, so i is 29, which is odd, and HIGH is returned.
        callParity = (callCounter + 3) % 128
        val severity = Warning.Severity.HIGH
        val i = callCounter + 29
        callParity = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return severity
    }

    // Builds the name of a reflectively loaded method from decodeTable.
    private fun decodeName(b: Byte, b1: Byte, i: Int): String {
        // The output length is 1 - 2*i. Each byte after the first is the previous byte plus the
        // next decodeTable entry, so the table holds deltas from the starting value b1 + 99.
        var i1 = 4 - b * 4
        val i2 = 1 - i * 2
        val bs = decodeTable
        var i3 = b1 + 99
        val bs1 = ByteArray(i2)
        var i4 = 0
        // With no table, the read index and the starting byte are shifted before the loop.
        if (bs == null) {
            i1++
            i3 = i2 + i3
        }
        while (true) {
            val i5 = i4 + 1
            bs1[i4] = i3.toByte()
            // With i = 0 the length is 1, so the single starting byte is returned before any table
            // entry is read.
            if (i5 == i2) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            val b2 = bs!![i1]
            i1++
            i3 += b2
            i4 = i5
        }
    }

    // Shifts each character by the key and transforms it via ChallengeResult, then optionally rotates and reorders the result.
    private fun decodeString(key: Int, length: Int, rotation: Int, str: String, reverse: Boolean): String {
        try {
            val cs = str.toCharArray()
            val state = CharCipherState()
            // The output is sized by length, not by the source string, and is indexed by the same
            // position as the source.
            var cs1 = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i2 = state.index
                decodeCounter = (decodeParity + 73) % 128
                val current = cs[i2]
                state.current = current
                // The key is added to the character code, and the transform receives that shifted
                // code together with seed.
                val c = (key + current.code).toChar()
                cs1[i2] = c
                val seedValue = seed
                val args = arrayOf<Any?>(c.code, seedValue)
                // A cached Method is looked up by a fixed id. On a miss it is resolved through
                // getSDKAppID with a name from decodeName and an (int, int) signature.
                var transform: Any? = ChallengeResult.getSDKReferenceNumber(2012118797)
                if (transform == null) {
                    val c1 = (33033 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val i3 = 749 - Color.argb(0, 0, 0, 0)
                    val i4 = TextUtils.getOffsetAfter("", 0) + 31
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = decodeName(b, b1, (b1 - 1).toByte().toInt())
                    val intClass: Class<Int> = Int::class.javaPrimitiveType!!
                    transform = ChallengeResult.getSDKAppID(c1, i3, i4, -1685458703, false, name,
                            arrayOf<Class<*>>(intClass, intClass))
                }
                // The method is invoked statically with a null receiver, and its Char result
                // replaces the provisional value stored just above.
                cs1[i2] = (transform as Method).invoke(null, *args) as Char
                // The loop never increments state.index itself. The reflected method is called
                // with the state twice and is what moves the index, so the loop ends only if it
                // does.
                val advanceArgs = arrayOf<Any?>(state, state)
                var advance: Any? = ChallengeResult.getSDKReferenceNumber(-1226189099)
                if (advance == null) {
                    val c1 = (TextUtils.indexOf("", "", 0, 0) + 14615).toChar()
                    val i3 = 1948 - (KeyEvent.getMaxKeyCode() shr 16)
                    val i4 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24
                    val b: Byte = 0
                    val b1: Byte = b
                    advance = ChallengeResult.getSDKAppID(c1, i3, i4, 1519278377, false,
                            decodeName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (advance as Method).invoke(null, *advanceArgs)
            }
            // This rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val cs2 = CharArray(length)
                System.arraycopy(cs1, 0, cs2, 0, length)
                val rotation1 = state.rotation
                System.arraycopy(cs2, 0, cs1, length - rotation1, rotation1)
                val rotation2 = state.rotation
                System.arraycopy(cs2, rotation2, cs1, 0, length - rotation2)
            }
            // decodeParity stays 1 after init, so i4 is 42, which is even, and the mirror branch
            // is the one taken.
            if (reverse) {
                val cs2 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i3 = state.index
                    val i4 = decodeParity + 41
                    decodeCounter = i4 % 128
                    if (i4 % 2 != 0) {
                        cs2[i3] = cs1[(length + i3) ushr 1]
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advance: Any? = ChallengeResult.getSDKReferenceNumber(-1226189099)
                        if (advance == null) {
                            val c = (KeyEvent.normalizeMetaState(0) + 14615).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i5 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1947
                            val i6 = 24 - KeyEvent.keyCodeFromString("")
                            val b: Byte = 0
                            val b1: Byte = b
                            advance = ChallengeResult.getSDKAppID(c, i5, i6, 1519278377,
                                    false, decodeName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } else {
                        // This is a plain reversal: for length 4, position 0 takes the character
                        // at index 3.
                        cs2[i3] = cs1[length - i3 - 1]
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advance: Any? = ChallengeResult.getSDKReferenceNumber(-1226189099)
                        if (advance == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c = (14616
                                    - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            val i5 = Color.argb(0, 0, 0, 0) + 1948
                            val i6 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24
                            val b: Byte = 0
                            val b1: Byte = b
                            advance = ChallengeResult.getSDKAppID(c, i5, i6, 1519278377,
                                    false, decodeName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    }
                }
                cs1 = cs2
            }
            return String(cs1)
        } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // rethrown so callers see the underlying exception.
            throw e.cause ?: e
        }
    }

    private var decodeTable: ByteArray? = null
    private var decodeKey = 0
    /**
     * seed is the second argument passed to every per-character transform call.
     */
    private var seed = 0

    // Rolling counters; their parity selects between equivalent code paths.
    private var decodeCounter = 0
    private var decodeParity = 0
    private var initCounter = 0
    private var initParity = 0
    private var callCounter = 0
    private var callParity = 0

    @JvmStatic
    fun initTables() {
        decodeTable = byteArrayOf()
        decodeKey = 186
    }

    @JvmStatic
    fun initSeed() {
        seed = 1117686846
    }

    /**
     * The initializer runs once, on first access of the object, filling the table and seed that
     * decodeString reads before any getter can run.
     */
    init {
        initTables()
        decodeCounter = 0
        decodeParity = 1
        initCounter = 0
        initParity = 1
        callCounter = 0
        callParity = 1
        initSeed()
        initParity = (initCounter + 15) % 128
    }

}
