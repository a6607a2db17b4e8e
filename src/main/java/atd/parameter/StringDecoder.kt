/*
 * Reports the device's Android version as a device parameter. It finds the Build.VERSION_CODES
 * constant whose int value equals the running SDK level, then formats that constant's name with
 * the release string and the SDK number. The format pattern comes from the companion's decode
 * routine, which maps a character table and a key through methods found by reflection via
 * ChallengeResult and then reads its input codes back through that table. The companion's init
 * block fills the tables and flags before decode can run. The counter fields are static, so every
 * instance shares them.
 */
package atd.parameter

import android.graphics.Color
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.ay.ChallengeResultTimeout
import atd.e.ChallengeResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Supplies one device parameter value through its override of AuthenticationRequestParameters from
 * getSDKAppID.
 */
class StringDecoder : getSDKAppID() {

    /**
     * Returns a Success holding the formatted version string, or a NULL_OR_BLANK Failure when no
     * matching constant name is found.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val sdkInt = Build.VERSION.SDK_INT
        // Every VERSION_CODES field is static, so getInt(null) reads it without an instance.
        // Fields are scanned in the order getFields returns them, and the first field whose value
        // matches wins.
        val fields = Build.VERSION_CODES::class.java.fields
        val length = fields.size
        var index = 0
        var field: Field?
        // Looks up the VERSION_CODES constant whose value is the running SDK level
        while (true) {
            // When the scan runs past the last field, field is left null and the method takes the
            // failure path below.
            if (index >= length) {
                field = null
                break
            }
            // The modulo keeps lookupCounterAlt in 0..127. For example, lookupCounter 0 gives
            // counter 5 and alt 5; because 5 is odd, the branch is skipped.
            val counter = lookupCounter + 5
            lookupCounterAlt = counter % 128
            if (counter % 2 == 0) {
                fields[index].getInt(null)
                throw NullPointerException()
            }
            field = fields[index]
            // For example, with SDK_INT 33 the loop stops at the first constant whose value is 33.
            if (field.getInt(null) == sdkInt) {
                lookupCounter = (lookupCounterAlt + 21) % 128
                break
            }
            index++
        }
        val name: CharSequence? = field?.name
        // A null or empty name falls through to the failure return.
        if (name != null && name.length != 0) {
            lookupCounter = (lookupCounterAlt + 1) % 128
            // getMode(0) yields 0, because no mode bits are set, so offset is 127.
            val offset = 127 - View.MeasureSpec.getMode(0)
            val out = arrayOfNulls<Any>(1)
            // decode writes its result into out[0]; it returns nothing itself.
            decode(offset, null, null, "", out)
            // The pattern receives three arguments in order: constant name, release string, SDK
            // level.
            return DeviceParameterResult.Success.StringValue(
                String.format(
                    (out[0] as String).intern(),
                    name, Build.VERSION.RELEASE, sdkInt
                )
            )
        }
        lookupCounter = (lookupCounterAlt + 47) % 128
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Constructed only by the companion's init block; the byte argument is ignored.
     */
    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * Read by methodName to build the names used in the reflective lookups.
         */
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Passed through a reflected method in decode to produce the key subtracted from each
         * table char.
         */
        private var decodeKey = 0
        /**
         * Together with useCharInput, chooses which input decode reads; the int path runs only
         * when both are false.
         */
        private var useByteInput = false
        private var useCharInput = false
        /**
         * The character table decode indexes into, after each entry is mapped through a reflected
         * method.
         */
        private var alphabet: CharArray? = null
        private var decodeCounter = 0
        private var decodeCounterAlt = 0
        private var initCounter = 0
        private var initCounterAlt = 0
        private var lookupCounter = 0
        private var lookupCounterAlt = 0

        /**
         * The tables and flags are set here, so they are in place before any decode call.
         */
        init {
            initMethodNameTable()
            decodeCounter = 0
            decodeCounterAlt = 1
            initCounter = 0
            initCounterAlt = 1
            lookupCounter = 0
            lookupCounterAlt = 1
            initDecodeTable()
            ViewConfiguration.getScrollFriction()
            Marker(0.toByte())
            val counter = initCounter + 47
            initCounterAlt = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameSeed = 121
        }

        @JvmStatic
        fun initDecodeTable() {
            alphabet = charArrayOf()
            decodeKey = -209761548
            // Both flags are true, so decode takes the byte path and returns there; the char and
            // int paths are not reached.
            useCharInput = true
            useByteInput = true
        }

        // Decodes an obfuscated string into out[0]; the alphabet and key are first passed through reflective lookups
        private fun decode(offset: Int, codes: IntArray?, chars: String?, bytes: String?, out: Array<Any?>) {
            // ISO_8859_1 turns each char below 256 into one byte, but Kotlin bytes are signed. For
            // example, char 200 becomes -56, which plus offset 127 gives table index 71.
            val byteCodes = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charCodes = chars?.toCharArray()
            // The loops keep their position in state.AuthenticationRequestParameters and their
            // length in state.getSDKTransactionID.
            val state = ChallengeResultTimeout()
            var table = alphabet
            val intClass: Class<*> = Integer.TYPE
            // Each table entry is replaced by the reflected method's result for its code. Only the
            // local copy changes; the static alphabet stays as it is.
            if (table != null) {
                decodeCounterAlt = (decodeCounter + 59) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val value = table[index]
                    val mappedValue: Char
                    try {
                        var method: Any? = ChallengeResult.getSDKReferenceNumber(1494790715)
                        // If the first lookup gives null, the method is obtained from getSDKAppID,
                        // using a name from methodName and a single int parameter.
                        if (method == null) {
                            method = ChallengeResult.getSDKAppID(
                                Color.argb(0, 0, 0, 0).toChar(),
                                2359 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                View.combineMeasuredStates(0, 0) + 24,
                                -1249952313, false,
                                methodName(0, 0, 2), arrayOf<Class<*>>(intClass)
                            )
                        }
                        mappedValue = (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Failures from invoke are rethrown as their cause when one exists, so the
                        // wrapped exception surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                }
                table = mapped
            }
            val key: Int
            try {
                var method: Any? = ChallengeResult.getSDKReferenceNumber(-384480207)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = ChallengeResult.getSDKAppID(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                        1785 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        65 - TextUtils.indexOf("", '0', 0, 0),
                        91407309, false,
                        methodName(0, 0, 0), arrayOf<Class<*>>(intClass)
                    )
                }
                // This key is subtracted from the code of every table char that the loops read.
                key = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path requires bytes to be non-null; the !! throws otherwise.
            if (useByteInput) {
                state.getSDKTransactionID = byteCodes!!.size
                val result = CharArray(state.getSDKTransactionID)
                state.AuthenticationRequestParameters = 0
                while (true) {
                    val index = state.AuthenticationRequestParameters
                    var length = state.getSDKTransactionID
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    // Output is filled in reverse. With length 3, index 0 reads byte 2 and index 2
                    // reads byte 0.
                    length--
                    result[index] = (table!![byteCodes[length - index] + offset].code - key).toChar()
                    // Advances the position held in state
                    try {
                        // Nothing in this loop increments the position, so the loop ends only
                        // because this reflected call changes state.
                        var method: Any? = ChallengeResult.getSDKReferenceNumber(1480978687)
                        if (method == null) {
                            method = ChallengeResult.getSDKAppID(
                                (ExpandableListView.getPackedPositionGroup(0L) + 38112).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1607,
                                35 - TextUtils.getOffsetBefore("", 0),
                                -1272807677, false,
                                methodName(0, 0, 1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The char path subtracts offset from each char code before indexing the table,
            // instead of adding it.
            if (useCharInput) {
                val counter = decodeCounterAlt
                decodeCounter = (counter + 49) % 128
                state.getSDKTransactionID = charCodes!!.size
                val result = CharArray(state.getSDKTransactionID)
                state.AuthenticationRequestParameters = 0
                decodeCounter = (counter + 97) % 128
                while (true) {
                    val index = state.AuthenticationRequestParameters
                    var length = state.getSDKTransactionID
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    length--
                    result[index] = (table!![charCodes[length - index].code - offset].code - key).toChar()
                    // Advances the position held in state
                    try {
                        var method: Any? = ChallengeResult.getSDKReferenceNumber(1480978687)
                        if (method == null) {
                            method = ChallengeResult.getSDKAppID(
                                (38160 - AndroidCharacter.getMirror('0').code).toChar(),
                                1606 - TextUtils.indexOf("", "", 0, 0),
                                -16777181 - Color.rgb(0, 0, 0),
                                -1272807677, false,
                                methodName(0, 0, 1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Reached only when both flags are false. Here codes must be non-null, and the
            // position is advanced locally rather than by reflection.
            state.getSDKTransactionID = codes!!.size
            val result = CharArray(state.getSDKTransactionID)
            state.AuthenticationRequestParameters = 0
            decodeCounterAlt = (decodeCounter + 33) % 128
            while (true) {
                var index = state.AuthenticationRequestParameters
                var length = state.getSDKTransactionID
                if (index >= length) {
                    break
                }
                length--
                result[index] = (table!![codes[length - index] - offset].code - key).toChar()
                index++
                state.AuthenticationRequestParameters = index
            }
            out[0] = String(result)
        }

        // Builds a method name for the reflective lookups from the byte table
        private fun methodName(start: Int, size: Short, base: Int): String {
            // Starts at 104 - base and reads the table from position 4 - 2*start. The output has 1
            // - 4*size bytes, and the loop returns after writing index last.
            var value = 104 - base
            val scaled = size * 4
            var position = 4 - start * 2
            val table = methodNameTable
            // For example, size 0 gives one byte and last 0, so the table is never read. Size -1
            // gives five bytes, with steps taken from positions 4 through 7.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With a null table, the start value becomes position + last and the read position
            // moves one ahead.
            if (table == null) {
                var next = position
                next++
                value = position + last
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low eight bits of the running value.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each step is a signed byte, so a negative entry lowers the running value.
                val step = table!![position]
                position++
                value += step
                index = next
            }
        }
    }
}
