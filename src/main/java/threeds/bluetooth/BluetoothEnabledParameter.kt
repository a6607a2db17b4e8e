/*
 * Reports whether the device's Bluetooth adapter is enabled, and carries a nested helper that
 * rebuilds strings from byte tables and a character cipher before using them as reflective class
 * and method names. collect asks the inherited getBluetoothAdapter for an adapter and maps the
 * answer to a boolean success or a NULL_OR_BLANK failure. The nested companion fills its tables
 * and keys in its init block, so that setup is done before any name is rebuilt. decryptString
 * drives a CipherState through methods fetched from MethodCache, and several static counters
 * shared across calls are advanced modulo 128 along these paths.
 */
package threeds.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import threeds.cipher.CipherState
import threeds.marker.MarkerHolder
import threeds.reflect.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * Only collect is overridden; the Application goes straight to the BluetoothParameter constructor.
 */
class BluetoothEnabledParameter(application: Application) : BluetoothParameter(application) {

    /**
     * The init block runs once, when the class is first initialised: it sets seed through initKeys
     * and constructs a StringDecoder, which forces that nested companion's own setup to run too.
     */
    companion object {
        private var counterA = 1
        private var initCounter = 0
        private var counterB = 0
        private var seed = 0
        private var _flag = 0

        init {
            _flag = 1
            initKeys()
            TextUtils.getCapsMode("", 0, 0)
            TextUtils.indexOf("", "")
            View.getDefaultSize(0, 0)
            StringDecoder(0.toByte())
            // With initCounter still 0, next is 47, so _flag becomes 47 and the odd sum skips the
            // throw; an even sum would throw NullPointerException inside the initializer.
            val next = initCounter + 47
            _flag = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            seed = 1117686905
        }

    }

    /**
     * The result depends only on the adapter: a present adapter gives BooleanValue of isEnabled,
     * and a null one gives a Failure with NULL_OR_BLANK.
     */
    override fun collect(): DeviceParameterResult {
        // The counters feed no result. From the initial counterA 1 and counterB 0, counterA
        // becomes 85, and on the success branch counterB then becomes (85 + 53) % 128 = 10.
        counterA = (counterB + 85) % 128

        val bluetoothAdapter: BluetoothAdapter? = getBluetoothAdapter()
        // The let lambda always yields a non-null BooleanValue, so the run branch runs only when
        // getBluetoothAdapter returns null.
        val deviceParameterResult = bluetoothAdapter?.let {
            counterB = (counterA + 53) % 128
            DeviceParameterResult.Success.BooleanValue(bluetoothAdapter.isEnabled)
        } ?: run {
            val failure = DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.NULL_OR_BLANK,
            )
            counterA = (counterB + 71) % 128
            failure
        }

        return deviceParameterResult

    }

    /**
     * The Byte constructor ignores its argument and delegates to the private one; constructing an
     * instance triggers the companion setup below.
     */
    class StringDecoder private constructor() {

        constructor(b: Byte) : this()

        companion object {
            private var encodedBytesA: ByteArray? = null
            private var offsetA: Int = 0
            private var encodedBytesB: ByteArray? = null
            private var offsetB: Int = 0
            private var index10: Int = 0
            private var index11: Int = 0
            private var counterX: Int = 0
            private var counterY: Int = 0
            private var seedL: Long = 0
            private var keyI: Int = 0
            private var keyC: Char = '\u0000'

            // Order matters: initB and initA fill encodedBytesB and encodedBytesA, which
            // decodeName and decomposedecodeArrayString read, and seedL, keyI and keyC are set
            // before decryptString combines them.
            init {
                initB()
                index10 = 0
                index11 = 1
                initA()
                counterX = 0
                counterY = 1
                seedL = -1493094669926362929L
                keyI = -1923245833
                keyC = '\u90cf'
            }

            // Decodes a string; each step runs through reflectively resolved cipher methods.
            private fun decryptString(
                input1: String?, charKey: Char, intSeed: Int, input2: String?, staticString: String?, outStringArray: Array<Any?>) {
                // index10 starts at 0, so the first entry is 35, index11 becomes 35 and the odd
                // value passes; an even entry throws NullPointerException.
                val entry = index10 + 35
                index11 = entry % 128
                if (entry % 2 == 0) {
                    throw NullPointerException()
                }
                val staticChars: CharArray?
                if (staticString != null) {
                    staticChars = staticString.toCharArray()
                    index10 = (index11 + 103) % 128
                } else {
                    staticChars = null
                }
                val chars = input2?.toCharArray()
                val charsInput = input1?.toCharArray()
                val charsUpTo10 = CipherState()
                // input1, input2 and staticString must be non-null, since each !! throws
                // NullPointerException otherwise; the working arrays are copies, so the mixing
                // below never touches the caller's char arrays.
                val greedyChars = CharArray(charsInput!!.size)
                val safeZoneChars = CharArray(staticChars!!.size)
                System.arraycopy(charsInput, 0, greedyChars, 0, charsInput.size)
                System.arraycopy(staticChars, 0, safeZoneChars, 0, staticChars.size)
                // Only the first input char is keyed by charKey and only the third static char is
                // shifted by intSeed, so input1 needs at least one char and staticString at least
                // three.
                greedyChars[0] = (greedyChars[0].code xor charKey.code).toChar()
                safeZoneChars[2] = (safeZoneChars[2].code + intSeed).toChar()
                // One output char is produced per char of input2, so the decoded string has
                // input2's length.
                val numbers = CharArray(chars!!.size)
                charsUpTo10.index = 0
                // Each pass takes two indices from the CipherState, advances the state through a
                // step method, writes a mixed char back into both working arrays, and XORs the
                // state's output with the input char and the keys.
                while (charsUpTo10.index < chars.size) {
                    val firstIndex: Int
                    val secondIndex: Int
                    try {
                        // Every reflective method is first looked up by its integer key and
                        // resolved only on a miss; the zero-argument Android calls supply the
                        // resolve arguments.
                        var firstMethod = MethodCache.lookup(-2032591012)
                        if (firstMethod == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            firstMethod = MethodCache.resolve(
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 14253).toChar(),
                                4709 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                19 - View.resolveSize(0, 0), 1790873760, false, "", arrayOf<Class<*>>(Any::class.java))
                        }
                        // firstIndex is used to index safeZoneChars, so the method must return a
                        // value below that array's length.
                        firstIndex = (firstMethod as Method).invoke(null, charsUpTo10) as Int
                        var secondMethod = MethodCache.lookup(-1705618179)
                        if (secondMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val signChar = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            val resolveBase = KeyEvent.getDeadChar(0, 0) + 1022
                            val resolveLength = View.resolveSizeAndState(0, 0, 0) + 37
                            secondMethod = MethodCache.resolve(signChar, resolveBase, resolveLength, 1982978817, false,
                                decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java))
                        }
                        secondIndex = (secondMethod as Method).invoke(null, charsUpTo10) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures; rethrowing the cause surfaces the underlying
                        // exception, or the wrapper itself when it has no cause.
                        throw e.cause ?: e
                    }
                    // The greedyChars slot cycles with index mod 4; at index 5 it reads
                    // greedyChars[1] and multiplies its code by 32718.
                    val left = greedyChars[charsUpTo10.index % 4].code * 32718
                    val char1 = safeZoneChars[firstIndex]
                    val stepArgs: Array<Any?>
                    var stepMethod: Any?
                    try {
                        stepArgs = arrayOfNulls(3)
                        stepArgs[2] = char1.code
                        stepArgs[1] = left
                        // The order state, left, char1 code matches the Object, int, int parameter
                        // types given to resolve for this method.
                        stepArgs[0] = charsUpTo10
                        stepMethod = MethodCache.lookup(1730843051)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val intType: Class<Int> = Int::class.javaPrimitiveType!!
                    try {
                        if (stepMethod == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val stepChar = (2173 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            val stepBase = TextUtils.lastIndexOf("", '0', 0) + 2828
                            val stepLength = ExpandableListView.getPackedPositionGroup(0L) + 18
                            stepMethod = MethodCache.resolve(stepChar, stepBase, stepLength, -1957880233, false,
                                decodeName(0, 1, 0), arrayOf<Class<*>>(Any::class.java, intType, intType))
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // secondIndex indexes both working arrays, so it must stay below the shorter
                    // of their lengths.
                    val right = greedyChars[secondIndex].code * 32718
                    val char2 = safeZoneChars[firstIndex]
                    val mixed: Char
                    try {
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = char2.code
                        mixArgs[0] = right
                        var mixMethod = MethodCache.lookup(-279291048)
                        if (mixMethod == null) {
                            val mixChar = TextUtils.getTrimmedLength("").toChar()
                            val mixBase = 2578 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val mixLength = View.getDefaultSize(0, 0) + 24
                            val tableLength = encodedBytesB!!.size.toByte()
                            mixMethod = MethodCache.resolve(mixChar, mixBase, mixLength, 54383780, false,
                                decodeName(0, tableLength.toInt(), (tableLength - 4).toByte().toInt()), arrayOf<Class<*>>(intType, intType))
                        }
                        // The mix method takes two ints and its boxed result is cast to Char.
                        mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing mixed and the state's output back feeds them into later passes, so
                    // each decoded char depends on every earlier one.
                    safeZoneChars[secondIndex] = mixed
                    val current = charsUpTo10.output
                    greedyChars[secondIndex] = current
                    val position = charsUpTo10.index
                    // Each key is XORed with the same 64-bit mask; keyI is narrowed to Int and
                    // keyC to Char before widening, so only their low 32 and 16 bits contribute,
                    // and the final toInt().toChar() keeps only the low 16 bits of the whole.
                    val decodedCharCode = (current.code xor chars[position].code).toLong() xor
                        (seedL xor 0xEB47764EF70290CFUL.toLong()) xor
                        (keyI.toLong() xor 0xEB47764EF70290CFUL.toLong()).toInt().toLong() xor
                        (keyC.code.toLong() xor 0xEB47764EF70290CFUL.toLong()).toInt().toChar().code.toLong()

                    numbers[position] = decodedCharCode.toInt().toChar()

                    charsUpTo10.index = position + 1
                }

                val intString = String(numbers)

                index10 = (index11 + 75) % 128
                // The decoded string is handed back through outStringArray[0], not a return value;
                // callers read and cast that slot.
                outStringArray[0] = intString
            }

            // Rebuilds a class name and a method name from encodedBytesA, calls that static
            // no-argument method, then calls a one-argument Set method, named by decryptString, on
            // the returned object with a value read from a MarkerHolder field.
            @JvmStatic
            fun invokeHidden(l: Long, l1: Long) {
                // first, second and third are 0, 1 and 0; both decodes below use that same triple,
                // so they rebuild the same string, with a 28-byte buffer, a start value of 97 and
                // table position 4.
                val first: Byte = 0
                val second = (first + 1).toByte()
                val third = (second - 1).toByte()
                val decodedArray = arrayOfNulls<Any>(1)
                decomposedecodeArrayString(first, second.toInt(), third.toInt(), decodedArray)
                p_2.t(decodedArray[0] as String, null, "getSDKTransactionID")
                counterX = (counterY + 41) % 128
                val result3: Any?
                try {
                    val classArray = arrayOfNulls<Any>(1)
                    decomposedecodeArrayString(first, second.toInt(), third.toInt(), classArray)
                    val cls = Class.forName(classArray[0] as String)
                    val methodFirst: Byte = 1
                    val methodSecond = (methodFirst - 1).toByte()
                    val methodArray = arrayOfNulls<Any>(1)
                    // The triple 1, 0, 1 gives lengthOffset 7, so a 21-byte buffer, a start value
                    // of 103 and table position 31.
                    decomposedecodeArrayString(methodFirst, methodSecond.toInt(), (methodSecond + 1).toByte().toInt(), methodArray)
                    val method = cls.getMethod(methodArray[0] as String)
                    method.isAccessible = true
                    result3 = method.invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val dynamicVariable = MarkerHolder::class.java.getField("").get(null)

                try {
                    val args = arrayOf<Any?>(dynamicVariable)
                    // Color.red(0) is 0, so c has code 59198 and xor is -453172115.
                    val c: Char = (Color.red(0) + 59198).toChar()
                    val xor: Int = Color.red(0) - 453172115
                    val nameArray = arrayOfNulls<Any>(1)
                    decryptString("", c, xor, "", "\u0000\u0000\u0000\u0000", nameArray)
                    // intern returns the canonical instance of the decoded name before it is used
                    // to find a Set method taking one Object.
                    val unintKey = (nameArray[0] as String).intern()
                    val method = Set::class.java.getMethod(unintKey, Any::class.java)
                    method.isAccessible = true
                    val result4: Boolean? = method.invoke(result3, *args) as Boolean?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rebuilds a name from encodedBytesB, one byte delta at a time.
            private fun decodeName(positionSeed: Int, valueSeed: Int, lengthSeed: Int): String {
                // Each later byte is the running value minus the next table byte; with all seeds 0
                // the buffer holds one byte and last is 0, so the loop writes the start value 106
                // and returns without reading the table.
                var value = valueSeed + 106
                val table = encodedBytesB
                val lengthOffset = lengthSeed * 3
                var position = 3 - positionSeed * 3
                // Buffer length is 1 - 3 * lengthSeed, so only a zero or negative lengthSeed gives
                // a usable size; the loop ends after it fills the slot at last.
                val buffer = ByteArray(1 - lengthOffset)
                val last = 0 - lengthOffset
                var index: Int
                // With a null table the start value becomes last minus position, for example 0 - 3
                // = -3 with zero seeds.
                if (table == null) {
                    value = -position + last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    buffer[index] = value.toByte()
                    if (index == last) {
                        // Passing 0 as the high byte maps each byte to the char whose low 8 bits
                        // it supplies, giving chars 0 to 255.
                        return java.lang.String(buffer, 0).toString()
                    }
                    index++
                    value = -table!![position] + value
                }
            }

            // Rebuilds a name from encodedBytesA and stores it in outStringArray[0].
            private fun decomposedecodeArrayString(lengthSeed: Byte, valueSeed: Int, positionSeed: Int,
                                                   outStringArray: Array<Any?>) {
                // The buffer holds 28 - 7 * lengthSeed bytes; index starts at -1 and is
                // incremented before each write, and each later byte is the previous one plus the
                // next table delta minus 5, read from position 27 * positionSeed + 4 onward.
                val lengthOffset = lengthSeed * 7
                var position = positionSeed * 27 + 4
                val table = encodedBytesA
                var value = 103 - valueSeed * 6
                val buffer = ByteArray(28 - lengthOffset)
                val last = 27 - lengthOffset
                var index = -1
                // With a null table the read position moves one ahead and the start value becomes
                // last + value - 5.
                if (table == null) {
                    position++
                    value = last + value - 5
                }
                while (true) {
                    index++
                    buffer[index] = value.toByte()
                    if (index == last) {
                        outStringArray[0] = java.lang.String(buffer, 0).toString()
                        return
                    }
                    val delta = table!![position]
                    position++
                    value = value + delta - 5
                }
            }

            // Called from the companion init before any decoding; it replaces encodedBytesA and
            // sets offsetA.
            @JvmStatic
            fun initA() {
                encodedBytesA = byteArrayOf()
                offsetA = 216
            }

            // Also called from the companion init, before initA; it replaces encodedBytesB and
            // sets offsetB.
            @JvmStatic
            fun initB() {
                encodedBytesB = byteArrayOf()
                offsetB = 9
            }

        }

    }
}
