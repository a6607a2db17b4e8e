/*
 * Supplies a single device parameter: a non-negative float read from a StringSource under a key
 * that is built at run time. AuthenticationRequestParameters gets the key from decryptString,
 * which mixes three char arrays through helper methods fetched from the atd.e.ChallengeResult
 * method cache. decodeTableString turns encodedTable bytes into argument strings for those
 * lookups. The companion init fills encodedTable and the key fields keyLong, keyInt and keyChar
 * when the class is initialized, so every call reads the same shared values. The result is either
 * Success.FloatValue or Failure with NULL_OR_BLANK.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.r.ApplicationStringSource
import atd.r.StringSource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * A device parameter that reads a non-negative float value from the [StringHolder].
 *
 * @property StringHolder the string source that holds the value.
 */
class ChallengeResultCancelled private constructor(
    application: Application,
    private val StringHolder: StringSource
) : getSDKAppID() {

    /**
     * The public constructor reads from an ApplicationStringSource built on the same Application;
     * the constructor that takes any StringSource is private, so only code inside this class can
     * supply another source.
     */
    constructor(application: Application) : this(application, ApplicationStringSource(application))

    /**
     * Reads the stored value and returns it as a float when it parses and is not negative.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // compareTo yields -1, 0 or 1, and decryptString adds that number to the third key char.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // A one-slot array works as an out parameter: decryptString stores the produced String in
        // slot 0.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            "",
            Color.green(0).toChar(),
            packedPosition.compareTo(0L),
            "",
            "\u0000\u0000\u0000\u0000",
            decoded
        )
        val key = (decoded[0] as String)
                .intern()

        // A missing value, text that does not parse, and a negative number all end in the same
        // NULL_OR_BLANK failure. For example, "2.5" gives FloatValue(2.5f), while "-1", "abc" and
        // "NaN" fail, since NaN >= 0.0f is false.
        return StringHolder.getString(key)?.toFloatOrNull()
            ?.takeIf { it >= 0.0f }
            ?.let { DeviceParameterResult.Success.FloatValue(
                    it
            ) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    public companion object {
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private var nextState: Int = 0
        private var keyChar: Char = '\u0000'
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 0
        private var stateFlag: Int = 0
        private var stepCounter: Int = 0
        private var lastState: Int = 0
        private var tableLength: Int = 0
        private var encodedTable: ByteArray? = null
        /**
         * initTable runs before initKeys, and both run before any instance exists, because
         * decodeTableString reads encodedTable and decryptString reads the key fields.
         */
        init {
            initTable()
            tempIndexA = 0
            tempIndexB = 1
            stateFlag = 0
            stepCounter = 1
            lastState = 0
            nextState = 1

            initKeys()

            TextUtils.getTrimmedLength("")
            TextUtils.indexOf("", "")
            DefaultMarker(0)
            // stepCounter was just set to 1, so this gives (1 + 121) % 128 = 122.
            stateFlag = ((stepCounter + 121) % 128)
        }

        @JvmStatic
        fun initKeys() {
            // keyLong equals the constant that decryptString XORs it with, so that term adds 0 to
            // every output char; keyInt and keyChar are XORed with the same constant before use.
            keyLong = -0x14b889b108fd6f31L
            keyInt = -150826801
            keyChar = '\ud562'
        }

        @JvmStatic
        fun initTable() {
            encodedTable =
                byteArrayOf()
            tableLength = 14
        }
    }

    public class DefaultMarker private constructor() {
        public constructor(marker: Byte) : this() {
        }
    }

    /**
     * Decodes an obfuscated string into result[0]; the helper steps are resolved
     * through the reflective method cache.
     */
    private fun decryptString(
        encryptedString: String?,
        key: Char,
        length: Int,
        alphabet: String?,
        extraKeyString: String?,
        result: Array<Any?>
    ) {
        // A null argument fails these `!!` assertions with NullPointerException. Index access
        // below needs extraKeyString to have at least 3 chars and encryptedString at least 4.
        val extraKeyArray = extraKeyString!!.toCharArray()
        val alphabetArray = alphabet!!.toCharArray()
        val encryptArray = encryptedString!!.toCharArray()
        // The helpers invoked below receive this object and read or write its index and value
        // fields, so it carries state between them on each pass.
        val obfusState = atd.ay.ChallengeResult()
        val xorData = CharArray(encryptArray.size)
        val keyData = CharArray(extraKeyArray.size)
        // Working copies let the loop overwrite chars of both arrays without touching the inputs.
        System.arraycopy(encryptArray, 0, xorData, 0, xorData.size)
        System.arraycopy(extraKeyArray, 0, keyData, 0, keyData.size)
        xorData[0] = (xorData[0].code xor key.code).toChar()
        keyData[2] = (keyData[2].code + length).toChar()
        // One output char is produced per alphabet char, so the result has the alphabet's length.
        val finalKey = CharArray(alphabetArray.size)
        obfusState.index = 0
        while (obfusState.index < alphabetArray.size) {
            val firstIndex: Int
            val secondIndex: Int
            try {
                // Each helper is looked up by a numeric id and loaded only on a cache miss. It is
                // invoked as a static method, and its Int result chooses the keyData slot used
                // below.
                var firstMethod = atd.e.ChallengeResult.getCachedMethod(-2032591012)
                if (firstMethod == null) {
                    firstMethod = atd.e.ChallengeResult.loadMethod(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14253).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4710,
                        TextUtils.getTrimmedLength("") + 19,
                        1790873760,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // firstIndex and secondIndex must fall inside keyData and xorData, or the array
                // accesses below throw.
                firstIndex = (firstMethod as Method).invoke(null, obfusState) as Int
                var secondMethod = atd.e.ChallengeResult.getCachedMethod(-1705618179)
                if (secondMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val tableSize = encodedTable!!.size.toByte()
                    secondMethod = atd.e.ChallengeResult.loadMethod(
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        1022 - TextUtils.getCapsMode("", 0, 0),
                        38 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        1982978817,
                        false,
                        decodeTableString(0, tableSize, (tableSize - 4).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                secondIndex = (secondMethod as Method).invoke(null, obfusState) as Int
            } catch (invoke: Throwable) {
                // Reflection wraps a helper's exception, so its cause is rethrown to surface the
                // original error. An exception without a cause is rethrown as is.
                throw invoke.cause ?: invoke
            }
            // The largest char code times 32718 is 65535 * 32718 = 2,144,174,130, which stays
            // below Int.MAX_VALUE, so this product never overflows.
            val xorKey = xorData[obfusState.index % 4].code * 32718
            val keyChar1 = keyData[firstIndex]
            val intType = Int::class.java
            try {
                var mixMethod = atd.e.ChallengeResult.getCachedMethod(1730843051)
                if (mixMethod == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    mixMethod = atd.e.ChallengeResult.loadMethod(
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2172).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 2827,
                        18 - (android.os.Process.myPid() shr 22),
                        -1957880233,
                        false,
                        decodeTableString(0, 3, 0),
                        arrayOf<Class<*>>(Any::class.java, intType, intType)
                    )
                }
                (mixMethod as Method).invoke(null, obfusState, xorKey, keyChar1.code)
            } catch (invoke: Throwable) {
                throw invoke.cause ?: invoke
            }
            val mixedKey = xorData[secondIndex].code * 32718
            // This reads the same firstIndex slot as keyChar1, because nothing in between writes
            // keyData.
            val keyChar2 = keyData[firstIndex]
            val nextChar: Char
            try {
                var charMethod = atd.e.ChallengeResult.getCachedMethod(-279291048)
                if (charMethod == null) {
                    charMethod = atd.e.ChallengeResult.loadMethod(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        2578 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        24 - Drawable.resolveOpacity(0, 0),
                        54383780,
                        false,
                        decodeTableString(0, 0, 0),
                        arrayOf<Class<*>>(intType, intType)
                    )
                }
                nextChar = (charMethod as Method).invoke(null, mixedKey, keyChar2.code) as Char
            } catch (invoke: Throwable) {
                throw invoke.cause ?: invoke
            }
            // Writing both arrays at secondIndex means later passes mix in chars that earlier
            // passes updated.
            keyData[secondIndex] = nextChar
            val mixedChar = obfusState.value
            xorData[secondIndex] = mixedChar
            val position = obfusState.index
            // Each term is widened to Long and the result is cut to a Char, so only the low 16
            // bits survive. The keyLong term cancels to zero, leaving the helper value, the
            // alphabet char, and fixed terms from keyInt and keyChar.
            finalKey[position] = (mixedChar.code.toLong() xor alphabetArray[position].code.toLong() xor (keyLong xor -0x14b889b108fd6f31L) xor (keyInt.toLong() xor -0x14b889b108fd6f31L).toInt()
                .toLong() xor (keyChar.code.toLong() xor -0x14b889b108fd6f31L).toInt().toChar().code.toLong()).toInt()
                .toChar()
            obfusState.index = position + 1
        }
        result[0] = String(
            finalKey
        )
    }

    /**
     * Builds a string from the encoded table; each byte becomes one char with a zero high byte.
     */
    private fun decodeTableString(i: Int, i2: Byte, i3: Int): String {
        // The first output byte is 110 - i2. Each later byte subtracts the next table byte,
        // starting at table index 4 - 4 * i. The output is 3 * i3 + 1 bytes long, so i3 = 0
        // returns one byte without reading the table.
        var b = 110 - i2
        val h = i3 * 3
        val table = encodedTable
        var tableIndex = 3 - i * 4
        val bArr = ByteArray(h + 1)
        var z = -1
        // On a null table the start value is reset, but any output longer than one byte still
        // dereferences the table through `!!`.
        if (table == null) {
            b = -tableIndex + h
            z = -1
        }
        while (true) {
            z += 1
            bArr[z] = b.toByte()
            if (z == h) {
                // Masking with 0xff maps negative bytes to chars 128 through 255 rather than
                // sign-extending them.
                return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
            }
            tableIndex++
            b = -table!![tableIndex] + b
        }
    }
}
