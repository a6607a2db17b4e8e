/*
 * Builds the JSON body of a challenge-result message from a message reference, a transaction-ID
 * provider, a version source, an optional requestor app URL source and an integer counter.
 * Provider and caller values are fetched through the static entry points
 * DeviceDataProvider.dispatch and ReflectiveCaller.call, each given an argument array holding the
 * source plus fixed integer selector pairs. toJson reads them in a fixed key order.
 * reportDeviceData clears the reference, resets the counter and hands the same sources to those
 * entry points. Two companion counters, chainCounter and chainCounterAlt, are shared by all
 * instances and advanced by the accessors, and parity checks on them decide whether a call returns
 * or throws. The counter's format pattern is built at run time by buildDecodedString, which
 * resolves its helper methods reflectively.
 */
package atd.d

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.caller.ReflectiveCaller
import atd.counter.ChallengeResultError
import atd.json.DeviceData
import atd.keys.MessageKeys
import atd.provider.DeviceDataProvider
import atd.reference.SdkReference
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import org.json.JSONObject

/**
 * A [DeviceData] that holds a message reference, its value providers and a counter,
 * and writes them into a JSON object.
 */
abstract class ChallengeResult(private var sdkTransactionId: SdkReference?, deviceDataProvider: DeviceDataProvider, sdkAppIdCaller: ReflectiveCaller, authParamsCaller: ReflectiveCaller?) : DeviceData {
    /**
     * Source of the requestor app URL; may be absent.
     */
    private val authParamsCaller: ReflectiveCaller? = authParamsCaller

    /**
     * Source of the transaction IDs.
     */
    private val deviceDataProvider: DeviceDataProvider = deviceDataProvider

    /**
     * Counter written as the SDK_COUNTER_A_TO_S value.
     */
    private var referenceNumber: Int = 0

    /**
     * Source of the message version.
     */
    private val sdkAppIdCaller: ReflectiveCaller = sdkAppIdCaller

    /**
     * Returns the transaction ID provider.
     *
     * @return `deviceDataProvider`
     */
    @get:JvmName("getDeviceData")
    val deviceData: DeviceDataProvider
        get() {
            // Advances the shared counters before returning. For example, with chainCounter at its
            // starting 0 the sum is 25, which is odd, so the provider is returned.
            val i = chainCounter + 25
            chainCounterAlt = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return deviceDataProvider
        }

    /**
     * Returns the message version source.
     *
     * @return `sdkAppIdCaller`
     */
    @get:JvmName("getSdkAppId")
    val sdkAppId: ReflectiveCaller
        get() {
            // chainCounterAlt takes (chainCounter + 23) mod 128, then chainCounter takes that plus
            // 45 mod 128. From 0 this gives 23 and then 68, and since 68 is even the caller is
            // returned.
            val i = (chainCounter + 23) % 128
            chainCounterAlt = i
            val result: ReflectiveCaller = sdkAppIdCaller
            val next = i + 45
            chainCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Returns the requestor app URL source.
     *
     * @return `authParamsCaller`
     */
    @get:JvmName("getCancelledAuthParams")
    val cancelledAuthParams: ReflectiveCaller?
        get() {
            // From chainCounterAlt at its starting 1, chainCounter becomes 66 and the next sum is
            // 73. That is odd, so the caller is returned.
            val i = (chainCounterAlt + 65) % 128
            chainCounter = i
            val result = authParamsCaller
            val next = i + 7
            chainCounterAlt = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The counter written as the SDK_COUNTER_A_TO_S value.
     */
    var sdkReferenceNumber: Int
        get() {
            // Both checks depend only on the parity of chainCounterAlt, because 37 and 35 are both
            // odd. From 1 the sums are 38 and 36, both even, so the stored counter is returned.
            var i = chainCounterAlt
            val next = i + 37
            chainCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val result = referenceNumber
            i += 35
            chainCounter = i % 128
            if (i % 2 != 0) {
                31 / 0
            }
            return result
        }
        set(referenceNumber) {
            // The new value is stored before the parity check. It is therefore kept even when the
            // check then throws.
            val i = chainCounter + 7
            chainCounterAlt = i % 128
            val parity = i % 2
            this.referenceNumber = referenceNumber
            if (parity == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Returns the source of the message type.
     *
     * @return `sdkTransactionId`
     */
    val sdkReference: SdkReference?
        get() {
            // An odd chainCounter + 25 takes the direct path and returns sdkTransactionId.
            val i = chainCounter + 25
            chainCounterAlt = i % 128
            if (i % 2 == 0) {
                val result = sdkTransactionId
                95 / 0
                return result
            }
            return sdkTransactionId
        }

    /**
     * Left to subclasses.
     */
    abstract fun isValid(): Boolean

    /**
     * Clears the message type source, resets the counter and passes each held provider to its dispatcher.
     */
    open fun reportDeviceData() {
        // Both branches do the same dispatch work and differ only in the counter value written.
        // From chainCounterAlt 1 the sum is 68, which takes the else branch.
        val i = chainCounterAlt + 67
        chainCounter = i % 128
        val id: ReflectiveCaller?
        if (i % 2 != 0) {
            // The message type source is dropped first. A later toJson therefore leaves the
            // message-type key out, since JSONObject.put with a null value removes the name.
            sdkTransactionId = null
            val providerArgs = arrayOf<Any?>(deviceDataProvider)
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val maxMemory2 = Runtime.getRuntime().maxMemory().toInt()
            val pid = Process.myPid()
            // The provider is passed with a fixed selector pair. The remaining integer arguments
            // come from memory, process and CPU-time readings.
            DeviceDataProvider.dispatch(maxMemory, providerArgs, -180636485, maxMemory2, Process.getElapsedCpuTime().toInt(), pid, 180636487)
            val callerArgs = arrayOf<Any?>(sdkAppIdCaller)
            val pid2 = Process.myPid()
            val uptime = SystemClock.uptimeMillis().toInt()
            val cpuTime = Process.getElapsedCpuTime().toInt()
            // The version caller is dispatched with the same selector pair used again for the
            // app-URL source below.
            ReflectiveCaller.call(uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, callerArgs, pid2, -1086638615)
            referenceNumber = " ".length
            id = authParamsCaller
        } else {
            sdkTransactionId = null
            val providerArgs = arrayOf<Any?>(deviceDataProvider)
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val maxMemory2 = Runtime.getRuntime().maxMemory().toInt()
            val pid = Process.myPid()
            DeviceDataProvider.dispatch(maxMemory, providerArgs, -180636485, maxMemory2, Process.getElapsedCpuTime().toInt(), pid, 180636487)
            val callerArgs = arrayOf<Any?>(sdkAppIdCaller)
            val pid2 = Process.myPid()
            val uptime = SystemClock.uptimeMillis().toInt()
            val cpuTime = Process.getElapsedCpuTime().toInt()
            ReflectiveCaller.call(uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, callerArgs, pid2, -1086638615)
            referenceNumber = "".length
            id = authParamsCaller
        }
        // The app-URL source is dispatched only when one was supplied. That path returns without
        // the trailing counter step.
        if (id != null) {
            val args = arrayOf<Any?>(id)
            val pid = Process.myPid()
            val uptime = SystemClock.uptimeMillis().toInt()
            val cpuTime = Process.getElapsedCpuTime().toInt()
            ReflectiveCaller.call(uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, args, pid, -1086638615)
            return
        }
        // Counter step taken only on the path without an app-URL source.
        val next = chainCounterAlt + 23
        chainCounter = next % 128
        if (next % 2 != 0) {
            67 / 0
        }
    }

    /**
     * Fields are written in this order: message type, message version, 3DS server transaction ID,
     * ACS transaction ID, SDK transaction ID, the formatted counter, and the requestor app URL
     * when present.
     */
    override fun toJson(): JSONObject {
        val obj: JSONObject = JSONObject()
        val messageType: String? = MessageKeys.MESSAGE_TYPE.value()
        val reference: SdkReference? = sdkTransactionId
        val messageTypeValue: String?
        if (reference != null) {
            messageTypeValue = reference.referenceNumber()
        } else {
            // With no reference, only the shared counter advances and the message type stays null,
            // so the put below removes the key.
            chainCounterAlt = (chainCounter + 59) % 128
            messageTypeValue = null
        }
        obj.put(messageType, messageTypeValue)

        val versionKey: String? = MessageKeys.MESSAGE_VERSION.value()
        val versionArgs = arrayOf<Any?>(sdkAppIdCaller)
        val versionUptime = SystemClock.uptimeMillis().toInt()
        val versionA = p_2.a()
        val versionCpuTime = Process.getElapsedCpuTime().toInt()
        // The version is read through ReflectiveCaller.call with the same selector pair used for
        // the app URL. The result is cast to a nullable String, so a null result drops the key.
        obj.put(versionKey, ReflectiveCaller.call(versionA, Thread.currentThread().id.toInt(), versionCpuTime, 1941201659, versionArgs, versionUptime, -1941201656) as String?)

        val serverKey: String? = MessageKeys.THREEDS_SERVER_TRANSACTION_ID.value()
        val serverArgs = arrayOf<Any?>(deviceDataProvider)
        val serverMaxMemory = Runtime.getRuntime().maxMemory().toInt()
        val serverUptime = SystemClock.uptimeMillis().toInt()
        val serverCpuTime = Process.getElapsedCpuTime().toInt()
        // The three transaction IDs all come from the same provider. Only the selector pair
        // differs: 1029149506/-1029149506 here, -128775695/128775700 for the ACS ID and
        // 597850473/-597850472 for the SDK ID.
        obj.put(serverKey, DeviceDataProvider.dispatch(serverMaxMemory, serverArgs, 1029149506, serverUptime, Runtime.getRuntime().maxMemory().toInt(), serverCpuTime, -1029149506) as String?)

        val acsKey: String? = MessageKeys.ACS_TRANSACTION_ID.value()
        val acsArgs = arrayOf<Any?>(deviceDataProvider)
        val acsTid = Process.myTid()
        val acsMaxMemory = Runtime.getRuntime().maxMemory().toInt()
        val acsMaxMemory2 = Runtime.getRuntime().maxMemory().toInt()
        obj.put(acsKey, DeviceDataProvider.dispatch(acsTid, acsArgs, -128775695, acsMaxMemory, SystemClock.elapsedRealtime().toInt(), acsMaxMemory2, 128775700) as String?)

        val sdkKey: String? = MessageKeys.SDK_TRANSACTION_ID.value()
        val sdkArgs = arrayOf<Any?>(deviceDataProvider)
        val sdkTotalMemory = Runtime.getRuntime().totalMemory().toInt()
        val activeCount = Thread.activeCount()
        val sdkTotalMemory2 = Runtime.getRuntime().totalMemory().toInt()
        obj.put(sdkKey, DeviceDataProvider.dispatch(sdkTotalMemory, sdkArgs, 597850473, activeCount, Process.getElapsedCpuTime().toInt(), sdkTotalMemory2, -597850472) as String?)

        val counterKey: String? = MessageKeys.SDK_COUNTER_A_TO_S.value()
        val locale = Locale.ROOT
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Length is 5 minus the sign of the scroll friction, so it is 4 when the friction is
        // positive.
        val length = 5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // start is the sign of the degree value for a zero quarter-second input, which is 0, so
        // reading begins at the first encoded character.
        val start = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val seed = (ExpandableListView.getPackedPositionGroup(0L) + 10776).toChar()
        val decoded = arrayOfNulls<Any>(1)
        buildDecodedString(length, start, seed, decoded)
        // The decoded text is used as a format pattern with the counter as its only argument.
        // Locale.ROOT keeps the output independent of the device locale.
        obj.put(counterKey, String.format(locale, (decoded[0] as String).intern(), *Arrays.copyOf(arrayOf<Any?>(referenceNumber), 1)))

        val appUrlKey: String? = MessageKeys.THREEDS_REQUESTOR_APP_URL.value()
        val id: ReflectiveCaller? = authParamsCaller
        var appUrl: String? = null
        // The URL is fetched with the same selector pair as the version, and the shared counter
        // advances afterwards.
        if (id != null) {
            val i = chainCounterAlt + 99
            chainCounter = i % 128
            if (i % 2 != 0) {
                val args = arrayOf<Any?>(id)
                val uptime = SystemClock.uptimeMillis().toInt()
                val a = p_2.a()
                val cpuTime = Process.getElapsedCpuTime().toInt()
                appUrl = ReflectiveCaller.call(a, Thread.currentThread().id.toInt(), cpuTime, 1941201659, args, uptime, -1941201656) as String?
                16 / 0
            } else {
                val args = arrayOf<Any?>(id)
                val uptime = SystemClock.uptimeMillis().toInt()
                val a = p_2.a()
                val cpuTime = Process.getElapsedCpuTime().toInt()
                appUrl = ReflectiveCaller.call(a, Thread.currentThread().id.toInt(), cpuTime, 1941201659, args, uptime, -1941201656) as String?
            }
            chainCounterAlt = (chainCounter + 39) % 128
        }
        // putOpt does nothing for a null value, so the key is absent when there is no source or no
        // URL.
        obj.putOpt(appUrlKey, appUrl)
        return obj
    }

    /**
     * Holds the state for the shared counters and for building strings at run time, set up once by
     * the init block.
     */
    companion object {
        /**
         * Bytes read by [decryptString].
         */
        private var decryptKey: ByteArray? = null
        /**
         * Set by initDecryptKey.
         */
        private var decryptSeed: Int = 0
        /**
         * Parity counters advanced only inside buildDecodedString.
         */
        private var tempCounterA: Int = 0
        private var tempCounterB: Int = 0

        /**
         * Counters that drive the branch checks.
         */
        private var chainCounter: Int = 0
        /**
         * The second shared counter; it starts at 1, while chainCounter starts at 0.
         */
        private var chainCounterAlt: Int = 0

        /**
         * Encoded characters read by [buildDecodedString].
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the transform step for every character position.
         */
        private var keySeed: Long = 0L

        /**
         * Returns a string of inputLength * 2 + 1 bytes read as ISO-8859-1. The first byte comes
         * from seed, and each later byte subtracts the next key byte from the previous one. Every
         * call here passes an inputLength of 0, so the loop returns after the first byte and reads
         * no key bytes.
         */
        @kotlin.jvm.JvmStatic
        private fun decryptString(keyLength: Int, inputLength: Short, seed: Byte): String {
            var keyOffset: Int = 3 - keyLength * 4
            val localKey = decryptKey
            var current = 111 - seed
            val sub = inputLength * 2
            val result = ByteArray(sub + 1)
            var offset: Int
            if (localKey == null) {
                current = -keyOffset + current
                offset = 0
            } else {
                offset = 0
            }
            while (true) {
                result[offset] = current.toByte()
                if (offset == sub) {
                    return String(result, Charsets.ISO_8859_1)
                }
                keyOffset++
                offset++
                current = -localKey!![keyOffset] + current
            }
        }

        /**
         * Runs once when the class loads, so the key and counters are set before any accessor or
         * toJson call reads them.
         */
        init {
            initDecryptKey()
            tempCounterA = "".length
            tempCounterB = " ".length
            chainCounter = 0
            chainCounterAlt = " ".length
            encodedChars = charArrayOf()
            keySeed = -737767712775173697L
        }

        /**
         * Works in two phases. First, for each position it reads encodedChars[start + index],
         * turns its code into a Long through one resolved method, transforms it with the position,
         * keySeed and seed through a second, and stores the result. Second, it narrows every Long
         * to a char and joins them into out[0]. A third resolved method advances counter.index in
         * both loops. Each method is taken from a cache by id and resolved only on a miss.
         */
        @kotlin.jvm.JvmStatic
        private fun buildDecodedString(length: Int, start: Int, seed: Char, out: Array<Any?>) {
            val counter = ChallengeResultError()
            val values = LongArray(length)
            // counter.index is the loop position for both phases and is reset to 0 before each. It
            // advances only through the reflective call, so a failure there ends the loop.
            counter.index = 0
            lateinit var failure: Throwable
            while (true) {
                val index = counter.index
                // All positions are transformed, so the second phase starts.
                if (index >= length) {
                    val chars = CharArray(length)
                    counter.index = 0
                    while (true) {
                        val charIndex = counter.index
                        if (charIndex >= length) {
                            val text = String(chars)
                            val i = tempCounterB + 29
                            tempCounterA = i % 128
                            if (i % 2 != 0) {
                                throw NullPointerException()
                            }
                            out[0] = text
                            return
                        }
                        tempCounterB = (tempCounterA + 13) % 128
                        // Narrowing keeps only the low 16 bits of each transformed Long.
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val advanceArgs = arrayOfNulls<Any>(2)
                            advanceArgs[1] = counter
                            advanceArgs[0] = counter
                            // The same id, 1029820167, is used for the advance method in both
                            // loops, so after the first resolution later iterations use the cache.
                            var advance: Any? = atd.d.ChallengeResult.findCachedMethod(1029820167)
                            if (advance == null) {
                                // The arguments for resolving the method name are computed from
                                // platform readings.
                                val nameSeed = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25006).toChar()
                                val nameOffset = (Process.myTid() shr 22) + 1526
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val nameLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 21
                                val b: Byte = 0
                                val b1: Byte = b
                                advance = atd.d.ChallengeResult.resolveMethod(nameSeed, nameOffset, nameLength, -788119301, false,
                                    decryptString(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (advance as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    break
                }
                tempCounterA = (tempCounterB + 5) % 128
                // Reading starts at offset start, so start + length must not exceed
                // encodedChars.size.
                val encoded: Char = encodedChars[start + index]
                val charArgs: Array<Any?>
                var toLong: Any?
                try {
                    charArgs = arrayOf(encoded.code)
                    toLong = atd.d.ChallengeResult.findCachedMethod(1454040975)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                val intClass: Class<*> = Int::class.javaPrimitiveType!!
                val code: Long
                try {
                    if (toLong == null) {
                        val nameSeed = (Process.getGidForName("") + 1).toChar()
                        val nameOffset = 2310 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val nameLength = View.resolveSize(0, 0) + 28
                        val b: Byte = 0
                        val b1: Byte = b
                        toLong = atd.d.ChallengeResult.resolveMethod(nameSeed, nameOffset, nameLength, -1160943501, false,
                            decryptString(b.toInt(), b1.toShort(), (b1 + 2).toByte()), arrayOf(intClass))
                    }
                    // The resolved method takes the character code as an int and returns a boxed
                    // Long, which is unboxed here.
                    code = (toLong as Method).invoke(null, *charArgs) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                val position: Long = index.toLong()
                val localSeed: Long = keySeed
                val transformed: Long
                try {
                    val transformArgs = arrayOfNulls<Any>(4)
                    // Argument order is code, position, keySeed, then the seed character's code,
                    // matching the long, long, long, int types below.
                    transformArgs[3] = seed.code
                    transformArgs[2] = localSeed
                    transformArgs[1] = position
                    transformArgs[0] = code
                    var transform: Any? = atd.d.ChallengeResult.findCachedMethod(-1845368192)
                    if (transform == null) {
                        val nameSeed = (46737 - Color.green(0)).toChar()
                        val nameOffset = Color.red(0) + 1851
                        val nameLength = KeyEvent.keyCodeFromString("") + 24
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = decryptString(b.toInt(), b1.toShort(), (b1 + 3).toByte())
                        val types = arrayOfNulls<Class<*>>(4)
                        val longClass: Class<*> = Long::class.javaPrimitiveType!!
                        types[0] = longClass
                        types[1] = longClass
                        types[2] = longClass
                        types[3] = intClass
                        transform = atd.d.ChallengeResult.resolveMethod(nameSeed, nameOffset, nameLength, 2120639868, false, name, types)
                    }
                    transformed = (transform as Method).invoke(null, *transformArgs) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // Stored by position so the second phase can narrow the values in the same order.
                values[index] = transformed
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = counter
                    advanceArgs[0] = counter
                    var advance: Any? = atd.d.ChallengeResult.findCachedMethod(1029820167)
                    if (advance == null) {
                        val nameSeed = ((Process.myTid() shr 22) + 25006).toChar()
                        val nameOffset = ImageFormat.getBitsPerPixel(0) + 1527
                        val nameLength = 20 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val b: Byte = 0
                        val b1: Byte = b
                        advance = atd.d.ChallengeResult.resolveMethod(nameSeed, nameOffset, nameLength, -788119301, false,
                            decryptString(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                    // A successful advance goes on to the next position; the break below is
                    // reached only after a failure.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
            // is rethrown when there is one.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Called from the init block so the key and seed are set before decryptString runs.
         */
        @kotlin.jvm.JvmStatic
        fun initDecryptKey() {
            decryptKey = byteArrayOf()
            decryptSeed = 234
        }
    }
}
