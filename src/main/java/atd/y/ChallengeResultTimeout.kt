/*
 * Returns device parameters as DeviceParameterResult values. The outer class returns the telephony
 * manufacturer code. The nested StringDecoder compares objects reached by reflection from a
 * Context against two expected values. StringDecoder resolves every class, method and field name
 * at run time through decodeString and decodeKeyedString, which invoke helper methods looked up by
 * numeric id in sdk.reflection.ChallengeResult and carry per-call state in sdk.decoding objects.
 * Both companions keep static counters that every call rewrites, and the outer companion's
 * initializer constructs a StringDecoder, which forces StringDecoder's own initializer, and with
 * it initNameTable, to run.
 */
package atd.y

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import hashing.HashCombiner
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method

/**
 * Device-parameter source built on InitializeResultSuccess, which receives the Application; the
 * one override shown reads the manufacturer code.
 */
class ChallengeResultTimeout(
  application: Application,
) : InitializeResultSuccess(application) {
  /**
   * Returns the telephony manufacturer code; unsupported below Android SDK 29.
   */
  override fun AuthenticationRequestParameters(): DeviceParameterResult {
    // getDeviceData and the other counters here are updated as a sum mod 128 and only feed later
    // parity checks; with ChallengeResultCancelled at its initial 1 this stores 22.
    getDeviceData = (ChallengeResultCancelled + 21) % 128
    // TelephonyManager.getManufacturerCode exists only from API 29, so older devices get a failure
    // result instead of a missing-method error.
    if (Build.VERSION.SDK_INT < 29) {
      return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
    }
    // A null manager skips straight to the NULL_OR_BLANK failure at the end.
    val manager: TelephonyManager? = BuildConfig()
    if (manager != null) {
      // With ChallengeResultCancelled at 1 the step is 20, which is even, so the read after the
      // parity check is the one that supplies the result.
      val step = ChallengeResultCancelled + 19
      getDeviceData = step % 128
      if (step % 2 != 0) {
        manager.manufacturerCode
        throw NullPointerException()
      }
      val manufacturerCode = manager.manufacturerCode
      // A null code, like a null manager, yields NULL_OR_BLANK; any non-null code is wrapped and
      // returned as it is.
      if (manufacturerCode != null) {
        return DeviceParameterResult.Success.StringValue(manufacturerCode)
      }
    }
    val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    getDeviceData = (ChallengeResultCancelled + 35) % 128
    return failure
  }

  companion object {
    /**
     * Static fields shared by all instances and threads; getSDKTransactionID resets several of
     * them.
     */
    private var AuthenticationRequestParameters: CharArray? = null
    private var BuildConfig = 0
    private var ChallengeResultCancelled = 0
    private var getDeviceData = 0
    private var getSDKAppID = false
    private var getSDKReferenceNumber = 0
    private var getSDKTransactionID = false
    private var initCounter = 0

    /**
     * Runs once, when the class is first used: sets the counters to 1, resets the shared fields
     * and constructs a StringDecoder, which forces StringDecoder's static initializer, and thus
     * initNameTable, to run.
     */
    init {
      initCounter = 1
      ChallengeResultCancelled = 1
      getSDKTransactionID()
      Color.argb(0, 0, 0, 0)
      StringDecoder(0.toByte())
      // BuildConfig is still 0 here, so the step is 61 and initCounter becomes 61; an odd step
      // lets initialization finish.
      val step = BuildConfig + 61
      initCounter = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Replaces the char array with an empty one and sets the numeric and boolean fields to fixed
     * values; called from the static initializer and reachable from Java as a static method.
     */
    @JvmStatic
    fun getSDKTransactionID() {
      AuthenticationRequestParameters = charArrayOf()
      getSDKReferenceNumber = -209761770
      getSDKAppID = true
      getSDKTransactionID = true
    }
  }

  /**
   * Holds the reflective comparison and the string decoders it relies on; the public constructor
   * takes a marker byte.
   */
  class StringDecoder
  private constructor() {
    // The marker is not stored; this constructor does nothing beyond delegating to the private
    // one.
    constructor(marker: Byte) : this()

    companion object {
      // Byte table that decodeName reads as successive deltas; initNameTable sets it.
      private var nameTable: ByteArray? = null
      private var nameTableKey = 0
      private var flowCounter = 0
      private var flowSeed = 0
      // Mixing constants: decodeString combines each raw value with getDeviceData, and
      // decodeKeyedString XORs the other three into every output char.
      private var getDeviceData = 0L
      private var AuthenticationRequestParameters = 0L
      private var getSDKAppID = 0
      private var getSDKReferenceNumber = '\u0000'

      // Sets up the name table and the mixing constants; initNameTable comes first so the table
      // exists before any decode runs.
      init {
        initNameTable()
        flowCounter = 0
        flowSeed = 1
        getDeviceData = -1288650255604168257L
        AuthenticationRequestParameters = -1493094669926362929L
        getSDKAppID = -150826801
        getSDKReferenceNumber = '\ufcb7'
      }

      /**
       * Compares values obtained through reflection on [context] with two expected objects.
       * The result holds the token, a hash derived from [seed], the token again (low bit
       * flipped on a match) and null.
       */
      @JvmStatic
      fun AuthenticationRequestParameters(
        context: Context?,
        token: Int,
        seed: Int,
      ): Array<Any?> {
        // Without a context there is nothing to inspect, so the no-match result is built at once,
        // with its own hash constants. Every result has four slots: an IntArray with the token, an
        // IntArray with the hash, an IntArray with the state value, and null.
        if (context == null) {
          val result = arrayOfNulls<Any>(4)
          val tokenHolder = IntArray(1)
          result[0] = tokenHolder
          val hashHolder = IntArray(1)
          result[1] = hashHolder
          val stateHolder = IntArray(1)
          result[2] = stateHolder
          tokenHolder[0] = token
          stateHolder[0] = token
          result[3] = null
          val inverted = token.inv()
          // The arguments mix the token with fixed masks through or and inv before
          // HashCombiner.combine receives them with seed, so the hash depends on both token and
          // seed.
          val combined = HashCombiner.combine(
            (token or 0x9b95ce68.toInt()).inv() or (inverted or 0x4d64267).inv(),
            979,
            (token or 0x4d64267) * -979 + ((0x9b95ce68.toInt() or inverted).inv() * 979 - 427507858),
            seed,
          )
          // The 32-bit xorshift step with shifts 13, 17 and 5 scrambles the combined value before
          // it is stored as the hash; all three return paths apply the same three steps.
          val shiftedA = combined xor (combined shl 13)
          val shiftedB = shiftedA xor (shiftedA ushr 17)
          hashHolder[0] = shiftedB xor (shiftedB shl 5)
          return result
        }

        // Local helper that runs decodeString for a numeric key and interns the text, so repeated
        // names share one String instance.
        fun decoded(key: Int): String {
          val out = arrayOfNulls<Any>(1)
          decodeString("", key, out)
          return (out[0] as String).intern()
        }

        // Local helper that passes the offset and key char to decodeKeyedString; its result is
        // interned the same way.
        fun decodedKeyed(offset: Int, keyChar: Char): String {
          val out = arrayOfNulls<Any>(1)
          decodeKeyedString("", "", "\u0000\u0000\u0000\u0000", offset, keyChar, out)
          return (out[0] as String).intern()
        }

        // Every reflective step sits inside this try, so a missing class, method or field, a
        // failed cast or any decoder exception ends in the default no-match result.
        try {
          val elapsed = SystemClock.elapsedRealtime()
          // The sign of elapsedRealtime selects the key: a positive clock gives 1 and key 36073,
          // zero gives 36072, negative gives 36071.
          val holderType = Class.forName(decoded((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 36072))
          // Two-slot array of the reflected type, holding the expected values that each parsed
          // item is tested against.
          @Suppress("UNCHECKED_CAST")
          val expected = ReflectArray.newInstance(holderType, 2) as Array<Any?>
          // KeyEvent.getMaxKeyCode() shr 16 is 0 for any key code below 65536, which leaves key
          // 59141.
          val firstKey = (KeyEvent.getMaxKeyCode() shr 16) + 59141
          val firstText = decoded(firstKey)
          // Both expected values come from a String constructor of the reflected class applied to
          // decoded text; for a timeout below 65536 the shift yields 0 and the class key is 36073.
          val firstValue = Class.forName(decoded((ViewConfiguration.getDoubleTapTimeout() shr 16) + 36073))
            .getDeclaredConstructor(String::class.java)
            .newInstance(firstText)
          expected[0] = firstValue
          val secondText = decodedKeyed(
            View.resolveSizeAndState(0, 0, 0) - 2085571290,
            (52637 - KeyEvent.getDeadChar(0, 0)).toChar(),
          )
          val secondValue = Class.forName(decoded((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36073))
            .getDeclaredConstructor(String::class.java)
            .newInstance(secondText)
          expected[1] = secondValue

          // target is the result of a no-argument method invoked on the context; its class key is
          // 42821 minus the touch slop shifted right by 8, so any slop under 256 keeps 42821.
          val target = Class.forName(decoded(42821 - (ViewConfiguration.getWindowTouchSlop() shr 8)))
            .getMethod(
              decodedKeyed(
                -1571699902 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (51308 - Color.argb(0, 0, 0, 0)).toChar(),
              ),
            )
            .invoke(context)
          // Another no-argument method on the context supplies the value passed as the first
          // argument of the next call.
          val nameArgument = Class.forName(decoded(View.MeasureSpec.getMode(0) + 42821))
            .getMethod(
              decodedKeyed(
                ViewConfiguration.getLongPressTimeout() shr 16,
                (40890 - (Process.myPid() shr 22)).toChar(),
              ),
            )
            .invoke(context)
          // Calls a (String, int) method on target with the previous result and the flag 64;
          // Int::class.java is the primitive int type, so the lookup matches an int parameter.
          val details = Class.forName(decoded(59183 - Gravity.getAbsoluteGravity(0, 0)))
            .getMethod(
              decodedKeyed(
                ViewConfiguration.getJumpTapTimeout() shr 16,
                (Color.rgb(0, 0, 0) + 16814663).toChar(),
              ),
              String::class.java,
              Int::class.java,
            )
            .invoke(target, nameArgument, 64)
          val detailsType = Class.forName(decoded((ViewConfiguration.getTouchSlop() shr 8) + 3881))
          val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
          // Reads a public array field from the returned object; an absent field or a failed cast
          // throws and lands in the catch.
          val candidates = detailsType
            .getField(decoded((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 30367))
            .get(details) as Array<*>

          // Each element is turned into bytes, parsed through a factory and tested against both
          // expected values; the first equal pair ends the search.
          for (element in candidates) {
            val elapsedNow = SystemClock.elapsedRealtime()
            val factoryName = decoded(39500 - (if (elapsedNow < 0L) -1 else if (elapsedNow == 0L) 0 else 1))
            val factoryType = Class.forName(decoded(ImageFormat.getBitsPerPixel(0) + 6608))
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The factory comes from a static method taking a String, invoked with a null
            // receiver; any non-negative thread time gives key 42937.
            val factory = factoryType
              .getMethod(
                decoded((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 42936),
                String::class.java,
              )
              .invoke(null, factoryName)
            val elementType = Class.forName(decoded(8622 - Process.getGidForName("")))
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val encoded = elementType
              .getMethod(
                decodedKeyed(
                  (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) - 1306803562,
                  (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                ),
              )
              .invoke(element) as ByteArray
            // The element's bytes are wrapped in a stream and passed to a factory method that
            // takes an InputStream.
            val stream = ByteArrayInputStream(encoded)
            val parsed = Class.forName(decoded((ViewConfiguration.getEdgeSlop() shr 16) + 6607))
              .getMethod(
                decoded(44699 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)),
                InputStream::class.java,
              )
              .invoke(factory, stream)
            // Slot order only decides which expected value is tested first; a match in either slot
            // returns the same result.
            for (slot in 0 until 2) {
              val wanted = expected[slot]
              val parsedType = Class.forName(decoded(KeyEvent.getModifierMetaStateMask().toByte() + 35222))
              val cpuTime = Process.getElapsedCpuTime()
              val actual = parsedType
                .getMethod(decoded((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 21010))
                .invoke(parsed)
              // Both expected slots are filled before the loop, so the !! cannot fail here; ==
              // calls equals on the expected object.
              if (wanted!! == actual) {
                val matched = arrayOfNulls<Any>(4)
                val tokenHolder = IntArray(1)
                matched[0] = tokenHolder
                val hashHolder = IntArray(1)
                matched[1] = hashHolder
                val stateHolder = IntArray(1)
                matched[2] = stateHolder
                tokenHolder[0] = token
                // A match flips the low bit of the state value, so token 6 gives 7 and token 7
                // gives 6. The no-match paths store the token unchanged, so slot 2 differs from
                // slot 0 only on a match.
                stateHolder[0] = token xor 1
                matched[3] = null
                val inverted = token.inv()
                // Passes the mixed token, the multiplier 672, a second mixed value, 16 and seed to
                // p_2.z; the result is scrambled below like the other paths.
                val combined = p_2.z(
                  (0xc5a04b4b.toInt() or inverted).inv() or 0x101f00b4,
                  672,
                  ((0x3a5fb4b4 or token).inv() or (0xd11f40b5.toInt() or inverted).inv()) * -672 +
                    (((0x2ee0bf4a or token).inv() or 0x3a5fb4b4) * 672 + 12707134),
                  16,
                  seed,
                )
                val shiftedA = combined xor (combined shl 13)
                val shiftedB = shiftedA xor (shiftedA ushr 17)
                hashHolder[0] = shiftedB xor (shiftedB shl 5)
                return matched
              }
            }
          }
        } catch (e: Throwable) {
          // Any failure falls through to the default result below.
        }

        // Default no-match result for a non-null context: same layout as the early return, but
        // with different masks and multiplier 333 in the combine call.
        val result = arrayOfNulls<Any>(4)
        val tokenHolder = IntArray(1)
        result[0] = tokenHolder
        val hashHolder = IntArray(1)
        result[1] = hashHolder
        val stateHolder = IntArray(1)
        result[2] = stateHolder
        tokenHolder[0] = token
        stateHolder[0] = token
        result[3] = null
        val inverted = token.inv()
        val combined = HashCombiner.combine(
          (token or 0xfa7fc47b.toInt()).inv() or (inverted or 0x63c0387a).inv(),
          333,
          ((0xfa7fc47b.toInt() or inverted).inv() or (token or 0x63c0387a).inv()) * 333 + 41713993,
          seed,
        )
        val shiftedA = combined xor (combined shl 13)
        val shiftedB = shiftedA xor (shiftedA ushr 17)
        hashHolder[0] = shiftedB xor (shiftedB shl 5)
        return result
      }

      /** Decodes [encoded] with [key] and stores the text in `out[0]`. */
      private fun decodeString(
        encoded: String?,
        key: Int,
        out: Array<Any?>,
      ) {
        // encoded must be non-null; a null value passes this branch but then fails at the !! below
        // with a NullPointerException.
        val chars: CharArray?
        if (encoded != null) {
          chars = encoded.toCharArray()
          flowCounter = (flowSeed + 25) % 128
        } else {
          chars = null
        }
        // state carries the loop index (getSDKTransactionID) and the key (getSDKReferenceNumber)
        // between the reflected helper calls.
        val state = sdk.decoding.onCompletion()
        state.getSDKReferenceNumber = key
        val length = chars!!.size
        val values = LongArray(length)
        state.getSDKTransactionID = 0
        // The loop stops only once state.getSDKTransactionID reaches chars.size, and nothing in
        // the loop body writes that field except the reflected calls.
        while (true) {
          val index = state.getSDKTransactionID
          if (index >= chars.size) {
            break
          }
          // The parity of flowSeed + 79 chooses how the raw value is adjusted; with flowSeed at
          // its initial 1 the sum is 80 and the XOR branch runs.
          val step = flowSeed + 79
          flowCounter = step % 128
          if (step % 2 != 0) {
            val current = chars[index]
            val raw = try {
              // The helper Method is fetched by id; if that returns null, getSDKAppID is called
              // with parameter types (int, Object, Object), and the Method is then invoked with a
              // null receiver on the char code and the state.
              var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(1690588225)
              if (method == null) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = sdk.reflection.ChallengeResult.getSDKAppID(
                  (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                  1147 - ExpandableListView.getPackedPositionChild(0L),
                  (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 31,
                  -2002527299,
                  false,
                  decodeName(0, 0, 0x2c),
                  arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                )
              }
              (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
              // Reflection wraps exceptions thrown by the helper in InvocationTargetException;
              // rethrowing the cause lets the original exception reach the caller.
              throw e.cause ?: e
            }
            // Odd-branch adjustment: subtracts the remainder of getDeviceData divided by the fixed
            // constant, and the value stays a Long until the second pass.
            values[index] = raw - getDeviceData % -1513122120976757943L
            try {
              // The second helper takes the state twice and runs once per char, after the value is
              // stored.
              var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(2109044837)
              if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = sdk.reflection.ChallengeResult.getSDKAppID(
                  View.MeasureSpec.getSize(0).toChar(),
                  2359 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                  24 - View.resolveSize(0, 0),
                  -1848445031,
                  false,
                  decodeName(0, 0, 0x2d),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            val current = chars[index]
            val raw = try {
              var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(1690588225)
              if (method == null) {
                method = sdk.reflection.ChallengeResult.getSDKAppID(
                  (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                  TextUtils.indexOf("", '0') + 1149,
                  TextUtils.indexOf("", "", 0, 0) + 32,
                  -2002527299,
                  false,
                  decodeName(0, 0, 0x2c),
                  arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                )
              }
              (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Even-branch adjustment: XORs with getDeviceData XORed with a fixed 64-bit mask.
            values[index] = raw xor (getDeviceData xor 0xeb004f72a5650b49uL.toLong())
            try {
              var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(2109044837)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = sdk.reflection.ChallengeResult.getSDKAppID(
                  TextUtils.indexOf("", "", 0).toChar(),
                  (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2358,
                  24 - View.MeasureSpec.getMode(0),
                  -1848445031,
                  false,
                  decodeName(0, 0, 0x2d),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }

        // The second pass resets the index to 0 and turns each Long into a char by keeping its low
        // 16 bits; like the first pass, it moves forward only through the reflected call.
        val decoded = CharArray(length)
        state.getSDKTransactionID = 0
        while (true) {
          val index = state.getSDKTransactionID
          if (index >= chars.size) {
            // The text is delivered through out[0] rather than a return value; callers cast it to
            // String.
            out[0] = String(decoded)
            return
          }
          flowCounter = (flowSeed + 55) % 128
          decoded[index] = values[index].toInt().toChar()
          try {
            var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(2109044837)
            if (method == null) {
              method = sdk.reflection.ChallengeResult.getSDKAppID(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                2359 - (ViewConfiguration.getTapTimeout() shr 16),
                24 - TextUtils.getCapsMode("", 0, 0),
                -1848445031,
                false,
                decodeName(0, 0, 0x2d),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
              )
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }

      /** Decodes [payload] with a key built from [keySource], [table], [offset] and [keyChar]; stores it in `out[0]`. */
      private fun decodeKeyedString(
        keySource: String?,
        payload: String?,
        table: String?,
        offset: Int,
        keyChar: Char,
        out: Array<Any?>,
      ) {
        // table must be non-null; a null table reaches the !! below and throws a
        // NullPointerException.
        val tableChars: CharArray?
        if (table != null) {
          // Parity guard on flowSeed + 11; at flowSeed 1 the sum is 12, which is even, so the
          // normal conversion runs.
          val step = flowSeed + 11
          flowCounter = step % 128
          if (step % 2 != 0) {
            table.toCharArray()
            throw NullPointerException()
          }
          tableChars = table.toCharArray()
        } else {
          tableChars = null
        }
        val payloadChars: CharArray?
        if (payload != null) {
          payloadChars = payload.toCharArray()
          flowCounter = (flowSeed + 53) % 128
        } else {
          payloadChars = null
        }
        // keySource, payload and table are all required: each is turned into a char array and
        // dereferenced with !! below.
        val sourceChars = keySource?.toCharArray()
        val state = sdk.decoding.ChallengeResult()
        val length = sourceChars!!.size
        val keyChars = CharArray(length)
        val tableLength = tableChars!!.size
        val offsetChars = CharArray(tableLength)
        // Working copies keep the in-loop changes off sourceChars and tableChars.
        System.arraycopy(sourceChars, 0, keyChars, 0, length)
        System.arraycopy(tableChars, 0, offsetChars, 0, tableLength)
        // The key's first char is XORed with keyChar, and the table's third char is shifted by the
        // offset below, so the arrays need at least one and three chars.
        keyChars[0] = (keyChars[0].code xor keyChar.code).toChar()
        // offset.toChar() keeps only the low 16 bits and Char plus Int wraps, so an offset of
        // 65537 shifts the char by 1.
        offsetChars[2] = offsetChars[2] + offset.toChar().code
        val payloadLength = payloadChars!!.size
        val decoded = CharArray(payloadLength)
        state.AuthenticationRequestParameters = 0
        flowSeed = (flowCounter + 65) % 128
        // Unlike decodeString, this loop advances its own position at the end of each pass.
        while (state.AuthenticationRequestParameters < payloadLength) {
          flowSeed = (flowCounter + 85) % 128
          // first and second are indices returned by helpers that read the state; first indexes
          // offsetChars, and second indexes both keyChars and offsetChars, so each must be in
          // range.
          val first = try {
            var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(-2032591012)
            if (method == null) {
              method = sdk.reflection.ChallengeResult.getSDKAppID(
                (14253 - (Process.myTid() shr 22)).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 4711,
                19 - (ViewConfiguration.getTouchSlop() shr 8),
                1790873760,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java),
              )
            }
            (method as Method).invoke(null, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val second = try {
            var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(-1705618179)
            if (method == null) {
              val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
              val minVolume = AudioTrack.getMinVolume()
              method = sdk.reflection.ChallengeResult.getSDKAppID(
                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1022,
                37 - Color.red(0),
                1982978817,
                false,
                decodeName(0, 0, nameTable!!.size.toByte()),
                arrayOf<Class<*>>(Any::class.java),
              )
            }
            (method as Method).invoke(null, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The position modulo 4 selects the key char, so keyChars needs at least four entries;
          // position 6, for example, reads keyChars[2], which is then multiplied by 32718.
          val mixedKey = keyChars[state.AuthenticationRequestParameters % 4].code * 32718
          val tableChar = offsetChars[first]
          // The third helper receives the state, the scaled key char and a table char; its return
          // value is discarded.
          try {
            var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(1730843051)
            if (method == null) {
              val elapsed = SystemClock.elapsedRealtime()
              method = sdk.reflection.ChallengeResult.getSDKAppID(
                (2171 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                2828 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                ExpandableListView.getPackedPositionType(0L) + 18,
                -1957880233,
                false,
                decodeName(0, 0, 3),
                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
              )
            }
            (method as Method).invoke(null, state, mixedKey, tableChar.code)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val secondKey = keyChars[second].code * 32718
          val secondChar = offsetChars[first]
          // The fourth helper returns a Char that replaces offsetChars[second]; keyChars[second]
          // then takes state.getSDKReferenceNumber, so both tables change as the payload is read.
          val replaced = try {
            var method = sdk.reflection.ChallengeResult.getSDKReferenceNumber(-279291048)
            if (method == null) {
              method = sdk.reflection.ChallengeResult.getSDKAppID(
                (Process.myPid() shr 22).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2578,
                View.combineMeasuredStates(0, 0) + 24,
                54383780,
                false,
                decodeName(0, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
              )
            }
            (method as Method).invoke(null, secondKey, secondChar.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          offsetChars[second] = replaced
          keyChars[second] = state.getSDKReferenceNumber
          val current = keyChars[second]
          val position = state.AuthenticationRequestParameters
          // The output char is the updated key char XOR the payload char XOR three companion
          // constants, each XORed with the same 64-bit mask; only the low 16 bits survive the
          // final toChar.
          decoded[position] = (
            (current.code xor payloadChars[position].code).toLong() xor
              (AuthenticationRequestParameters xor 0xeb47764ef70290cfuL.toLong()) xor
              (getSDKAppID.toLong() xor 0xeb47764ef70290cfuL.toLong()).toInt().toLong() xor
              (getSDKReferenceNumber.code.toLong() xor 0xeb47764ef70290cfuL.toLong()).toInt().toChar().code.toLong()
            ).toInt().toChar()
          state.AuthenticationRequestParameters = position + 1
        }
        out[0] = String(decoded)
      }

      /** Builds a method name from [nameTable]. */
      private fun decodeName(
        start: Int,
        count: Short,
        seed: Byte,
      ): String {
        // span is count * 3; with count 0 the array holds one byte and last is 0, so the loop
        // returns right after writing 110 - seed, without reading nameTable (seed 0x2d, for
        // example, writes 65).
        val span = count * 3
        var index = start * 2 + 4
        var value = 110 - seed
        val source = nameTable
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var position = 0
        if (source == null) {
          index++
          value = -value + last
        }
        // Each pass stores the running value as a byte and, until position reaches last, subtracts
        // the next table byte from it.
        while (true) {
          bytes[position] = value.toByte()
          if (position == last) {
            // java.lang.String(bytes, 0) uses 0 as the high byte of every char, so each byte
            // becomes a char from 0 to 255.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
            return java.lang.String(bytes, 0).toString()
          }
          position++
          val delta = source!![index]
          index++
          value = -delta + value
        }
      }

      @JvmStatic
      fun initNameTable() {
        nameTable = byteArrayOf()
        nameTableKey = 131
      }
    }
  }
}
