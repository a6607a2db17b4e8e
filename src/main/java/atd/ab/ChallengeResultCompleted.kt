/*
 * Returns the Passpoint FQDN of the current Wi-Fi connection, or null when the system service is
 * not a WifiManager or no connection info is available. The service name passed to
 * getSystemService is built at runtime by decryptString. Its per-character steps are Method
 * objects fetched from ChallengeResult by integer key and created only when that lookup returns
 * null. decodeString and decodeMethodName derive further names from the byte tables that
 * initStringBytes and initNameBytes set up, and the companion init runs both initializers first.
 * Companion counters are stepped modulo 128 along each path and are shared by every instance.
 */
package atd.ab

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.p_2

import java.lang.reflect.Method

/**
 * Implementation of [getTransactionStatus] that returns the Passpoint FQDN of the current WiFi connection.
 */
class ChallengeResultCompleted(private val application: Application) : getTransactionStatus {

    /**
     * The decoded name is interned before the lookup. An is-check rather than a cast means a null
     * or differently typed service gives null instead of throwing.
     */
    override fun getSDKTransactionID(): String? {
        val context: Context = application
        // View.MeasureSpec.getSize(0) returns 0, so c is the character with code 9192; i is the
        // key-repeat delay shifted right by 16 bits.
        val c = (9192 - View.MeasureSpec.getSize(0)).toChar()
        val i = ViewConfiguration.getKeyRepeatDelay() shr 16
        val os = arrayOfNulls<Any>(1)
        // The single-element os array serves as an out-parameter: decryptString writes its output
        // into os[0], and the cast on the next line assumes a String was stored there.
        decryptString("", c, i, "", "\u0000\u0000\u0000\u0000", os)
        val systemService = context.getSystemService((os[0] as String).intern())
        val manager: WifiManager?
        if (systemService is WifiManager) {
            // Bookkeeping on the shared counters only; neither counter is read by the lookup or by
            // the returned result.
            getSDKEphemeralPublicKey = (getSDKTransactionID + 41) % 128
            manager = systemService
        } else {
            manager = null
        }
        if (manager != null) {
            // connectionInfo describes the currently associated network and can be null, in which
            // case the method falls through to return null.
            val connectionInfo: WifiInfo? = manager.connectionInfo
            if (connectionInfo != null) {
                // passpointFqdn is null when the connected network is not a Passpoint network, so
                // a non-null WifiInfo can still produce a null result.
                val passpointFqdn = connectionInfo.passpointFqdn
                getSDKTransactionID = (getSDKEphemeralPublicKey + 91) % 128
                return passpointFqdn
            }
        }
        return null
    }

    companion object {
        /**
         * Byte table read by decodeString; it is replaced by initStringBytes.
         */
        private var stringBytes: ByteArray? = null
        /**
         * Only its lowest bit is read, in getSDKAppID, where it selects the decodeString
         * parameters.
         */
        private var stringSeed = 0
        /**
         * Byte table read by decodeMethodName; its size is also passed as a parameter when method1
         * is built in decryptString.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Together with branchFlag, this counter is stepped modulo 128 inside decryptString.
         */
        private var branchCounter = 0
        private var branchFlag = 0
        private var getSDKTransactionID = 0
        private var getSDKEphemeralPublicKey = 0
        /**
         * getDeviceData, getSDKAppID and getSDKReferenceNumber are stored masked. Each is XORed
         * with the same 64-bit constant in decryptString before being mixed into every output
         * character.
         */
        private var getDeviceData = 0L
        private var getSDKAppID = 0
        private var getSDKReferenceNumber = '\u0000'

        /**
         * initNameBytes and initStringBytes must replace the tables before any decoding in this
         * class runs. The masked constants are set here because decryptString reads them for every
         * character.
         */
        init {
            stringSeed = 0
            nameBytes = null
            initNameBytes()
            branchCounter = 0
            branchFlag = 1
            initStringBytes()
            getSDKTransactionID = 0
            getSDKEphemeralPublicKey = 1
            getDeviceData = -1493094669926362929L
            getSDKAppID = -150826801
            getSDKReferenceNumber = '\ud71f'
        }

        // Decodes a string with the cipher steps looked up reflectively; the result is stored in os[0].
        private fun decryptString(s: String?, c: Char, i: Int, s1: String?, s2: String?, os: Array<Any?>) {
            // s supplies the working copy cs3, s2 the key copy cs4, and s1 the characters being
            // decoded. All three must be non-null because of the !! assertions below. The output
            // has exactly s1's length, so an empty s1 yields an empty string without any
            // reflective call.
            val cs: CharArray?
            if (s2 != null) {
                cs = s2.toCharArray()
                branchFlag = (branchCounter + 27) % 128
            } else {
                cs = null
            }
            val cs1: CharArray?
            if (s1 != null) {
                val i1 = branchFlag + 95
                branchCounter = i1 % 128
                if (i1 % 2 != 0) {
                    s1.toCharArray()
                    throw NullPointerException()
                }
                cs1 = s1.toCharArray()
                branchFlag = (branchCounter + 121) % 128
            } else {
                cs1 = null
            }
            val cs2 = s?.toCharArray()
            val result = atd.ab.ChallengeResult()
            val length = cs2!!.size
            val cs3 = CharArray(length)
            val length1 = cs!!.size
            val cs4 = CharArray(length1)
            // Working on copies leaves the caller's strings unchanged while cs3 and cs4 are
            // rewritten inside the loop.
            System.arraycopy(cs2, 0, cs3, 0, length)
            System.arraycopy(cs, 0, cs4, 0, length1)
            // The parameters c and i perturb the first working char and the third key char, so
            // different (c, i) pairs give different outputs for the same strings.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length2 = cs1!!.size
            val cs5 = CharArray(length2)
            // result.AuthenticationRequestParameters is the loop index. It is kept on the result
            // object, which every reflective step receives.
            result.AuthenticationRequestParameters = 0
            while (result.AuthenticationRequestParameters < length2) {
                try {
                    // Each step first asks ChallengeResult.getSDKReferenceNumber for a Method by
                    // integer key and only builds one through ChallengeResult.getSDKAppID when
                    // that returns null. The parameter-type array must match the arguments later
                    // passed to invoke.
                    var method = atd.ab.ChallengeResult.getSDKReferenceNumber(-2032591012)
                    if (method == null) {
                        method = atd.ab.ChallengeResult.getSDKAppID(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 14254).toChar(),
                            4710 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            18 - MotionEvent.axisFromString(""), 1790873760, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // intValue and intValue1 are indices computed from the current state of
                    // result. intValue selects a key char from cs4, and intValue1 selects the slot
                    // updated further down.
                    val intValue = (method as Method).invoke(null, result) as Int

                    var method1 = atd.ab.ChallengeResult.getSDKReferenceNumber(-1705618179)
                    if (method1 == null) {
                        val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i1 = TextUtils.getTrimmedLength("") + 1022
                        val i2 = Color.red(0) + 37
                        val b = nameBytes!!.size.toByte()
                        method1 = atd.ab.ChallengeResult.getSDKAppID(
                            c1, i1, i2, 1982978817, false,
                            decodeMethodName(0, b, (b - 4).toByte().toInt()), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val intValue1 = (method1 as Method).invoke(null, result) as Int

                    val i1 = cs3[result.AuthenticationRequestParameters % 4].code * 32718
                    val c1 = cs4[intValue]
                    var method2 = atd.ab.ChallengeResult.getSDKReferenceNumber(1730843051)
                    if (method2 == null) {
                        val c3 = (KeyEvent.getDeadChar(0, 0) + 2172).toChar()
                        val i2 = (ViewConfiguration.getScrollBarSize() shr 8) + 2827
                        val i3 = 18 - View.MeasureSpec.getSize(0)
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        method2 = atd.ab.ChallengeResult.getSDKAppID(
                            c3, i2, i3, -1957880233, false,
                            decodeMethodName(b.toInt(), b1, (b1 - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method2 as Method).invoke(null, result, i1, c1.code)

                    // Both i1 and i2 scale a working char by 32718. For i1 the char is chosen
                    // cyclically with index % 4, so position 5 uses cs3[1].
                    val i2 = cs3[intValue1].code * 32718
                    val c3 = cs4[intValue]
                    var method3 = atd.ab.ChallengeResult.getSDKReferenceNumber(-279291048)
                    if (method3 == null) {
                        val c4 = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val i3 = 2577 - MotionEvent.axisFromString("")
                        val i4 = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val b: Byte = 0
                        val b1 = b
                        method3 = atd.ab.ChallengeResult.getSDKAppID(
                            c4, i3, i4, 54383780, false,
                            decodeMethodName(b.toInt(), b1, b1.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    val charValue = (method3 as Method).invoke(null, i2, c3.code) as Char

                    // The returned char replaces the key char at intValue1. The working char at
                    // the same slot is taken from result.getSDKReferenceNumber after the preceding
                    // calls.
                    cs4[intValue1] = charValue
                    cs3[intValue1] = result.getSDKReferenceNumber
                    val c4 = cs3[intValue1]
                    val i3 = result.AuthenticationRequestParameters
                    // Each output char XORs the updated working char with the matching input char,
                    // then with the three unmasked companion constants. The getSDKAppID part is
                    // cut to 32 bits and the getSDKReferenceNumber part to 16 bits, and the total
                    // is truncated to one 16-bit char.
                    cs5[i3] = ((c4.code xor cs1[i3].code).toLong() xor
                            (getDeviceData xor 0xeb47764ef70290cfUL.toLong()) xor
                            (getSDKAppID.toLong() xor 0xeb47764ef70290cfUL.toLong()).toInt().toLong() xor
                            (getSDKReferenceNumber.code.toLong() xor 0xeb47764ef70290cfUL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    result.AuthenticationRequestParameters = i3 + 1
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error. A throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs5)
        }

        // Looks up a set through reflection and adds the registered field value to it.
        private fun getSDKAppID() {
            // Only the lowest bit of stringSeed is used. After the init block sets 119, b and b1
            // are 1 and the third decodeString argument is 0.
            val i = stringSeed
            val b = (i and 1).toByte()
            val b1 = b
            val os = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), b1, (b1 - 1).toByte(), os)
            p_2.t(os[0] as String, null, "")
            getSDKTransactionID = (getSDKEphemeralPublicKey + 69) % 128
            val b2 = (i and 1).toByte()
            val b3 = b2
            val b4 = (b3 - 1).toByte()
            // A class is loaded by a decoded name, and a decoded no-argument static method on it
            // is invoked. Its result o becomes the receiver of the Set call below, so it must
            // implement Set.
            val o = try {
                val os1 = arrayOfNulls<Any>(1)
                decodeString(b2.toShort(), b3, b4, os1)
                val c = Class.forName(os1[0] as String)
                val b5: Byte = 0
                val b6 = b5
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b5.toShort(), b6, (b6 + 1).toByte(), os2)
                val method = c.getMethod(os2[0] as String)
                method.isAccessible = true
                method.invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val o1 = sdk.enabledFeatures.getSDKReferenceNumber::class.java.getField("").get(null)
            try {
                val c = (61969 - Color.green(0)).toChar()
                val i1 = -1123776264 - View.resolveSize(0, 0)
                val os2 = arrayOfNulls<Any>(1)
                decryptString("", c, i1, "", "\u0000\u0000\u0000\u0000", os2)
                val s = (os2[0] as String).intern()
                // The method is resolved on Set with one Object parameter and invoked on o with
                // o1. If Set declares no such method, getMethod throws NoSuchMethodException,
                // which has no cause and is rethrown as is.
                val method = Set::class.java.getMethod(s, Any::class.java)
                method.isAccessible = true
                method.invoke(o, o1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from [nameBytes].
        private fun decodeMethodName(i: Int, b: Byte, i1: Int): String {
            // Output length is 1 - 3 * i, so i = 0 produces a single byte equal to 110 - b and the
            // table is not read. For longer outputs, each next byte adds the following nameBytes
            // entry, starting at index 4 - 4 * i1.
            val i2 = i * 3
            var i3 = 4 - i1 * 4
            val bs = nameBytes
            var i4 = 110 - b
            val bs1 = ByteArray(1 - i2)
            val i5 = 0 - i2
            var i6 = 0
            if (bs == null) {
                i4 = i3 + i4
                i3++
            }
            while (true) {
                bs1[i6] = i4.toByte()
                if (i6 == i5) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i6++
                i4 += bs!![i3]
                i3++
            }
        }

        // Builds a string from [stringBytes]; the result is stored in os[0].
        private fun decodeString(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            // Output length is s * 7 + 21 and the first byte is b1 * 6 + 97. Each further byte
            // subtracts the next stringBytes entry plus 5, reading from index 31 - 27 * b. With s
            // = 0 the result has 21 bytes, which consumes 20 table entries.
            var i = 31 - b * 27
            val bs = stringBytes
            val i1 = s * 7 + 21
            var i2 = b1 * 6 + 97
            val bs1 = ByteArray(i1)
            var i3 = 0
            if (bs == null) {
                var i4 = i
                i4++
                i2 = i1 + -i - 5
                i = i4
            }
            while (true) {
                bs1[i3] = i2.toByte()
                if (++i3 == i1) {
                    // Bytes are read as ISO-8859-1, so every byte value maps to exactly one char.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs!![i]
                i++
                i2 = i2 + -b2 - 5
            }
        }

        @JvmStatic
        fun initStringBytes() {
            // Replaces the table read by decodeString and sets stringSeed, whose lowest bit
            // getSDKAppID reads.
            stringBytes = byteArrayOf()
            stringSeed = 119
        }

        @JvmStatic
        fun initNameBytes() {
            // Replaces the table read by decodeMethodName; the table's size also feeds the method1
            // lookup in decryptString.
            nameBytes = byteArrayOf()
            nameSeed = 220
        }
    }
}
