/*
 * Returns one device parameter: a string read from a StringSource, which defaults to one built
 * from the Application, under a lookup key that the companion decodes on each call. decodeString
 * prepares a char array with ChallengeStatusHandler.prepare, rewrites every char after the first
 * four through a method that ChallengeResult resolves reflectively and caches, then drops those
 * four chars. The companion init must run first, since it fills decodeKeyBytes, decodeKeySeed and
 * key, which the decoding reads. The counters in the companion are shared across all calls.
 */
package sdk.device

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.cipher.ChallengeStatusHandler
import sdk.reflection.ChallengeResult
import sdk.source.ApplicationStringSource
import sdk.source.StringSource

class DeviceDataProvider : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID {
    private val store: StringSource
    /**
     * The public constructor always uses an ApplicationStringSource over the given Application.
     */
    constructor(application: Application) : this(application, ApplicationStringSource(application))

    private constructor(application: Application, store: StringSource) : super() {
        this.store = store
    }


    /**
     * Both branches decode the same empty literal with a flag taken from AudioTrack.getMinVolume
     * and look the result up in store; the branch is picked by the parity of indexA + 31.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val counter = indexA + 31
        indexB = counter % 128
        val value: String?
        if (counter % 2 == 0) {
            val source = store
            val minVolume = AudioTrack.getMinVolume()
            // With a minVolume of 0.0f the divisor is -1, so the flag is 1 % -1 = 0.
            val flag = 1 % (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeString("", flag, out)
            value = source.getString((out[0] as String).intern())
        } else {
            val source = store
            val minVolume = AudioTrack.getMinVolume()
            // With a minVolume of 0.0f the sign term is 0, so the flag is 1 - 0 = 1.
            val flag = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeString("", flag, out)
            value = source.getString((out[0] as String).intern())
        }
        // Only null maps to Failure here; an empty or blank string still becomes a Success.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val next = indexA + 117
        indexB = next % 128
        if (next % 2 == 0) {
            val result = DeviceParameterResult.Success.StringValue(value)
            val trap = 88 / 0
            return result
        }
        return DeviceParameterResult.Success.StringValue(value)
    }

    class AuthenticationRequestParameters private constructor() {
        constructor(tag: Byte) : this()
    }

    companion object {
        /**
         * decodeMethodName reads these bytes; decodeKeySeed masks the base for the second
         * reflective lookup.
         */
        private var decodeKeyBytes: ByteArray? = null
        private var decodeKeySeed = 0
        /**
         * decodeString XORs this with a constant before prepare and also passes it as the seed
         * argument for every char.
         */
        private var key: Long = 0L
        /**
         * These counters are always stored modulo 128.
         */
        private var stateA = 0
        private var stateB = 0
        private var flagA = 0
        private var flagB = 0
        private var indexA = 0
        private var indexB = 0

        /**
         * initDecodeKey and initKey must run before any decoding, because decodeString and
         * decodeMethodName read the values they set.
         */
        init {
            decodeKeySeed = 0
            initDecodeKey()
            stateA = 0
            stateB = 1
            flagA = 0
            flagB = 1
            indexA = 0
            indexB = 1
            initKey()
            ViewConfiguration.getScrollFriction()
            AuthenticationRequestParameters(0.toByte())
            // With flagB set to 1, counter is 84, which is even, so the throw is not taken.
            val counter = flagB + 83
            flagA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decodeString(str: String?, flag: Int, out: Array<Any?>) {
            val input: CharArray?
            if (str != null) {
                stateA = (stateB + 101) % 128
                input = str.toCharArray()
            } else {
                input = str as CharArray?
            }
            val handler: ChallengeStatusHandler = ChallengeStatusHandler()
            val chars: CharArray = ChallengeStatusHandler.prepare(key xor -0x592b8ef014c91d12L, input, flag)
            // Indices 0 to 3 hold the mixing chars. For 10 prepared chars, indices 4 to 9 are
            // rewritten with offsets 0 to 5.
            handler.index = 4
            while (true) {
                val current = handler.index
                if (current >= chars.size) {
                    break
                }
                stateA = (stateB + 25) % 128
                val offset = current - 4
                handler.offset = offset
                // Each char is XORed with one of the first four. Index 6 uses chars[2]. Those four
                // are never overwritten, so each pass sees them unchanged.
                val mixed: Long = (chars[current].code xor chars[current % 4].code).toLong()
                val position: Long = offset.toLong()
                val seed: Long = key
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, seed)
                    // The method is cached after the first lookup.
                    var method = ChallengeResult.getCached(1062840620)
                    if (method == null) {
                        val token = (1484 - Color.red(0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // When uptime is positive, start is 2115 - 1 = 2114.
                        val start = 2115 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 17
                        val base: Byte = 0
                        val nameStart: Byte = base
                        // With count 0, decodeMethodName returns after writing one byte and never
                        // reads decodeKeyBytes.
                        val name = decodeMethodName(base, nameStart.toInt(), nameStart)
                        method = ChallengeResult.resolve(
                            token, start, count, -750901552, false, name,
                            arrayOf<Class<*>>(
                                Long::class.java,
                                Long::class.java,
                                Long::class.java
                            )
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (thrown: Throwable) {
                    // The cause is rethrown, so the reflective wrapper exception is replaced by
                    // the invoked method's own exception.
                    throw thrown.cause ?: thrown
                }
                chars[current] = decoded
                try {
                    // No other line in the loop changes handler.index, so the loop advances and
                    // ends only through this call.
                    val args = arrayOf<Any?>(handler, handler)
                    var method = ChallengeResult.getCached(1871846875)
                    if (method == null) {
                        val token = (Process.getGidForName("") + 6291).toChar()
                        val start = TextUtils.getCapsMode("", 0, 0) + 890
                        val count = TextUtils.indexOf("", "") + 23
                        // decodeKeySeed is 69, so base is 69 and 3 = 1 and nameStart is 0.
                        val base = (3 and decodeKeySeed).toByte()
                        val nameStart = (base - 1).toByte()
                        method = ChallengeResult.resolve(
                            token, start, count, -2081058265, false,
                            decodeMethodName(base, nameStart.toInt(), nameStart),
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                stateA = (stateB + 73) % 128
            }
            // The first four chars are only mixing input, so they are left out of the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        fun initKey() {
            key = -5822992343341984961L
        }

        // Builds a method name from the decode key bytes.
        private fun decodeMethodName(base: Byte, count: Int, start: Byte): String {
            // value starts at 115 - 3 × base. Each pass writes value and then subtracts the next
            // source byte, and the array has 3 × count + 1 bytes.
            var value = 115 - base * 3
            val source = decodeKeyBytes
            var position = 4 - start * 4
            val length = count * 3
            val result = ByteArray(length + 1)
            var index = -1
            if (source == null) {
                var next = position
                next++
                value = position + -length
                position = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // This is reached only when length is above zero. With count 0 the method has
                // already returned.
                val current = source!![position]
                position++
                value += -current
            }
        }

        @JvmStatic
        fun initDecodeKey() {
            // The empty array works only because every call in this class passes count 0 to
            // decodeMethodName.
            decodeKeyBytes = byteArrayOf()
            decodeKeySeed = 69
        }
    }
}
