/*
 * Produces one device parameter: a key string is built by decodeString and handed to
 * valueSource.getSDKReferenceNumber, and a non-null answer becomes a string success while null
 * becomes a NULL_OR_BLANK failure. decodeString works over the companion's cipherChars table. It
 * first maps every char through a reflectively obtained static method, then cuts a window out of
 * the table. Chars in that window are combined with the previous output char along two
 * flag-selected paths, then the window is rotated, optionally reversed and shifted.
 * decodeKeyString derives the name strings those reflective lookups need from keyBytes. Companion
 * counters shared by all instances are stepped mod 128 throughout, and their parity picks
 * branches.
 */
package atd.t

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import atd.ay.ChallengeStatusReceiver
import atd.e.ChallengeResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class getDeviceData private constructor(
    application: Application,
    private val valueSource: atd.r.getSDKTransactionID,
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * This is the only non-private constructor; it builds the value source from the Application
     * and passes it to the private primary constructor.
     */
    constructor(application: Application) : this(
        application, atd.r.AuthenticationRequestParameters(application)
    )

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val source = valueSource
        val params = IntArray(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(true, "", params, out)
        // The decoded key is interned before lookup, so equal keys arrive as the same String
        // instance.
        val sdkReferenceNumber = source.getSDKReferenceNumber((out[0] as String).intern())
        if (sdkReferenceNumber != null) {
            val i = resultSeed + 13
            resultState = i % 128
            if (i % 2 != 0) {
                val result = DeviceParameterResult.Success.StringValue(
                    sdkReferenceNumber
                )
                val trap = 23 / 0
                return result
            }

            return DeviceParameterResult.Success.StringValue(sdkReferenceNumber)

        }
        // Reached only when the source returns null for the key.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // Steps the shared counter the same way as the success path, with a different offset.
        resultState = (resultSeed + 25) % 128
        return failure
    }

    companion object {

        /**
         * keyBytes, keyOffset and cipherChars are set once by the companion init. stateHigh,
         * stateLow, resultState and resultSeed are counters shared by every instance and call.
         * Their values stay in 0..127.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var cipherChars: CharArray? = null
        private var stateHigh = 0
        private var stateLow = 0
        private var staticInitState = 0
        private var staticInitSeed = 0
        private var resultState = 0
        private var resultSeed = 0

        /**
         * initKeys and initCipherChars run here, before any decodeString or decodeKeyString call,
         * so the tables are in place when the counters are reset.
         */
        init {
            initKeys()
            stateHigh = 0
            stateLow = 1
            staticInitState = 0
            staticInitSeed = 1
            resultState = 0
            resultSeed = 1
            initCipherChars()
            staticInitState = (staticInitSeed + 73) % 128
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = ByteArray(0)
            keyOffset = 104
        }

        @JvmStatic
        fun initCipherChars() {
            cipherChars = CharArray(0)
        }

        /**
         * 解码方法
         *
         * @param isHigh 为 true 时反转结果
         * @param string 按字节标记每个字符的处理方式
         * @param ints 解码所需参数数组
         * @param outResult 输出结果数组
         */
        private fun decodeString(isHigh: Boolean, string: String?, ints: IntArray, outResult: Array<Any?>) {
            var flagBytes: ByteArray? = null
            // A null flag string skips the whole per-char combining stage below, leaving the
            // copied window as it is.
            if (string != null) {
                val i = stateHigh + 93
                stateLow = i % 128
                if (i % 2 == 0) {
                    string.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                // ISO_8859_1 turns each char up to U+00FF into exactly one byte, so flagBytes[i]
                // lines up with string[i].
                flagBytes = string.toByteArray(Charsets.ISO_8859_1)
            }
            val receiver = ChallengeStatusReceiver()
            // Layout of ints: [0] is the window start, [1] the window length, [2] the amount
            // subtracted in the final stage, [3] the left-rotation count, and [4] a multiplier. At
            // least four entries are needed.
            val startIndex = ints[0]
            val length = ints[1]
            val cipherAdd = ints[2]
            val cipherMul = ints[3]
            var chars = cipherChars
            val intClass: Class<*> = Integer.TYPE
            if (chars != null) {
                stateHigh = (stateLow + 15) % 128
                val charCount = chars.size
                val decoded = CharArray(charCount)
                for (index in 0 until charCount) {
                    val current = chars[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method comes from ChallengeResult.getSDKReferenceNumber for a fixed
                        // key. When that returns null, ChallengeResult.getSDKAppID builds it from
                        // seed values, a name from decodeKeyString and the parameter type int.
                        var method = ChallengeResult.getSDKReferenceNumber(2105357197)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The sign of the scroll friction (1, 0 or -1) is added to 32563.
                            val seedChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32563).toChar()
                            val seedIndex = Color.argb(0, 0, 0, 0) + 2629
                            // Any pid below 2^22 shifts to 0 here, giving 17.
                            val seedLength = (android.os.Process.myPid() shr 22) + 17
                            val zero: Byte = 0
                            method = ChallengeResult.getSDKAppID(
                                seedChar, seedIndex, seedLength, -1860518799, false,
                                decodeKeyString(zero, (zero + 5).toByte(), -1), arrayOf<Class<*>>(intClass)
                            )
                        }
                        // The target is static, so the receiver is null. It takes the char code as
                        // an int and returns a Char that replaces the table entry at the same
                        // index.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Rethrowing its cause passes the original exception to the caller.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                chars = decoded
            }
            var subStringChars = CharArray(length)
            // This needs startIndex + length <= table size, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, startIndex, subStringChars, 0, length)
            if (flagBytes != null) {
                val i4 = stateLow + 107
                stateHigh = i4 % 128
                val subStringCiphers: CharArray
                var previous: Char
                // Both branches restart the index at 0 and differ only in the starting previous
                // char, 1 or 0, chosen by the counter's parity.
                if (i4 % 2 != 0) {
                    subStringCiphers = CharArray(length)
                    receiver.getSDKReferenceNumber = 0
                    previous = '\u0001'
                } else {
                    subStringCiphers = CharArray(length)
                    receiver.getSDKReferenceNumber = 0
                    previous = '\u0000'
                }
                while (true) {
                    val index = receiver.getSDKReferenceNumber
                    if (index >= length) {
                        break
                    }
                    // A flag byte of 1 sends the char down the two-int method under key
                    // 2011916557, and any other byte uses key -1007600292. The flag string must
                    // therefore be at least length chars long.
                    if (flagBytes[index] == 1.toByte()) {
                        val current = subStringChars[index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ChallengeResult.getSDKReferenceNumber(2011916557)
                            if (method == null) {
                                val seedChar = (KeyEvent.getDeadChar(0, 0) + 212).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val seedIndex = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1212
                                // lastIndexOf on an empty string finds nothing and returns -1, so
                                // seedLength is 36.
                                val seedLength = TextUtils.lastIndexOf("", '0') + 37
                                val zero: Byte = 0
                                val same: Byte = zero
                                method = ChallengeResult.getSDKAppID(
                                    seedChar, seedIndex, seedLength, -1685264655, false,
                                    decodeKeyString(zero, same, (same - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(intClass, intClass)
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        subStringCiphers[index] = charValue
                    } else {
                        val current = subStringChars[index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ChallengeResult.getSDKReferenceNumber(-1007600292)
                            if (method == null) {
                                method = ChallengeResult.getSDKAppID(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    284 - (android.os.Process.myTid() shr 22),
                                    TextUtils.indexOf("", '0', 0) + 26, 798405280, false, "",
                                    arrayOf<Class<*>>(intClass, intClass)
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        subStringCiphers[index] = charValue
                    }
                    // Each output char becomes previous for the next index, so every result
                    // depends on the chars already produced before it.
                    previous = subStringCiphers[receiver.getSDKReferenceNumber]
                    // 通过反射推进 receiver 中的下标
                    try {
                        // Nothing else in this loop changes receiver.getSDKReferenceNumber, so the
                        // loop only moves forward and ends when this call advances it to length.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = receiver
                        args[0] = receiver
                        var method = ChallengeResult.getSDKReferenceNumber(-570703531)
                        if (method == null) {
                            val seedChar = (-1 - TextUtils.indexOf("", '0')).toChar()
                            val seedIndex = 1919 - (ViewConfiguration.getTapTimeout() shr 16)
                            val seedLength = Color.blue(0) + 29
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ChallengeResult.getSDKAppID(
                                seedChar, seedIndex, seedLength, 832327337, false,
                                decodeKeyString(zero, one, (-one).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateLow = (stateHigh + 51) % 128
                }
                subStringChars = subStringCiphers
            }
            // Left rotation by cipherMul. For example, with length 5, cipherMul 2 and "abcde",
            // split is 3, "ab" lands at positions 3..4 and "cde" at 0..2, giving "cdeab".
            if (cipherMul > 0) {
                val temp = CharArray(length)
                System.arraycopy(subStringChars, 0, temp, 0, length)
                val split = length - cipherMul
                System.arraycopy(temp, 0, subStringChars, split, cipherMul)
                System.arraycopy(temp, cipherMul, subStringChars, 0, split)
            }
            if (isHigh) {
                stateHigh = (stateLow + 91) % 128
                val temp = CharArray(length)
                receiver.getSDKReferenceNumber = 0
                while (true) {
                    var index = receiver.getSDKReferenceNumber
                    if (index >= length) {
                        break
                    }
                    val i4 = stateHigh + 25
                    stateLow = i4 % 128
                    if (i4 % 2 == 0) {
                        temp[index] = subStringChars[0]
                        receiver.getSDKReferenceNumber = index / 0
                        continue
                    }
                    // Reverses the window. For example, "abc" becomes "cba".
                    temp[index] = subStringChars[length - index - 1]
                    index++
                    receiver.getSDKReferenceNumber = index
                }
                subStringChars = temp
            }
            if (cipherAdd > 0) {
                receiver.getSDKReferenceNumber = 0
                while (true) {
                    var index = receiver.getSDKReferenceNumber
                    if (index >= length) {
                        break
                    }
                    val i4 = stateLow + 15
                    stateHigh = i4 % 128
                    if (i4 % 2 != 0) {
                        subStringChars[index] = (subStringChars[index].code * ints[4]).toChar()
                    } else {
                        // Subtracts ints[2] from each char code. For example, 'd' (100) with
                        // ints[2] = 3 becomes 'a' (97).
                        subStringChars[index] = (subStringChars[index].code - ints[2]).toChar()
                        index++
                    }
                    receiver.getSDKReferenceNumber = index
                }
            }
            val plainText = String(subStringChars)
            // The caller reads the decoded text from outResult[0].
            outResult[0] = plainText
        }

        // 由 keyBytes 推算出反射所需的名称
        private fun decodeKeyString(lengthSeed: Byte, valueSeed: Byte, indexSeed: Int): String {
            // The loop increments index before its first read, so the first keyBytes entry used is
            // indexSeed + 5.
            var index = indexSeed + 4
            var value = 118 - valueSeed
            val source = keyBytes
            // A lengthSeed of 0 gives size 1. The first byte is written and returned before
            // keyBytes is read, so the result is the single byte 118 - valueSeed.
            val size = lengthSeed * 3 + 1
            val decoded = ByteArray(size)
            var position: Int
            if (source == null) {
                value = index + -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte straight to one char of the same code.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next keyBytes entry, truncated
                // to a byte when stored.
                value += -source!![index]
                position = next
            }
        }
    }
}
