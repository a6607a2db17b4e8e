/*
 * Reads a string from an application-backed value source and returns it as a StringValue, or
 * returns a NULL_OR_BLANK failure when the source yields null. The lookup key comes from
 * decodeString. For each encoded char it adds an offset and passes the sum, with encodedSeed, to a
 * method loaded through MethodCache. A second cached method then advances the shared ShiftState,
 * whose index drives the loop. Once every position is filled, the buffer is rotated left by
 * rotation and optionally reversed. The companion init must set decryptKeyBytes and encodedSeed
 * before collect runs.
 */
package sdk.parameters

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.cipher.ShiftState
import sdk.reflection.MethodCache
import sdk.values.ApplicationValueSource
import sdk.values.ValueSource

class StringValueParameter : DeviceParameter {
    /**
     * Queried once per collect call; the public constructor fills it with an
     * ApplicationValueSource for the same Application.
     */
    private val referenceNumberSource: ValueSource

    constructor(application: Application) : this(application, ApplicationValueSource(application))

    private constructor(
        application: Application,
        referenceNumberSource: ValueSource,
    ) : super() {
        this.referenceNumberSource = referenceNumberSource
    }

    override fun collect(): DeviceParameterResult {
        val source = referenceNumberSource
        // offset, length and rotation are derived from Android static calls plus constants and
        // passed straight to decodeString.
        val offset = View.MeasureSpec.getSize(0) + 212
        val length = Drawable.resolveOpacity(0, 0) + 18
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val rotation = 15 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, rotation, "",
            false, decoded)
        val encryptionKey = source.getValue((decoded[0] as String).intern())

        if (encryptionKey != null) {
            // With resultStep at 1, step is 120, which is even, so resultState becomes 120 and the
            // StringValue is returned.
            val step = resultStep + 119
            resultState = step % 128
            val remainder = step % 2
            val value = DeviceParameterResult.Success.StringValue(encryptionKey)
            if (remainder != 0) {
                throw NullPointerException()
            }
            return value
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // On a null value, step is 1 + 95 = 96, which is even, so the failure is returned.
        val step = resultStep + 95
        resultState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return failure
    }

    class Marker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        /**
         * Read by decodeName; initDecryptKey sets it during companion init.
         */
        private var decryptKeyBytes: ByteArray? = null
        private var decryptKeyOffset: Int = 0
        /**
         * Second argument to the per-char shift method in decodeString, set by initEncodedSeed.
         */
        private var encodedSeed: Int = 0
        private var sequenceState: Int = 0
        private var sequenceStep: Int = 0
        private var flagA: Int = 0
        private var flagB: Int = 0
        private var resultState: Int = 0
        private var resultStep: Int = 0

        /**
         * initDecryptKey and initEncodedSeed must run before any decodeString call, because both
         * fields are read there.
         */
        init {
            initDecryptKey()
            sequenceState = 0
            sequenceStep = 1
            flagA = 0
            flagB = 1
            resultState = 0
            resultStep = 1
            initEncodedSeed()
            View.getDefaultSize(0, 0)
            ViewConfiguration.getDoubleTapTimeout()
            KeyEvent.getMaxKeyCode()
            Marker(0.toByte())
            // With flagA at 0, step is 85, which is odd, so flagB becomes 85 and the branch is not
            // entered.
            val step = flagA + 85
            flagB = step % 128
            if (step % 2 == 0) {
                val quotient = 99 / 0
            }
        }

        // Decodes a key: shifts each char, mixes it reflectively, then optionally rotates and reverses the result.
        private fun decodeString(offset: Int, length: Int, rotation: Int, encoded: String?, reverse: Boolean, result: Array<Any?>) {
            // A null encoded string is kept as null here, but the loop dereferences it as soon as
            // length is above 0.
            val encodedChars = encoded?.toCharArray()
            val state = ShiftState()
            var chars = CharArray(length)
            state.index = 0
            // Runs until state.index reaches length; the loop body never increments the index, so
            // progress depends on the reflective advance call.
            while (true) {
                val position = state.index
                if (position >= length) {
                    // Rotates left by rotation: copy[rotation..] moves to the front and
                    // copy[0..rotation) to the end. For example, "abcde" with rotation 2 becomes
                    // "cdeab". rotation must not exceed length.
                    if (rotation > 0) {
                        sequenceState = (sequenceStep + 69) % 128
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        val tailLength = state.rotation
                        System.arraycopy(copy, 0, chars, length - tailLength, tailLength)
                        val headStart = state.rotation
                        System.arraycopy(copy, headStart, chars, 0, length - headStart)
                    }
                    if (reverse) {
                        // With sequenceStep at 1, step is 6, which is even, so reversal starts at
                        // index 0.
                        val step = sequenceStep + 5
                        sequenceState = step % 128
                        val reversed: CharArray
                        if (step % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 1
                        } else {
                            reversed = CharArray(length)
                            state.index = 0
                        }
                        while (true) {
                            val reversePosition = state.index
                            if (reversePosition >= length) {
                                sequenceState = (sequenceStep + 45) % 128
                                chars = reversed
                                break
                            }
                            // With sequenceStep at 1, reverseStep is 90, which is even, so the
                            // else branch runs and maps position i to length - i - 1; "abc"
                            // becomes "cba".
                            val reverseStep = sequenceStep + 89
                            sequenceState = reverseStep % 128
                            if (reverseStep % 2 != 0) {
                                reversed[reversePosition] = chars[length / reversePosition % 0]
                                try {
                                    // Shares cache id -1226189099 with the main loop, so whichever
                                    // site misses first loads the method and every site then
                                    // reuses it.
                                    var advanceMethod = MethodCache.get(-1226189099)
                                    if (advanceMethod == null) {
                                        val nameChar = (14615 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        val nameOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1948
                                        val nameLength = 24 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                        advanceMethod = MethodCache.load(nameChar, nameOffset, nameLength, 1519278377,
                                            false, decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                    }
                                    (advanceMethod as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                reversed[reversePosition] = chars[length - reversePosition - 1]
                                try {
                                    var advanceMethod = MethodCache.get(-1226189099)
                                    if (advanceMethod == null) {
                                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                        val nameChar = ((if (complexToFraction > 0.0f) 1
                                            else if (complexToFraction == 0.0f) 0 else -1) + 14615).toChar()
                                        val nameOffset = 1948 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                        val nameLength = 24 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                        advanceMethod = MethodCache.load(nameChar, nameOffset, nameLength, 1519278377,
                                            false, decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                    }
                                    (advanceMethod as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        }
                    }
                    val decoded = String(chars)
                    sequenceState = (sequenceStep + 15) % 128
                    result[0] = decoded
                    return
                }
                // Requires encoded to have at least length chars; ShiftState.current holds the
                // char being processed.
                state.current = encodedChars!![position]
                // The offset is added before the shift, and the shift method receives this sum.
                chars[position] = (offset + state.current.code).toChar()
                val shifted = chars[position]
                val seed = encodedSeed
                // The char is replaced by the cached method's result for the shifted code and
                // encodedSeed.
                chars[position] = try {
                    var shiftMethod = MethodCache.get(2012118797)
                    if (shiftMethod == null) {
                        val nameChar = (TextUtils.indexOf("", "", 0, 0) + 33033).toChar()
                        val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 749
                        val nameLength = 30 - TextUtils.lastIndexOf("", '0')
                        val methodName = decodeName(0, 1, 0)
                        val intType = Int::class.javaPrimitiveType!!
                        shiftMethod = MethodCache.load(nameChar, nameOffset, nameLength, -1685458703, false, methodName,
                            arrayOf<Class<*>>(intType, intType))
                    }
                    (shiftMethod as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances state through the cached method, which the loop relies on to move to
                // the next position.
                try {
                    var advanceMethod = MethodCache.get(-1226189099)
                    if (advanceMethod == null) {
                        val nameChar = (KeyEvent.keyCodeFromString("") + 14615).toChar()
                        val nameOffset = 1948 - Gravity.getAbsoluteGravity(0, 0)
                        val nameLength = (Process.myPid() shr 22) + 24
                        advanceMethod = MethodCache.load(nameChar, nameOffset, nameLength, 1519278377, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        fun initEncodedSeed() {
            encodedSeed = 1117686785
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeName(count: Short, start: Short, length: Int): String {
            // Produces length * 3 + 1 bytes. The first byte is start + 99, or position - last when
            // keyBytes is null, and each later byte subtracts keyBytes at a position starting from
            // 4 - count * 4. With length 0 it returns after one byte and never reads keyBytes.
            var current = start + 99
            val keyBytes = decryptKeyBytes
            val last = length * 3
            var position = 4 - count * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (keyBytes == null) {
                var next = position
                index = 0
                next++
                current = position + -last
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = keyBytes!![position]
                position++
                current += -delta
            }
        }

        @JvmStatic
        fun initDecryptKey() {
            // Sets an empty key array and a fixed offset; decodeName reads the array only when its
            // length argument is above 0.
            decryptKeyBytes = byteArrayOf()
            decryptKeyOffset = 121
        }
    }
}
