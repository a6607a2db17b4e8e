/*
 * Turns a device value from a timedout source into a DeviceParameterResult, reporting it as a long
 * only when it lies in a fixed range and otherwise as a NULL_OR_BLANK failure. A nested class
 * holds static byte tables and routines that build strings from them or from a source string.
 * getDeviceData uses those strings with reflection: it loads a class, calls a static method on it,
 * and calls a one-argument Set method on the result. Mapping and advance methods are first looked
 * up by an integer id through ChallengeResult.getSDKReferenceNumber, and are obtained from
 * ChallengeResult.getSDKAppID only when that lookup gives null. The outer companion initializer
 * constructs a nested instance, so the nested tables and counters are set before any decoding
 * runs.
 */
package atd.o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * Holds the source whose getDeviceData() value AuthenticationRequestParameters() range-checks; the
 * class keeps no other per-instance state.
 */
class runtimeError private constructor(private val valueSource: timedout) :
    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * Both public constructors end at the private one, so every instance takes its value source
     * from getSDKTransactionID() and never from a caller.
     */
    constructor(b: Byte) : this(getSDKTransactionID())

    constructor() : this(0.toByte())

    /**
     * The class body has only constructors and its work lives in the companion; constructing an
     * instance forces the companion initializer to run.
     */
    class AuthenticationRequestParameters private constructor() {

        constructor(b: Byte) : this()

        companion object {

            // Read by decodeFromTableA and decodeFromTableC respectively, and set only by
            // initTableA and initTableC.
            private var encodedTableA: ByteArray? = null
            private var encodedTableC: ByteArray? = null

            private var keyB = 0
            private var keyD = 0

            // Step counters kept modulo 128; their parity chooses branches in getDeviceData and in
            // the reversal step of decodeFromSource.
            private var stateCounterValue = 0
            private var nextStateValue = 1
            private var flowIndex = 0
            private var flowStep = 1
            // Passed as the second argument to the mapping method for every character decoded by
            // decodeFromSource.
            private var charKey = 1117686955
            // Sets table C before table A and resets every counter to its start value when the
            // nested class is first initialised.
            init {
                initTableC()

                stateCounterValue = 0
                nextStateValue = 1

                initTableA()
                flowIndex = 0
                flowStep = 1
                charKey = 1117686955
            }

            @JvmStatic
            fun getDeviceData(first: Long, second: Long) {
                // Only an even step takes the reflective path; an odd step reports through p.t and
                // then throws NullPointerException. Example: with flowStep 1 the step is 12, so
                // flowIndex becomes 12 and the reflective path runs.
                val step = flowStep + 11
                flowIndex = step % 128
                if (step % 2 == 0) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeFromTableA(0.toShort(), 1.toShort(), (-1).toShort(), nameHolder)
                    p.t(nameHolder[0] as String, null, "getSDKTransactionID")
                    // flowStep advances from the new flowIndex, e.g. (12 + 19) % 128 = 31, so the
                    // next call sees a step of 42.
                    flowStep = (flowIndex + 19) % 128
                    // The class name and method name come from table A; the method takes no
                    // parameters and is invoked with a null receiver, so it must be static. Its
                    // result is the receiver for the Set method below.
                    val target = try {
                        val classHolder = arrayOfNulls<Any>(1)
                        decodeFromTableA(0.toShort(), 1.toShort(), (-1).toShort(), classHolder)
                        val type = Class.forName(classHolder[0] as String)
                        val methodHolder = arrayOfNulls<Any>(1)
                        decodeFromTableA(1.toShort(), 0.toShort(), 26.toShort(), methodHolder)
                        val method = type.getMethod(methodHolder[0] as String)
                        method.isAccessible = true
                        method.invoke(null)
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the called method, so the cause is
                        // rethrown to surface the original error; a Throwable without a cause is
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // A static field read with a null receiver; its value is the only argument
                    // passed to the Set method.
                    val element = atd.ap.getDeviceData::class.java.getField("").get(null)
                    try {
                        val args = arrayOf<Any?>(element)
                        // These platform calls get zero or empty arguments and so give fixed
                        // results; for example PointF.length(0, 0) is 0, so the sign term is 0 and
                        // length is 3.
                        val offset = 294 - View.resolveSize(0, 0)
                        val distance = PointF.length(0.0f, 0.0f)
                        val length = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 3
                        val rotation = -TextUtils.lastIndexOf("", '0', 0, 0)
                        val methodNameHolder = arrayOfNulls<Any>(1)
                        decodeFromSource(offset, length, rotation, "", true, methodNameHolder)
                        val methodName = (methodNameHolder[0] as String).intern()
                        val method = Set::class.java.getMethod(methodName, Any::class.java)
                        method.isAccessible = true
                        val added = method.invoke(target, *args) as Boolean?
                        return
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nameHolder = arrayOfNulls<Any>(1)
                decodeFromTableA(0.toShort(), 1.toShort(), (-1).toShort(), nameHolder)
                p.t(nameHolder[0] as String, null, "getSDKTransactionID")
                throw NullPointerException()
            }

            // Builds a string from the characters of the source, each shifted and mapped, then rotated and optionally reversed
            private fun decodeFromSource(offset: Int, length: Int, rotation: Int, source: String?, reverse: Boolean, out: Array<Any?>) {
                // A null source gives null chars, so the first chars!! in the loop throws unless
                // length is 0.
                val chars = source?.toCharArray()
                // The state object carries the loop index, the current character and the rotation
                // amount between this routine and the reflective calls.
                val state = atd.ay.getAdditionalDetails()
                var decodedChars = CharArray(length)
                state.AuthenticationRequestParameters = 0
                // The index changes only through the reflective advance call below, so the loop
                // ends only if that call moves state.AuthenticationRequestParameters forward.
                while (true) {
                    val index = state.AuthenticationRequestParameters
                    if (index >= length) {
                        break
                    }
                    stateCounterValue = (nextStateValue + 77) % 128
                    state.getSDKAppID = chars!![index]
                    // Each character is first shifted by adding offset to its code, then
                    // overwritten with the value the mapping method returns.
                    val shifted = (offset + state.getSDKAppID.code).toChar()
                    decodedChars[index] = shifted
                    val key = charKey
                    val mapped = try {
                        val args = arrayOf<Any?>(shifted.code, key)
                        // The mapper takes (int, int) and is invoked statically with the shifted
                        // code and charKey; its fallback lookup passes a one-character name from
                        // table C.
                        var mapper = atd.e.ChallengeResult.getSDKReferenceNumber(2012118797)
                        if (mapper == null) {
                            val tag = (KeyEvent.keyCodeFromString("") + 33033).toChar()
                            val start = 749 - KeyEvent.getDeadChar(0, 0)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val count = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 31
                            mapper = atd.e.ChallengeResult.getSDKAppID(tag, start, count, -1685458703, false,
                                decodeFromTableC(0, 0.toByte(), 0.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (mapper as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedChars[index] = mapped
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
                        if (advance == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val tag = (14615 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar()
                            val start = Color.green(0) + 1948
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val count = 23 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            advance = atd.e.ChallengeResult.getSDKAppID(tag, start, count, 1519278377, false,
                                decodeFromTableC(0, 1.toByte(), 0.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation of 0 or less keeps the order, and a rotation larger than
                // length makes arraycopy throw.
                if (rotation > 0) {
                    state.getSDKTransactionID = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decodedChars, 0, copy, 0, length)
                    val shift = state.getSDKTransactionID
                    System.arraycopy(copy, 0, decodedChars, length - shift, shift)
                    System.arraycopy(copy, shift, decodedChars, 0, length - shift)
                }
                // Copies the characters in reverse order into a new array; the parity of the step
                // counter decides whether copying starts at index 0 or 1.
                if (reverse) {
                    val step = stateCounterValue + 33
                    nextStateValue = step % 128
                    val reversed = CharArray(length)
                    state.AuthenticationRequestParameters = if (step % 2 == 0) 1 else 0
                    while (true) {
                        val index = state.AuthenticationRequestParameters
                        if (index >= length) {
                            break
                        }
                        reversed[index] = decodedChars[length - index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
                            if (advance == null) {
                                val tag = (14614 - TextUtils.indexOf("", '0')).toChar()
                                val start = 1947 - TextUtils.lastIndexOf("", '0')
                                val count = 24 - Color.alpha(0)
                                advance = atd.e.ChallengeResult.getSDKAppID(tag, start, count, 1519278377, false,
                                    decodeFromTableC(0, 1.toByte(), 0.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        stateCounterValue = (nextStateValue + 35) % 128
                    }
                    decodedChars = reversed
                }
                // The result goes back through out[0], the same holder-array convention that
                // decodeFromTableA uses.
                out[0] = String(decodedChars)
            }

            // Decodes a string from the byte table C, each byte adding to a running value
            private fun decodeFromTableC(index: Int, shift: Byte, size: Short): String {
                // Writes size * 3 + 1 bytes starting from 100 - shift and adds the next table byte
                // after each one; with size 0 only the start value is written and the table is
                // never read.
                var keyIndex = index * 4 + 4
                val length = size * 3 + 1
                val table = encodedTableC
                val decodedBytes = ByteArray(length)
                var value = 100 - shift
                // With no table, the start value also gains keyIndex and reading begins one
                // position later.
                if (table == null) {
                    value = keyIndex + value
                    keyIndex++
                }
                var i = 0
                while (true) {
                    val next = i + 1
                    decodedBytes[i] = value.toByte()
                    if (next == length) {
                        return String(decodedBytes, Charsets.ISO_8859_1)
                    }
                    value += table!![keyIndex]
                    keyIndex++
                    i = next
                }
            }

            // Decodes a string from the byte table A, each byte subtracting from a running value
            private fun decodeFromTableA(index: Short, shift: Short, offset: Short, out: Array<Any?>) {
                // Produces 28 - 7 * index bytes: the first is 103 - 6 * shift, and each following
                // byte is the previous one minus the next table byte minus 5. Example: index 1,
                // shift 0 and offset 26 give 21 bytes starting at 103, with the first table read
                // at position 31.
                val scaledIndex = index * 7
                val table = encodedTableA
                var keyOffset = offset + 4
                var valueStartIndex = 103 - shift * 6
                val decodedBytes = ByteArray(28 - scaledIndex)
                val length = 27 - scaledIndex
                var i = 0
                // With no table, the start value is first lowered by length + 5.
                if (table == null) {
                    valueStartIndex = valueStartIndex + -length - 5
                }
                while (true) {
                    decodedBytes[i] = valueStartIndex.toByte()
                    keyOffset++
                    if (i == length) {
                        out[0] = String(decodedBytes, Charsets.ISO_8859_1)
                        return
                    }
                    val b = table!![keyOffset]
                    i++
                    valueStartIndex = valueStartIndex + -b - 5
                }
            }

            @JvmStatic
            fun initTableA() {
                encodedTableA = byteArrayOf()
                keyB = 176
            }

            @JvmStatic
            fun initTableC() {
                encodedTableC = byteArrayOf()
                keyD = 106
            }
        }
    }

    // Only device values in [-720, 841) are reported as a result
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Example: 840 is reported as a long, while 841 or -721 becomes a NULL_OR_BLANK failure.
        val deviceData = valueSource.getDeviceData()
        val longValue = deviceData.toLong()
        val number: Number? = if (-720L <= longValue && longValue < 841L) {
            // The counters advance only for in-range values; starting from appIdCounter 0, this
            // gives (105 + 123) % 128 = 100 and a transactionCounter of 151 % 128 = 23.
            appIdCounter = ((appIdCounter + 105) % 128 + 123) % 128
            transactionCounter = (appIdCounter + 51) % 128
            deviceData
        } else {
            null
        }
        if (number != null) {
            // Continuing the example, 23 + 5 = 28, so appIdCounter becomes 28 and the even case
            // returns the long value.
            val next = transactionCounter + 5
            appIdCounter = next % 128
            if (next % 2 != 0) {
                val value = DeviceParameterResult.Success.LongValue(number.toLong())
                val trap = 5 / 0
                return value
            }
            return DeviceParameterResult.Success.LongValue(number.toLong())
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * These counters are shared by all instances, kept modulo 128, and changed only here and
         * in AuthenticationRequestParameters().
         */
        private var deviceDataIndex = 0
        private var appIdCounter = 0
        private var referenceSeed: Long = 0L
        private var transactionCounter = 0
        private var buildCounter = 0
        /**
         * Constructing the nested instance here makes sure its tables exist before use.
         * buildCounter ends as (0 + 19) % 128 = 19, because deviceDataIndex is still 0.
         */
        init {
            buildCounter = 1

            transactionCounter = 1

            getSDKAppID()
            ViewConfiguration.getMaximumFlingVelocity()
            AuthenticationRequestParameters(0.toByte())

            buildCounter = (deviceDataIndex + 19) % 128
        }

        @JvmStatic
        fun getSDKAppID() {
            referenceSeed = -8561586904385889107L
        }
    }

}
