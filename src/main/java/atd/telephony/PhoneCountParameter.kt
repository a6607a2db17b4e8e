/*
 * Reads the device's phone or modem count from the telephony service and returns it as a device
 * parameter result. On API 30 and up, collect reads activeModemCount; below that it reads
 * phoneCount. It keeps the value only when it lies in 0..5, and otherwise returns a NULL_OR_BLANK
 * failure. The companion's static init seeds a key and constructs a Decoder, which makes Decoder's
 * own static setup run. Decoder builds strings from its tables through methods looked up in
 * MethodCache, and getSDKTransactionID uses those strings to load a class by name, get a set from
 * one of its static methods and pass a RegistryEntry field value to a Set method.
 */
package atd.telephony

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.decoding.DecodeCursor
import atd.reflection.MethodCache
import atd.registry.RegistryEntry
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * Private primary constructor that takes an explicit source; outside callers use the
 * application-only constructor, which derives the source.
 */
class PhoneCountParameter private constructor(
    application: Application,
    source: getSDKReferenceNumber,
) : TelephonyParameter(application, source) {

    /**
     * Computes the source with getDeviceData(application) and passes both values to
     * TelephonyParameter.
     */
    constructor(application: Application) : this(application, getDeviceData(application))

    /**
     * Returns IntValue only when telephonyManager() is non-null and the reported count is in 0..5.
     * For example, a count of 2 yields IntValue(2), while 7 or a null manager yields
     * Failure(NULL_OR_BLANK).
     */
    override fun collect(): DeviceParameterResult {
        val sdkInt = Build.VERSION.SDK_INT
        var count: Int? = null
        val reported: Int?
        if (sdkInt >= 30) {
            // activeModemCount exists only from API 30 up, which is why the branch depends on
            // sdkInt; a null manager leaves reported null.
            val manager: TelephonyManager? = telephonyManager()
            reported = manager?.activeModemCount
        } else {
            // Below API 30, phoneCount stands in for activeModemCount.
            val manager: TelephonyManager? = telephonyManager()
            if (manager != null) {
                val step = parity + 1
                parityNext = step % 128
                if (step % 2 != 0) {
                    manager.phoneCount
                    throw NullPointerException()
                }
                reported = manager.phoneCount
            } else {
                reported = null
            }
        }
        // reported is null only when there is no manager, so that case goes straight to the
        // failure result.
        if (reported != null) {
            val value = reported
            // Only counts from 0 to 5 are reported.
            if (value >= 0 && value < 6) {
                val step = parity + 79
                parityNext = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                count = reported
            }
            // count is still null here when the value was outside 0..5, so an out-of-range value
            // also ends in the failure below.
            if (count != null) {
                parityNext = (parity + 105) % 128
                return DeviceParameterResult.Success.IntValue(count)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * These counters are shared by every instance and are advanced modulo 128 inside collect.
         */
        private var parity = 1
        private var parityNext = 0
        private var keySeed = 0
        private var initParity = 0
        private var initParityNext = 1

        /**
         * Runs once, on first use of the class. It sets keySeed, makes several calls whose results
         * are discarded, and constructs a Decoder, which forces Decoder's companion initialisers
         * to run.
         */
        init {
            initKeys()
            TextUtils.getOffsetBefore("", 0)
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.indexOf("", "")
            Decoder(0.toByte())
            initParityNext = (initParity + 33) % 128
        }

        /**
         * Sets keySeed; the companion init calls it, and it is also public.
         */
        @JvmStatic
        fun initKeys() {
            keySeed = 1117686906
        }
    }

    /**
     * Decodes obfuscated strings and adds an entry to a set obtained through reflection.
     */
    class Decoder private constructor() {

        /**
         * The marker byte is ignored; this constructor only delegates to the private one.
         */
        constructor(marker: Byte) : this()

        companion object {
            // nameTable and nameSalt feed decodeName and getSDKTransactionID; signatureTable and
            // signatureSalt feed decodeSignature and the argument arithmetic in decodeChars.
            private var nameTable: ByteArray? = null
            private var nameSalt = 0
            private var signatureTable: ByteArray? = null
            private var signatureSalt = 0

            // Companion initialisers and init blocks run in textual order, so signatureTable and
            // signatureSalt are set first, then charParity, then nameTable, then callParity and
            // the char key fields.
            init {
                initSignatureTable()
            }

            private var charParity = 0
            private var charParityNext = 1

            init {
                initNameTable()
            }

            private var callParity = 0
            private var callParityNext = 1
            private var encodedChars = charArrayOf()
            // charKey is passed unchanged to the combiner method for every character that
            // decodeChars decodes.
            private var charKey = 6178497262590978326L

            /**
             * Decodes [length] characters of [encodedChars] starting at [offset] into out[0],
             * using helper methods resolved by reflection; failures rethrow their cause.
             */
            private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // cursor.index serves as the loop counter, but only the reflected advance method
                // changes it, so each loop depends on that method to move it forward.
                val cursor = DecodeCursor()
                // The first pass stores one Long per character in values; the second pass narrows
                // each Long to a Char.
                val values = LongArray(length)
                try {
                    cursor.index = 0
                    while (true) {
                        val index = cursor.index
                        if (index >= length) {
                            break
                        }
                        charParity = (charParityNext + 29) % 128
                        val encoded = encodedChars[offset + index]
                        // Each helper method is first requested from MethodCache by id; the
                        // argument arithmetic and the resolve call run only when cached returns
                        // null.
                        var mixer = MethodCache.cached(1454040975)
                        if (mixer == null) {
                            val type = View.MeasureSpec.getMode(0).toChar()
                            val start = TextUtils.lastIndexOf("", '0', 0, 0) + 2311
                            val minVolume = AudioTrack.getMinVolume()
                            val size = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 28
                            val first = (signatureSalt and 2).toByte()
                            val second = (first - 3).toByte()
                            mixer = MethodCache.resolve(
                                type, start, size, -1160943501, false,
                                decodeSignature(first.toInt(), second, (second + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        // mixer maps the encoded character's code to a Long, and combiner then
                        // folds that Long with the position, charKey and key.
                        val mixed = (mixer as Method).invoke(null, encoded.code) as Long
                        var combiner = MethodCache.cached(-1845368192)
                        if (combiner == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val type = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 46736).toChar()
                            val start = 1851 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val size = 24 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val first = (signatureSalt and 3).toByte()
                            val second = (first - 4).toByte()
                            val name = decodeSignature(first.toInt(), second, (second + 1).toByte().toShort())
                            combiner = MethodCache.resolve(
                                type, start, size, 2120639868, false, name,
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                            )
                        }
                        values[index] = (combiner as Method).invoke(null, mixed, index.toLong(), charKey, key.code) as Long
                        var advance = MethodCache.cached(1029820167)
                        if (advance == null) {
                            val type = (-16752210 - Color.rgb(0, 0, 0)).toChar()
                            val start = 1525 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val size = 19 - Process.getGidForName("")
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            advance = MethodCache.resolve(
                                type, start, size, -788119301, false,
                                decodeSignature(first.toInt(), second, (second + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    // The second pass truncates each Long to Int and then to Char, keeping the low
                    // 16 bits; for example, 0x10041 becomes 'A'.
                    val chars = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        val index = cursor.index
                        if (index >= length) {
                            // The result goes back through out[0] and not through a return value.
                            out[0] = String(chars)
                            return
                        }
                        val step = charParity + 89
                        charParityNext = step % 128
                        if (step % 2 == 0) {
                            chars[index] = values[index].toInt().toChar()
                            var advance = MethodCache.cached(1029820167)
                            if (advance == null) {
                                val type = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25006).toChar()
                                val start = 1525 - KeyEvent.getModifierMetaStateMask().toByte()
                                val size = 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                advance = MethodCache.resolve(
                                    type, start, size, -788119301, false,
                                    decodeSignature(first.toInt(), second, (second + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                            throw NullPointerException()
                        }
                        chars[index] = values[index].toInt().toChar()
                        var advance = MethodCache.cached(1029820167)
                        if (advance == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 25006).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val start = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1526
                            val size = 20 - (KeyEvent.getMaxKeyCode() shr 16)
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            advance = MethodCache.resolve(
                                type, start, size, -788119301, false,
                                decodeSignature(first.toInt(), second, (second + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                } catch (failure: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; a failure that has
                    // no cause is rethrown unchanged.
                    throw failure.cause ?: failure
                }
            }

            // Both Long arguments are ignored. The method passes a decoded name to p_2.t, loads a
            // class by a decoded name and calls its decoded no-argument method to obtain a set. It
            // then reads a static field of RegistryEntry and calls a decoded one-argument Set
            // method with that value.
            @JvmStatic
            fun getSDKTransactionID(first: Long, second: Long) {
                callParityNext = (callParity + 49) % 128
                // initNameTable sets nameSalt to 187, so (salt and 5) gives 1, and decodeName
                // receives 1 for all three arguments.
                val salt = nameSalt
                val low = (salt and 5).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeName(low, low.toInt(), low.toInt(), names)
                p_2.t(names[0] as String, null, "getSDKTransactionID")
                callParityNext = (callParity + 125) % 128
                callParity = (callParityNext + 47) % 128
                // This recomputes the same masked value from salt, so the class name is decoded
                // with the same arguments as the first name.
                val classBits = (salt and 5).toByte()
                val set = try {
                    val classNames = arrayOfNulls<Any>(1)
                    decodeName(classBits, classBits.toInt(), classBits.toInt(), classNames)
                    val type = Class.forName(classNames[0] as String)
                    val zero: Byte = 0
                    val methodNames = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero.toInt(), methodNames)
                    val method = type.getMethod(methodNames[0] as String)
                    method.isAccessible = true
                    // The method is invoked with a null receiver, so it has to be static; its
                    // return value is then used as the receiver for the Set call.
                    method.invoke(null)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                val entry = RegistryEntry::class.java.getField("").get(null)
                try {
                    val args = arrayOf<Any?>(entry)
                    val length = 3 - TextUtils.indexOf("", "", 0)
                    val key = Color.green(0).toChar()
                    val offset = ExpandableListView.getPackedPositionType(0L)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeChars(length, key, offset, decoded)
                    // The decoded name is interned before the lookup; the method is searched for
                    // on Set with a single Object parameter.
                    val name = (decoded[0] as String).intern()
                    val method = Set::class.java.getMethod(name, Any::class.java)
                    method.isAccessible = true
                    // The Boolean that the Set method returns is discarded.
                    method.invoke(set, *args) as Boolean?
                    return
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }

            // Builds an ISO-8859-1 string of 1 - 2*span bytes into which the first byte is 111 -
            // base. Each later byte subtracts signatureTable[index] from the running value, where
            // index starts at start + 4 and rises by one per byte. For example, with first 0,
            // second -1 and span 0, the array holds one byte, and the loop writes it once and
            // returns without reading the table.
            private fun decodeSignature(base: Int, start: Byte, span: Short): String {
                var index = start + 4
                var value = 111 - base
                val table = signatureTable
                val last = span * 2
                val bytes = ByteArray(1 - last)
                val end = 0 - last
                var position = 0
                // With no table, the starting value is only shifted down by index.
                if (table == null) {
                    value += -index
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == end) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    index++
                    position++
                    value += -table!![index]
                }
            }

            // Builds an ISO-8859-1 string of 21 + 7*third bytes into out[0]. The starting value is
            // 103 - 6*second, and the table index starts at 30 - 27*first. Each later byte
            // subtracts table[index] and then 5 from the running value. For example, with all
            // arguments 0, the string is 21 bytes long, starting from value 103 at index 30.
            private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
                var value = 103 - second * 6
                var index = 30 - first * 27
                val extra = third * 7
                val table = nameTable
                val bytes = ByteArray(extra + 21)
                val end = extra + 20
                // position starts at -1 because it is incremented before each write, so the first
                // byte lands at index 0.
                var position = -1
                if (table == null) {
                    value = index + -value - 5
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == end) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -table!![index] - 5
                }
            }

            // The companion init calls this method; it sets the table that decodeName reads and
            // the salt that getSDKTransactionID masks.
            @JvmStatic
            fun initNameTable() {
                nameTable = byteArrayOf()
                nameSalt = 187
            }

            // The companion init calls this method; it sets the table that decodeSignature reads
            // and the salt masked in decodeChars.
            @JvmStatic
            fun initSignatureTable() {
                signatureTable = byteArrayOf()
                signatureSalt = 47
            }
        }
    }
}
