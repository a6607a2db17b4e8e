/*
 * Reports the device's local IP address as a device parameter. AuthenticationRequestParameters
 * first runs checkDeviceData, which decodes strings through decrypt and requires
 * deviceDataProvider to accept each one; any rejection yields MISSING_PERMISSION. Otherwise
 * localAddress walks the network interfaces and returns the first address that is neither loopback
 * nor link-local and is IPv4 or IPv6, wrapped as a StringValue, or NULL_OR_BLANK when none
 * qualifies. decrypt rebuilds strings from the companion's tables through reflected methods. The
 * companion's state counters are static, so all instances share and advance them.
 */
package atd.o

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success.StringValue
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

class ChallengeResult private constructor(

        application: Application,

        private val deviceDataProvider: getSDKReferenceNumber

) : getSDKAppID() {

    /**
     * The public constructor derives the provider from the Application through getDeviceData.
     */
    constructor(application: Application) : this(application, getDeviceData(application))

    /**
     * The check runs before any network enumeration, so when the provider refuses, no interface is
     * read.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Starting from stateI 0, step is 3, which is odd, so the check path runs and stateJ
        // becomes 3.
        val step = stateI + 3
        stateJ = step % 128
        if (step % 2 == 0) {
            checkDeviceData()
            throw NullPointerException()
        }
        if (!checkDeviceData()) {
            return Failure(Reason.MISSING_PERMISSION)
        }
        // A null address means no interface had a qualifying address.
        val address = localAddress()
        if (address != null) {
            val next = stateJ + 25
            stateI = next % 128
            val value = StringValue(address)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
        return Failure(Reason.NULL_OR_BLANK)
    }

    /**
     * Returns true only when both provider checks accept their decoded strings; the first
     * rejection returns false at once, so the second check is not consulted. Each decoded string
     * is cast to String and interned before being passed on.
     */
    private fun checkDeviceData(): Boolean {
        val step = stateI + 9
        stateJ = step % 128
        if (step % 2 == 0) {
            val provider = deviceDataProvider
            val params: IntArray = IntArray(0)
            // decrypt writes its result into output[0] rather than returning it, so a one-slot
            // array is passed in and read back.
            val output = arrayOfNulls<Any>(1)
            decrypt(false, "", params, output)
            if (!provider.getSDKReferenceNumber((output[0] as String).intern())) {
                return false
            }
        } else {
            val provider = deviceDataProvider
            val params: IntArray = IntArray(0)
            val output = arrayOfNulls<Any>(1)
            decrypt(true, "", params, output)
            if (!provider.getSDKReferenceNumber((output[0] as String).intern())) {
                return false
            }
        }
        val next = stateJ + 35
        stateI = next % 128
        if (next % 2 != 0) {
            val provider = deviceDataProvider
            val params: IntArray = IntArray(0)
            val output = arrayOfNulls<Any>(1)
            decrypt(false, "", params, output)
            if (!provider.getSDKReferenceNumber((output[0] as String).intern())) {
                return false
            }
        } else {
            val provider = deviceDataProvider
            val params: IntArray = IntArray(0)
            val output = arrayOfNulls<Any>(1)
            decrypt(false, "", params, output)
            if (!provider.getSDKReferenceNumber((output[0] as String).intern())) {
                return false
            }
        }
        val last = stateI + 67
        stateJ = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    private fun localAddress(): String? {
        stateI = (stateJ + 125) % 128
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (networkInterfaces.hasMoreElements()) {
            val inetAddresses = networkInterfaces.nextElement().inetAddresses
            while (inetAddresses.hasMoreElements()) {
                stateJ = (stateI + 37) % 128
                val address = inetAddresses.nextElement()
                // An address is returned only when both extension properties below accept it.
                if (address.isRoutable && address.isIpAddress) {
                    val step = stateI + 95
                    stateJ = step % 128
                    if (step % 2 == 0) {
                        address.hostAddress
                        throw NullPointerException()
                    }
                    // Only the first match is returned and the remaining interfaces are not
                    // scanned, so the result follows the enumeration order NetworkInterface
                    // reports.
                    return address.hostAddress
                }
            }
        }
        return null
    }

    companion object {
        /**
         * secretBytes feeds decodeString, and its size also seeds one method lookup in decrypt.
         */
        private var secretBytes: ByteArray? = null
        private var secretLength: Int = 0
        /**
         * The character table that decrypt decodes and then slices.
         */
        private var encryptedChars: CharArray? = null

        // Counters that drive the guarded branches.
        private var stateE: Int = 0
        private var stateF: Int = 1
        private var stateG: Int = 0
        private var stateH: Int = 1
        private var stateI: Int = 0
        private var stateJ: Int = 1

        init {
            initSecret()
            initChars()
            // Companion init runs initSecret and initChars before any decrypt call can use the
            // tables.
            stateG = (stateH + 93) % 128
        }

        // Decodes a string from the packed character table into output[0].
        private fun decrypt(reverse: Boolean, mask: String?, params: IntArray, output: Array<Any?>) {
            // When mask is given, it becomes one byte per character position, and a byte equal to
            // 1 selects the first of the two per-character transforms below.
            val textChars = if (mask != null) mask.toByteArray(charset("")) else null
            val receiver = atd.ay.ChallengeStatusReceiver()
            // params packs, by position, the start offset, the slice length, a per-character
            // subtraction amount and a rotation count.
            val start = params[0]
            val length = params[1]
            val respLen = params[2]
            val shift = params[3]
            var chars: CharArray? = encryptedChars
            val intType = Int::class.java
            // Every table character first passes through a reflected single-int method, and the
            // decoded copy replaces chars before the slice is taken.
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = stateF + 1
                    stateE = step % 128
                    if (step % 2 != 0) {
                        val c = chars[index]
                        val value = try {
                            // The Method is looked up by a numeric key; when the lookup returns
                            // null, getSDKAppID supplies it from the listed arguments.
                            var method = atd.e.ChallengeResult.getSDKReferenceNumber(2105357197)
                            if (method == null) {
                                val head: Byte = 0
                                val tail: Byte = head
                                method = atd.e.ChallengeResult.getSDKAppID(
                                        (32564 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2628,
                                        MotionEvent.axisFromString("") + 18,
                                        -1860518799,
                                        false,
                                        decodeString(head.toShort(), tail.toInt(), tail.toInt()),
                                        arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and e itself is thrown when there is no cause.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index--
                    } else {
                        val c = chars[index]
                        val value = try {
                            var method = atd.e.ChallengeResult.getSDKReferenceNumber(2105357197)
                            if (method == null) {
                                val head: Byte = 0
                                val tail: Byte = head
                                method = atd.e.ChallengeResult.getSDKAppID(
                                        (32564 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 2628,
                                        17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        -1860518799,
                                        false,
                                        decodeString(head.toShort(), tail.toInt(), tail.toInt()),
                                        arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                }
                chars = decoded
            }

            // Only the slice from start for length characters is kept; start plus length must not
            // exceed the decoded table's size, or copyInto throws.
            var chars3 = CharArray(length)
            chars!!.copyInto(chars3, 0, start, start + length)
            if (textChars != null) {
                stateE = (stateF + 19) % 128
                val chars4 = CharArray(length)
                receiver.getSDKReferenceNumber = 0
                var previous = '\u0000'
                while (true) {
                    val index = receiver.getSDKReferenceNumber
                    if (index >= length) {
                        chars3 = chars4
                        break
                    }
                    if (textChars[index].toInt() == 1) {
                        val c = chars3[index]
                        chars4[index] = try {
                            var method = atd.e.ChallengeResult.getSDKReferenceNumber(2011916557)
                            if (method == null) {
                                val head: Byte = 5
                                val tail = (head - 5).toByte()
                                method = atd.e.ChallengeResult.getSDKAppID(
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 212).toChar(),
                                        1213 - Color.alpha(0),
                                        TextUtils.getTrimmedLength("") + 36,
                                        -1685264655,
                                        false,
                                        decodeString(head.toShort(), tail.toInt(), tail.toInt()),
                                        arrayOf<Class<*>>(intType, intType))
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val c = chars3[index]
                        chars4[index] = try {
                            var method = atd.e.ChallengeResult.getSDKReferenceNumber(-1007600292)
                            if (method == null) {
                                method = atd.e.ChallengeResult.getSDKAppID(
                                        (TextUtils.indexOf("", '0') + 1).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 284,
                                        24 - android.os.Process.getGidForName(""),
                                        798405280,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(intType, intType))
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The loop index lives in receiver.getSDKReferenceNumber. The reflected call
                    // that receives receiver is the only step in this loop that can move it
                    // forward, and the loop ends once it reaches length.
                    previous = chars4[receiver.getSDKReferenceNumber]
                    try {
                        var method = atd.e.ChallengeResult.getSDKReferenceNumber(-570703531)
                        if (method == null) {
                            val head = secretBytes!!.size.toByte()
                            val tail = (head - 4).toByte()
                            method = atd.e.ChallengeResult.getSDKAppID(
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    SystemClock.uptimeMillis().compareTo(0L) + 1918,
                                    29 - TextUtils.getCapsMode("", 0, 0),
                                    832327337,
                                    false,
                                    decodeString(head.toShort(), tail.toInt(), tail.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, receiver, receiver)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // This rotates left by shift: for "abcde" with shift 2, the first two characters go to
            // the end and the rest move to the front, giving "cdeab".
            if (shift > 0) {
                val temp = CharArray(chars3.size)
                chars3.copyInto(temp, 0, 0, chars3.size)
                temp.copyInto(chars3, chars3.size - shift, 0, shift)
                temp.copyInto(chars3, 0, shift, shift + (chars3.size - shift))
            }

            // Reverses the characters, so "cba" becomes "abc".
            if (reverse) {
                stateF = (stateE + 61) % 128
                val chars4 = CharArray(chars3.size)
                receiver.getSDKReferenceNumber = 0
                while (receiver.getSDKReferenceNumber < chars3.size) {
                    chars4[receiver.getSDKReferenceNumber] = chars3[chars3.size - receiver.getSDKReferenceNumber - 1]
                    receiver.getSDKReferenceNumber++
                    stateF = (stateE + 121) % 128
                }

                chars3 = chars4
            }

            // On the odd-step path, each of the first length characters is lowered by params[2];
            // with a value of 3, 'd' (100) becomes 'a' (97).
            if (respLen > 0) {
                stateF = (stateE + 19) % 128
                receiver.getSDKReferenceNumber = 0
                while (true) {
                    var index = receiver.getSDKReferenceNumber
                    if (index >= length) {
                        break
                    }
                    val step = stateE + 77
                    stateF = step % 128
                    if (step % 2 == 0) {
                        chars3[index] = (chars3[index].code / params[5]).toChar()
                        throw ArithmeticException("/ by zero")
                    } else {
                        chars3[index] = (chars3[index].code - params[2]).toChar()
                        index++
                    }
                    receiver.getSDKReferenceNumber = index
                }
            }

            output[0] = String(chars3)
        }

        @JvmStatic
        fun initSecret() {
            secretBytes = ByteArray(0)
            secretLength = 16
        }

        // Builds a lookup name from the secret byte table.
        private fun decodeString(base: Short, indexSeed: Int, lengthSeed: Int): String {
            val table = secretBytes
            val scaled = lengthSeed * 4
            var position = indexSeed * 3 + 4
            var value = base + 113
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // Without a table, value is shifted by last and position skips one entry.
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(out, 0).toString()
                }
                index++
                value += table!![position]
                position++
            }
        }

        @JvmStatic
        fun initChars() {
            encryptedChars = CharArray(0)
        }

        private val InetAddress.isRoutable: Boolean
            get() {
                if (!isLoopbackAddress && !isLinkLocalAddress) {
                    val step = stateJ + 69
                    stateI = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return true
                }
                val step = stateI + 79
                stateJ = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }

        /**
         * Accepts only the IPv4 and IPv6 address subclasses; any other InetAddress type yields
         * false.
         */
        private val InetAddress.isIpAddress: Boolean
            get() {
                var current = stateJ
                val step = current + 1
                stateI = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (this !is Inet4Address && this !is Inet6Address) {
                    current += 97
                    stateI = current % 128
                    if (current % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                return true
            }
    }
}
