/*
 * Yields a boolean device parameter: AuthenticationRequestParameters gets a lookup key from
 * decodeChars, asks the helper for the value under that key and turns it into a result through a
 * shared parser. decodeChars shifts each source char and passes it through two methods resolved
 * reflectively by numeric id, falling back to a name built by decryptName when the id lookup
 * returns null. It then rotates the buffer and may reverse it. Key bytes, seed and counters live
 * in the companion object, are shared by all instances, and are set by its init block before any
 * decode runs.
 */
package atd.w

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * Device parameter read from the helper under a decoded key and reported as a boolean.
 */
class DeviceParameterFetcher private constructor(
    application: Application,
    private val helper: atd.r.getSDKTransactionID
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    constructor(application: Application) : this(
        application,
        atd.r.getSDKAppID(application),
    )

    /**
     * Looks up the value and returns it as a boolean result, or a failure when it is missing or not a boolean.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Counter updates here stay within 0..127 through % 128; with fetchCounter 0 this sets
        // fetchParity to 101.
        fetchParity = (fetchCounter + 101) % 128
        val shift = TextUtils.lastIndexOf("", '0', 0) + 248
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time plus 38, so length is 37, 38 or 39; 1500 ms of CPU time
        // gives 39, and this is how many chars decodeChars reads.
        val length = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 38
        val rotation = TextUtils.indexOf("", "") + 30
        val objects = arrayOfNulls<Any>(1)
        // objects is a one-slot out parameter: decodeChars stores the decoded key String in
        // objects[0], which is read right below.
        decodeChars(
            shift, length, rotation,
            "",
            true, objects
        )
        // A null from the helper skips parsing and returns the NULL_OR_BLANK failure.
        val value = helper.getSDKReferenceNumber((objects[0] as String).intern())
        if (value != null) {
            fetchParity = (fetchCounter + 29) % 128
            val parsed = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
            // A null parse result falls through to that same failure, so a missing value and an
            // unparsable one are not told apart.
            if (parsed != null) {
                val next = fetchParity + 35
                fetchCounter = next % 128
                if (next % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue(parsed)
                    throw NullPointerException()
                }
                return p_2.h(parsed)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * State here is static, so every instance shares one seed, one key table and one set of
     * counters.
     */
    companion object {

        /**
         * Masked with 5, this gives the key byte for the first helper's name; the value 75 set by
         * initKeys masks to 1.
         */
        private var keySeed = 0
        private var decodeCounter = 0
        /**
         * Passed as the second argument to the per-char helper, so every char of a decode uses the
         * same seed.
         */
        private var seed = 0
        private var decodeParity = 0
        private var initParity = 0
        private var initCounter = 0
        /**
         * Table of increments for decryptName; initKeys sets it to an empty array, and a one-char
         * name never reads from it.
         */
        private var keyBytes: ByteArray? = null
        private var fetchCounter = 0
        private var fetchParity = 0

        /**
         * initKeys runs before resetSeed, and both run before any instance can call decodeChars,
         * because decryptName reads keyBytes and the per-char helper reads seed.
         */
        init {

            initKeys()
            decodeCounter = 0
            decodeParity = 1
            initCounter = 0
            initParity = 1
            fetchCounter = 0
            fetchParity = 1
            resetSeed()
            ImageFormat.getBitsPerPixel(0)
            KeyEvent.getModifierMetaStateMask()
            ViewConfiguration.getKeyRepeatDelay()
            Marker(0)
            val next = initCounter + 41
            initParity = next % 128
            if (next % 2 == 0) {
                val unused = 66 / 0
            }
        }

        fun resetSeed() {
            seed = 1117687014
        }

        fun initKeys() {
            keyBytes = ByteArray(0)
            keySeed = 75
        }

        /** Builds a lookup name whose chars are running sums over [keyBytes]. */
        private fun decryptName(key: Int, len: Int, offset: Int): String {
            // offset selects where summing starts in keyBytes, four bytes per step; offset 0
            // starts at index 4.
            var index = 4 - offset * 4
            var current = key + 99
            // Output length is 1 - len * 3: len 0 gives one byte and len -1 gives four, and the
            // loop ends when i reaches last.
            val step = len * 3
            val source = keyBytes
            val result = ByteArray(1 - step)
            val last = 0 - step
            var i = -1
            if (source == null) {
                current = index + current
                index++
                i = -1
            }
            // Each pass stores current as the next byte, then adds the next keyBytes entry; with
            // key 1 and len 0 the name is the single byte 100, and no entry is read.
            while (true) {
                i++
                result[i] = current.toByte()
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                current += source!![index]
                index++
            }
        }
    }

    /**
     * Decodes [s] into objects[0]: each char is shifted by [n] and passed through reflectively
     * resolved helpers, then the result is rotated by [k] and optionally reversed.
     */
    private fun decodeChars(n: Int, size: Int, k: Int, s: String, needReverse: Boolean, objects: Array<Any?>) {
        decodeCounter = (decodeParity + 73) % 128
        val chars = s.toCharArray()
        // r carries the loop index and the current char between this method and the reflective
        // helpers.
        val r = atd.ay.getAdditionalDetails()
        var temp1 = CharArray(size)
        r.AuthenticationRequestParameters = 0

        // the reflective helper advances r.AuthenticationRequestParameters
        while (r.AuthenticationRequestParameters < size) {
            val index = r.AuthenticationRequestParameters
            decodeParity = (decodeCounter + 35) % 128
            r.getSDKAppID = chars[index]
            // Adds n to the char code, and toChar truncates the sum to 16 bits; n 247 on code 10
            // gives 257.
            val shifted = (n + r.getSDKAppID.code).toChar()
            temp1[index] = shifted
            val currentSeed = seed
            temp1[index] = try {
                val args = arrayOf<Any?>(shifted.code, currentSeed)
                // The method is resolved by id first; on null it is resolved by a name from
                // decryptName with two Int parameters. It is then invoked statically with the
                // shifted code and the seed, and its Char replaces temp1[index].
                var method = atd.e.ChallengeResult.getSDKReferenceNumber(2012118797)
                if (method == null) {
                    val lookupChar = ((android.os.Process.myPid() shr 22) + 33033).toChar()
                    val lookupStart = 749 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val lookupCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 31
                    val nameKey = (keySeed and 5).toByte()
                    val nameLength = (nameKey - 1).toByte()
                    val name = decryptName(nameKey.toInt(), nameLength.toInt(), nameLength.toInt())
                    method = atd.e.ChallengeResult.getSDKAppID(
                        lookupChar, lookupStart, lookupCount, -1685458703, false, name,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so the cause is rethrown to surface the
                // helper's own error.
                throw e.cause ?: e
            }
            // This helper's return value is dropped; it is called for its effect on r, which the
            // loop condition depends on.
            try {
                val args = arrayOf<Any?>(r, r)
                var method = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
                if (method == null) {
                    val lookupChar = (14615 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lookupStart = 1948 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val lookupCount = (ViewConfiguration.getWindowTouchSlop() shr 8) + 24
                    val nameKey: Byte = 0
                    method = atd.e.ChallengeResult.getSDKAppID(
                        lookupChar, lookupStart, lookupCount, 1519278377, false,
                        decryptName(nameKey.toInt(), nameKey.toInt(), nameKey.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left rotation by k, which must not exceed size or arraycopy throws; size 5 and k 2 turn
        // abcde into cdeab.
        if (k > 0) {
            r.getSDKTransactionID = k
            val temp2 = CharArray(size)
            System.arraycopy(temp1, 0, temp2, 0, size)
            System.arraycopy(temp2, 0, temp1, size - r.getSDKTransactionID, r.getSDKTransactionID)
            System.arraycopy(temp2, r.getSDKTransactionID, temp1, 0, size - r.getSDKTransactionID)
        }
        // Reverses temp1 into temp3, so cdeab becomes baedc; the index again advances only through
        // the helper call below.
        if (needReverse) {
            val next = decodeCounter + 55
            decodeParity = next % 128
            val temp3 = CharArray(size)
            r.AuthenticationRequestParameters = 0

            while (r.AuthenticationRequestParameters < size) {
                val index = r.AuthenticationRequestParameters
                temp3[index] = temp1[size - index - 1]
                try {
                    val args = arrayOf<Any?>(r, r)
                    var method = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val lookupChar =
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 14614).toChar()
                        val lookupStart = Color.blue(0) + 1948
                        val lookupCount = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 24
                        val nameKey: Byte = 0
                        method = atd.e.ChallengeResult.getSDKAppID(
                            lookupChar, lookupStart, lookupCount, 1519278377, false,
                            decryptName(nameKey.toInt(), nameKey.toInt(), nameKey.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeParity + 89) % 128
            }
            temp1 = temp3
        }

        objects[0] = String(temp1)
    }

    class Marker private constructor() {
        constructor(b: Byte) : this()
    }
}
