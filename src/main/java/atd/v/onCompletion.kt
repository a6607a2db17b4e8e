/*
 * Supplies one device parameter: it decodes a lookup key with a 16-round block decoder, asks the
 * injected reader for the value stored under that key, parses it, and returns the parsed value as
 * a result or a NULL_OR_BLANK failure. The companion object holds the decoder's key words and name
 * bytes, filled by its init block before any decoding, plus counters that choose between
 * alternative branches. Decoding fetches helper methods from a cache keyed by a numeric id and
 * builds them reflectively on a miss; their int results feed the key schedule and each round.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * Keeps the value reader for every later read; the public constructor builds that reader from the
 * application.
 */
class onCompletion private constructor(
    application: Application,
    private val valueReader: atd.r.getSDKTransactionID
) : getSDKAppID() {

    /**
     * Builds the reader through atd.r.getDeviceData from the application and forwards it to the
     * private constructor.
     */
    constructor(application: Application) : this(
        application,
        atd.r.getDeviceData(application)
    )

    /**
     * Decodes the key, reads its raw value and parses it; a null raw value or a null parse both
     * fall through to the NULL_OR_BLANK failure.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // The counters pick the branch: with the initial readStep of 1, step is 50, readCounter
        // becomes 50 and the even (else) branch runs.
        val step = readStep + 49
        readCounter = step % 128
        val rawValue: String?
        if (step % 2 != 0) {
            val reader = valueReader
            val encoded = intArrayOf()
            // MeasureSpec.getMode keeps only the top two bits, which are zero for 1, so this
            // length is 13 shl 0 = 13; the other branch computes 0 + 14 = 14.
            val length = 13 shl View.MeasureSpec.getMode(1)
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, length, result)
            // decrypt stores its String in result[0] before returning normally, so the cast holds;
            // intern returns the canonical instance of that key.
            rawValue = reader.getSDKReferenceNumber((result[0] as String).intern())
        } else {
            val reader = valueReader
            val encoded = intArrayOf()
            val length = View.MeasureSpec.getMode(0) + 14
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, length, result)
            rawValue = reader.getSDKReferenceNumber((result[0] as String).intern())
        }
        if (rawValue != null) {
            // The read counters advance here only when the reader returned a value.
            val next = readCounter + 103
            readStep = next % 128
            if (next % 2 == 0) {
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(rawValue)
                throw NullPointerException()
            }
            val parsed = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(rawValue)
            if (parsed != null) {
                return p_2.h(parsed)
            }
        }
        // Reached when the reader returned null or the parser returned null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object
    {
        // Byte deltas that decodeName adds onto a running value to form each character after the
        // first.
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        // Key words for decrypt; the schedule built from them must hold at least 18 entries, since
        // rounds use indexes 0 to 15 and the final step reads 16 and 17.
        private var cipherKey: IntArray? = null

        // Counters that only steer which equivalent branch is taken.
        private var decodeCounter = 0
        private var decodeStep = 0
        private var initCounter = 0
        private var initStep = 0
        private var readCounter = 0
        private var readStep = 0

        // Runs once before the companion is first used: name bytes are set first, then the
        // counters are reset, then the key words are loaded, so decrypt sees all of them.
        init {
            initNameBytes()
            decodeCounter = 0
            decodeStep = 1
            initCounter = 0
            initStep = 1
            readCounter = 0
            readStep = 1
            initCipherKey()
            ViewConfiguration.getDoubleTapTimeout()
            initCounter = (initStep + 57) % 128
        }

        /**
         * Decodes [encoded] block by block with the round keys derived from [cipherKey]
         * and stores the first [length] characters in `result[0]`.
         */
        private fun decrypt(encoded: IntArray, length: Int, result: Array<Any?>) {
            // The state object carries the current block position and the two 32-bit halves
            // between the helper calls.
            val state = atd.ay.getTransactionStatus()
            val block = CharArray(4)
            // Each encoded int yields two chars, so output holds twice as many chars as there are
            // ints.
            val output = CharArray(encoded.size * 2)
            // First pass: every key word is mapped through a cached one-int helper; only the size
            // of this mapped copy is used later, as keyLength.
            var roundKeys = cipherKey
            val intType = Int::class.javaPrimitiveType
            if (roundKeys != null) {
                decodeCounter = (decodeStep + 37) % 128
                val size = roundKeys.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeStep + 63
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val key = roundKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // Looks up the helper by id; on a miss it is built from these
                            // arguments and a name from decodeName, with a single int parameter.
                            var method = atd.e.ChallengeResult.getSDKReferenceNumber(209113659)
                            if (method == null) {
                                val seed: Byte = 0
                                method = atd.e.ChallengeResult.getSDKAppID(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    715 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    33 - TextUtils.indexOf("", '0'),
                                    -535732793,
                                    false,
                                    decodeName(seed, seed, seed),
                                    arrayOf<Class<*>?>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the helper, so the underlying
                            // cause is rethrown when present.
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index %= 0
                        continue
                    }
                    val key = roundKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = atd.e.ChallengeResult.getSDKReferenceNumber(209113659)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val seed: Byte = 0
                            method = atd.e.ChallengeResult.getSDKAppID(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                715 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                android.os.Process.getGidForName("") + 35,
                                -535732793,
                                false,
                                decodeName(seed, seed, seed),
                                arrayOf<Class<*>?>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                roundKeys = mapped
            }
            // roundKeys is null only if cipherKey is, in which case the !! throws.
            val keyLength = roundKeys!!.size
            val schedule = IntArray(keyLength)
            // Second pass maps the same key words again; these mapped values fill the schedule.
            var sourceKeys = cipherKey
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = atd.e.ChallengeResult.getSDKReferenceNumber(209113659)
                        if (method == null) {
                            val seed: Byte = 0
                            method = atd.e.ChallengeResult.getSDKAppID(
                                Color.alpha(0).toChar(),
                                TextUtils.indexOf("", "") + 715,
                                Drawable.resolveOpacity(0, 0) + 34,
                                -535732793,
                                false,
                                decodeName(seed, seed, seed),
                                arrayOf<Class<*>?>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                sourceKeys = mapped
            }
            // Copies keyLength words, so the second pass must produce at least as many words as
            // the first.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyLength)
            state.getSDKReferenceNumber = 0
            // The loop never writes the position itself after resetting it to zero, so it ends
            // only because the helper calls move state.getSDKReferenceNumber forward.
            while (state.getSDKReferenceNumber < encoded.size) {
                decodeStep = (decodeCounter + 61) % 128
                var position = state.getSDKReferenceNumber
                val first = encoded[position]
                // Two ints make one block: an int 0x00120034 gives chars 0x0012 and 0x0034, and
                // the halves rebuilt below are again 0x00120034, because toChar keeps the low 16
                // bits even for negative ints.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                position++
                block[3] = encoded[position].toChar()
                state.AuthenticationRequestParameters = (block[0].code shl 16) + block[1].code
                state.getDeviceData = (block[2].code shl 16) + block[3].code
                atd.ay.getTransactionStatus.getDeviceData(schedule)
                var round = 0
                // Each round XORs the left half with schedule[round], passes it to a static
                // transform, then gives that output and the state to a helper whose int result
                // becomes the new right half while the old right half becomes the left.
                while (round < 16) {
                    state.AuthenticationRequestParameters = state.AuthenticationRequestParameters xor schedule[round]
                    val mixed = atd.ay.getTransactionStatus.getSDKReferenceNumber(state.AuthenticationRequestParameters)
                    val swapped = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = atd.e.ChallengeResult.getSDKReferenceNumber(135379975)
                        if (method == null) {
                            method = atd.e.ChallengeResult.getSDKAppID(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                308 - KeyEvent.getModifierMetaStateMask().toByte(),
                                Color.argb(0, 0, 0, 0) + 24,
                                -462015493,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, intType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.AuthenticationRequestParameters = state.getDeviceData
                    state.getDeviceData = swapped
                    round++
                    decodeCounter = (decodeStep + 15) % 128
                }
                // Undoes the swap from the last round, then XORs the halves: new right = left xor
                // schedule[16], new left = right xor schedule[17].
                val left = state.AuthenticationRequestParameters
                state.AuthenticationRequestParameters = state.getDeviceData
                val right = state.AuthenticationRequestParameters
                state.getDeviceData = left
                val newRight = left xor schedule[16]
                state.getDeviceData = newRight
                val newLeft = right xor schedule[17]
                state.AuthenticationRequestParameters = newLeft
                // ushr splits each 32-bit half back into high and low chars with no sign
                // extension.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                atd.ay.getTransactionStatus.getDeviceData(schedule)
                val offset = state.getSDKReferenceNumber
                // Four chars go to twice the block position, matching the two ints read from that
                // position.
                output[offset * 2] = block[0]
                output[offset * 2 + 1] = block[1]
                output[offset * 2 + 2] = block[2]
                output[offset * 2 + 3] = block[3]
                try {
                    // The state is passed twice to this helper, and its return value is discarded.
                    val args = arrayOf<Any?>(state, state)
                    var method = atd.e.ChallengeResult.getSDKReferenceNumber(278449499)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = atd.e.ChallengeResult.getSDKAppID(
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 15314).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 240,
                            43 - ExpandableListView.getPackedPositionChild(0L),
                            -50380121,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; a length above output.size makes the String
            // constructor throw.
            result[0] = String(output, 0, length)
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Builds a short name from [nameBytes], starting at a value derived from the seeds.
        private fun decodeName(valueSeed: Byte, countSeed: Byte, offsetSeed: Byte): String {
            val size = 1 - countSeed * 3
            var index = offsetSeed * 3 + 4
            var value = valueSeed * 4 + 122
            val source = nameBytes
            val bytes = ByteArray(size)
            var written: Int
            // Without name bytes only a one-byte name can be built, because any further byte
            // dereferences source.
            if (source == null) {
                val start = index
                written = 0
                index++
                value = start + size
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    // This String constructor uses a high byte of 0, so each char equals its byte
                    // read as 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = source!![index]
                index++
                value += delta
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 132
        }
    }
}
