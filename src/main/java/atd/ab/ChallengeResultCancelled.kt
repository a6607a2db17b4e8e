/*
 * Reports whether the device has a particular system feature, reading the feature name from a
 * string decrypted at run time. AuthenticationRequestParameters picks its source by platform
 * level. On older releases it asks the CompletionEvent for a fallback value; otherwise it calls
 * buildString for the feature name and queries PackageManager.hasSystemFeature. buildString runs
 * packed integer words through a 16-round Feistel cipher whose subkeys come from intArray,
 * resolving helper methods through ChallengeResult's method cache, and decodeName supplies a name
 * for those lookups. The companion init fills keyBytes and intArray, which both decoders read.
 */
package atd.ab

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import sdk.cipher.CipherState
import java.lang.reflect.Method

internal class ChallengeResultCancelled private constructor(
    private val application: Application,
    private val completionEvent: CompletionEvent
) : getSDKAppID() {

    /**
     * The public constructor wraps the application in an ApplicationCompletionEvent, which
     * supplies the value on older platforms.
     */
    internal constructor(application: Application) : this(application, ApplicationCompletionEvent(application))

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        counterD = (counterC + 15) % 128
        // With counterC at its initial 0, (0 + 15) % 2 is 1, so the branch taken compares SDK_INT
        // against 28. Below 28 the completion event's fallback is used; otherwise the feature
        // lookup runs.
        val aBoolean: Boolean?

        if (if ((counterC + 15) % 2 == 0) Build.VERSION.SDK_INT < 101 else Build.VERSION.SDK_INT < 28) {
            // Older platforms take the value from the completion event
            aBoolean = completionEvent.getFallbackValue()
        } else {
            val packageManager: PackageManager = application.packageManager
            val out = arrayOfNulls<Any>(1)
            // buildString writes its result into out[0] rather than returning it. The cast to
            // String and the intern happen only after it returns, so a failing decode throws here
            // before PackageManager is queried.
            buildString(intArrayOf(), 25 - TextUtils.indexOf("", ""), out)
            aBoolean = packageManager.hasSystemFeature((out[0] as String).intern())
        }

        // A null value from either source becomes a NULL_OR_BLANK failure. Any non-null Boolean is
        // passed to p_2.h, and that result is returned.
        if (aBoolean != null) {
            val value = p_2.h(aBoolean)
            val next = counterC + 111
            counterD = next % 128
            if (next % 2 == 0) {
                val trap = 52 / 0
            }
            return value
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var keyLength: Int = 0
        /**
         * keyBytes is read only by decodeName, and only when it builds more than one byte.
         */
        private var keyBytes: ByteArray? = null

        // Counters used only by the string decoder's control flow
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        /**
         * These counters are stepped modulo 128. counterC is the one whose parity picks the
         * platform-level comparison in AuthenticationRequestParameters.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1

        /**
         * intArray holds the cipher key words. buildString decodes each word before use and copies
         * the leading entries into its subkey table.
         */
        private var intArray: IntArray? = null

        init {
            // The init fills keyBytes first, then resets every counter to its starting value, then
            // fills intArray, so the decoders see fixed counter values on first use.
            initKeyBytes()

            decodeCounter = 0
            decodeCounterNext = 1
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1

            initIntArray()

            ViewConfiguration.getScrollBarFadeDuration()
            counterB = (counterA + 15) % 128
        }

        // Decrypts the packed words in data with the key in intArray and stores the first length chars in out[0].
        private fun buildString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves of the current block in left and right, plus the
            // word index in position that the loop reads from data.
            val state = CipherState()
            val block = CharArray(4)
            // Each pair of ints in data yields four chars, so data.size ints fill at most
            // data.size * 2 chars.
            val chars = CharArray(data.size * 2)
            var key = intArray
            val intClass = Int::class.javaPrimitiveType
            if (key != null) {
                // Every key word passes through the method cached under 209113659. This decoded
                // copy replaces key only to supply its size, which fixes how many subkeys are
                // taken.
                decodeCounterNext = (decodeCounter + 65) % 128
                val size = key.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    val check = decodeCounter + 85
                    decodeCounterNext = check % 128
                    if (check % 2 == 0) {
                        val keyWord = key[index]
                        val decodedWord = try {
                            val args = arrayOf<Any?>(keyWord)
                            // The method is looked up in ChallengeResult's cache by id and
                            // resolved only on a miss, so later words reuse the cached Method.
                            var method = atd.ab.ChallengeResult.getCachedMethod(209113659)
                            if (method == null) {
                                method = atd.ab.ChallengeResult.resolveMethod(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 715,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 35,
                                    -535732793,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>?>(intClass)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // cause is rethrown when present to surface the original failure.
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedWord
                        continue
                    }
                    val keyWord = key[index]
                    val decodedWord = try {
                        val args = arrayOf<Any?>(keyWord)
                        var method = atd.ab.ChallengeResult.getCachedMethod(209113659)
                        if (method == null) {
                            method = atd.ab.ChallengeResult.resolveMethod(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                714 - TextUtils.indexOf("", '0', 0, 0),
                                34 - KeyEvent.keyCodeFromString(""),
                                -535732793,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedWord
                    index++
                }
                key = decoded
            }
            // size is the number of subkeys. subkeys[16] and subkeys[17] are read after the
            // rounds, so the key must decode to at least 18 words.
            val size = key!!.size
            val subkeys = IntArray(size)
            // intArray is decoded a second time into fullKey, and its first size words become the
            // subkeys. System.arraycopy throws if fullKey is shorter than size.
            var fullKey = intArray
            if (fullKey != null) {
                val fullSize = fullKey.size
                val decoded = IntArray(fullSize)
                for (index in 0 until fullSize) {
                    val keyWord = fullKey[index]
                    val decodedWord = try {
                        val args = arrayOf<Any?>(keyWord)
                        var method = atd.ab.ChallengeResult.getCachedMethod(209113659)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = atd.ab.ChallengeResult.resolveMethod(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                715 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                34 - View.getDefaultSize(0, 0),
                                -535732793,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedWord
                }
                fullKey = decoded
            }
            System.arraycopy(fullKey, 0, subkeys, 0, size)
            state.position = 0
            while (true) {
                val position = state.position
                // The loop ends only when state.position reaches data.size. Nothing in this method
                // changes position, and after each block the only call that receives state is the
                // one cached under 278449499.
                if (position < data.size) {
                    val word = data[position]
                    // Each int packs two 16-bit chars, high half first. The word 0x00410042 gives
                    // c1 = 0x0041 and c2 = 0x0042, and (c1 shl 16) + c2 rebuilds 0x00410042 as
                    // state.left. The next int forms state.right the same way, so position + 1
                    // must lie within data.
                    val c1 = (word shr 16).toChar()
                    block[0] = c1
                    val c2 = word.toChar()
                    block[1] = c2
                    val c3 = (data[position + 1] shr 16).toChar()
                    block[2] = c3
                    val c4 = data[position + 1].toChar()
                    block[3] = c4
                    state.left = (c1.code shl 16) + c2.code
                    state.right = (c3.code shl 16) + c4.code
                    CipherState.reorderKeys(subkeys)
                    var round = 0
                    // In each of the 16 rounds, left is XORed with subkeys[round] and
                    // CipherState.roundValue derives a mixed value from it. The method cached
                    // under 135379975 combines that value with state, then right moves into left
                    // and the combined result into right.
                    while (round < 16) {
                        val check = decodeCounter + 13
                        decodeCounterNext = check % 128
                        if (check % 2 == 0) {
                            state.left = state.left xor subkeys[round]
                            val mixed = CipherState.roundValue(state.left)
                            val result = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method = atd.ab.ChallengeResult.getCachedMethod(135379975)
                                if (method == null) {
                                    method = atd.ab.ChallengeResult.resolveMethod(
                                        (android.os.Process.myTid() shr 22).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 310,
                                        TextUtils.indexOf("", '0', 0) + 25,
                                        -462015493,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(Any::class.java, intClass, Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round += 91
                            continue
                        }
                        state.left = state.left xor subkeys[round]
                        val mixed = CipherState.roundValue(state.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = atd.ab.ChallengeResult.getCachedMethod(135379975)
                            if (method == null) {
                                val c5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = atd.ab.ChallengeResult.resolveMethod(
                                    c5,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 308,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 24,
                                    -462015493,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Any::class.java, intClass, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round++
                    }
                    // After the rounds the last swap is undone. Right is then XORed with
                    // subkeys[16] and left with subkeys[17] before the halves are split back into
                    // four chars.
                    val oldLeft = state.left
                    state.left = state.right
                    val newLeft = state.left
                    state.right = oldLeft
                    val right = oldLeft xor subkeys[16]
                    state.right = right
                    val left = newLeft xor subkeys[17]
                    state.left = left
                    block[0] = (left ushr 16).toChar()
                    block[1] = left.toChar()
                    block[2] = (right ushr 16).toChar()
                    block[3] = right.toChar()
                    CipherState.reorderKeys(subkeys)
                    // The block lands in chars[position * 2] through chars[position * 2 + 3]. If
                    // position moves by 2 per block, the block read at position 2 fills chars 4 to
                    // 7.
                    val blockPosition = state.position
                    chars[blockPosition * 2] = block[0]
                    chars[blockPosition * 2 + 1] = block[1]
                    chars[blockPosition * 2 + 2] = block[2]
                    chars[blockPosition * 2 + 3] = block[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = atd.ab.ChallengeResult.getCachedMethod(278449499)
                        if (method == null) {
                            method = atd.ab.ChallengeResult.resolveMethod(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15315).toChar(),
                                240 - View.getDefaultSize(0, 0),
                                44 - View.resolveSizeAndState(0, 0, 0),
                                -50380121,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Only the first length chars are kept, so length must not exceed chars.size,
                // which is data.size * 2.
                out[0] = String(chars, 0, length)
                return
            }
        }

        // Builds a method name from keyBytes for the reflective lookup.
        private fun decodeName(seed: Short, count: Int, offset: Int): String {
            // The output holds count * 3 + 1 bytes and starts from 122 - seed * 2. With count 0
            // the size is 1, so the method writes one byte and returns without reading keyBytes.
            // Each later byte subtracts keyBytes[index] from the running value. index starts at 3
            // - offset * 2 and is incremented before each read, so the first read is at 4 - offset
            // * 2.
            val bytes = keyBytes
            val size = count * 3 + 1
            var value = 122 - seed * 2
            var index = 3 - offset * 2
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low 8 bits and a zero high byte.
                    return java.lang.String(result, 0).toString()
                }
                value = -bytes!![index] + value
                position = next
            }
        }

        /**
         * Runs first in the companion init, so keyBytes is set before decodeName can be reached.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyLength = 187
        }

        /**
         * Called from the companion init after the counters are reset. buildString reads intArray
         * both for the subkey count and for the subkey values.
         */
        @JvmStatic
        fun initIntArray() {
            intArray = intArrayOf()
        }
    }
}
