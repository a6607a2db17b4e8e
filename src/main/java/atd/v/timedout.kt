/*
 * Reads one stored value and reports it as a device parameter result.
 * AuthenticationRequestParameters builds a lookup key with decodeChars, fetches the matching
 * string from the repository, converts it to a Boolean and returns it, or returns a NULL_OR_BLANK
 * failure when nothing usable comes back. The companion object holds shared static state
 * (decodeKey, keyMask, charKey and several modulo-128 counters), set in its init block.
 * decodeChars reads charKey and decodeString reads decodeKey, so initDecodeKey and initCharKey
 * must run before either is called.
 */
package atd.v

import android.app.Application
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import kotlin.math.sign

class timedout private constructor(application: Application, private val repository: atd.r.getSDKTransactionID) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

	/**
	 * Secondary constructor that builds the repository as atd.r.getDeviceData from the same
	 * application.
	 */
	constructor(application: Application) : this(application, atd.r.getDeviceData(application))

	companion object {
		private var decodeKey: ByteArray? = null
		private var keyMask = 0
		private var charKey = 0
		private var decodeCounter = 0
		private var decodeCounterAlt = 0
		private var initState = 0
		private var initStep = 0
		private var resultState = 0
		private var resultStep = 0

		// Runs once per class load; initDecodeKey and initCharKey set the keys that the decoding
		// helpers read later.
		init {
			keyMask = 0
			initDecodeKey()
			decodeCounter = 0
			decodeCounterAlt = 1
			initState = 0
			initStep = 1
			resultState = 0
			resultStep = 1
			initCharKey()
			TextUtils.indexOf("", '0')
			TextUtils.indexOf("", "")
			ViewConfiguration.getMaximumDrawingCacheSize()
			Marker(0.toByte())
			initState = (initStep + 59) % 128
		}

		// Decodes a string: shifts each char, mixes it through a reflectively resolved method,
		// then rotates and optionally reverses the result.
		private fun decodeChars(base: Int, length: Int, rotation: Int, source: String?, reverse: Boolean, out: Array<Any?>) {
			val chars: CharArray?
			if (source != null) {
				// Counters are kept in 0..127 by the % 128.
				decodeCounter = (decodeCounterAlt + 55) % 128
				chars = source.toCharArray()
			} else {
				chars = null
			}
			// details carries the loop index in AuthenticationRequestParameters and the current
			// char code in getSDKAppID.
			val details = atd.ay.getAdditionalDetails()
			var result = CharArray(length)
			details.AuthenticationRequestParameters = 0
			// Nothing in this loop body changes AuthenticationRequestParameters directly; it
			// advances only through the reflectively invoked method below, and the loop ends only
			// once that value reaches length.
			while (details.AuthenticationRequestParameters < length) {
				val index = details.AuthenticationRequestParameters
				decodeCounter = (decodeCounterAlt + 75) % 128
				details.getSDKAppID = chars!![index].code
				// Each source char is offset by base before mixing, so the same source with a
				// different base gives a different string.
				val shifted = (base + details.getSDKAppID).toChar()
				result[index] = shifted
				val key = charKey
				val mixed: Char
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = key
					args[0] = shifted.code
					// The method is taken from a cache by id first; only on a miss is it resolved
					// by a name built by decodeString, with two int parameters.
					var mixer = atd.e.ChallengeResult.getSDKReferenceNumber(2012118797)
					if (mixer == null) {
						val tag = (View.getDefaultSize(0, 0) + 33033).toChar()
						val offset = TextUtils.getTrimmedLength("") + 749
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val size = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 31
						val seed = 0.toByte()
						val lengthSeed = seed
						val name = decodeString(seed, lengthSeed, (lengthSeed - 1).toByte().toInt())
						val types = arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
						mixer = atd.e.ChallengeResult.getSDKAppID(tag, offset, size, -1685458703, false, name, types)
					}
					mixed = (mixer as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Reflective calls wrap thrown errors, so the cause is rethrown when present
					// to surface the real failure.
					throw e.cause ?: e
				}
				result[index] = mixed
				// Advances the decoding position
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = details
					args[0] = details
					var advance = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
					if (advance == null) {
						val tag = (14615 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
						val offset = MotionEvent.axisFromString("") + 1949
						val size = View.resolveSizeAndState(0, 0, 0) + 24
						val seed = (keyMask and 5).toByte()
						val lengthSeed = (seed - 1).toByte()
						advance = atd.e.ChallengeResult.getSDKAppID(tag, offset, size, 1519278377, false,
							decodeString(seed, lengthSeed, (lengthSeed - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
					}
					(advance as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Left rotation by rotation places: tail copies copy[0..r) to the end, head copies
			// copy[r..n) to the front. For example, n = 4, r = 1 turns "abcd" into "bcda".
			// rotation must not exceed length, or arraycopy throws.
			if (rotation > 0) {
				details.getSDKTransactionID = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				val tailShift = details.getSDKTransactionID
				System.arraycopy(copy, 0, result, length - tailShift, tailShift)
				val headShift = details.getSDKTransactionID
				System.arraycopy(copy, headShift, result, 0, length - headShift)
			}
			if (reverse) {
				val reversed = CharArray(length)
				details.AuthenticationRequestParameters = 0
				while (details.AuthenticationRequestParameters < length) {
					val index = details.AuthenticationRequestParameters
					decodeCounterAlt = (decodeCounter + 111) % 128
					// Index i takes the mirror element n-1-i, so "bcda" becomes "adcb".
					reversed[index] = result[length - index - 1]
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = details
						args[0] = details
						var advance = atd.e.ChallengeResult.getSDKReferenceNumber(-1226189099)
						if (advance == null) {
							val tag = (14615 - TextUtils.getTrimmedLength("")).toChar()
							val elapsedCpuTime = Process.getElapsedCpuTime()
							val offset = 1949 - elapsedCpuTime.sign
							val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 24
							val seed = (keyMask and 5).toByte()
							val lengthSeed = (seed - 1).toByte()
							advance = atd.e.ChallengeResult.getSDKAppID(tag, offset, size, 1519278377, false,
								decodeString(seed, lengthSeed, (lengthSeed - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
						}
						(advance as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				result = reversed
			}
			// The result is passed back through out[0] rather than returned.
			out[0] = String(result)
		}

		@JvmStatic
		fun initCharKey() {
			charKey = 1117686839
		}

		// Builds a reflective method name from the key bytes
		private fun decodeString(offset: Byte, lengthSeed: Byte, start: Int): String {
			// Output length is 1 - 4 * lengthSeed, so lengthSeed 0 gives 1 byte and -1 gives 5.
			val length = 1 - lengthSeed * 4
			val key = decodeKey
			var index = start + 4
			var value = 100 - offset
			val result = ByteArray(length)
			var position: Int
			if (key == null) {
				value = length + index
				position = 0
			} else {
				position = 0
			}
			while (true) {
				result[position] = value.toByte()
				position++
				index++
				if (position == length) {
					// Bytes map one-to-one to chars under ISO-8859-1, so every byte value yields
					// exactly one char.
					return String(result, Charsets.ISO_8859_1)
				}
				// Each next byte is the running sum of key bytes, so every output byte depends on
				// all earlier ones.
				value += key!![index]
			}
		}

		@JvmStatic
		fun initDecodeKey() {
			decodeKey = byteArrayOf()
			keyMask = 179
		}
	}

	class Marker private constructor() {
		constructor(flag: Byte) : this()
	}

	override fun AuthenticationRequestParameters(): DeviceParameterResult {
		val repository = this.repository
		val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		// complexToFraction(0, 0, 0) is 0, so the sign term is 0 and base is 201.
		val base = 201 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
		// indexOf("", "") is 0 and makeMeasureSpec(0, 0) is 0, so length is 10 and rotation is 1.
		val length = 10 - TextUtils.indexOf("", "")
		val rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
		val decoded = arrayOfNulls<Any>(1)
		decodeChars(base, length, rotation, "", true, decoded)
		// The decoded key is interned before lookup; a null value skips straight to the failure
		// result.
		val value: String? = repository.getSDKReferenceNumber((decoded[0] as String).intern())
		if (value != null) {
			val next = resultState + 111
			resultStep = next % 128
			if (next % 2 == 0) {
				com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
				throw NullPointerException()
			}
			val flag: Boolean? = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
			if (flag != null) {
				// A non-null Boolean is turned into the success result; a null conversion falls
				// through to failure.
				return p_2.h(flag)
			}
		}
		// Reached when the repository has no value or the value cannot be read as a Boolean.
		val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
		val next = resultStep + 123
		resultState = next % 128
		if (next % 2 != 0) {
			throw NullPointerException()
		}
		return failure
	}
}
