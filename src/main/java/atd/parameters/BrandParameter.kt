/*
 * Supplies the device brand as a device parameter result, and holds a nested helper that rebuilds
 * strings from byte and char tables and calls methods resolved by reflection.
 * AuthenticationRequestParameters gets Build.BRAND through readBrand and updates small companion
 * counters kept modulo 128; the parity of each counter picks the branch taken at each step.
 * StringDecoder keeps its own tables and counters, which its static initializer fills the first
 * time the outer companion constructs a StringDecoder. runHidden chains the decoders: decodeBytes
 * yields class and method names, Class.forName and getMethod resolve them, and decodeString yields
 * the name of a Set method applied to the resolved object.
 */
package atd.parameters

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.p_2

import atd.entries.EntryHolder
import atd.reflection.MethodCache
import atd.state.PositionHolder

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * Every mutable value lives in a companion object, so all instances share it, and one call's
 * counter updates carry over into the next call.
 */
class BrandParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    public override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Trace from the initial values: stepB is 1, so indexA becomes 16 here. readBrand then
        // sets indexA to 106 and then 104, step below is 129, and stepB returns to 1. The odd step
        // passes the check, so every later call repeats this same path.
        atd.parameters.BrandParameter.indexA = (atd.parameters.BrandParameter.stepB + 15) % 128;
        // readBrand reads stepB itself, so this call must come before stepB is updated below.
        val brandParameterResult: DeviceParameterResult = readBrand()
        val step: Int = atd.parameters.BrandParameter.indexA + 25
        atd.parameters.BrandParameter.stepB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return brandParameterResult
    }

    /**
     * Neither constructor stores anything. Creating an instance through the Byte constructor
     * forces the companion's static initializer to run, which fills the tables the decoders read.
     */
    class StringDecoder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            // Source bytes for decodeKey; initTableC sets this to an empty array.
            private var tableC: ByteArray? = null
            // stateTen and stateEleven are modulo-128 counters that decodeString updates between
            // its stages.
            private var stateTen = 0
            private var stateEleven = 1
            // Source bytes for decodeBytes; initTableA sets this to an empty array.
            private var tableA: ByteArray? = null
            // counterA and counterB are the modulo-128 counters updated by runHidden.
            private var counterA = 0
            // Chars that decodeString maps one by one before slicing out params[1] of them.
            private var charTable: CharArray? = null
            private var counterB = 1
            // Its lowest bit becomes the base and position that runHidden passes to decodeBytes.
            // initTableA sets it to 103, which is odd, so both become 1.
            private var offsetB = 0
            private var lengthD = 0

            // Order matters here. offsetB and tableC are cleared first, and initTableC and
            // initTableA then overwrite them, so the decoders see offsetB 103 and the two empty
            // tables.
            init {
                atd.parameters.BrandParameter.StringDecoder.offsetB = 0
                atd.parameters.BrandParameter.StringDecoder.tableC = null
                initTableC()
                atd.parameters.BrandParameter.StringDecoder.stateTen = 0
                atd.parameters.BrandParameter.StringDecoder.stateEleven = 1
                initTableA()
                atd.parameters.BrandParameter.StringDecoder.counterA = 0
                atd.parameters.BrandParameter.StringDecoder.counterB = 1
                atd.parameters.BrandParameter.StringDecoder.charTable = CharArray(0)
            }

            @JvmStatic
            fun initTableA() {
                atd.parameters.BrandParameter.StringDecoder.tableA = ByteArray(0)
                atd.parameters.BrandParameter.StringDecoder.offsetB = 103
            }

            @JvmStatic
            fun initTableC() {
                atd.parameters.BrandParameter.StringDecoder.tableC = ByteArray(0)
                atd.parameters.BrandParameter.StringDecoder.lengthD = 50
            }

            // Builds a string from a running difference over the bytes of tableC.
            private fun decodeKey(base: Byte, count: Int, offset: Short): String {
                // The output has count*3+1 bytes, so count 0 gives a single byte and the loop
                // returns before reading the table.
                val size = count * 3 + 1
                var value = base + 113
                var index = offset + 4
                val table =
                    atd.parameters.BrandParameter.StringDecoder.tableC
                val decoded = ByteArray(size)
                var position = 0
                // A missing table only moves the start value down by index, which is offset+4.
                if (table == null) {
                    value += -index
                }
                while (true) {
                    decoded[position] = value.toByte()
                    position++
                    if (position != size) {
                        // index is incremented before each read, so the first table byte used is
                        // the one at offset+5.
                        index++
                        value += -table!![index]
                    } else {
                        // ISO-8859-1 maps every byte to the char with the same code, 0 to 255, so
                        // each byte value carries over one-for-one.
                        return String(
                            decoded,
                            Charsets.`ISO_8859_1`
                        )
                    }
                }
            }

            // Builds a string from a running difference over the bytes of tableA.
            private fun decodeBytes(base: Int, position: Short, lengthKey: Int, out: Array<Any?>) {
                // index is incremented before each read, so reading starts at 31-27*position;
                // position 1 starts at index 4 and position 0 at index 31.
                var index = 30 - position * 27
                val table = atd.parameters.BrandParameter.StringDecoder.tableA
                // Each step of lengthKey removes 7 bytes from the output: lengthKey 0 gives 28
                // bytes and lengthKey 1 gives 21. last is always the final slot, size minus one.
                val lengthStep = lengthKey * 7
                var value = 103 - base * 6
                val decoded = ByteArray(28 - lengthStep)
                val last = 27 - lengthStep
                // With no table, the start value becomes last - index - 5, the same form as the
                // per-byte step below.
                if (table == null) {
                    value = last + -index - 5
                }
                var written = 0
                // The loop writes before it checks written against last, so it fills exactly
                // last+1 slots. Each later byte is the previous value minus the next table byte
                // minus 5.
                while (true) {
                    decoded[written] = value.toByte()
                    index++
                    if (written == last) {
                        // The result goes back through out[0], a one-slot array the caller
                        // allocates.
                        out[0] = String(decoded, Charsets.`ISO_8859_1`)
                        return
                    }
                    val next = table!![index]
                    written++
                    value = value + -next - 5
                }
            }

            // Maps charTable through reflectively resolved methods, then rotates, reverses and shifts the result.
            private fun decodeString(reverse: Boolean, mask: String?, params: IntArray, out: Array<Any?>) {
                var chars: CharArray
                val maskBytes: ByteArray? = mask?.toByteArray(Charsets.`ISO_8859_1`)
                val cursor = PositionHolder()
                // params holds offset, length, shift and rotation in that order. offset and length
                // choose the slice of the mapped chars that the later stages work on.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source: CharArray? = atd.parameters.BrandParameter.StringDecoder.charTable
                val intType = Integer.TYPE
                // Each char of charTable is first passed through a one-int-argument method. The
                // mapped chars go into a copy, so charTable itself keeps its contents.
                if (source != null) {
                    val copyOf = CharArray(source.size)
                    for (index in copyOf.indices) {
                        val original = source[index]
                        copyOf[index] = try {
                            // lookup is tried first. Only when it gives null are the keys computed
                            // and MethodCache.load called with them and the single int parameter
                            // type.
                            var method: Any? = MethodCache.lookup(2105357197)
                            if (method == null) {
                                val charKey = (32563 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val offsetKey = 2629 - KeyEvent.normalizeMetaState(0)
                                val lengthKey = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 17
                                val keyBase: Byte = 0
                                val keyCount: Byte = keyBase
                                method = MethodCache.load(
                                    charKey,
                                    offsetKey,
                                    lengthKey,
                                    -1860518799,
                                    false,
                                    decodeKey(keyBase, keyCount.toInt(), (keyCount - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, original.code) as Char
                        } catch (th: Throwable) {
                            // Rethrows the cause, so the exception raised inside the invoked
                            // method reaches the caller instead of its reflective wrapper. A
                            // throwable without a cause is rethrown as is.
                            throw th.cause ?: th
                        }
                    }
                    source = copyOf
                }
                chars = CharArray(length)
                // arraycopy throws if offset plus length runs past the end of the mapped chars or
                // if length is negative.
                java.lang.System.arraycopy(source, offset, chars, 0, length)
                // With a mask, each char is combined with the previous output char, starting from
                // U+0000, through a two-int method. A mask byte of 1 selects the method under id
                // 2011916557; any other value selects the one under -1007600292.
                if (maskBytes != null) {
                    atd.parameters.BrandParameter.StringDecoder.stateTen =
                        (atd.parameters.BrandParameter.StringDecoder.stateEleven + 99) % 128
                    val decoded = CharArray(length)
                    cursor.position = 0
                    var previous = '\u0000'
                    while (true) {
                        val position = cursor.position
                        if (position >= length) {
                            chars = decoded
                            break
                        }
                        if (maskBytes[position].toInt() == 1) {
                            val step = atd.parameters.BrandParameter.StringDecoder.stateEleven + 17
                            atd.parameters.BrandParameter.StringDecoder.stateTen = step % 128
                            if (step % 2 != 0) {
                                val current = chars[position]
                                decoded[position] = try {
                                    var method: Any? = MethodCache.lookup(2011916557)
                                    if (method == null) {
                                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                                        val charKey = (212 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                                        val offsetKey = ImageFormat.getBitsPerPixel(0) + 1214
                                        val uptime = SystemClock.uptimeMillis()
                                        val lengthKey = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 35
                                        val keyBase: Byte = 5
                                        val keyCount = (keyBase - 5).toByte()
                                        method = MethodCache.load(
                                            charKey,
                                            offsetKey,
                                            lengthKey,
                                            -1685264655,
                                            false,
                                            decodeKey(keyBase, keyCount.toInt(), (keyCount - 1).toByte().toShort()),
                                            arrayOf<Class<*>>(intType, intType)
                                        )
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (th: Throwable) {
                                    throw th.cause ?: th
                                }
                                throw NullPointerException()
                            }
                            // Same method id as the odd-step branch; only the platform calls used
                            // to build the load keys differ.
                            val current = chars[position]
                            decoded[position] = try {
                                var method: Any? = MethodCache.lookup(2011916557)
                                if (method == null) {
                                    val charKey = (212 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                    val offsetKey = Color.rgb(0, 0, 0) + 16778429
                                    val lengthKey = (KeyEvent.getMaxKeyCode() shr 16) + 36
                                    val keyBase: Byte = 5
                                    val keyCount = (keyBase - 5).toByte()
                                    method = MethodCache.load(
                                        charKey,
                                        offsetKey,
                                        lengthKey,
                                        -1685264655,
                                        false,
                                        decodeKey(keyBase, keyCount.toInt(), (keyCount - 1).toByte().toShort()),
                                        arrayOf<Class<*>>(intType, intType)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                        } else {
                            // Mask bytes other than 1 use a method loaded with an empty string in
                            // place of a decodeKey result.
                            val current = chars[position]
                            decoded[position] = try {
                                var method: Any? = MethodCache.lookup(-1007600292)
                                if (method == null) {
                                    val charKey = Drawable.resolveOpacity(0, 0).toChar()
                                    val offsetKey = 284 - TextUtils.indexOf("", "", 0)
                                    val uptime = SystemClock.uptimeMillis()
                                    method = MethodCache.load(
                                        charKey,
                                        offsetKey,
                                        26 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                        798405280,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(intType, intType)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                        }
                        // The char just written becomes the previous value for the next position,
                        // so each output char depends on the one before it.
                        previous = decoded[cursor.position]
                        // The loop body never advances cursor.position itself. Only this invoked
                        // method, which gets the cursor as both arguments, can move it toward
                        // length.
                        try {
                            var method: Any? = MethodCache.lookup(-570703531)
                            if (method == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val charKey = (-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
                                val offsetKey = 1918 - ImageFormat.getBitsPerPixel(0)
                                val lengthKey = 29 - (android.os.Process.myPid() shr 22)
                                val keyBase = atd.parameters.BrandParameter.StringDecoder.tableC!!.size.toByte()
                                val keyCount = (keyBase - 4).toByte()
                                method = MethodCache.load(
                                    charKey,
                                    offsetKey,
                                    lengthKey,
                                    832327337,
                                    false,
                                    decodeKey(keyBase, keyCount.toInt(), (keyCount - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                }
                // Left rotation by rotation places. For length 5 and rotation 2, split is 3, so
                // "abcde" becomes "cdeab". A rotation larger than length makes split negative and
                // arraycopy throws.
                if (rotation > 0) {
                    atd.parameters.BrandParameter.StringDecoder.stateTen =
                        (atd.parameters.BrandParameter.StringDecoder.stateEleven + 109) % 128
                    val rotated = CharArray(length)
                    java.lang.System.arraycopy(chars, 0, rotated, 0, length)
                    val split = length - rotation
                    java.lang.System.arraycopy(rotated, 0, chars, split, rotation)
                    java.lang.System.arraycopy(rotated, rotation, chars, 0, split)
                }
                // Position p takes the char at length-1-p, so "cdeab" becomes "baedc". The loop
                // drives cursor.position so it ends at length.
                if (reverse) {
                    atd.parameters.BrandParameter.StringDecoder.stateTen =
                        (atd.parameters.BrandParameter.StringDecoder.stateEleven + 103) % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        var position = cursor.position
                        if (position >= length) {
                            break
                        }
                        atd.parameters.BrandParameter.StringDecoder.stateTen =
                            (atd.parameters.BrandParameter.StringDecoder.stateEleven + 105) % 128
                        reversed[position] = chars[length - position - 1]
                        position++
                        cursor.position = position
                    }
                    chars = reversed
                }
                // Subtracts shift (params[2]) from every char code; for example 'd' (100) with
                // shift 3 becomes 'a' (97). Codes below the shift wrap around, because toChar
                // keeps only the low 16 bits.
                if (shift > 0) {
                    cursor.position = 0
                    while (true) {
                        var position = cursor.position
                        if (position >= length) {
                            break
                        }
                        chars[position] = (chars[position].code - params[2]).toChar()
                        position++
                        cursor.position = position
                    }
                }
                val result = String(chars)
                // stateEleven takes (stateTen+65) mod 128, and its parity picks which branch
                // stores the result in out[0].
                val step = atd.parameters.BrandParameter.StringDecoder.stateTen + 65
                atd.parameters.BrandParameter.StringDecoder.stateEleven = step % 128
                if (step % 2 == 0) {
                    23.div(0)
                    out[0] = result
                    return
                }
                out[0] = result
            }

            // Resolves a static accessor by reflection and passes the entry held by EntryHolder to a Set method on its result.
            @JvmStatic
            fun runHidden(first: Long, second: Long) {
                // After initialization flag is 103. The first two decodeBytes calls therefore get
                // base 1, position 1 and lengthKey 0, each giving a 28-byte name. The method-name
                // call below gets base 0, position 0 and lengthKey 1, giving 21 bytes read from
                // index 31 on.
                val flag = atd.parameters.BrandParameter.StringDecoder.offsetB
                val base = (flag and 1).toByte()
                val position: Byte = base
                val names = arrayOfNulls<Any>(1)
                decodeBytes(base.toInt(), position.toShort(), (position - 1).toByte().toInt(), names)
                p_2.t(names[0] as String, null, "getSDKTransactionID")
                // counterA starts at 0, so counterB becomes 73 here.
                atd.parameters.BrandParameter.StringDecoder.counterB =
                    (atd.parameters.BrandParameter.StringDecoder.counterA + 73) % 128
                val classBase = (flag and 1).toByte()
                val classPosition: Byte = classBase
                val classLength = (classPosition - 1).toByte()
                // getMethod finds only a public method with no parameters, and invoke with a null
                // receiver needs it to be static. Its return value is the receiver for the Set
                // call below.
                val methodResult = try {
                    val classNames = arrayOfNulls<Any>(1)
                    decodeBytes(classBase.toInt(), classPosition.toShort(), classLength.toInt(), classNames)
                    val cls = Class.forName(
                        classNames[0] as String
                    )
                    val methodBase: Byte = 0
                    val methodPosition: Byte = methodBase
                    val methodNames = arrayOfNulls<Any>(1)
                    decodeBytes(methodBase.toInt(), methodPosition.toShort(), (methodPosition + 1).toByte().toInt(), methodNames)
                    val method = cls.getMethod(methodNames[0] as String)
                    method
                        .setAccessible(true)
                    method.invoke(null)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // get(null) succeeds only because the field named AuthenticationRequestParameters
                // is read as a static field of EntryHolder.
                val entry =
                    EntryHolder::class.java.getField("AuthenticationRequestParameters").get(null)
                try {
                    val params = IntArray(0)
                    val decoded = arrayOfNulls<Any>(1)
                    // The Set method name comes from decodeString with no reversal, an empty mask
                    // string and an empty params array.
                    decodeString(false, "", params, decoded)
                    val name = (decoded[0] as String).intern()
                    // The lookup is on Set with a single Any parameter, so only one-element
                    // methods of Set match. They are invoked on the object returned above, which
                    // therefore must implement Set.
                    val operation = Set::class.java.getMethod(name, Any::class.java)
                    operation.setAccessible(true)
                    val booleanValue = operation.invoke(methodResult, entry) as Boolean?
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // Final counter step: counterB takes (counterA+9) mod 128, and the parity of the
                // sum selects the last branch.
                val step = atd.parameters.BrandParameter.StringDecoder.counterA + 9
                atd.parameters.BrandParameter.StringDecoder.counterB = step % 128
                if (step % 2 == 0) {
                    23.div(0)
                }
            }
        }
    }

    /**
     * stepA, stepB, indexA and indexB are modulo-128 counters; charBuffer and seed are set in
     * initStatics.
     */
    companion object {
        private var charBuffer: CharArray? = null
        private var stepA = 1
        private var stepB = 1
        private var indexA = 0
        private var seed = 0L
        private var indexB = 0

        init {
            // initStatics runs first so that charBuffer and seed are set before anything else in
            // this initializer.
            initStatics()
            ViewConfiguration.getKeyRepeatDelay()
            Color.argb(0, 0, 0, 0)
            ViewConfiguration.getJumpTapTimeout()
            // Constructing a StringDecoder triggers that class's static initializer, so its tables
            // and offsetB are ready before runHidden or the decoders are used.
            StringDecoder(0.toByte())
            // stepA is 1, so step is 126, indexB becomes 126 and the even step passes the check.
            val step = atd.parameters.BrandParameter.stepA + 125
            atd.parameters.BrandParameter.indexB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initStatics() {
            charBuffer = CharArray(0)
            seed = 1530298497983600810L
        }

        /**
         * Both branches build the same StringValue from Build.BRAND; the parity of stepB+105
         * decides between them and stepB+103 decides the exit. With stepB at 1 these are 106 and
         * 104, both even, so the value is returned.
         */
        private fun readBrand(): DeviceParameterResult.Success.StringValue {
            val step = atd.parameters.BrandParameter.stepB + 105
            atd.parameters.BrandParameter.indexA = step % 128
            val brand: DeviceParameterResult.Success.StringValue
            if (step % 2 != 0) {
                brand = DeviceParameterResult.Success.StringValue(Build.BRAND)
                67.div(0)
            } else {
                brand = DeviceParameterResult.Success.StringValue(Build.BRAND)
            }
            val next = atd.parameters.BrandParameter.stepB + 103
            atd.parameters.BrandParameter.indexA = next % 128
            if (next % 2 == 0) {
                return brand
            }
            throw NullPointerException()
        }
    }
}
