/*
 * Supplies a device parameter whose value is a string built at runtime.
 * AuthenticationRequestParameters wraps the result of transactionValue in a StringValue, and
 * transactionValue picks one of two argument sets for MyPlayLib by the parity of a shared counter.
 * MyPlayLib builds the string char by char. For each char it calls a static method resolved
 * reflectively through ChallengeResult for the transform, and another for stepping an index held
 * in a getAdditionalDetails object, then it may rotate and reverse the result. All state lives in
 * the companion, whose init sets the table, the seed and the counters before any call, so every
 * instance shares it.
 */
package atd.o

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.ay.getAdditionalDetails
import atd.e.ChallengeResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

class cancelled : getSDKAppID() {
  /**
   * Returns the string as a successful string result and updates the counter pair on the way in
   * and out. From the init values (valueStep 0, valueIndex 1), the first call sets valueIndex to
   * 57, transactionValue moves valueStep to 118, and the final update leaves valueIndex at (118 +
   * 53) % 128 = 43.
   */
  override fun AuthenticationRequestParameters(): DeviceParameterResult {
    valueIndex = (valueStep + 57) % 128
    val sdkTransactionID = DeviceParameterResult.Success.StringValue(transactionValue())
    valueIndex = (valueStep + 53) % 128
    return sdkTransactionID
  }

  class ConstructorMarker private constructor() {
    constructor(b: Byte) : this()
  }

  companion object {
    /**
     * Byte table read by buildKeyString and set by initKey; a one-byte name is returned before the
     * table is indexed.
     */
    private var encodedBytes : ByteArray? = null
    private var keyOffset : Int = 0
    /**
     * Passed as the second int argument to the per-char transform in MyPlayLib; set by initSeed.
     */
    private var sdkReferenceNumberSeed : Int = 0
    private var stateIndex : Int = 0
    private var stateStep : Int = 0
    private var transactionIndex : Int = 0
    private var transactionStep : Int = 0
    /**
     * valueStep and valueIndex form the counter pair whose parity steers transactionValue; every
     * update reduces modulo 128, keeping both in 0..127.
     */
    private var valueStep : Int = 0
    private var valueIndex : Int = 0

    init {
      initKey()
      stateIndex = 0
      stateStep = 1
      transactionIndex = 0
      transactionStep = 1
      valueStep = 0
      valueIndex = 1
      initSeed()
      TextUtils.indexOf("", "", 0, 0)
      TextUtils.indexOf("", '0', 0)
      AudioTrack.getMaxVolume()
      ConstructorMarker(0.toByte())
      transactionIndex = (transactionStep + 93) % 128
    }

    // Decodes the hidden value; the counter parity picks which encoded form is used.
    private fun transactionValue (): String {
      // The parity of valueIndex + 123 selects the argument set; for example, valueIndex 57 gives
      // 180, which is even, so the second set is used.
      val step = valueIndex + 123
      valueStep = step % 128
      val decoded: Any?
      if (step % 2 != 0) {
        // Offset, length and rotation come from the process id and ViewConfiguration values, so
        // they depend on the running process and device configuration.
        val offset = 18399 - (Process.myPid() + 23)
        val length = ViewConfiguration.getMaximumFlingVelocity() / 3 + 81
        val rotation = (ViewConfiguration.getKeyRepeatDelay() shr 33) * 3
        val result = arrayOfNulls<Any>(1)
        // MyPlayLib writes its output into result[0] instead of returning it.
        MyPlayLib(offset, length, rotation, "", false, result)
        decoded = result[0]
      } else {
        val offset = 177 - (Process.myPid() shr 22)
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6
        val rotation = 2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val result = arrayOfNulls<Any>(1)
        MyPlayLib(offset, length, rotation, "", true, result)
        decoded = result[0]
      }
      // intern returns the canonical pooled instance of the decoded string.
      val sdkTransactionID = (decoded as String).intern()
      val next = valueIndex + 61
      valueStep = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return sdkTransactionID
    }

    fun initSeed () {
      sdkReferenceNumberSeed = 1117687016
    }

    // Shifts each char, maps it through a reflectively resolved transform, then optionally
    // rotates and reverses the result; the decoded string is stored in result[0].
    private fun MyPlayLib (offset: Int, length: Int, rotation: Int, str: String?, reverse: Boolean, result: Array<Any?>) {
      stateIndex = (stateStep + 75) % 128
      val `as` = str?.toCharArray()
      val indexHolder = getAdditionalDetails()
      // Each slot of ss is first written with the shifted char, then overwritten with the
      // transformed one.
      var ss = CharArray(length)
      indexHolder.AuthenticationRequestParameters = 0
      // The loop index lives in indexHolder, not in a local, so it moves only through the
      // reflective call at the end of each pass; the loop ends once it reaches length.
      while (true) {
        val index = indexHolder.AuthenticationRequestParameters
        if (index >= length) {
          // Rotates left by rotation: with length 5, ABCDE and rotation 2, the first two chars
          // move to the end, giving CDEAB. rotation must not exceed length for the copies to stay
          // in bounds.
          if (rotation > 0) {
            indexHolder.getSDKTransactionID = rotation
            val ss2 = CharArray(length)
            System.arraycopy(ss, 0, ss2, 0, length)
            val shift = indexHolder.getSDKTransactionID
            System.arraycopy(ss2, 0, ss, length - shift, shift)
            val shift2 = indexHolder.getSDKTransactionID
            System.arraycopy(ss2, shift2, ss, 0, length - shift2)
          }
          if (reverse) {
            val ss3 = CharArray(length)
            // Resets the index held in indexHolder to 0 so it can drive the reversal pass.
            indexHolder.AuthenticationRequestParameters = 0
            while (true) {
              val n6 = indexHolder.AuthenticationRequestParameters
              if (n6 >= length) {
                break
              }
              // Mirror copy: with length 4, ss3[0] takes ss[3] and ss3[3] takes ss[0].
              ss3[n6] = ss[length - n6 - 1]
              try {
                val args = arrayOfNulls<Any>(2)
                args[1] = indexHolder
                args[0] = indexHolder
                // Uses the same id as the stepping call in the main loop; when the lookup gives
                // null, the method is resolved through ChallengeResult.getSDKAppID with two Object
                // parameter types.
                var method = ChallengeResult.getSDKReferenceNumber(-1226189099)
                if (method == null) {
                  val key = (14614 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                  val pointLength = PointF.length(0.0f, 0.0f)
                  val start = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1948
                  val elapsedCpuTime = Process.getElapsedCpuTime()
                  val count = 25 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                  val b: Byte = -1
                  val b1 = (b + 1).toByte()
                  method = ChallengeResult.getSDKAppID(key, start, count, 1519278377, false,
                    buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
              } catch (th: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception.
                throw th.cause ?: th
              }
              stateIndex = (stateStep + 7) % 128
            }
            stateIndex = (stateStep + 15) % 128
            // The reversed array replaces ss, so result[0] receives the reversed text.
            ss = ss3
          }
          result[0] = String(ss)
          return
        }
        indexHolder.getSDKAppID = `as`!![index]
        // offset is added to the char code and the sum is truncated to a 16-bit Char; for example,
        // offset 10 on code 65 gives 75.
        val shifted = (offset + indexHolder.getSDKAppID.code).toChar()
        ss[index] = shifted
        // The transform takes the shifted code and the seed as two int arguments, and its return
        // value is cast to Char.
        val seed = sdkReferenceNumberSeed
        val charValue = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = seed
          args[0] = shifted.code
          var method = ChallengeResult.getSDKReferenceNumber(2012118797)
          if (method == null) {
            val key = (33033 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val start = TextUtils.lastIndexOf("", '0', 0) + 750
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val count = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 30
            val b: Byte = -1
            val b1 = (b + 1).toByte()
            val name = buildKeyString(b, b1.toShort(), b1.toInt())
            // Both parameter types are primitive int, matching the boxed Int values placed in
            // args.
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] = Int::class.javaPrimitiveType
            parameterTypes[1] = parameterTypes[0]
            method = ChallengeResult.getSDKAppID(key, start, count, -1685458703, false, name, parameterTypes)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
        // The transform's result overwrites the shifted char, so only the transformed value
        // remains in ss.
        ss[index] = charValue
        // Advances the index held in indexHolder.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = indexHolder
          args[0] = indexHolder
          var method = ChallengeResult.getSDKReferenceNumber(-1226189099)
          if (method == null) {
            val key = (14615 - View.combineMeasuredStates(0, 0)).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val start = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1947
            val count = 23 - TextUtils.lastIndexOf("", '0', 0, 0)
            val b: Byte = -1
            val b1 = (b + 1).toByte()
            method = ChallengeResult.getSDKAppID(key, start, count, 1519278377, false,
              buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toInt()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
      }
    }

    fun initKey() {
      encodedBytes = byteArrayOf()
      keyOffset = 46
    }

    // Builds a short name from the encoded bytes, starting at a base value.
    private fun buildKeyString(value: Byte, useValue: Short, useValue2: Int): String {
      // With useValue 0, which every caller passes, length is 1: a single byte equal to 100 minus
      // useValue2 is written, and the loop returns before reading the table.
      val bytes = encodedBytes
      var i1 = value + 4
      val length = 1 - useValue * 4
      var i3 = 100 - useValue2
      val bArr = ByteArray(length)
      if (bytes == null) {
        // When no table is set, the start value is lowered by length.
        i3 += -length
      }
      var i4 = 0
      while (true) {
        val i5 = i4 + 1
        bArr[i4] = i3.toByte()
        i1++
        if (i5 == length) {
          // ISO-8859-1 maps each byte to the char with the same unsigned code, 0..255.
          return String(bArr, Charsets.ISO_8859_1)
        }
        // For longer names, each next byte is the previous value minus a table byte, read from
        // index value + 5 onward.
        i3 += -bytes!![i1]
        i4 = i5
      }
    }
  }
}
