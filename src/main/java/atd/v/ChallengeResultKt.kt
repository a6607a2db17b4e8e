/*
 * Reports one integer device parameter: each call decodes a constant into a lookup key, reads the
 * value stored under that key from a device-data source built from the Application, and parses it
 * into a number. The companion holds counters that every call shifts by mod-128 steps and whose
 * parity picks branches, plus the tables the decoder reads. Decoding goes through reflected
 * helpers: one remaps every table char, one derives a shift from a seed, and one advances a shared
 * index object between output chars. The static initializer runs initKeys and resetDecoder first,
 * since buildKey and decodeString read the state they set.
 */
package atd.v

import android.app.Application
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * @suppress
 */
internal class ChallengeResultKt : getSDKAppID {

    /**
     * Source queried by key; the public constructor builds it from the Application, while the
     * private one accepts any source.
     */
    private val deviceData: atd.r.getSDKTransactionID

    /**
     * @suppress
     */
    internal constructor(application: Application) : this(application, atd.r.getDeviceData(application))

    private constructor(application: Application, deviceData: atd.r.getSDKTransactionID) : super() {
        this.deviceData = deviceData
    }

    /**
     * Decodes a key with an offset chosen by the call counters, looks it up, and reports either an
     * int or a failure.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // With messageState at its initial 0 the sum is 125, so configState becomes 125 and the
        // odd branch below runs.
        val step = messageState + 125
        configState = step % 128
        val referenceNumber: String?
        if (step % 2 == 0) {
            val offset = 49 / ExpandableListView.getPackedPositionGroup(0L)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, "", decoded)
            referenceNumber = deviceData.getSDKReferenceNumber((decoded[0] as String).intern())
        } else {
            // getPackedPositionGroup(0L) yields 0, so the decoder gets offset 127.
            val offset = 127 - ExpandableListView.getPackedPositionGroup(0L)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, "", decoded)
            referenceNumber = deviceData.getSDKReferenceNumber((decoded[0] as String).intern())
        }
        // A null lookup and a value that does not parse both fall through to the same
        // NULL_OR_BLANK failure.
        if (referenceNumber != null) {
            // The helper returns null instead of throwing when the text is not a number, which is
            // what routes bad input to the failure result.
            val number = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(referenceNumber)
            if (number != null) {
                configState = (messageState + 107) % 128
                return DeviceParameterResult.Success.IntValue(number.toInt())
            }
        }
        // Value missing or not a number
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * These counters are shared by all instances and change on each call, so which branch runs
     * depends on how many calls came before.
     */
    companion object {
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var stringChars: CharArray? = null
        private var sdkRefSeed: Int = 0
        private var ephemeralState: Int
        private var challengeState: Int
        private var configState: Int
        private var messageState: Int
        private var decodeStep: Int
        private var decodeToggle: Int
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int

        /**
         * initKeys sets keyOffset to 61 before the decoder state is filled; the later keyOffset
         * and 3 therefore gives 1.
         */
        init {
            keyOffset = 0
            initKeys()
            decodeStep = 0
            decodeToggle = 1
            ephemeralState = 0
            challengeState = 1
            messageState = 0
            configState = 1
            resetDecoder()
            ViewConfiguration.getEdgeSlop()
            // With challengeState at 1 this sets ephemeralState to 38.
            ephemeralState = (challengeState + 37) % 128
        }

        @JvmStatic
        fun resetDecoder() {
            // With both flags true, decodeString takes the byte path whenever it reaches that
            // point; the char and int-code paths run only when these flags are false.
            stringChars = CharArray(0)
            sdkRefSeed = -209761720
            useCharInput = true
            useByteInput = true
        }

        @JvmStatic
        fun initKeys() {
            // keyBytes is left empty, so buildKey can only run without reading it, which needs a
            // length argument of 0.
            keyBytes = byteArrayOf()
            keyOffset = 61
        }

        // Builds a lookup name from the key bytes
        private fun buildKey(
            keyLen: Byte,
            keyOffsetConst: Int,
            keyChainLengthIn: Int
        ): String {
            val source = keyBytes
            // Every call in this class passes 0 here, so keyChainLength is 0 and the result holds
            // a single byte.
            val keyChainLength: Int = keyChainLengthIn * 2
            var currentKeyByte = 102 + keyLen
            var keyOffsetConst = keyOffsetConst + 4

            val resultBytes = ByteArray(keyChainLength + 1)

            // Without key bytes the start value is mirrored around keyChainLength; for length 0, a
            // start of 102 becomes -102 before narrowing to a byte.
            if (source == null) {
                currentKeyByte = -currentKeyByte + keyChainLength
            }

            // Writes keyChainLength + 1 bytes: first the start value, then each previous value
            // minus the next key byte; the bound is checked before the read, so the last write
            // needs no extra key byte.
            var i = 0
            while (true) {
                resultBytes[i] = currentKeyByte.toByte()
                keyOffsetConst += 1

                if (i == keyChainLength) {
                    break
                }
                i += 1
                // keyOffsetConst starts four past its argument and steps once per byte, so with
                // keyChainLength n the reads cover n consecutive bytes beginning five past the
                // argument.
                currentKeyByte = -source!![keyOffsetConst] + currentKeyByte
            }

            // Each byte becomes one char with a zero high byte
            return String(resultBytes, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string into result[0]
        private fun decodeString(keyChainLength: Int, codes: IntArray?, chars: String?, keyPattern: String?, result: Array<Any?>) {
            // With decodeToggle at its initial 1 the sum is 54, which is even, so the first call
            // goes on; an odd sum throws NullPointerException before any work.
            val entryStep = decodeToggle + 53
            decodeStep = entryStep % 128
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            val byteArray: ByteArray? = keyPattern?.toByteArray(charset(""))
            val charArray: CharArray?
            if (chars != null) {
                decodeToggle = (decodeStep + 123) % 128
                charArray = chars.toCharArray()
                decodeToggle = (decodeStep + 63) % 128
            } else {
                charArray = null
            }
            // Holds the index and length the loops use; on the byte and char paths only the
            // reflected stepper moves its index.
            val timeout = atd.ay.ChallengeResultTimeout()

            // Each table char is replaced by the char the reflected Int-to-Char method returns for
            // its code; an empty table gives an empty copy.
            var table = stringChars
            if (table != null) {
                val mappedTable = CharArray(table.size)
                for (i in table.indices) {
                    val charValue = try {
                        // A cached Method is looked up first; only when none is cached is one
                        // built, using a one-byte name from buildKey and an int parameter type.
                        var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(1494790715)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val i3 = 2359 - Drawable.resolveOpacity(0, 0)
                            val i4 = 24 - KeyEvent.normalizeMetaState(0)
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = atd.e.ChallengeResult.getSDKAppID(c1, i3, i4, -1249952313, false,
                                buildKey(b, b1.toInt(), (b1 + 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps what the target throws, so the cause is rethrown
                        // to surface the original exception; a Throwable with no cause is rethrown
                        // as is.
                        throw e.cause ?: e
                    }
                    mappedTable[i] = charValue
                }
                table = mappedTable
            }

            // shift is the int the reflected method computes from sdkRefSeed, and it is subtracted
            // from every output char below.
            val shift = try {
                var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(-384480207)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val c1 = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i2 = 1784 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val i3 = 66 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val b: Byte = 2
                    val b1 = (b - 3).toByte()
                    method = atd.e.ChallengeResult.getSDKAppID(c1, i2, i3, 91407309, false,
                        buildKey(b, b1.toInt(), (b1 + 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, sdkRefSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The bytes come from keyPattern, so a null pattern on this path fails at the !!
            // check.
            if (useByteInput) {
                val bytes = byteArray!!
                timeout.getSDKTransactionID = bytes.size
                val charArray4 = CharArray(bytes.size)
                timeout.AuthenticationRequestParameters = 0
                while (true) {
                    val index = timeout.AuthenticationRequestParameters
                    val length = timeout.getSDKTransactionID
                    if (index >= length) {
                        result[0] = String(charArray4)
                        return
                    }
                    decodeToggle = (decodeStep + 125) % 128
                    // Output is filled front to back from input read back to front: index 0 takes
                    // the last byte, whose value plus keyChainLength selects a table char before
                    // shift is taken off.
                    charArray4[index] = (table!![bytes[length - 1 - index] + keyChainLength].code - shift).toChar()
                    // This loop has no increment of its own; it ends only when the invoked method,
                    // given the shared index object twice, has moved its index up to its length.
                    try {
                        var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(1480978687)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val c1 = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38112).toChar()
                            val i3 = 1606 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val i4 = 35 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val b = (keyOffset and 3).toByte()
                            val b1 = (-b).toByte()
                            method = atd.e.ChallengeResult.getSDKAppID(c1, i3, i4, -1272807677, false,
                                buildKey(b, b1.toInt(), (b1 + 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, timeout, timeout)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Same scheme as the byte path, but it reads chars from chars and subtracts
            // keyChainLength from each code instead of adding it.
            if (useCharInput) {
                val charStep = decodeStep + 73
                decodeToggle = charStep % 128
                val source = charArray!!
                timeout.getSDKTransactionID = source.size
                val charArray5 = CharArray(source.size)
                timeout.AuthenticationRequestParameters = 0
                while (true) {
                    val index = timeout.AuthenticationRequestParameters
                    val length = timeout.getSDKTransactionID
                    if (index >= length) {
                        result[0] = String(charArray5)
                        return
                    }
                    charArray5[index] = (table!![source[length - 1 - index].code - keyChainLength].code - shift).toChar()
                    try {
                        var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(1480978687)
                        if (method == null) {
                            val c1 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 38112).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val i4 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1606
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i5 = 36 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val b = (keyOffset and 3).toByte()
                            val b1 = (-b).toByte()
                            method = atd.e.ChallengeResult.getSDKAppID(c1, i4, i5, -1272807677, false,
                                buildKey(b, b1.toInt(), (b1 + 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, timeout, timeout)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The int-code path keeps its own index and writes it into timeout before each bound
            // check, so it does not rely on the reflected stepper.
            var index = 0
            timeout.getSDKTransactionID = codes!!.size
            val charArray6 = CharArray(codes.size)
            while (true) {
                timeout.AuthenticationRequestParameters = index
                index = timeout.AuthenticationRequestParameters
                var length = timeout.getSDKTransactionID
                if (index >= length) {
                    break
                }
                val intStep = decodeToggle + 75
                decodeStep = intStep % 128
                if (intStep % 2 != 0) {
                    charArray6[index] = (table!![codes[length / index] * keyChainLength].code / shift).toChar()
                    index = index shr 1
                    continue
                }
                // On even steps codes are read from the end: with 3 codes, index 0 reads codes[2],
                // index 1 reads codes[1] and index 2 reads codes[0], since length is read back as
                // 3 on each pass.
                length--
                charArray6[index] = (table!![codes[length - index] - keyChainLength].code - shift).toChar()
                index++
            }
            result[0] = String(charArray6)
        }
    }
}
