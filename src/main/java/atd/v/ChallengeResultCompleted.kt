/*
 * Supplies a string device parameter read from a StringSource under a key built at run time.
 * decryptString walks the input two chars at a time. Each pair runs 16 rounds, and in each round a
 * helper from the atd.e.ChallengeResult cache replaces one half using the other half, a running
 * sum and one of four key chars. An advance helper then moves the shared state's index. The
 * companion init sets encodedTable and keyA through keyD before use, and decodeTableString builds
 * lookup argument strings from encodedTable. A null value gives Failure NULL_OR_BLANK; any other
 * value gives Success.StringValue.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import atd.r.ApplicationStringSource
import atd.r.StringSource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * A device parameter that reads a string value from the [StringHolder].
 *
 * @property StringHolder the string source that holds the value.
 */
class ChallengeResultCompleted private constructor(
    application: Application,
    private val StringHolder: StringSource
) : getSDKAppID() {

    /**
     * Only this constructor is public, so instances always read through an ApplicationStringSource
     * on the given Application.
     */
    constructor(application: Application) : this(application, ApplicationStringSource(application))

    /**
     * Returns the stored value, or a [DeviceParameterResult.Failure] when the [StringHolder]
     * returns null.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val value = getStoredValue()
        // Only null fails here; an empty or blank string still becomes Success.StringValue.
        return if (value == null) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } else {
            DeviceParameterResult
                .Success.StringValue(
                    value
                )
        }
    }

    /**
     * Reads the value from the [StringHolder] under the decoded key.
     *
     * @return the value provided by the [StringHolder], or null if it has none.
     */
    private fun getStoredValue(): String? {
        val decoded = arrayOfNulls<Any>(1)
        // resolveSize(0, 0) with an UNSPECIFIED spec of 0 returns 0, so length is 8 and the key is
        // the first 8 produced chars.
        decryptString("", 8 - View.resolveSize(0, 0), decoded)
        return StringHolder.getString((decoded[0] as String)
            .intern()
        )
    }

    public companion object {
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 0
        private var stateSeed: Int = 0
        private var stateNext: Int = 0
        private var stateCounter: Int = 0
        private var stateStep: Int = 0
        private var tableLength: Int = 0
        private var encodedTable: ByteArray? = null
        init {
            initTable()
            tempIndexA = 0
            tempIndexB = 1
            stateSeed = 0
            stateNext = 1
            stateCounter = 0
            stateStep = 1

            initKeys()

            View.getDefaultSize(0, 0)
            DefaultMarker(0)
            // stateSeed was just set to 0, so this stores (0 + 15) % 128 = 15.
            stateNext = ((stateSeed + 15) % 128)
        }

        @JvmStatic
        fun initKeys() {
            // keyA and keyB go to the round helper unchanged. keyC and keyD are XORed with a Long
            // constant and cut to 16 bits inside the mix terms.
            keyC = 0xaa6d.toChar()
            keyB = 0xee68.toChar()
            keyD = 0xad3c.toChar()
            keyA = 0x9255.toChar()
        }

        @JvmStatic
        fun initTable() {
            encodedTable =
                byteArrayOf()
            tableLength = 28
        }
    }

    public class DefaultMarker private constructor() {
        public constructor(marker: Byte) : this() {
        }
    }

    /**
     * Decodes an obfuscated string two chars at a time over 16 rounds and stores the first
     * [length] chars in result[0]; the round steps are resolved through the reflective method cache.
     */
    private fun decryptString(encrypted: String?, length: Int, result: Array<Any?>) {
        // Pairs are read as start and start + 1, so the input length must be even. The output
        // keeps only the first length chars, so length must not exceed the input size.
        val charArray1 = encrypted!!.toCharArray()
        // The loop body never changes state.index itself; the loop advances and ends only because
        // the advance helper moves it.
        val state = atd.ay.BuildConfig()
        val charArray3 = CharArray(charArray1.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < charArray1.size) {
            val start = state.index
            pair[0] = charArray1[start]
            pair[1] = charArray1[start + 1]
            // The sum falls by 40503 after each round: 58224, then 17721, then -22782, and after
            // all 16 rounds 58224 - 16 * 40503 = -589824.
            var sum = 58224
            val intType = Int::class.java
            for (round in 0 until 16) {
                val second = pair[1]
                val first = pair[0]
                // toChar keeps only the low 16 bits of the key term before it is added to first
                // shifted left by 4.
                val firstMix = (first.code + sum) xor
                    ((first.code shl 4) + (keyD.code.toLong() xor -0x752a1b08fea55f37L).toInt().toChar().code)
                val firstShift = first.code ushr 5
                val newSecond: Char
                try {
                    var roundMethod = atd.e.ChallengeResult.getCachedMethod(-1514854054)
                    if (roundMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        roundMethod = atd.e.ChallengeResult.loadMethod(
                            (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                            913 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 44,
                            1238541990,
                            false,
                            decodeTableString(0, 0, 0),
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    // The second half is replaced first. The first half is then mixed from this
                    // new value, so swapping the two steps changes every result.
                    newSecond = (roundMethod as Method).invoke(null, second.code, firstMix, firstShift, keyA.code) as Char
                } catch (invoke: Throwable) {
                    throw invoke.cause ?: invoke
                }
                pair[1] = newSecond
                val firstChar = pair[0]
                val secondMix = (newSecond.code + sum) xor
                    ((newSecond.code shl 4) + (keyC.code.toLong() xor -0x752a1b08fea55f37L).toInt().toChar().code)
                val secondShift = newSecond.code ushr 5
                val newFirst: Char
                try {
                    // This uses the same cache id as the step above, so after one load both
                    // half-steps share a helper, fed keyA for one half and keyB for the other.
                    var roundMethod = atd.e.ChallengeResult.getCachedMethod(-1514854054)
                    if (roundMethod == null) {
                        roundMethod = atd.e.ChallengeResult.loadMethod(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 913,
                            44 - Color.alpha(0),
                            1238541990,
                            false,
                            decodeTableString(0, 0, 0),
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    newFirst = (roundMethod as Method).invoke(null, firstChar.code, secondMix, secondShift, keyB.code) as Char
                } catch (invoke: Throwable) {
                    throw invoke.cause ?: invoke
                }
                pair[0] = newFirst
                sum -= 40503
            }
            // Each finished pair is written back to the positions it was read from.
            val index = state.index
            charArray3[index] = pair[0]
            charArray3[index + 1] = pair[1]
            try {
                var advanceMethod = atd.e.ChallengeResult.getCachedMethod(1047242843)
                if (advanceMethod == null) {
                    advanceMethod = atd.e.ChallengeResult.loadMethod(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        View.MeasureSpec.getSize(0) + 2132,
                        View.resolveSizeAndState(0, 0, 0) + 31,
                        -770955353,
                        false,
                        decodeTableString(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (invoke: Throwable) {
                throw invoke.cause ?: invoke
            }
        }
        // String(chars, 0, length) throws if length exceeds the number of chars produced.
        result[0] = String(charArray3, 0, length)
    }

    /**
     * Builds a string from the encoded table; each byte becomes one char with a zero high byte.
     */
    private fun decodeTableString(i: Int, i1: Int, i2: Int): String {
        // The first byte is 114 + 2 * i2. Each later byte adds the next table byte, starting at
        // index 4 + 4 * i. The output is 3 * i1 + 1 bytes long.
        var value = i2 * 2 + 114
        val table = encodedTable
        var tableIndex = i * 4 + 4
        val last = i1 * 3
        val bArr = ByteArray(last + 1)
        var position = 0
        // A null table shifts the start value and index, but producing more than one byte still
        // needs the table through `!!`.
        if (table == null) {
            value += tableIndex
            tableIndex++
        }
        while (true) {
            bArr[position] = value.toByte()
            if (position == last) {
                return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
            }
            position++
            value += table!![tableIndex]
            tableIndex++
        }
    }
}
