/*
 * Padding stores the four padding sizes of a View (left, top, right, bottom) and gives them back
 * through getters, equals, hashCode and toString. Each of those members also moves two counters
 * held in the companion object, so every instance shares that state. toString calls decode four
 * times. Each call yields a text segment that goes before one padding value, and the result ends
 * with ')'. decode gets helper methods from ReflectionCache and builds characters from the key
 * arrays and seeds, which the companion init block sets up first.
 */
package atd.view

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.core.impl.c_2
import atd.decode.DecodeState
import atd.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * The four values are set once by the constructor and never reassigned, so two instances with
 * equal values stay equal; only the shared companion counters change over time.
 */
class Padding(private val leftValue: Int, private val topValue: Int, private val rightValue: Int, private val bottomValue: Int) {

    val left: Int
        get() {
            // Each getter adds a fixed step to one shared counter and stores the sum modulo 128 in
            // the other, keeping both in 0..127; for example counterD = 1 gives 1 + 17 = 18, so
            // counterC becomes 18.
            val vSDKTransactionID = counterD + 17
            counterC = vSDKTransactionID % 128
            if (vSDKTransactionID % 2 != 0) {
                throw NullPointerException()
            }
            return leftValue
        }
    val top: Int
        get() {
            val vSDKTransactionID = counterD + 113
            counterC = vSDKTransactionID % 128
            if (vSDKTransactionID % 2 != 0) {
                throw NullPointerException()
            }
            return topValue
        }
    val right: Int
        get() {
            // right runs two counter rounds: counterC = 0 gives 39, stored in counterD, then 39 +
            // 103 = 142 and 142 % 128 = 14, stored back in counterC.
            var vSDKTransactionID = counterC + 39
            counterD = vSDKTransactionID % 128
            if (vSDKTransactionID % 2 == 0) {
                throw NullPointerException()
            }
            val result = rightValue
            vSDKTransactionID = counterD + 103
            counterC = vSDKTransactionID % 128
            if (vSDKTransactionID % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    val bottom: Int
        get() {
            val vSDKTransactionID = counterD + 25
            counterC = vSDKTransactionID % 128
            if (vSDKTransactionID % 2 != 0) {
                throw NullPointerException()
            }
            return bottomValue
        }

    /**
     * After the identity and type checks, fields are compared in the order left, top, right,
     * bottom, and the first mismatch returns false.
     */
    override fun equals(another: Any?): Boolean {
        // The same reference is equal without comparing fields; only counterC is moved.
        if (this === another) {
            counterC = (counterD + 91) % 128
            return true
        }
        if (another !is Padding) {
            val typedValue2 = counterC + 13
            counterD = typedValue2 % 128
            return typedValue2 % 2 == 0
        }
        if (leftValue != another.leftValue) {
            val typedValue = counterC + 13
            counterD = typedValue % 128
            if (typedValue % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (topValue != another.topValue) {
            return false
        }
        if (rightValue != another.rightValue) {
            counterD = (counterC + 55) % 128
            counterC = (counterD + 51) % 128
            return false
        }
        // Reached only when left, top and right already match, so bottom alone decides the result.
        return bottomValue == another.bottomValue
    }

    /**
     * Int.hashCode returns the value itself, so left = 2 starts the chain at 62; that value goes
     * with top and then right through c_2.c, and bottom is added last.
     */
    override fun hashCode(): Int {
        counterC = (counterD + 53) % 128
        val i = leftValue.hashCode() * 31
        val c = c_2.c(topValue, i, 31)
        val c1 = c_2.c(rightValue, c, 31)
        val s = bottomValue.hashCode() + c1
        counterD = (counterC + 113) % 128
        return s
    }

    /**
     * Each of the four blocks builds five arguments from constants shifted by platform calls on
     * zero or empty input, asks decode for one segment and appends it, then appends one padding
     * value.
     */
    override fun toString(): String {
        val vSDKTransactionID = StringBuilder()
        val j = ViewConfiguration.getGlobalActionKeyTimeout()
        val arg0 = (if (j < 0L) -1 else if (j == 0L) 0 else 1) - 18
        val a = View.MeasureSpec.getSize(0).toShort()
        val b = TextUtils.indexOf("", "", 0).toByte()
        val f = AudioTrack.getMinVolume()
        val arg2 = 1838796399 - (if (f > 0.0f) 1 else if (f == 0.0f) 0 else -1)
        val arg3 = -685373955 - View.MeasureSpec.getMode(0)
        val vLeft = arrayOfNulls<Any>(1)
        decode(arg0, a, b, arg2, arg3, vLeft)
        // The cast is valid because decode writes slot 0 on every path that does not throw;
        // intern() returns the pooled instance of equal text.
        val vTop = vSDKTransactionID.append((vLeft[0] as String).intern()).append(leftValue)

        val vLeft2 = KeyEvent.getModifierMetaStateMask().toByte() - 16
        val j3 = AudioTrack.getMinVolume()
        val vTop2 = (if (j3 > 0.0f) 1 else if (j3 == 0.0f) 0 else -1).toShort()
        val vRight = (-1 - MotionEvent.axisFromString("")).toByte()
        val vBottom = 1838796412 - TextUtils.lastIndexOf("", '0', 0, 0)
        val vLeft3 = -685373943 - AndroidCharacter.getMirror('0').code
        val vTop3 = arrayOfNulls<Any>(1)
        decode(vLeft2, vTop2, vRight, vBottom, vLeft3, vTop3)
        val vDeviceData = vTop.append((vTop3[0] as String).intern()).append(topValue)

        val d = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val vSDKTransactionID3 = -17 - (if (d > 0.0) 1 else if (d == 0.0) 0 else -1)
        val vGetSDKTransactionID = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val d2 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
        val d3 = 1838796419 - Color.alpha(0)
        val d4 = -685373992 - android.os.Process.getGidForName("")
        val a2 = arrayOfNulls<Any>(1)
        decode(vSDKTransactionID3, vGetSDKTransactionID, d2, d3, d4, a2)
        val d5 = vDeviceData.append((a2[0] as String).intern()).append(rightValue)

        val a3 = -17 - TextUtils.getTrimmedLength("")
        val d6 = (-16777216 - Color.rgb(0, 0, 0)).toShort()
        val a4 = (ViewConfiguration.getTapTimeout() shr 16).toByte()
        val a5 = 1838796427 - Gravity.getAbsoluteGravity(0, 0)
        val d7 = -685373991 - View.resolveSize(0, 0)
        val d8 = arrayOfNulls<Any>(1)
        decode(a3, d6, a4, a5, d7, d8)
        // The closing parenthesis is appended after bottom; then the shared counter steps once
        // more before the text is returned.
        val txt = d5.append((d8[0] as String).intern()).append(bottomValue).append(')').toString()
        val i12 = counterD + 69
        counterC = i12 % 128
        if (i12 % 2 != 0) {
            throw NullPointerException()
        }
        return txt
    }

    companion object {
        // Counters driving opaque branch conditions.
        private  var counterA=0
        private  var counterB:Int= 1
        private  var counterC:Int=0
        private  var counterD:Int=1
        /**
         * Set by initValues and read by decode, both as plain reflective arguments and after XOR
         * masking.
         */
        private  var seedA = 0
        private  var seedC = 0
        private  var seedB = 0
        /**
         * initValues sets byteKey to an empty array; decode reads byteKey on its byte path and
         * shortKey on its short path.
         */
        private  var byteKey: ByteArray? = null
        private  var shortKey: ShortArray? = null

        /**
         * init sets keyBytes to an empty array, so keyBytes.size passed to decodeString is 0.
         */
        private  var keyBytes: ByteArray? = null
        private  var keyOffset: Int = 0
        /**
         * decode updates rotorIndex and rotorStep modulo 128, and the parity of their sums chooses
         * between the byte and short key paths.
         */
        private  var rotorIndex: Int = 0
        private  var rotorStep: Int = 1
        /**
         * Each side is read on its own after a null check, so a null view gives Padding(0, 0, 0,
         * 0) and a non-null one copies its current padding.
         */
        fun fromView(paramView: View?): Padding {
            var i: Int
            var j: Int
            var k: Int
            var m: Int
            if (paramView != null) {
                i = paramView.getPaddingLeft()
            } else {
                i = 0
            }
            if (paramView != null) {
                j = paramView.getPaddingTop()
            } else {
                j = 0
            }
            if (paramView != null) {
                k = paramView.getPaddingRight()
            } else {
                k = 0
            }
            if (paramView != null) {
                m = paramView.getPaddingBottom()
            } else {
                m = 0
            }
            return Padding(i, j, k, m)
        }

        /**
         * keyOffset works out to 50 * 5 - 5 = 245.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keyOffset = 50 * 5 - 5
        }

        @JvmStatic
        fun initValues() {
            seedA = -661352038
            seedC = 1257414683
            seedB = 1647008344
            byteKey = ByteArray(0)
        }

        /**
         * Runs when the companion is initialised and before any decode call. keyBytes must exist
         * first, because decode dereferences it with !!. The last line sets counterB to (0 + 105)
         * % 128 = 105.
         */
        init {
            initKeyBytes()
            rotorIndex = 0
            rotorStep = 1
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1
            initValues()
            counterB = (counterA + 105) % 128
        }

        // Decodes an obfuscated string and stores it in dec[0].
        private fun decode(index: Int, keyChar: Short, sessionID: Byte, seed: Int, xorKey: Int, dec: Array<Any?>) {
            // The first reflective call, with (index, seedC), yields loopIter. A result of -1 sets
            // k = 1 and recomputes loopIter from the key arrays. A positive loopIter then produces
            // characters into builder.
            try {
                val decodeObj = DecodeState()
                val builder = StringBuilder()
                val intType: Class<*> = Int::class.javaPrimitiveType!!
                val args = arrayOfNulls<Any>(2)
                args[1] = seedC
                args[0] = index
                // The method is cached by id; on a miss it is resolved with values from platform
                // calls on zero or empty input, a name from decodeString, and two int parameter
                // types.
                var m: Any? = ReflectionCache.lookup(67697736)
                if (m == null) {
                    val ch = (TextUtils.lastIndexOf("", '0', 0, 0) + 11033).toChar()
                    val y = 2022 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val z = 21 - View.combineMeasuredStates(0, 0)
                    val i11: Byte = 0
                    val enc = decodeString(i11, i11.toInt(), keyBytes!!.size.toByte().toShort())
                    m = ReflectionCache.resolve(ch, y, z, -395349068, false, enc, arrayOf<Class<*>>(intType, intType))
                }
                // Invoking with a null receiver means the resolved method must be static; its
                // result is cast to Int.
                var loopIter = (m as Method).invoke(null, *args) as Int
                // k is 1 only for a result of -1, and it is added to the start index further down.
                val k = if (loopIter == -1) 1 else 0
                if (k != 0) {
                    // Each element of byteKey goes through a second resolved method, giving a new
                    // non-null array of the same size; an empty byteKey gives an empty copy, which
                    // still takes the byte branch.
                    var keyArray1 = byteKey
                    if (keyArray1 != null) {
                        val sz = keyArray1.size
                        val ka = ByteArray(sz)
                        for (pos in 0 until sz) {
                            val sessId = keyArray1[pos]
                            val arg0 = arrayOf<Any?>(sessId.toInt())
                            var method: Any? = ReflectionCache.lookup(284189654)
                            if (method == null) {
                                val complex = TypedValue.complexToFloat(0)
                                val ch = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                                val y = 2601 - ExpandableListView.getPackedPositionChild(0L)
                                val z = TextUtils.lastIndexOf("", '0', 0, 0) + 28
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(ch, y, z, -57152470, false,
                                        decodeString(zero, zero.toInt(), zero.toShort()), arrayOf<Class<*>>(intType))
                            }
                            ka[pos] = (method as Method).invoke(null, *arg0) as Byte
                        }
                        keyArray1 = ka
                    }
                    if (keyArray1 != null) {
                        // The lookup reads the untransformed byteKey at the index returned by the
                        // (seed, seedA) call, not the transformed copy.
                        val keyArray2 = byteKey
                        val argsCall = arrayOfNulls<Any>(2)
                        argsCall[1] = seedA
                        argsCall[0] = seed
                        var r: Any? = ReflectionCache.lookup(67697736)
                        if (r == null) {
                            val ch = (View.combineMeasuredStates(0, 0) + 11032).toChar()
                            val y = TextUtils.indexOf("", '0', 0, 0) + 2023
                            val z = (ViewConfiguration.getTouchSlop() shr 8) + 21
                            val zero: Byte = 0
                            r = ReflectionCache.resolve(ch, y, z, -395349068, false,
                                    decodeString(zero, zero.toInt(), keyBytes!!.size.toByte().toShort()),
                                    arrayOf<Class<*>>(intType, intType))
                        }
                        val idxA = (r as Method).invoke(null, *argsCall) as Int
                        // XOR with the 64-bit mask followed by toInt keeps the low 32 bits; the
                        // final toByte limits loopIter to -128..127.
                        loopIter = ((keyArray2!![idxA].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                                + (seedC.toLong() xor 0x13990fa74af2a00bL).toInt()).toByte().toInt()
                    } else {
                        // The short path truncates to 16 bits instead, so loopIter falls in
                        // -32768..32767.
                        loopIter = ((shortKey!![seed + (seedA.toLong() xor 0x13990fa74af2a00bL).toInt()].toLong()
                                xor 0x13990fa74af2a00bL).toInt().toShort()
                                + (seedC.toLong() xor 0x13990fa74af2a00bL).toInt()).toShort().toInt()
                    }
                }
                // For a loopIter of zero or less no characters are produced, and dec[0] receives
                // an empty string. Otherwise the start index is seed + loopIter - 2 + masked seedA
                // + k.
                if (loopIter > 0) {
                    decodeObj.index = seed + loopIter - 2 + (seedA.toLong() xor 0x13990fa74af2a00bL).toInt() + k
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = builder
                    callArgs[2] = seedB
                    callArgs[1] = xorKey
                    callArgs[0] = decodeObj
                    // This helper takes (decodeObj, xorKey, seedB, builder); its return value is
                    // cast to StringBuilder and receives decodeObj.current.
                    var fn: Any? = ReflectionCache.lookup(-955226012)
                    if (fn == null) {
                        val ch = (View.MeasureSpec.makeMeasureSpec(0, 0) + 23953).toChar()
                        val y = 2873 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val z = Color.argb(0, 0, 0, 0) + 23
                        val zero: Byte = 0
                        fn = ReflectionCache.resolve(ch, y, z, 729278360, false,
                                decodeString(zero, zero.toInt(), (zero + 1).toShort()),
                                arrayOf(Any::class.java, intType, intType, Any::class.java))
                    }
                    val builderInst = (fn as Method).invoke(null, *callArgs)
                    (builderInst as StringBuilder).append(decodeObj.current)
                    // Each character is built as an offset from the previous one, so previous must
                    // be updated before the loop reads it.
                    decodeObj.previous = decodeObj.current
                    // Inside the loop rotorIndex gets the same value each time, because rotorStep
                    // does not change there; rotorStep = 1 gives rotorIndex 114 and then rotorStep
                    // (114 + 81) % 128 = 67.
                    var mapRef = byteKey
                    if (mapRef != null) {
                        val sz = mapRef.size
                        val ka = ByteArray(sz)
                        for (pos in 0 until sz) {
                            rotorIndex = (rotorStep + 113) % 128
                            ka[pos] = (mapRef[pos].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                        }
                        rotorStep = (rotorIndex + 81) % 128
                        mapRef = ka
                    }
                    var resStart: Int
                    var useBytes: Int
                    // The parity of rotorIndex + 19 picks the key array: with rotorIndex 114, 133
                    // is odd, so useBytes = 1 and byteKey is read; an even sum or a null copy
                    // reads shortKey.
                    if (mapRef != null) {
                        val branch = rotorIndex + 19
                        rotorStep = branch % 128
                        if (branch % 2 != 0) {
                            useBytes = 1
                            resStart = 1
                        } else {
                            resStart = 1
                            useBytes = 0
                        }
                    } else {
                        rotorIndex = (rotorStep + 43) % 128
                        resStart = 1
                        useBytes = 0
                    }
                    // position runs from 1 while it is below loopIter, which gives loopIter - 1
                    // iterations; for example loopIter = 3 adds two characters.
                    while (true) {
                        decodeObj.position = resStart
                        if (decodeObj.position >= loopIter) {
                            break
                        }
                        val seedBranch = rotorIndex + 125
                        rotorStep = seedBranch % 128
                        if (seedBranch % 2 == 0) {
                            val zeroDivision = 82 / 0
                            if (useBytes == 0) {
                                val s1 = (shortKey!![decodeObj.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toShort()
                                decodeObj.current = (decodeObj.previous.code
                                        + ((s1 + keyChar).toShort().toInt() xor sessionID.toInt())).toChar()
                            } else {
                                val b1 = (byteKey!![decodeObj.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                                decodeObj.current = (decodeObj.previous.code
                                        + ((b1 + keyChar).toByte().toInt() xor sessionID.toInt())).toChar()
                            }
                        } else if (useBytes == 0) {
                            // Each key entry is read at decodeObj.index, which is then
                            // decremented, so the key is walked backwards. The masked entry plus
                            // keyChar is truncated to 16 bits, XORed with the sign-extended
                            // sessionID, added to the previous character code and truncated to a
                            // Char.
                            val s1 = (shortKey!![decodeObj.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toShort()
                            decodeObj.current = (decodeObj.previous.code
                                    + ((s1 + keyChar).toShort().toInt() xor sessionID.toInt())).toChar()
                        } else {
                            // Same formula on byteKey, but the sum with keyChar is truncated to 8
                            // bits before the XOR.
                            val b1 = (byteKey!![decodeObj.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                            decodeObj.current = (decodeObj.previous.code
                                    + ((b1 + keyChar).toByte().toInt() xor sessionID.toInt())).toChar()
                        }
                        builder.append(decodeObj.current)
                        decodeObj.previous = decodeObj.current
                        // Advancing from the stored position keeps resStart and decodeObj.position
                        // in step for the next bound check.
                        resStart = decodeObj.position + 1
                    }
                }

                dec[0] = builder.toString()
            } catch (exc: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown to surface the underlying error; an exception without a cause
                // is rethrown unchanged.
                val cause = exc.cause
                if (cause != null) throw cause
                throw exc
            }
        }

        /**
         * Builds a buffer of a * 3 + 1 bytes. The first byte comes from c + 97, and each later
         * byte is the previous one minus stored[idx], with the first read at index 4 - 3b. With a
         * = 0 the loop returns after one byte and never reads stored.
         */
        private fun decodeString(a: Byte, b: Int, c: Short): String {
            val stored = keyBytes
            var idx = 3 - b * 3
            var w = c + 97
            val bArrLength = a * 3 + 1
            val buffer = ByteArray(bArrLength)
            var tb: Int
            // A null keyBytes also subtracts the starting idx from the first byte value.
            if (stored == null) {
                w = -idx + w
                tb = 0
            } else {
                tb = 0
            }
            while (true) {
                val nextIdx = tb + 1
                buffer[tb] = w.toByte()
                idx++
                if (nextIdx == bArrLength) {
                    // Masking each byte with 0xff maps it to a character in U+0000..U+00FF instead
                    // of a negative code.
                    return kotlin.String(
                            kotlin.CharArray(buffer.size) {
                                buffer[it].toInt().and(0xff).toChar()
                            }
                    )
                }
                w = -stored!![idx] + w
                tb = nextIdx
            }
        }
    }
}
