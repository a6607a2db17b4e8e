/*
 * Decides whether a URL string uses an accepted scheme, and whether it has both a scheme and a
 * non-blank host, by parsing it with Uri. The scheme check compares the parsed scheme with strings
 * built by decrypt. decrypt runs packed int blocks through a 16-round keyed routine whose key
 * mapping and round steps are reflective Method objects obtained from ChallengeResult. All state
 * sits in object fields: a byte table for decodeText, an int key schedule for decrypt, and
 * counters whose sums pick branches by parity. The init block fills the tables and counters before
 * any check can use them.
 */
package atd.url

import android.graphics.ImageFormat
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.e.ChallengeResult
import atd.cipher.CipherState
import java.lang.reflect.Method
import strings.StringChecks

/**
 * All fields are singleton state, so every caller shares the same counters and tables, and nothing
 * here synchronizes access to them.
 */
object UrlChecks {

    /**
     * Byte table read by decodeText. initStringBytes sets it to an empty array, and decodeText
     * indexes it only after writing the first output byte.
     */
    private var stringBytes: ByteArray? = null
    private var stringSeed: Int = 0
    /**
     * decrypt maps this schedule through a reflected method before using it. initKeySchedule
     * resets it to an empty array.
     */
    private var keySchedule: IntArray? = null

    /**
     * Counter pairs: each update stores a sum modulo 128 in one field of a pair, and branches in
     * decrypt and in the checks choose their path by whether such a sum is even.
     */
    private var decryptFlow = 0
    private var decryptFlowNext = 0
    private var initFlow = 0
    private var initFlowNext = 0
    private var checkFlow = 0
    private var checkFlowNext = 0

    /**
     * Runs once, on first access to the object, so the byte table and key schedule exist before
     * decrypt or decodeText reads them; the ImageFormat and TextUtils results are not used.
     */
    init {
        initStringBytes()
        decryptFlow = 0
        decryptFlowNext = 1
        initFlow = 0
        initFlowNext = 1
        checkFlow = 0
        checkFlowNext = 1
        initKeySchedule()
        ImageFormat.getBitsPerPixel(0)
        TextUtils.indexOf("", '0', 0, 0)
        // With initFlow at 0, this stores 123.
        initFlowNext = (initFlow + 123) % 128
    }

    /**
     * Decodes the packed [input] blocks with the key schedule and stores the first [length] chars in out[0].
     * Failures from the reflective calls are rethrown as their cause when one is set.
     */
    @Suppress("DEPRECATION")
    private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
        // state carries the two 32-bit halves and the block index through the rounds and through
        // the reflective calls.
        val state = CipherState()
        val chars = CharArray(4)
        // Each input int yields two 16-bit chars, so the buffer holds input.size * 2 chars; the
        // caller's length must not exceed that.
        val outChars = CharArray(input.size * 2)
        var keys = keySchedule
        val intClass = Int::class.java

        // Each schedule entry is replaced by the int that a reflected one-argument method returns
        // for it. The Method is looked up by reference number first and is built with getSDKAppID
        // only when that lookup gives null.
        if (keys != null) {
            val mapped = IntArray(keys.size)
            for (idx in keys.indices) {
                val key = keys[idx]
                val value: Int
                try {
                    var method: Any? = ChallengeResult.getSDKReferenceNumber(209113659)
                    if (method == null) {
                        method =
                            ChallengeResult.getSDKAppID(
                                TextUtils.getTrimmedLength("").toChar(),
                                715 - KeyEvent.keyCodeFromString(""),
                                ViewConfiguration.getZoomControlsTimeout()
                                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } +
                                    33,
                                -535732793,
                                false,
                                decodeText(0, 0, 0),
                                arrayOf<Class<*>>(intClass),
                            )
                    }
                    value = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                mapped[idx] = value
            }
            keys = mapped
        }

        // Only the size of keys is used from here on; the values copied into roundKeys come from
        // the second mapping of keySchedule below.
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        var sourceKeys = keySchedule
        if (sourceKeys != null) {
            val sourceCount = sourceKeys.size
            val mapped = IntArray(sourceCount)
            decryptFlow = (decryptFlowNext + 123) % 128
            var transactionIdx = 0
            while (transactionIdx < sourceCount) {
                val flow = decryptFlow + 7
                decryptFlowNext = flow % 128
                if (flow % 2 == 0) {
                    val transactionValue = sourceKeys[transactionIdx]
                    val transactionValue1: Int
                    try {
                        var method: Any? = ChallengeResult.getSDKReferenceNumber(209113659)
                        if (method == null) {
                            method =
                                ChallengeResult.getSDKAppID(
                                    android.os.Process.getElapsedCpuTime()
                                        .let { 1 - if (it < 0L) -1 else if (it == 0L) 0 else 1 }
                                        .toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 715,
                                    34 - (ViewConfiguration.getTouchSlop() shr 8),
                                    -535732793,
                                    false,
                                    decodeText(0, 0, 0),
                                    arrayOf<Class<*>>(intClass),
                                )
                        }
                        transactionValue1 = (method as Method).invoke(null, transactionValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[transactionIdx] = transactionValue1
                } else {
                    val transactionValue = sourceKeys[transactionIdx]
                    val transactionValue1: Int
                    try {
                        var method: Any? = ChallengeResult.getSDKReferenceNumber(209113659)
                        if (method == null) {
                            method =
                                ChallengeResult.getSDKAppID(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    714 - TextUtils.indexOf("", '0'),
                                    ViewConfiguration.getZoomControlsTimeout()
                                        .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } +
                                        33,
                                    -535732793,
                                    false,
                                    decodeText(0, 0, 0),
                                    arrayOf<Class<*>>(intClass),
                                )
                        }
                        transactionValue1 = (method as Method).invoke(null, transactionValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[transactionIdx] = transactionValue1
                    transactionIdx++
                }
            }
            sourceKeys = mapped
        }

        // roundKeys receives keyCount entries, and each block reads indices 0 through 17, so once
        // input is non-empty the schedule needs at least 18 entries.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

        state.index = 0

        while (state.index < input.size) {
            decryptFlowNext = (decryptFlow + 79) % 128
            var indexInput = state.index
            val transactionValue3 = input[indexInput]

            // The ints at index and index+1 are split into four 16-bit chars and then reassembled,
            // so left equals input[index] and right equals input[index+1]. For example, 0x00010002
            // gives chars 1 and 2, and left becomes 0x00010002 again.
            chars[0] = (transactionValue3 shr 16).toChar()
            chars[1] = transactionValue3.toChar()
            chars[2] = (input[indexInput + 1] shr 16).toChar()
            indexInput++
            chars[3] = input[indexInput].toChar()

            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code

            CipherState.permuteKeys(roundKeys)

            // In each of sixteen rounds, left is xored with that round's key and passed to
            // roundFunction. The reflected four-argument method combines the result with state to
            // give the new right half, and the old right half becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.roundFunction(state.left)
                val swap: Int
                try {
                    var sdkRef: Any? = ChallengeResult.getSDKReferenceNumber(135379975)
                    if (sdkRef == null) {
                        sdkRef =
                            ChallengeResult.getSDKAppID(
                                KeyEvent.keyCodeFromString("").toChar(),
                                TextUtils.lastIndexOf("", '0') + 310,
                                24 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                -462015493,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    intClass,
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                    }
                    swap = (sdkRef as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = swap
            }

            // Undoes the swap from the last round, then applies keys 16 and 17 as final xors:
            // right becomes old left xor roundKeys[16], and left becomes old right xor
            // roundKeys[17].
            val oldLeft = state.left
            state.left = state.right
            val newLeft = state.left
            state.right = oldLeft
            val deviceData = oldLeft xor roundKeys[16]
            state.right = deviceData
            val left = newLeft xor roundKeys[17]
            state.left = left

            // Each 32-bit half goes back out as two chars, high 16 bits first and then low 16
            // bits.
            chars[0] = (left ushr 16).toChar()
            chars[1] = left.toChar()
            chars[2] = (deviceData ushr 16).toChar()
            chars[3] = deviceData.toChar()

            CipherState.permuteKeys(roundKeys)

            val transactionId = state.index

            // Writes positions index*2 to index*2+3; for index 0, that is chars 0 to 3.
            outChars[transactionId * 2] = chars[0]
            outChars[transactionId * 2 + 1] = chars[1]
            outChars[transactionId * 2 + 2] = chars[2]
            outChars[transactionId * 2 + 3] = chars[3]

            // Nothing in this method advances state.index, so the loop ends only through this
            // reflected two-argument call acting on state.
            try {
                var method: Any? = ChallengeResult.getSDKReferenceNumber(278449499)
                if (method == null) {
                    method =
                        ChallengeResult.getSDKAppID(
                            (View.MeasureSpec.getSize(0) + 15315).toChar(),
                            239 -
                                ExpandableListView
                                    .getPackedPositionForChild(0, 0)
                                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44,
                            -50380121,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Only the first length chars form the result, and any trailing chars from the last block
        // are dropped.
        out[0] = String(outChars, 0, length)
    }

    /**
     * Returns true when the parsed scheme equals either of two decrypted strings. A null url is
     * not parsed; the result is then the parity of checkFlow + 107.
     */
    @JvmStatic
    fun isSupportedScheme(url: String?): Boolean {
        if (url == null) {
            val flow = checkFlow + 107
            checkFlowNext = flow % 128
            return flow % 2 == 0
        }

        // Uri.parse does no validation; scheme is null for a string with no colon, such as
        // "example/path".
        val scheme = Uri.parse(url).scheme
        val empty = IntArray(0)
        val args = arrayOfNulls<Any>(1)
        // The first candidate decrypts no blocks. Its length is the sign of elapsedRealtimeNanos
        // plus 4, for example 5 when the clock reading is positive.
        decrypt(
            empty,
            SystemClock.elapsedRealtimeNanos()
                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 4,
            args,
        )

        // Kotlin == on strings compares contents, so intern() does not change the result, and a
        // null scheme never matches.
        val byDefault = (args[0] as String).intern() == scheme

        val transaction = intArrayOf(-1736369586, 948636741)
        val outArr = arrayOfNulls<Any>(1)
        // The length here is 5 minus the sign of the zoom controls timeout, so 4 for a positive
        // timeout; the two ints give exactly four chars, and all of them are kept.
        decrypt(
            transaction,
            5 - ViewConfiguration.getZoomControlsTimeout()
                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            outArr,
        )

        val authRequestParams = (outArr[0] as String).intern() == scheme
        // When neither candidate matches, the method returns false unless the counter sum is even,
        // in which case it throws NullPointerException. The same parity rule guards the path that
        // returns true.
        if (!byDefault && !authRequestParams) {
            val flow = checkFlow + 93
            checkFlowNext = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        val flow = checkFlow + 69
        checkFlowNext = flow % 128
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Returns true only when url is non-null and Uri yields both a scheme and a host that
     * StringChecks.isBlank reports as not blank. An even checkFlow + 125 throws
     * ArithmeticException before url is examined.
     */
    @JvmStatic
    fun hasSchemeAndHost(url: String?): Boolean {
        val flow = checkFlow + 125
        checkFlowNext = flow % 128
        if (flow % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (url == null) {
            return false
        }
        val parsed = Uri.parse(url)
        val scheme = parsed.scheme
        val host = parsed.host
        if (scheme != null) {
            val schemeFlow = checkFlow + 97
            checkFlowNext = schemeFlow % 128
            if (schemeFlow % 2 == 0) {
                StringChecks.isBlank(scheme)
                throw ArithmeticException("/ by zero")
            } else if (StringChecks.isBlank(scheme)) {
                return false
            }
            // The host branch writes checkFlow itself from checkFlowNext, so later calls to either
            // check see different parities.
            var hostFlow = checkFlowNext
            checkFlow = (hostFlow + 89) % 128
            if (host != null) {
                hostFlow += 19
                checkFlow = hostFlow % 128
                if (!StringChecks.isBlank(host)) {
                    return true
                }
            }
            checkFlowNext = (checkFlow + 35) % 128
        }
        return false
    }

    /**
     * Resets the key schedule to an empty array; decrypt reads the field again on every call.
     */
    @JvmStatic
    fun initKeySchedule() {
        keySchedule = intArrayOf()
    }

    /**
     * Builds a Latin-1 string of 1 - second * 4 bytes. The first byte is 122 - offset * 2, or size
     * minus that value when the table is null. Each later byte is the previous value minus the
     * table entry at the next index, starting from index 4 - third * 2.
     */
    private fun decodeText(offset: Short, second: Byte, third: Int): String {
        val array = stringBytes
        var current = 122 - offset * 2
        val size = 1 - second * 4
        var i3 = 3 - third * 2
        val outStringByteArray = ByteArray(size)
        var i2: Int
        if (array == null) {
            current = -current + size
            i2 = 0
        } else {
            i2 = 0
        }
        while (true) {
            i3++
            outStringByteArray[i2] = current.toByte()
            if (++i2 == size) {
                return outStringByteArray.toString(Charsets.ISO_8859_1)
            }
            current = -array!![i3] + current
        }
    }

    /**
     * Sets the byte table to empty and the seed to 226; init calls this before any decoding.
     */
    @JvmStatic
    fun initStringBytes() {
        stringBytes = byteArrayOf()
        stringSeed = 226
    }
}
