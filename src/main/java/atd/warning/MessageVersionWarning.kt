/*
 * Implements the SDK's Warning interface as a singleton whose identifier and message are rebuilt
 * by decodeChars from a key derived from platform calls. decodeChars makes two passes. In the
 * first, each character goes through a reflected method returning a Long, which is combined with
 * seed. In the second, each Long is narrowed to a char. A LongCipherState holds the key and
 * position, and a second reflected method advances it. callCounter and callParity are shared by
 * getID, getMessage and getSeverity, so each call's branch depends on which calls came before. The
 * init block must set seed first.
 */
package atd.warning

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.cipher.LongCipherState
import atd.e.ChallengeResult

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

object MessageVersionWarning : Warning {

    override fun getID(): String {
        // callParity starts at 1, so the first call sets callCounter to 56.
        callCounter = (callParity + 55) % 128
        // getMaximumFlingVelocity shifted right by 16 is 0 for any velocity below 65536, leaving
        // the key at 60037.
        val key = 60037 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val id = decodeChars("", key).intern()
        // After a first call this is 56 + 19 = 75, which is odd, so the id is returned and
        // callParity becomes 75.
        val i1 = callCounter + 19
        callParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    override fun getMessage(): String {
        // Before any other call this is 2, and after one getID it is 76. Both are even, so the
        // second branch is the one taken in those cases.
        val i = callParity + 1
        callCounter = i % 128
        val message: String
        if (i % 2 != 0) {
            val key = 39750 % TextUtils.indexOf("", '\u0013', 0, 0)
            message = decodeChars("", key)
        } else {
            // TextUtils.indexOf finds nothing in an empty string and returns -1, giving a key of
            // 39749.
            val key = TextUtils.indexOf("", '0', 0, 0) + 39750
            message = decodeChars("", key)
        }
        return message.intern()
    }

    override fun getSeverity(): Warning.Severity {
        // Which branch runs depends on callParity left by earlier calls: 75 after getID gives 76,
        // which is even, so HIGH is returned.
        val i = callParity + 1
        callCounter = i % 128
        if (i % 2 != 0) {
            val severity = Warning.Severity.LOW
            throw NullPointerException()
        }
        val severity = Warning.Severity.HIGH
        callParity = (callCounter + 23) % 128
        return severity
    }

    // Builds the name of a reflectively loaded method from decodeTable.
    private fun decodeName(s: Short, s1: Short, s2: Short): String {
        val bs = decodeTable
        // The read index starts at 3 - 3*s2 and is incremented before each read. The output length
        // is 1 - 3*s, and the loop stops once i4 reaches -3*s.
        var i = 3 - s2 * 3
        val i1 = s * 3
        var i2 = s1 + 65
        val bs1 = ByteArray(1 - i1)
        val i3 = 0 - i1
        var i4 = 0
        if (bs == null) {
            i2 = i + i3
        }
        while (true) {
            i++
            bs1[i4] = i2.toByte()
            // With s = 0 the output has one byte, s1 + 65, and it is returned before decodeTable
            // is read.
            if (i4 == i3) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            i4++
            i2 += bs!![i]
        }
    }

    // Decodes each character through methods resolved via ChallengeResult; the state object is advanced after every character.
    private fun decodeChars(str: String, key: Int): String {
        try {
            var i = decodeParity
            // The first assignment is overwritten on the next line, so decodeCounter ends up as
            // decodeParity + 99, which is 100 on a first call.
            decodeCounter = (i + 11) % 128
            i += 99
            decodeCounter = i % 128
            val cs = str.toCharArray()
            val state = LongCipherState()
            state.key = key
            val length = cs.size
            // The first pass keeps 64-bit intermediates here, and the second pass narrows them to
            // chars.
            val ls = LongArray(length)
            state.position = 0
            // state.position is advanced only by the reflected method, so the loop ends only if
            // that method moves it.
            while (state.position < cs.size) {
                val position = state.position
                val i1 = decodeCounter + 19
                decodeParity = i1 % 128
                val intClass: Class<Int> = Int::class.javaPrimitiveType!!
                // decodeCounter is not changed inside the loop, so i1 has the same parity for
                // every character: 119 on a first call, which takes the XOR branch.
                if (i1 % 2 == 0) {
                    val c1 = cs[position]
                    val args = arrayOf<Any?>(c1.code, state, state)
                    var method: Any? = ChallengeResult.getSDKReferenceNumber(1690588225)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val i3 = 1148 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i4 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 31
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ChallengeResult.getSDKAppID(c2, i3, i4, -2002527299, false,
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(intClass, Any::class.java, Any::class.java))
                    }
                    val longValue = (method as Method).invoke(null, *args) as Long
                    // Long multiplication wraps modulo 2^64, so the product keeps only its low 64
                    // bits.
                    ls[position] = (seed + -1513122120976757943L) * longValue
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advance: Any? = ChallengeResult.getSDKReferenceNumber(2109044837)
                    if (advance == null) {
                        val c2 = KeyEvent.normalizeMetaState(0).toChar()
                        val i3 = 2359 - (KeyEvent.getMaxKeyCode() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val i4 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 25
                        val b: Byte = 0
                        val b1: Byte = b
                        advance = ChallengeResult.getSDKAppID(c2, i3, i4, -1848445031, false,
                                decodeName(b.toShort(), b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } else {
                    val c1 = cs[position]
                    val args = arrayOf<Any?>(c1.code, state, state)
                    var method: Any? = ChallengeResult.getSDKReferenceNumber(1690588225)
                    if (method == null) {
                        val c2 = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1148
                        val i4 = 32 - Drawable.resolveOpacity(0, 0)
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ChallengeResult.getSDKAppID(c2, i3, i4, -2002527299, false,
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(intClass, Any::class.java, Any::class.java))
                    }
                    val longValue = (method as Method).invoke(null, *args) as Long
                    // The XOR branch combines the method's Long with a mask derived from seed,
                    // without any carry between bits.
                    ls[position] = longValue xor (seed xor -0x14ffb08d5a9af4b7L)
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advance: Any? = ChallengeResult.getSDKReferenceNumber(2109044837)
                    if (advance == null) {
                        val c2 = View.combineMeasuredStates(0, 0).toChar()
                        val i3 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2359
                        val i4 = 24 - Color.blue(0)
                        val b: Byte = 0
                        val b1: Byte = b
                        advance = ChallengeResult.getSDKAppID(c2, i3, i4, -1848445031, false,
                                decodeName(b.toShort(), b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
            }
            val cs1 = CharArray(length)
            state.position = 0
            // This leaves decodeParity at 67 after a first call, which changes the counter values
            // the next decode starts from.
            decodeParity = (decodeCounter + 95) % 128
            while (state.position < cs.size) {
                val position = state.position
                // toInt then toChar keeps only the low 16 bits of each Long.
                cs1[position] = ls[position].toInt().toChar()
                val advanceArgs = arrayOf<Any?>(state, state)
                var advance: Any? = ChallengeResult.getSDKReferenceNumber(2109044837)
                if (advance == null) {
                    val c = TextUtils.getOffsetAfter("", 0).toChar()
                    val i1 = 2359 - ExpandableListView.getPackedPositionType(0L)
                    val i2 = AndroidCharacter.getMirror('0').code - 24
                    val b: Byte = 0
                    val b1: Byte = b
                    advance = ChallengeResult.getSDKAppID(c, i1, i2, -1848445031, false,
                            decodeName(b.toShort(), b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (advance as Method).invoke(null, *advanceArgs)
            }
            return String(cs1)
        } catch (e: Throwable) {
            // The cause of a reflective InvocationTargetException is rethrown, so callers see the
            // original failure.
            throw e.cause ?: e
        }
    }

    private var decodeTable: ByteArray? = null
    private var decodeKey = 0
    /**
     * seed is a Long here because the first pass mixes it into 64-bit values.
     */
    private var seed = 0L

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
        decodeKey = 159
    }

    @JvmStatic
    fun initSeed() {
        seed = 8106629611392185157L
    }

    /**
     * initParity is 1, so i is 14, which is even, and initialization finishes normally.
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
        val i = initParity + 13
        initCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

}
