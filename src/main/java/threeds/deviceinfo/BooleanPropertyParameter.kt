/*
 * Turns one device property into a DeviceParameterResult: a repository read that converts gives a
 * success, and anything else gives the NULL_OR_BLANK failure. The property key is built at run
 * time. AuthenticationRequestParameters passes its inputs to the companion's decode routine, which
 * writes the text into a one-element array. decode steps a CipherState across the data characters
 * and gets its indices and swap characters from methods that MethodCache finds or loads, naming
 * some of them through decodeName over decodeTable. The companion's init must have set decodeTable
 * and the key fields before decode runs.
 */
package threeds.deviceinfo

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method
import threeds.cipher.CipherState
import threeds.properties.DefaultSystemPropertyRepository
import threeds.properties.SystemPropertyRepository
import threeds.reflection.MethodCache

/**
 * Reads a boolean device parameter from the property repository under a decoded key.
 * A missing or unparsable value gives a Failure with the NULL_OR_BLANK reason.
 */
internal class BooleanPropertyParameter private constructor(
    application: Application,
    private val delegate: SystemPropertyRepository,
) : getSDKAppID() {

    /**
     * Public entry point that builds a DefaultSystemPropertyRepository from the same Application,
     * so callers supply only the Application while the private constructor takes the repository
     * directly.
     */
    constructor(application: Application) : this(
        application,
        DefaultSystemPropertyRepository(application),
    )

    /**
     * Builds the key, reads it and maps the outcome: a null read and a null conversion both fall
     * through to the shared failure at the end, so only a converted value returns early.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val repository = delegate
        // Color.argb with all four channels 0 is 0, so xorChar is the zero character and the XOR
        // on the first key character in decode leaves it unchanged.
        val xorChar = Color.argb(0, 0, 0, 0).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // shift is 1 minus the sign of the timeout: a positive timeout gives 0, zero gives 1 and a
        // negative one gives 2, and decode adds it to the third table character.
        val shift = 1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        // decode returns through this one-slot array, not a return value; out[0] holds the decoded
        // key afterwards and is cast to String below.
        val out = arrayOfNulls<Any>(1)
        decode("", xorChar, shift,
            "",
            "", out)
        // intern() gives the canonical String instance for the key before the lookup; a null from
        // read skips straight to the failure.
        val value = repository.read((out[0] as String).intern())
        if (value != null) {
            // resultStep and resultCounter are companion values kept in 0..127 by the modulo; with
            // resultCounter at 0 this sets resultStep to 7.
            resultStep = (resultCounter + 7) % 128
            // A null conversion result is handled the same way as a missing property.
            val parsed = getSDKTransactionID.getSDKTransactionID(value)
            if (parsed != null) {
                val step = resultStep + 85
                resultCounter = step % 128
                if (step % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue(parsed)
                    throw NullPointerException()
                }
                return p_2.h(parsed)
            }
        }
        // Shared exit for both a null read and a null conversion.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        resultCounter = (resultStep + 57) % 128
        return failure
    }

    companion object {
        /**
         * decodeName adds bytes from this table, and decode uses its size as a name seed, so
         * initDecodeTable must set it before either runs.
         */
        private var decodeTable: ByteArray? = null
        private var decodeSeed: Int = 0
        /**
         * keyChar, keyInt and keyLong are folded into every output character of decode, and
         * default() assigns all three.
         */
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        /**
         * decodeCounter and decodeParity are updated by decode and stay in 0..127 through the
         * modulo.
         */
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 0
        private var initCounter: Int = 0
        private var initStep: Int = 0
        private var resultCounter: Int = 0
        private var resultStep: Int = 0

        /**
         * Runs once when the companion loads, before any decode: it fills the table, resets the
         * counters and then sets the key fields through default().
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeParity = 1
            initCounter = 0
            initStep = 1
            resultCounter = 0
            resultStep = 1
            default()
            SystemClock.elapsedRealtime()
            ViewConfiguration.getTapTimeout()
            initCounter = (initStep + 55) % 128
        }

        /**
         * Assigns the three key fields that decode mixes into each output character; init calls it
         * after initDecodeTable.
         */
        @JvmStatic
        fun default() {
            keyLong = -5417821979851636642L
            keyInt = -150826801
            keyChar = '\u90cf'
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 158
        }

        // Decodes an obfuscated string into out[0], using reflectively loaded cipher steps.
        private fun decode(keyText: String, xorChar: Char, shift: Int, dataText: String, tableText: String, out: Array<Any?>) {
            decodeParity = (decodeCounter + 37) % 128
            val table = tableText.toCharArray()
            val step = decodeCounter + 41
            decodeParity = step % 128
            if (step % 2 == 0) {
                dataText.toCharArray()
                throw NullPointerException()
            }
            val data = dataText.toCharArray()
            val key = keyText.toCharArray()
            // state carries the loop position in index and the character read back in current, and
            // it is handed to each looked-up step method.
            val state = CipherState()
            val keyLength = key.size
            val keyChars = CharArray(keyLength)
            val tableLength = table.size
            val tableChars = CharArray(tableLength)
            // Working copies: the loop writes into keyChars and tableChars at every step, while
            // key and table keep their starting values.
            System.arraycopy(key, 0, keyChars, 0, keyLength)
            System.arraycopy(table, 0, tableChars, 0, tableLength)
            // Applies the caller's adjustments, so keyText needs at least one character and
            // tableText at least three.
            keyChars[0] = (keyChars[0].code xor xorChar.code).toChar()
            tableChars[2] = (tableChars[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Makes one pass per data character; state.index is both the loop counter and the
            // position written in result.
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // Each step method is first looked up by a fixed number and is loaded only
                    // when find returns null.
                    var firstMethod = MethodCache.find(-2032591012)
                    if (firstMethod == null) {
                        firstMethod = MethodCache.load((View.resolveSizeAndState(0,
                                0, 0) + 14253).toChar(), 4710 - KeyEvent.getDeadChar(0, 0),
                                19 - TextUtils.getCapsMode("", 0, 0), 1790873760, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    // first indexes tableChars and second indexes keyChars below, so both results
                    // must fall inside those arrays.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = MethodCache.find(-1705618179)
                    if (secondMethod == null) {
                        val loadChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val loadOffset = 1022 - View.combineMeasuredStates(0, 0)
                        val loadLength = 85 - AndroidCharacter.getMirror('0').code
                        val nameSeed = decodeTable!!.size.toByte()
                        val nameOffset = (nameSeed - 5).toByte()
                        secondMethod = MethodCache.load(loadChar, loadOffset, loadLength, 1982978817, false,
                                decodeName(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown inside the invoked method in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key characters, so the key needs
                // at least four; for example, index 5 uses keyChars[1].
                val keyProduct = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                val intType: Class<*> = java.lang.Integer.TYPE
                try {
                    val mixArgs = arrayOf<Any?>(state, keyProduct, tableChar.code)
                    var mixMethod = MethodCache.find(1730843051)
                    if (mixMethod == null) {
                        val loadChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 2173).toChar()
                        val loadOffset = 2827 - (KeyEvent.getMaxKeyCode() shr 16)
                        val loadLength = KeyEvent.getModifierMetaStateMask().toByte() + 19
                        val nameSeed: Byte = 3
                        val nameOffset = (nameSeed - 4).toByte()
                        mixMethod = MethodCache.load(loadChar, loadOffset, loadLength, -1957880233, false,
                                decodeName(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, intType, intType))
                    }
                    (mixMethod as Method).invoke(null, *mixArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swap step gets the key character at second, scaled by the same 32718 factor,
                // and the table character at first, and its Char result replaces
                // tableChars[second].
                val secondProduct = keyChars[second].code * 32718
                val secondTableChar = tableChars[first]
                val swapped: Char
                try {
                    val swapArgs = arrayOf<Any?>(secondProduct, secondTableChar.code)
                    var swapMethod = MethodCache.find(-279291048)
                    if (swapMethod == null) {
                        val loadChar = View.combineMeasuredStates(0, 0).toChar()
                        val loadOffset = TextUtils.lastIndexOf("", '0', 0) + 2579
                        val loadLength = TextUtils.indexOf("", "", 0) + 24
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        swapMethod = MethodCache.load(loadChar, loadOffset, loadLength, 54383780, false,
                                decodeName(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                arrayOf<Class<*>>(intType, intType))
                    }
                    swapped = (swapMethod as Method).invoke(null, *swapArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableChars[second] = swapped
                // Both working arrays change before the next character, so each output depends on
                // every earlier step.
                keyChars[second] = state.current
                val current = keyChars[second]
                val position = state.index
                // The output is the key character XOR the data character, further XORed with
                // values derived from keyLong, keyInt and keyChar; the final toInt().toChar()
                // keeps only the low 16 bits.
                result[position] = ((current.code xor data[position].code).toLong()
                        xor (keyLong xor 0xeb47764ef70290cfuL.toLong())
                        xor (keyInt.toLong() xor 0xeb47764ef70290cfuL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xeb47764ef70290cfuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index = position + 1
            }
            val decoded = String(result)
            val endStep = decodeCounter + 33
            decodeParity = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            // The decoded text is stored only at the end, so a throw anywhere earlier leaves
            // out[0] as the caller passed it.
            out[0] = decoded
        }

        // Builds a method name from the decode table.
        private fun decodeName(seed: Byte, offset: Int, lengthFactor: Int): String {
            // The first byte is 110 minus seed, and each later byte adds decodeTable[offset + 5],
            // then decodeTable[offset + 6], and so on to the running value.
            var value = 110 - seed
            var position = offset + 4
            val count = lengthFactor * 3
            val table = decodeTable
            // The name has 1 - 3 * lengthFactor bytes, so lengthFactor must be zero or negative;
            // for example, -1 gives 4 bytes and index runs from 0 to last.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
            }
        }
    }
}
