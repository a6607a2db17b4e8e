/*
 * Supplies one device parameter as a string: a key is decoded at call time, looked up in a
 * StringSource, and returned as a Success, or as a NULL_OR_BLANK Failure when nothing is found.
 * The companion's static state (key bytes, substitution table, seed char and four counters) is set
 * in its init block, and decodeString and decryptString read it. decodeString rebuilds text pair
 * by pair against a row-major table, calling helper methods that are loaded by reflection and
 * cached by numeric id. decryptString builds the names those helpers are loaded by. The counters
 * advance modulo 128 on each call, and their parity picks which branch runs.
 */
package atd.t

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.cipher.ChallengeResultCancelled
import sdk.reflect.ChallengeResult
import sdk.source.StringSource

class ChallengeResultTimeout private constructor(application: Application, private val source: StringSource) : com.adyen.threeds2.`internal`.deviceinfo.parameter.getSDKAppID() {
  /**
   * The public constructor wraps the application in a source.AuthenticationRequestParameters,
   * which is the StringSource that all lookups go through.
   */
  constructor(application: Application) : this(application,
      sdk.source.AuthenticationRequestParameters(application))

  override fun AuthenticationRequestParameters(): DeviceParameterResult {
    // counterC and counterD are stepped modulo 128 on every call, and the parity of entry chooses
    // between two sets of decode arguments.
    val entry = counterC + 35
    counterD = entry % 128
    val value: String?
    if (entry % 2 == 0) {
      val source = this.source
      // TextUtils.indexOf finds nothing in an empty string and returns -1.
      val shift = (101 shr TextUtils.indexOf("", 'Y')).toByte()
      val uptimeMillis = SystemClock.uptimeMillis()
      // The sign of the uptime (-1, 0 or 1) is added to 23, so a positive uptime gives a length of
      // 24.
      val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 23
      val decoded = arrayOfNulls<Any>(1)
      decodeString(shift, length, "", decoded)
      // decodeString always fills result[0] before it returns normally, so the cast reads the
      // decoded key.
      value = source.getString((decoded[0] as String).intern())
    } else {
      val source = this.source
      // The -1 from the empty-string search plus 34 gives a shift of 33.
      val shift = (TextUtils.indexOf("", '0') + 34).toByte()
      val uptimeMillis = SystemClock.uptimeMillis()
      // A positive uptime makes this 19 - 1 = 18.
      val length = 19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
      val decoded = arrayOfNulls<Any>(1)
      decodeString(shift, length, "", decoded)
      value = source.getString((decoded[0] as String).intern())
    }
    // Only a missing entry is reported as a failure here, and an empty string that is not null
    // still becomes a Success.
    if (value == null) {
      return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
    val middle = counterD + 33
    counterC = middle % 128
    val parity = middle % 2
    val stringValue = DeviceParameterResult.Success.StringValue(value)
    if (parity != 0) {
      throw NullPointerException()
    }
    val exit = counterC + 29
    counterD = exit % 128
    if (exit % 2 == 0) {
      90 / 0
    }
    return stringValue
  }

  class AuthenticationRequestParameters private constructor() {
    constructor(marker: Byte) : this()
  }

  companion object {
    /**
     * decodeKey holds the step bytes that decryptString subtracts, and decodeShift minus 5 is the
     * count that every helper-name lookup passes to it.
     */
    private var decodeKey: ByteArray? = null
    private var decodeShift = 0
    /**
     * cipherChars is read row-major, so a cell is found at row * width + column; cipherSeed is
     * mapped to that width.
     */
    private var cipherChars: CharArray? = null
    private var cipherSeed = '\u0000'
    /**
     * stateA and stateB are stepped modulo 128 inside decodeString once per pair.
     */
    private var stateA = 0
    private var stateB = 1
    private var counterA = 0
    private var counterB = 1
    private var counterC = 0
    private var counterD = 1

    init {
      decodeShift = 0
      // initKey sets decodeShift to 5, overriding the 0 on the line above, and both init functions
      // run before any decode can read the table or key.
      initKey()
      stateA = 0
      stateB = 1
      counterA = 0
      counterB = 1
      counterC = 0
      counterD = 1
      initCipher()
      Color.rgb(0, 0, 0)
      CdmaCellLocation.convertQuartSecToDecDegrees(0)
      ChallengeResultTimeout.AuthenticationRequestParameters(0.toByte())
      val start = counterA + 101
      counterB = start % 128
      if (start % 2 == 0) {
        13 / 0
      }
    }

    // Decodes an obfuscated string of the given length into result[0].
    private fun decodeString(shift: Byte, length: Int, encoded: String?, result: Array<Any?>) {
      // chars is null when encoded is null.
      val chars = encoded?.toCharArray()
      val state = ChallengeResultCancelled()
      var table = cipherChars
      val intType = Int::class.javaPrimitiveType!!
      // When a table exists, each cell goes through the reflected helper into a new array.
      // cipherChars itself is never changed, so the remap repeats on every call.
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        for (position in 0 until size) {
          val original = table[position]
          val mappedChar = try {
            // findCached returns a Method already cached under this id; on a miss, loadMethod
            // resolves it from a name built by decryptString and a single int parameter, and the
            // method is then invoked statically.
            var method = ChallengeResult.findCached(-975916682)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              val seed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
              val offset = View.getDefaultSize(0, 0) + 1059
              val count = android.os.Process.getGidForName("") + 31
              val keyByte = (decodeShift - 5).toByte()
              method = ChallengeResult.loadMethod(seed, offset, count, 699612810, false,
                decryptString(keyByte, keyByte.toInt(), (keyByte + 1).toByte().toInt()),
                arrayOf<Class<*>>(intType))
            }
            (method as Method).invoke(null, original.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing
            // its cause passes the helper's own exception to the caller.
            throw e.cause ?: e
          }
          mapped[position] = mappedChar
        }
        table = mapped
      }
      // Width of the substitution table.
      val width = try {
        // The same helper id as the table remap turns cipherSeed into the table width.
        var method = ChallengeResult.findCached(-975916682)
        if (method == null) {
          val seed = (-1 - android.os.Process.getGidForName("")).toChar()
          val offset = MotionEvent.axisFromString("") + 1060
          val count = 30 - Color.red(0)
          val keyByte = (decodeShift - 5).toByte()
          method = ChallengeResult.loadMethod(seed, offset, count, 699612810, false,
            decryptString(keyByte, keyByte.toInt(), (keyByte + 1).toByte().toInt()),
            arrayOf<Class<*>>(intType))
        }
        (method as Method).invoke(null, cipherSeed.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val out = CharArray(length)
      val pairEnd: Int
      // For an odd length such as 19, pairEnd is 18: char 18 only has the shift subtracted, and
      // pairs cover indexes 0 to 17.
      if (length % 2 != 0) {
        pairEnd = length - 1
        out[pairEnd] = (chars!![pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        var next = 0
        while (true) {
          // The loop index is stored in state.index so the reflected helpers can see it, and it
          // advances by 2 at the end of each pair.
          state.index = next
          var position = state.index
          if (position >= pairEnd) {
            break
          }
          val counter = stateB + 31
          stateA = counter % 128
          state.firstChar = chars!![position]
          // When counter is odd, secondChar repeats firstChar, and the pair then takes the
          // equal-character path.
          state.secondChar = if (counter % 2 != 0) chars[position] else chars[position + 1]
          // An identical pair skips the table, and both characters only have the shift subtracted.
          if (state.firstChar == state.secondChar) {
            out[position] = (state.firstChar.code - shift).toChar()
            position++
            out[position] = (state.secondChar.code - shift).toChar()
          } else {
            // This helper receives the state and the width four times each. The row and column
            // fields of state are read right after it, and its result is compared with
            // firstColumn.
            val lookup = try {
              var method = ChallengeResult.findCached(1542667810)
              if (method == null) {
                val seed = (41121 - Drawable.resolveOpacity(0, 0)).toChar()
                val offset = KeyEvent.getDeadChar(0, 0) + 2190
                val count = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val keyByte = (decodeShift - 5).toByte()
                val name = decryptString(keyByte, keyByte.toInt(), keyByte.toInt())
                val types = arrayOf<Class<*>>(
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java)
                method = ChallengeResult.loadMethod(seed, offset, count, -1214991906, false, name, types)
              }
              (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                  state, state, width.code, state, state, width.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val firstColumn = state.firstColumn
            // On a match, a second helper gives the first character's table index, while the
            // second character uses secondRow * width + firstColumn.
            if (lookup == firstColumn) {
              stateA = (stateB + 9) % 128
              val firstPosition = try {
                var method = ChallengeResult.findCached(-708167063)
                if (method == null) {
                  val seed = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57611).toChar()
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val offset = 2384 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                  val count = (ViewConfiguration.getScrollBarSize() shr 8) + 24
                  val keyByte = (decodeShift - 5).toByte()
                  val name = decryptString(keyByte, keyByte.toInt(), (keyByte.toInt() or 0x36).toByte().toInt())
                  val types = arrayOf<Class<*>>(
                    Any::class.java,
                    Any::class.java,
                    intType,
                    intType,
                    Any::class.java,
                    Any::class.java,
                    intType,
                    intType,
                    Any::class.java,
                    intType,
                    Any::class.java)
                  method = ChallengeResult.loadMethod(seed, offset, count, 967685525, false, name, types)
                }
                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                    width.code, width.code, state, width.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondPosition = state.secondRow * width.code + state.firstColumn
              val target = state.index
              out[target] = table!![firstPosition]
              out[target + 1] = table!![secondPosition]
            } else {
              val firstRow = state.firstRow
              val secondRow = state.secondRow
              // When both characters share a row, each column goes through p_2.c with the width
              // and is stored back into state before the table is indexed.
              if (firstRow == secondRow) {
                stateB = (stateA + 29) % 128
                val secondColumn = p_2.c(state.secondColumn, width.code, 1, width.code)
                state.secondColumn = secondColumn
                val shiftedFirstColumn = p_2.c(firstColumn, width.code, 1, width.code)
                state.firstColumn = shiftedFirstColumn
                val target = state.index
                out[target] = table!![firstRow * width.code + secondColumn]
                out[target + 1] = table!![secondRow * width.code + shiftedFirstColumn]
              } else {
                // Otherwise each character is read from its own row and column.
                val secondPosition = secondRow * width.code + state.secondColumn
                val target = state.index
                out[target] = table!![firstRow * width.code + firstColumn]
                out[target + 1] = table!![secondPosition]
              }
            }
          }
          next = state.index + 2
        }
      }
      // Only after all positions are filled is every character XORed with a fixed constant,
      // including the last character of an odd-length input that was handled on its own.
      for (position in 0 until length) {
        out[position] = (out[position].code xor 13722).toChar()
      }
      result[0] = String(out)
    }

    @JvmStatic
    fun initCipher() {
      // The table is replaced by a fresh array and the seed is reset, which changes both the remap
      // and the width that later decodes use.
      cipherChars = charArrayOf()
      cipherSeed = '\ud394'
    }

    @JvmStatic
    fun initKey() {
      decodeKey = byteArrayOf()
      decodeShift = 5
    }

    // Builds a name from the key bytes; each byte becomes one character with a zero high byte.
    private fun decryptString(count: Byte, offset: Int, start: Int): String {
      val key = decodeKey
      // The output has count * 2 + 1 bytes: the first is 121 - start, and each later byte
      // subtracts the next key byte, read from offset * 2 + 4 onward. For example, a count of 0
      // writes one byte and returns without reading the key.
      var current = 121 - start
      var position = offset * 2 + 4
      val last = count * 2
      val bytes = ByteArray(last + 1)
      var index = 0
      // Without a key, the first byte comes from position minus last, and reading starts one step
      // further on.
      if (key == null) {
        val nextPosition = position + 1
        current = position + -last
        position = nextPosition
      }
      while (true) {
        bytes[index] = current.toByte()
        if (index == last) {
          return java.lang.String(bytes, 0).toString()
        }
        index++
        val step = key!![position]
        position++
        current += -step
      }
    }
  }
}
