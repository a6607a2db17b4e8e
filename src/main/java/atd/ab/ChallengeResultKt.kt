/*
 * Returns the Passpoint provider friendly name of the current Wi-Fi connection, or null when the
 * system service is not a WifiManager or there is no connection info. The service name comes from
 * decryptString. It expands a masked seed through sdk.cipher.ChallengeStatusHandler.getDeviceData
 * into a char array whose first four chars act as a key. It then rewrites the remaining chars one
 * by one with Method objects fetched from ChallengeResult. Companion counters are stepped modulo
 * 128 on each path and are shared by all instances.
 */
package atd.ab

import android.app.Application
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * Implementation of [getTransactionStatus] that returns the Passpoint provider friendly name of the
 * current WiFi connection.
 */
class ChallengeResultKt(private val application: Application) : getTransactionStatus {

    override fun getSDKTransactionID(): String? {
        val context: Context = application
        // i is the low byte of the modifier meta-state mask plus one, and it is passed through to
        // the cipher call.
        val i = KeyEvent.getModifierMetaStateMask().toByte() + 1
        val os = arrayOfNulls<Any>(1)
        decryptString("", i, os)
        val systemService = context.getSystemService((os[0] as String).intern())
        val manager: WifiManager?
        if (systemService is WifiManager) {
            manager = systemService
        } else {
            manager = null
        }
        if (manager != null) {
            val i1 = getDeviceData + 121
            getSDKTransactionID = i1 % 128
            val connectionInfo: WifiInfo?
            if (i1 % 2 == 0) {
                connectionInfo = manager.connectionInfo
                val i2 = 8 / 0
                if (connectionInfo == null) {
                    return null
                }
            } else {
                // A missing connection returns null before the counter update below.
                connectionInfo = manager.connectionInfo
                if (connectionInfo == null) {
                    return null
                }
            }
            getSDKTransactionID = (getDeviceData + 57) % 128
            // The friendly name is null when the connected network is not a Passpoint network.
            return connectionInfo.passpointProviderFriendlyName
        }
        return null
    }

    companion object {
        private var stringBytes: ByteArray? = null
        private var stringSeed = 0
        private var branchCounter = 0
        private var branchFlag = 0
        private var getDeviceData = 0
        private var getSDKTransactionID = 0
        /**
         * Stored masked. decryptString unmasks it with a 64-bit XOR for the cipher call but passes
         * the masked value itself to the per-character step.
         */
        private var getSDKAppID = 0L

        init {
            initStringBytes()
            branchCounter = 0
            branchFlag = 1
            getDeviceData = 0
            getSDKTransactionID = 1
            getSDKAppID = 4627150626490036154L
        }

        // Decodes a string with the cipher steps looked up reflectively; the result is stored in os[0].
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            // A null s passes a null char array to the cipher call.
            val cs: CharArray?
            if (s != null) {
                cs = s.toCharArray()
                branchCounter = (branchFlag + 119) % 128
            } else {
                cs = null
            }
            val handler = sdk.cipher.ChallengeStatusHandler()
            // deviceData holds the four key chars at indices 0 to 3, followed by the payload; only
            // indices from 4 upward are rewritten.
            val deviceData = sdk.cipher.ChallengeStatusHandler.getDeviceData(
                getSDKAppID xor 0xa6d4710feb36e2eeUL.toLong(), cs, i
            )
            // The loop index lives in handler.getSDKReferenceNumber. The loop body changes it only
            // through the reflective call that receives handler, so that call must advance it for
            // the loop to end.
            handler.getSDKReferenceNumber = 4
            branchFlag = (branchCounter + 87) % 128
            while (true) {
                val index = handler.getSDKReferenceNumber
                if (index >= deviceData.size) {
                    break
                }
                // AuthenticationRequestParameters holds the payload-relative position, index - 4,
                // which is also passed to the step as l1.
                val i1 = index - 4
                handler.AuthenticationRequestParameters = i1
                // Each payload char is XORed with a key char chosen cyclically by index % 4, so
                // index 6 uses deviceData[2].
                val l = (deviceData[index].code xor deviceData[index % 4].code).toLong()
                val l1 = i1.toLong()
                val seed = getSDKAppID
                try {
                    var method = atd.ab.ChallengeResult.getSDKReferenceNumber(1062840620)
                    if (method == null) {
                        val c = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 1484).toChar()
                        val i2 = 2114 - TextUtils.getCapsMode("", 0, 0)
                        val i3 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val s1 = decodeMethodName(b, b1.toShort(), (b1 - 1).toByte())
                        method = atd.ab.ChallengeResult.getSDKAppID(
                            c, i2, i3, -750901552, false, s1,
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    // The step receives the XORed char, the payload position and the masked seed.
                    // Its char result overwrites the payload slot in place.
                    val charValue = (method as Method).invoke(null, l, l1, seed) as Char
                    deviceData[index] = charValue

                    var method1 = atd.ab.ChallengeResult.getSDKReferenceNumber(1871846875)
                    if (method1 == null) {
                        val c = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6290).toChar()
                        val i2 = 890 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val i3 = View.MeasureSpec.getMode(0) + 23
                        val b: Byte = 0
                        val b1 = b
                        method1 = atd.ab.ChallengeResult.getSDKAppID(
                            c, i2, i3, -2081058265, false,
                            decodeMethodName(b, b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method1 as Method).invoke(null, handler, handler)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so that the invoked method's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so the string has deviceData.size - 4 chars.
            os[0] = String(deviceData, 4, deviceData.size - 4)
        }

        // Builds a method name from [stringBytes].
        private fun decodeMethodName(b: Byte, s: Short, b1: Byte): String {
            val bs = stringBytes
            // Output length is 1 - 4 * b1, so b1 = 0 yields a single byte, s * 3 + 112, with no
            // table read. Longer outputs subtract successive stringBytes entries, starting at
            // index 4 - 2 * b.
            var i = 4 - b * 2
            var i1 = s * 3 + 112
            val i2 = b1 * 4
            val bs1 = ByteArray(1 - i2)
            val i3 = 0 - i2
            var i4 = -1
            if (bs == null) {
                i1 += -i3
                i++
            }
            while (true) {
                i4++
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i1 += -bs!![i]
                i++
            }
        }

        @JvmStatic
        fun initStringBytes() {
            // Replaces the table read by decodeMethodName; stringSeed is set here as well.
            stringBytes = byteArrayOf()
            stringSeed = 236
        }
    }
}
