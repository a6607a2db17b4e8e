/*
 * Supplies the baseband radio version as a device-parameter result: a non-null
 * Build.getRadioVersion() becomes a Success string value, and a null reading becomes a Failure
 * with reason NULL_OR_BLANK. Companion counters are advanced on class load and on each call, and
 * their parity selects whether a NullPointerException is thrown instead. Loading the companion
 * constructs the nested class, which runs its own initializer to fill the byte tables and fields
 * its helpers read. Those helpers build strings from tables and offsets and resolve methods by
 * reflection through ChallengeResult. runChecks chains them to load a class, call a static method
 * and pass a marker field to a Set method on the result.
 */
package atd.l

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import atd.decoding.ChallengeResultTimeout
import atd.reflection.ChallengeResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class ChallengeResultError : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * The radio version is read once, and only null counts as failure, so an empty string still
     * returns a Success.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val radioVersion = Build.getRadioVersion()
        if (radioVersion != null) {
            // Nothing here writes stateSeedB, so it stays 1: state is 24, stateIndexD becomes 24,
            // parity is 0, and the value is returned rather than the exception thrown.
            val state = stateSeedB + 23
            stateIndexD = state % 128
            val parity = state % 2
            val value = DeviceParameterResult.Success.StringValue(radioVersion)
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // With stateSeedB at 1 this stores 106; the Failure is returned whatever the counter
        // holds.
        stateIndexD = (stateSeedB + 105) % 128
        return failure
    }

    companion object {
        // Counters that only steer which branch runs.
        private var stateIndexD = 0
        private var stateSeedA = 1
        private var constantValue: Long = 0
        private var stateSeedB = 1
        private var stateIndexE = 0

        /**
         * The constant is set first and the MotionEvent call's result is discarded. Constructing
         * the nested class then forces its companion initializer to run before stateSeedA is read.
         * With stateSeedA at 1, state is 22 and stateIndexE is 22, so the even parity lets loading
         * finish without the exception.
         */
        init {
            initConstantValue()
            MotionEvent.axisFromString("")
            AuthenticationRequestParameters(0.toByte())
            val state = stateSeedA + 21
            stateIndexE = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * JvmStatic exposes this as a static method, and the companion initializer calls it before
         * anything else.
         */
        @JvmStatic
        fun initConstantValue() {
            constantValue = -6527389493056441584L
        }
    }

    /**
     * Only the Byte constructor is public and the tag is not stored; constructing an instance runs
     * this class's companion initializer.
     */
    class AuthenticationRequestParameters private constructor() {

        constructor(tag: Byte) : this()

        companion object {
            private var stringTableA: ByteArray? = null
            private var constantB = 0
            private var stringTableB: ByteArray? = null
            private var keyOffset = 0
            private var indexA = 0
            private var indexB = 0
            private var stateIndexA = 0
            private var stateIndexC = 0
            private var encodedNames: CharArray? = null
            private var encodedKey = 0
            private var flagA = false
            private var flagB = false

            // keyOffset is zeroed and then set to 82 by initStringTableB, so decodeInto later
            // reads 82, whose low four bits are 2. Both tables are set here, before decodeName or
            // decodeLiteral can read them. flagA and flagB start true, which makes decodeInto take
            // the branch over the bytes of name.
            init {
                keyOffset = 0
                initStringTableB()
                indexA = 0
                indexB = 1
                initStringTableA()
                stateIndexA = 0
                stateIndexC = 1
                encodedNames = charArrayOf('\u4a93', '\u4a96')
                encodedKey = -209761550
                flagA = true
                flagB = true
            }

            // Decodes an obfuscated string and stores it in nameKey[0].
            private fun decodeInto(
                desiredNameLength: Int,
                desiredNameKey: IntArray?,
                desiredSecondaryName: String?,
                name: String?,
                nameKey: Array<Any?>
            ) {
                // The name is taken as ISO-8859-1 bytes so that each byte can serve as an index,
                // and a null name gives null, which the flagB branch cannot accept.
                // desiredNameLength shifts every index into the translated character table.
                // desiredNameKey and desiredSecondaryName are the alternative sources used when
                // flagB is off.
                val nameBytes = name?.toByteArray(charset("ISO-8859-1"))
                val secondaryChars: CharArray?
                if (desiredSecondaryName != null) {
                    // The parity of indexA+107 decides whether the conversion is followed by a
                    // throw. With indexA at 0, state is 107, which is odd, so the second
                    // conversion is kept.
                    val state = indexA + 107
                    indexB = state % 128
                    if (state % 2 == 0) {
                        desiredSecondaryName.toCharArray()
                        throw NullPointerException()
                    }
                    secondaryChars = desiredSecondaryName.toCharArray()
                } else {
                    secondaryChars = null
                }
                // counter carries length and position across the loops below. In the flagB loop
                // its position is moved only by the reflective call, so that loop ends only
                // through that call.
                val counter = ChallengeResultTimeout()
                var names = encodedNames
                val intType = Int::class.java
                lateinit var error: Throwable
                // The do-while(false) runs once. Each reflective failure stores the error and
                // breaks out to the shared rethrow at the end, skipping all remaining steps.
                decode@ do {
                    // Each character of encodedNames is passed as an int to a method resolved by
                    // reflection. The returned chars replace names for this call only, and
                    // encodedNames itself is not modified.
                    if (names != null) {
                        val length = names.size
                        val decoded = CharArray(length)
                        for (i in 0 until length) {
                            val encoded = names[i]
                            val charValue: Char
                            try {
                                val args = arrayOf<Any?>(encoded.code)
                                // The method comes from ChallengeResult.getCachedMethod under a
                                // fixed key. Only when that returns null is it built with
                                // ChallengeResult.loadMethod from a seed, base, size, key, flag,
                                // name and parameter types.
                                var method = ChallengeResult.getCachedMethod(1494790715)
                                if (method == null) {
                                    val seed = (android.os.Process.myTid() shr 22).toChar()
                                    // Drawable.resolveOpacity(0, 0) returns 0 because both
                                    // opacities match, so base is 2359.
                                    val base = 2359 - Drawable.resolveOpacity(0, 0)
                                    val size = TextUtils.indexOf("", "", 0, 0) + 24
                                    val zero: Byte = 0
                                    val zeroCopy = zero
                                    // decodeName with namePosition 0 returns a string of 2*0+1 = 1
                                    // byte without reading the table.
                                    method = ChallengeResult.loadMethod(
                                        seed, base, size, -1249952313, false,
                                        decodeName(zero.toShort(), zeroCopy, zeroCopy.toShort()), arrayOf<Class<*>>(intType)
                                    )
                                }
                                // Invoking with a null receiver requires a static method. An
                                // InvocationTargetException lands in the catch and is unwrapped at
                                // the end.
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e1: Throwable) {
                                error = e1
                                break@decode
                            }
                            decoded[i] = charValue
                        }
                        names = decoded
                    }
                    // The integer key is turned into offset by another reflected method, and
                    // offset is then subtracted from every decoded character.
                    val key = encodedKey
                    val offset: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ChallengeResult.getCachedMethod(-384480207)
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0 and getOffsetAfter on an empty string at
                            // 0 gives 0, so seed is the zero char, base is 1785 and size is 66.
                            val seed = Color.argb(0, 0, 0, 0).toChar()
                            val base = 1785 - TextUtils.getOffsetAfter("", 0)
                            val size = TextUtils.getOffsetAfter("", 0) + 66
                            // With keyOffset at 82, low is 82 and 0xf = 2 and high is 2 - 2 = 0,
                            // so decodeName again yields a one-byte name.
                            val low = (keyOffset and 0xf).toByte()
                            val high = (low - 2).toByte()
                            method = ChallengeResult.loadMethod(
                                seed, base, size, 91407309, false,
                                decodeName(low.toShort(), high, high.toShort()), arrayOf<Class<*>>(intType)
                            )
                        }
                        offset = (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        error = e1
                        break@decode
                    }
                    // In the flagB branch, indexA is refreshed from indexB, and name must be
                    // non-null because of the !! on nameBytes.
                    if (flagB) {
                        indexA = (indexB + 81) % 128
                        counter.length = nameBytes!!.size
                        val decoded = CharArray(counter.length)
                        counter.position = 0
                        while (true) {
                            val current = counter.position
                            var length = counter.length
                            // Once position reaches the length, the built chars are stored in
                            // nameKey[0] and the method returns without reaching the rethrow.
                            if (current >= length) {
                                nameKey[0] = String(decoded)
                                return
                            }
                            // Decrementing length makes length - current the mirror index, so
                            // bytes are read last to first: with 3 bytes, current 0 reads byte 2
                            // and current 1 reads byte 1. Each byte plus desiredNameLength selects
                            // a char from names, and offset is subtracted from that char's code.
                            length--
                            decoded[current] = (names!![nameBytes[length - current] + desiredNameLength].code - offset).toChar()
                            try {
                                // The counter is passed as both arguments, and this call is what
                                // advances counter.position for the next pass.
                                val args = arrayOfNulls<Any>(2)
                                args[1] = counter
                                args[0] = counter
                                var method = ChallengeResult.getCachedMethod(1480978687)
                                if (method == null) {
                                    val seed = (TextUtils.lastIndexOf("", '0', 0, 0) + 38113).toChar()
                                    // Color.blue(0) is 0, so base is 1606, the same base as the
                                    // other loads under this key.
                                    val base = 1606 - Color.blue(0)
                                    val size = 35 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                    val one: Byte = 1
                                    val zero = (one - 1).toByte()
                                    method = ChallengeResult.loadMethod(
                                        seed, base, size, -1272807677, false,
                                        decodeName(one.toShort(), zero, zero.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break@decode
                            }
                        }
                    }
                    var position = 0
                    // When flagA is false, the characters come from desiredNameKey, which must be
                    // non-null. That path advances position itself rather than through the
                    // reflective call.
                    if (!flagA) {
                        counter.length = desiredNameKey!!.size
                        val decoded = CharArray(counter.length)
                        while (true) {
                            counter.position = position
                            position = counter.position
                            var length = counter.length
                            if (position >= length) {
                                break
                            }
                            val state = indexB + 3
                            indexA = state % 128
                            if (state % 2 != 0) {
                                decoded[position] =
                                    (names!![desiredNameKey[length / 0 shr position] shr desiredNameLength].code % offset).toChar()
                                position /= 0
                                continue
                            }
                            // On even parity the same mirror-index formula is used, with
                            // desiredNameLength subtracted and position moved forward by one.
                            length--
                            decoded[position] = (names!![desiredNameKey[length - position] - desiredNameLength].code - offset).toChar()
                            position++
                        }
                        nameKey[0] = String(decoded)
                        return
                    }
                    // The remaining path uses the characters of desiredSecondaryName, which must
                    // have been non-null, and picks a formula per character by the parity of
                    // indexA+41.
                    counter.length = secondaryChars!!.size
                    val decoded = CharArray(counter.length)
                    counter.position = 0
                    while (true) {
                        val current = counter.position
                        var length = counter.length
                        if (current >= length) {
                            nameKey[0] = String(decoded)
                            return
                        }
                        val state = indexA + 41
                        indexB = state % 128
                        if (state % 2 == 0) {
                            decoded[current] =
                                (names!![secondaryChars[length ushr current].code shr desiredNameLength].code shl offset).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = counter
                                args[0] = counter
                                var method = ChallengeResult.getCachedMethod(1480978687)
                                if (method == null) {
                                    val seed = (TextUtils.lastIndexOf("", '0', 0, 0) + 38113).toChar()
                                    val base = 1606 - TextUtils.getCapsMode("", 0, 0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val size = 36 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    val one: Byte = 1
                                    val zero = (one - 1).toByte()
                                    method = ChallengeResult.loadMethod(
                                        seed, base, size, -1272807677, false,
                                        decodeName(one.toShort(), zero, zero.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break
                            }
                        } else {
                            // This uses the same reverse-order formula as the byte branch, taking
                            // each secondary char's code minus desiredNameLength as the index into
                            // names.
                            length--
                            decoded[current] = (names!![secondaryChars[length - current].code - desiredNameLength].code - offset).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = counter
                                args[0] = counter
                                var method = ChallengeResult.getCachedMethod(1480978687)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    // The sign of getGlobalActionKeyTimeout picks seed and size. A
                                    // positive timeout gives seed 38112 and size 35, matching the
                                    // load at 189, where lastIndexOf on an empty string returns
                                    // -1.
                                    val seed = (38113
                                            - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                                    val base = 1606 - TextUtils.getOffsetAfter("", 0)
                                    val repeatedTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val size = (if (repeatedTimeout < 0L) -1 else if (repeatedTimeout == 0L) 0 else 1) + 34
                                    val one: Byte = 1
                                    val zero = (one - 1).toByte()
                                    method = ChallengeResult.loadMethod(
                                        seed, base, size, -1272807677, false,
                                        decodeName(one.toShort(), zero, zero.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break
                            }
                        }
                    }
                } while (false)
                // Every failure ends here: a non-null cause, such as the target exception inside
                // an InvocationTargetException, is thrown in place of the wrapper.
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }

            // stateIndexC starts at 1, so the first state is 86 and the even branch runs. It
            // builds a class name with decodeLiteral, passes it to p_2.t, loads a class, calls its
            // static no-argument method, and hands the returned object to the Set call.
            private fun runChecks() {
                val state = stateIndexC + 85
                stateIndexA = state % 128
                if (state % 2 == 0) {
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    // decodeLiteral with shard 0 yields 28 bytes, and keyOffset 1 makes it start
                    // reading the table at index 31 - 27 = 4.
                    decodeLiteral(zero.toInt(), one.toShort(), one.toShort(), className)
                    p_2.t(className[0] as String, null, "getSDKTransactionID")
                    val classZero: Byte = 0
                    val classOne = (classZero + 1).toByte()
                    val classOneCopy = classOne
                    lateinit var error: Throwable
                    checks@ do {
                        val target: Any?
                        try {
                            val classNameOut = arrayOfNulls<Any>(1)
                            // These are the same arguments as above, so the same name is rebuilt
                            // before Class.forName loads it.
                            decodeLiteral(classZero.toInt(), classOne.toShort(), classOneCopy.toShort(), classNameOut)
                            val type = Class.forName(classNameOut[0] as String)
                            val methodOne: Byte = 1
                            val methodZero = (methodOne - 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            // shard 1 gives 28 - 7 = 21 bytes, and keyOffset 0 starts reading at
                            // index 31.
                            decodeLiteral(methodOne.toInt(), methodZero.toShort(), methodZero.toShort(), methodNameOut)
                            val method = type.getMethod(methodNameOut[0] as String)
                            method.isAccessible = true
                            // The null receiver means the method must be static, and its return
                            // value becomes the receiver for the Set call below.
                            target = method.invoke(null)
                        } catch (e1: Throwable) {
                            error = e1
                            break@checks
                        }
                        // The marker is the static field getSDKTransactionID, read reflectively
                        // from atd.registry.AuthenticationRequestParameters and passed as the
                        // single argument.
                        val marker = atd.registry.AuthenticationRequestParameters::class.java
                            .getField("getSDKTransactionID")
                            .get(null)
                        try {
                            val args = arrayOf<Any?>(marker)
                            // getJumpTapTimeout is shifted right by 16, so any timeout below 65536
                            // gives an offset of 127, which decodeInto uses as desiredNameLength.
                            val offset = 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeInto(offset, null, null, "", methodNameOut)
                            val methodName = (methodNameOut[0] as String).intern()
                            val parameterTypes = arrayOf<Class<*>>(Any::class.java)
                            // The method is looked up on the Set interface with one Object
                            // parameter, so target must implement Set for invoke to succeed; the
                            // Boolean result is discarded.
                            val method = Set::class.java.getMethod(methodName, *parameterTypes)
                            method.isAccessible = true
                            method.invoke(target, *args) as Boolean?
                        } catch (e1: Throwable) {
                            error = e1
                            break@checks
                        }
                        val next = stateIndexA + 59
                        stateIndexC = next % 128
                        if (next % 2 == 0) {
                            val quotient = 32 / 0
                        }
                        return
                    } while (false)
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                // On odd parity the class name is built and passed to p_2.t, and the method then
                // ends by throwing.
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLiteral(zero.toInt(), one.toShort(), one.toShort(), className)
                p_2.t(className[0] as String, null, "getSDKTransactionID")
                throw NullPointerException()
            }

            // Builds 2*namePosition+1 bytes starting from nameOffset+102, subtracting one table
            // entry per further byte from index 2*nameKey+4 onward. For example, namePosition 1
            // gives 3 bytes and reads two table entries. ISO-8859-1 maps each byte to exactly one
            // char.
            private fun decodeName(nameOffset: Short, namePosition: Byte, nameKey: Short): String {
                val table = stringTableB
                var value = nameOffset + 102
                var index = nameKey * 2 + 4
                val last = namePosition * 2
                val bytes = ByteArray(last + 1)
                var position = -1
                // A missing table shifts the start value by subtracting index and advances index
                // once; the loop still reads the table after the first byte.
                if (table == null) {
                    value += -index++
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    val delta = table!![index]
                    index++
                    value += -delta
                }
            }

            // Builds 28 - 7*shard bytes. The first byte starts at 103 - 6*additionalKeyOffset, and
            // each next one adds table[index] - 5, with index starting at 31 - 27*keyOffset. The
            // keyOffset parameter shadows the companion field of the same name, so that field is
            // not read here.
            private fun decodeLiteral(shard: Int, additionalKeyOffset: Short, keyOffset: Short, out: Array<Any?>) {
                val table = stringTableA
                var index = 31 - keyOffset * 27
                var value = 103 - additionalKeyOffset * 6
                val step = shard * 7
                val bytes = ByteArray(28 - step)
                val last = 27 - step
                var position: Int
                // Without a table, value and index are shifted first, but writing still starts at
                // position 0.
                if (table == null) {
                    value = index + value - 5
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = value + table!![index] - 5
                    index++
                }
            }

            // This is called from the companion initializer. It sets the table that decodeLiteral
            // reads, along with constantB.
            @JvmStatic
            fun initStringTableA() {
                stringTableA = byteArrayOf()
                constantB = 206
            }

            // Sets the table that decodeName reads and sets keyOffset, whose low bits decodeInto
            // uses. It runs before initStringTableA in the initializer.
            @JvmStatic
            fun initStringTableB() {
                stringTableB = byteArrayOf()
                keyOffset = 82
            }
        }
    }
}
