/*
 * Reads one setting through a ValueSource under a name built by a character decoder, converts it
 * to a DeviceParameterResult, and falls back to a NULL_OR_BLANK failure when the value or its
 * conversion is null. The companion object holds the static tables, counters and key that the
 * decoders share. Its init fills them and also constructs a ContextCheck, so that nested class's
 * own tables are set up at the same point. ContextCheck.evaluate follows a chain of reflective
 * calls that starts from a Context and compares values taken from each returned item with two
 * expected entries built up front. It returns a four-slot state array whose third slot differs
 * from its first only on a match. Per-character helper methods are fetched from MethodCache,
 * reused when cached and loaded on a null result, and an exception thrown inside an invoked method
 * is rethrown as its cause.
 */
package atd.parameter

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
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
import androidx.fragment.app.p_2
import atd.reflection.MethodCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import atd.state.IndexState
import atd.state.KeyedState
import atd.state.ShiftState
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import hash.HashCombiner
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method

/**
 * Answers one device parameter by way of the getSDKAppID base. The only state it keeps per
 * instance is the ValueSource that the setting is read from.
 */
class BooleanSettingParameter private constructor(
    application: Application,
    private val valueSource: ValueSource
) : getSDKAppID() {

    /**
     * The private constructor accepts any ValueSource, while this public one always wraps the
     * given Application in an ApplicationValueSource.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    /**
     * Decodes a 13-character setting name, asks the value source for it, and passes a non-null
     * value to getSDKTransactionID.getSDKTransactionID. A non-null outcome is handed to p_2.h,
     * whose result is returned. Every other path returns a Failure with reason NULL_OR_BLANK.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // resultParity and resultCounter step each other modulo 128. resultCounter starts at 0, so
        // the first call sets resultParity to 31 here and resultCounter to 60 below. An even
        // counter plus 31 is odd, reducing modulo 128 keeps it odd, and adding 29 makes it even
        // again, so the step computed below is always even.
        resultParity = (resultCounter + 31) % 128
        val valueSource = this.valueSource
        // TextUtils.lastIndexOf gives -1 when '0' is not found, so start is 216. decodeShifted
        // adds this value to every source char before mapping it.
        val start = TextUtils.lastIndexOf("", '0') + 217
        // For any touch slop below 256 the shift gives 0, so 13 chars are decoded.
        val length = 13 - (ViewConfiguration.getTouchSlop() shr 8)
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the decoded chars are
        // rotated left by 10 positions.
        val rotation = 10 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        // decodeShifted returns nothing and writes its String into this single slot.
        val out = arrayOfNulls<Any>(1)
        decodeShifted(start, length, rotation, "", true, out)
        // The decoded name is interned and used as the lookup key. A null value skips the
        // conversion and goes straight to the failure.
        val value = valueSource.getValue((out[0] as String).intern())
        if (value != null) {
            // A null conversion result also ends in the failure below.
            val flag = getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                return p_2.h(flag)
            }
        }
        // Reached when either the setting value or its conversion is null.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // This continues from the resultParity set on entry, and the new resultCounter value is
        // carried into the next call.
        val step = resultParity + 29
        resultCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return failure
    }

    companion object {
        /**
         * Holds the deltas that decodeName adds for each byte after the first. initNameTable
         * assigns it, so decodeName sees it as non-null once init has run.
         */
        private var nameBytes: ByteArray? = null
        /**
         * Only the low two bits are used. decodeShifted passes (nameSeed and 3) to decodeName,
         * which is 1 for the value 77 set in initNameTable.
         */
        private var nameSeed = 0
        /**
         * This is the second int argument of the per-character mapping method in decodeShifted,
         * and it is read again for every character.
         */
        private var charKey = 0
        /**
         * decodeCounter and decodeParity are a counter pair reduced modulo 128 and updated only
         * inside decodeShifted.
         */
        private var decodeCounter = 0
        private var decodeParity = 0
        /**
         * initCounter and initParity are written only by the companion init.
         */
        private var initCounter = 0
        private var initParity = 0
        /**
         * resultCounter and resultParity are used only by AuthenticationRequestParameters, which
         * keeps resultCounter even.
         */
        private var resultCounter = 0
        private var resultParity = 0

        /**
         * The order matters: nameSeed is first cleared and then set to 77 by initNameTable, and
         * every parity field starts at 1 and every counter at 0.
         */
        init {
            nameSeed = 0
            initNameTable()
            decodeCounter = 0
            decodeParity = 1
            initCounter = 0
            initParity = 1
            resultCounter = 0
            resultParity = 1
            initCharKey()
            android.os.Process.myPid()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            ViewConfiguration.getFadingEdgeLength()
            // Creating the instance runs ContextCheck's companion init here, which fills its
            // lookup tables and keys. The instance itself is discarded.
            ContextCheck(0.toByte())
            // With initParity at 1 this stores 98.
            initCounter = (initParity + 97) % 128
        }

        /**
         * Public and static, so the key can be reset from outside. decodeShifted reads charKey
         * afresh for each character, so a new value applies to the next character mapped.
         */
        @JvmStatic
        fun initCharKey() {
            charKey = 1117686787
        }

        /**
         * Sets the table and the seed together. With nameBytes non-null, decodeName skips the
         * null-table adjustment of its first byte.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 77
        }

        // Builds a string from the source chars, each passed through a looked-up method, then rotated and optionally reversed.
        private fun decodeShifted(base: Int, length: Int, rotation: Int, source: String?, reverse: Boolean, out: Array<Any?>) {
            // chars stays null for a null source. The main loop dereferences chars for every index
            // below length, so a null source works only with a length of 0, and a non-null source
            // needs at least length chars.
            val chars: CharArray?
            if (source != null) {
                val step = decodeCounter + 83
                decodeParity = step % 128
                // decodeParity takes step modulo 128 whichever branch runs. With decodeCounter at
                // its initial 0, step is 83, which is odd, so the source is converted below.
                if (step % 2 == 0) {
                    source.toCharArray()
                    throw NullPointerException()
                }
                chars = source.toCharArray()
            } else {
                chars = null
            }
            // The ShiftState carries the index, the current char and the rotation between this
            // loop and the looked-up method, which receives the same state as both of its
            // arguments.
            val state = ShiftState()
            // Declared var because the reversed buffer replaces it when reverse is set.
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                // Once all length chars are mapped, the buffer is rotated and optionally reversed,
                // and only then turned into the String stored in out.
                if (index >= length) {
                    // Only a positive rotation changes the order. A rotation larger than length
                    // makes System.arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        decodeCounter = (decodeParity + 33) % 128
                        state.rotation = rotation
                        // The copy keeps the original order, because both arraycopy calls write
                        // into result while still needing the unmoved chars.
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val tail = state.rotation
                        // The first rotation chars move to the end and the rest move to the front,
                        // which is a left rotation. For length 5, "abcde" and rotation 2, the
                        // chars "ab" go to positions 3 and 4, "cde" go to positions 0 to 2, and
                        // the result is "cdeab".
                        System.arraycopy(copy, 0, result, length - tail, tail)
                        val head = state.rotation
                        System.arraycopy(copy, head, result, 0, length - head)
                    }
                    if (reverse) {
                        // Reversal fills a fresh buffer so that reading from result is not
                        // disturbed while writing.
                        val reversed = CharArray(length)
                        state.index = 0
                        while (true) {
                            val position = state.index
                            if (position >= length) {
                                result = reversed
                                break
                            }
                            decodeParity = (decodeCounter + 111) % 128
                            // Position 0 takes the last char. For length 4, "abcd" becomes "dcba".
                            reversed[position] = result[length - position - 1]
                            // state.index is only advanced by the looked-up method
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // A cached Method is reused. On a null result, the method is
                                // loaded with a name from decodeName and two Object parameter
                                // types.
                                var method = MethodCache.cached(-1226189099)
                                if (method == null) {
                                    val c = (14615 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                    val offset = 1948 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    val count = 24 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    // nameSeed is 77 after init, and 77 and 3 is 1, so b is 1 and
                                    // b1 is 0. decodeName then receives (1, 0, 0) and returns a
                                    // one-byte name whose code is 100 minus 1, which is 99.
                                    val b = (nameSeed and 3).toByte()
                                    val b1 = (b - 1).toByte()
                                    method = MethodCache.load(
                                        c, offset, count, 1519278377, false,
                                        decodeName(b.toShort(), b1, b1.toInt()), arrayOf(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions from the called method in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original exception. A throwable with no cause is rethrown
                                // unchanged.
                                throw e.cause ?: e
                            }
                        }
                    }
                    // The stored String reflects the rotation and, when reverse is set, the
                    // reversal as well.
                    out[0] = String(result)
                    return
                }
                // decodeCounter advances once per character from the current decodeParity, modulo
                // 128.
                decodeCounter = (decodeParity + 75) % 128
                // Reading chars with !! here is what requires a non-null source whenever length is
                // above 0.
                state.current = chars!![index]
                // The code of the source char is offset by base. toChar keeps only the low 16
                // bits, so sums above 65535 wrap. With base 216, a source char with code 10
                // becomes 226.
                val c = (base + state.current.code).toChar()
                result[index] = c
                val key = charKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    // Argument order is the shifted char code first and the key second, which
                    // matches the two int parameter types registered when the method is loaded.
                    args[1] = key
                    args[0] = c.code
                    var method = MethodCache.cached(2012118797)
                    if (method == null) {
                        val c1 = (33033 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 749
                        val count = View.MeasureSpec.getSize(0) + 31
                        val b: Byte = 0
                        // decodeName(0, 0, 0) returns a one-byte name with code 100.
                        val name = decodeName(b.toShort(), b, b.toInt())
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        method = MethodCache.load(c1, offset, count, -1685458703, false, name, types)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The shifted char stored a moment earlier is replaced by its mapped form, so the
                // rotation and reversal work on mapped chars only.
                result[index] = mapped
                // state.index is only advanced by the looked-up method
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.cached(-1226189099)
                    if (method == null) {
                        val c1 = (KeyEvent.getModifierMetaStateMask().toByte() + 14616).toChar()
                        val offset = 1948 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val count = 24 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val b = (nameSeed and 3).toByte()
                        val b1 = (b - 1).toByte()
                        method = MethodCache.load(
                            c1, offset, count, 1519278377, false,
                            decodeName(b.toShort(), b1, b1.toInt()), arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Builds a Latin-1 style string of 2b+1 bytes. The first byte is 100 minus s, plus the
         * start position when nameBytes is null, and each later byte adds the next nameBytes
         * entry, read from index 4 minus 4i onward, to the byte before it. With b equal to 0 the
         * result has one byte and the table is not read.
         */
        private fun decodeName(s: Short, b: Byte, i: Int): String {
            // last is the final output index, so b equal to 0 gives a single byte that is returned
            // right after it is written.
            val last = b * 2
            var position = 3 - i * 4
            val bytes = nameBytes
            var value = 100 - s
            val out = ByteArray(last + 1)
            var index = 0
            // This adjustment applies only while nameBytes is null, and initNameTable assigns it
            // during companion init.
            if (bytes == null) {
                value += position
            }
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], int hibyte) constructor builds each char from hibyte 0
                    // and the byte's unsigned value, so negative bytes map to codes 128 to 255.
                    return java.lang.String(out, 0).toString()
                }
                index++
                value = bytes!![position] + value
            }
        }
    }

    // Compares entries read through the context with two expected entries and returns the resulting state arrays.
    class ContextCheck private constructor() {

        /**
         * The marker argument is not stored. BooleanSettingParameter's init calls this constructor
         * to bring the companion state into place.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Holds the deltas that decodeLookupName subtracts for each byte after the first.
            // initLookupTable assigns it.
            private var lookupBytes: ByteArray? = null
            private var lookupSeed = 0
            // lookupCounter and lookupParity are a counter pair reduced modulo 128 and shared by
            // decodeIndexed and decodeKeyed.
            private var lookupCounter = 0
            private var lookupParity = 0
            // decodeIndexed indexes this table with each input element shifted by the offset. Any
            // remapping is done into a local copy, and charTable itself is never replaced.
            private var charTable: CharArray? = null
            // Passed to a looked-up method that yields the mask subtracted from every char
            // decodeIndexed outputs.
            private var tableKey = 0
            // With both flags set in init, decodeIndexed checks useByteInput first and returns
            // from that path.
            private var useCharInput = false
            private var useByteInput = false
            // decodeKeyed reads the window from start up to start + count of this array, so that
            // window must lie inside it.
            private var keyedChars: CharArray? = null
            // Passed unchanged as the third argument of the per-position mixing method in
            // decodeKeyed.
            private var keyedSeed = 0L

            init {
                initLookupTable()
                lookupCounter = 0
                lookupParity = 1
                charTable = charArrayOf()
                tableKey = -209761587
                useCharInput = true
                useByteInput = true
                keyedChars = charArrayOf()
                keyedSeed = -8120957076193274319L
            }

            // Decodes into out[0] by mapping each input element through the table and subtracting
            // the mask, walking the input from its last element to its first. The input is the
            // bytes of byteText when useByteInput is set, otherwise the chars of text when
            // useCharInput is set, otherwise the indices. Each path stores its String and returns.
            private fun decodeIndexed(offset: Int, indices: IntArray?, text: String?, byteText: String?, out: Array<Any?>) {
                // Bytes exist only for a non-null byteText, and the byte path dereferences them
                // with !!, so it needs one.
                val bytes: ByteArray? = if (byteText != null) {
                    lookupCounter = (lookupParity + 97) % 128
                    (byteText as java.lang.String).getBytes("")
                } else {
                    null
                }
                val chars = text?.toCharArray()
                val state = IndexState()
                var table = charTable
                val intType = Int::class.javaPrimitiveType
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    var i = 0
                    // Each table char is remapped through a one-int looked-up method, and the copy
                    // serves only this call.
                    while (i < length) {
                        val step = lookupParity + 119
                        lookupCounter = step % 128
                        if (step % 2 != 0) {
                            val c = table[i]
                            val mapped = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = MethodCache.cached(1494790715)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val c1 = (-1 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                                    val start = 2359 - Color.alpha(0)
                                    val count = 24 - ExpandableListView.getPackedPositionType(0L)
                                    val b: Byte = 0
                                    method = MethodCache.load(
                                        c1, start, count, -1249952313, false,
                                        decodeLookupName(b, b.toInt(), b.toInt() or 9), arrayOf(intType)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[i] = mapped
                            // this branch leaves i unchanged
                            continue
                        }
                        val c = table[i]
                        val mapped = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = MethodCache.cached(1494790715)
                            if (method == null) {
                                val c1 = (TextUtils.indexOf("", '0') + 1).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val start = 2360 -
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                val count = Color.rgb(0, 0, 0) + 16777240
                                val b: Byte = 0
                                method = MethodCache.load(
                                    c1, start, count, -1249952313, false,
                                    decodeLookupName(b, b.toInt(), b.toInt() or 9), arrayOf(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = mapped
                        // Only this branch advances i, so the loop ends after every table char has
                        // been remapped here.
                        i++
                    }
                    lookupCounter = (lookupParity + 5) % 128
                    // The remapped copy becomes the working table, while charTable keeps its
                    // original contents.
                    table = decoded
                }
                val key = tableKey
                // The mask is computed once per call from tableKey and subtracted from every
                // output char.
                val mask = try {
                    val args = arrayOf<Any?>(key)
                    var method = MethodCache.cached(-384480207)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val c1 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        val start = 1785 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val count = 66 - (ViewConfiguration.getTapTimeout() shr 16)
                        val b: Byte = 0
                        method = MethodCache.load(
                            c1, start, count, 91407309, false,
                            decodeLookupName(b, b.toInt(), b.toInt() or 7), arrayOf(intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte path comes first and returns from inside its loop, so with useByteInput
                // set, text and indices are not read.
                if (useByteInput) {
                    // The output has one char per input byte.
                    state.length = bytes!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        var end = state.length
                        if (index >= end) {
                            // All bytes are consumed once the looked-up method has advanced
                            // state.index to the length.
                            val result = String(decoded)
                            val step = lookupParity + 13
                            lookupCounter = step % 128
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                            out[0] = result
                            return
                        }
                        // end becomes length minus 1 and the element read is bytes at end minus
                        // index, so output index 0 takes the last byte. Bytes are signed, so with
                        // offset 127 a byte of -5 reads table index 122.
                        end--
                        decoded[index] = (table!![bytes[end - index] + offset].code - mask).toChar()
                        // state.index is only advanced by the looked-up method
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.cached(1480978687)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val c1 = (38113 -
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                                val start = Color.rgb(0, 0, 0) + 16778822
                                val count = 35 - TextUtils.indexOf("", "", 0, 0)
                                val b: Byte = 0
                                method = MethodCache.load(
                                    c1, start, count, -1272807677, false,
                                    decodeLookupName(b, b.toInt(), b.toInt() or 8), arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The char path runs only when useByteInput is false. It indexes the table with
                // each char code minus offset.
                if (useCharInput) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        var end = state.length
                        if (index >= end) {
                            out[0] = String(decoded)
                            return
                        }
                        end--
                        decoded[index] = (table!![chars[end - index].code - offset].code - mask).toChar()
                        // state.index is only advanced by the looked-up method
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.cached(1480978687)
                            if (method == null) {
                                val c1 = (ExpandableListView.getPackedPositionType(0L) + 38112).toChar()
                                val start = 1606 - Color.red(0)
                                val count = Gravity.getAbsoluteGravity(0, 0) + 35
                                val b: Byte = 0
                                method = MethodCache.load(
                                    c1, start, count, -1272807677, false,
                                    decodeLookupName(b, b.toInt(), b.toInt() or 8), arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The indices path is the last fallback, so indices must be non-null when neither
                // flag is set.
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    var index = state.index
                    var end = state.length
                    if (index >= end) {
                        break
                    }
                    end--
                    decoded[index] = (table!![indices[end - index] - offset].code - mask).toChar()
                    // Unlike the other two paths, this loop advances state.index itself and calls
                    // no looked-up method.
                    index++
                    state.index = index
                }
                out[0] = String(decoded)
            }

            // Produces count chars into out[0] in two passes. The first pass maps each char of the
            // keyedChars window through a one-int method to a Long and then mixes that Long with
            // its position, keyedSeed and key through a four-argument method. The second pass
            // keeps the low 16 bits of each result as a char.
            private fun decodeKeyed(start: Int, key: Char, count: Int, out: Array<Any?>) {
                val state = KeyedState()
                // Buffers the mixed Long values so the second pass can turn them into chars.
                val values = LongArray(count)
                state.index = 0
                val intType = Int::class.javaPrimitiveType
                while (true) {
                    val index = state.index
                    if (index >= count) {
                        break
                    }
                    // The window starts at start, so start + count must not exceed the size of
                    // keyedChars.
                    val c = keyedChars!![start + index]
                    val mixed = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.cached(1454040975)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val offset = 2310 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 28
                            val b: Byte = 0
                            method = MethodCache.load(
                                c1, offset, length, -1160943501, false,
                                decodeLookupName(b, b.toInt(), b.toInt() + 2), arrayOf(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position is widened to Long to fit the second long parameter of the
                    // mixing method.
                    val position = index.toLong()
                    val seed = keyedSeed
                    val value = try {
                        // Argument order is the mapped value, the position, keyedSeed and the key
                        // code, matching the parameter types long, long, long and int.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = position
                        args[0] = mixed
                        var method = MethodCache.cached(-1845368192)
                        if (method == null) {
                            val c1 = (46737 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val offset = TextUtils.indexOf("", "", 0) + 1851
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val length = 23 -
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            val b: Byte = 0
                            val name = decodeLookupName(b, b.toInt(), b.toInt() + 3)
                            val types = arrayOfNulls<Class<*>>(4)
                            val longType = Long::class.javaPrimitiveType
                            types[0] = longType
                            types[1] = longType
                            types[2] = longType
                            types[3] = intType
                            method = MethodCache.load(c1, offset, length, 2120639868, false, name, types)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = value
                    // state.index is only advanced by the looked-up method
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.cached(1029820167)
                        if (method == null) {
                            val c1 = ((ViewConfiguration.getEdgeSlop() shr 16) + 25006).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val offset = 1526 -
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val length = (KeyEvent.getMaxKeyCode() shr 16) + 20
                            val b: Byte = 0
                            method = MethodCache.load(
                                c1, offset, length, -788119301, false,
                                decodeLookupName(b, b.toInt(), b.toInt()), arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // lookupCounter advances once per position from lookupParity, modulo 128.
                    lookupCounter = (lookupParity + 3) % 128
                }
                // Second pass. It reuses the same KeyedState, reset to index 0, and still relies
                // on the looked-up method to advance it.
                val chars = CharArray(count)
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= count) {
                        out[0] = String(chars)
                        return
                    }
                    // lookupParity is derived from lookupCounter on each position of this pass.
                    val step = lookupCounter + 31
                    lookupParity = step % 128
                    if (step % 2 == 0) {
                        chars[index] = values[index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.cached(1029820167)
                            if (method == null) {
                                val c1 = ((ViewConfiguration.getTouchSlop() shr 8) + 25006).toChar()
                                val offset = 1526 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 20
                                val b: Byte = 0
                                method = MethodCache.load(
                                    c1, offset, length, -788119301, false,
                                    decodeLookupName(b, b.toInt(), b.toInt()), arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val trap = 9 / 0
                        continue
                    }
                    // toInt followed by toChar keeps the low 16 bits, so a value of 0x10041 yields
                    // the char with code 0x0041.
                    chars[index] = values[index].toInt().toChar()
                    // state.index is only advanced by the looked-up method
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.cached(1029820167)
                        if (method == null) {
                            val c1 = (MotionEvent.axisFromString("") + 25007).toChar()
                            val offset = TextUtils.indexOf("", '0') + 1527
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20
                            val b: Byte = 0
                            method = MethodCache.load(
                                c1, offset, length, -788119301, false,
                                decodeLookupName(b, b.toInt(), b.toInt()), arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Returns a four-slot array. Slot 0 is an IntArray holding seed, slot 1 an IntArray
            // holding a xorshift-mixed value, and slot 2 an IntArray holding seed, or seed xor 1
            // when a parsed entry equals an expected one. Slot 3 is null. A caller can detect a
            // match because only then do slots 0 and 2 differ.
            @JvmStatic
            fun evaluate(context: Context?, seed: Int, salt: Int): Array<Any?> {
                // With no context, no reflection runs, and the mixing input is derived from the
                // current thread id instead of the seed.
                if (context == null) {
                    val state = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    state[0] = first
                    state[1] = IntArray(1)
                    val third = IntArray(1)
                    state[2] = third
                    first[0] = seed
                    third[0] = seed
                    state[3] = null
                    val myTid = android.os.Process.myTid()
                    val inverted = myTid.inv()
                    // Each argument combines the inverted thread id with fixed masks, and salt is
                    // passed last. The combined value is then scrambled below.
                    val mixed = HashCombiner.combine(
                        (inverted or 0x5e1c9fb2).inv() or 0x123404c, 560,
                        (myTid or 0xabe3f44d.toInt()).inv() * -560 + ((0xb23d44c or inverted).inv() * -560 - 377658594), salt
                    )
                    // A xorshift step with shifts 13, 17 and 5. The right shift is ushr, so the
                    // sign bit is not smeared into the high bits.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (state[1] as IntArray)[0] = folded xor (folded shl 5)
                    return state
                }
                // any failure below falls through to the default state
                try {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // The sign of the scroll friction is added to 126, so a positive friction
                    // gives the offset 127.
                    val arrayTypeOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126
                    val arrayTypeName = arrayOfNulls<Any>(1)
                    decodeIndexed(arrayTypeOffset, null, null, "", arrayTypeName)
                    // A two-element array of the decoded class. Both slots are filled below and
                    // compared with values taken from every item.
                    @Suppress("UNCHECKED_CAST")
                    val expected = java.lang.reflect.Array.newInstance(
                        Class.forName((arrayTypeName[0] as String).intern()), 2
                    ) as Array<Any?>
                    // The sign of AudioTrack.getMaxVolume is subtracted from 128, so a positive
                    // maximum gives the offset 127.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val firstArgName = arrayOfNulls<Any>(1)
                    decodeIndexed(
                        128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), null, null,
                        "",
                        firstArgName
                    )
                    val firstArg = (firstArgName[0] as String).intern()
                    // The first expected entry is built by the class's single-String constructor
                    // from the decoded argument. A failure here falls to the default state.
                    val firstEntry = try {
                        val constructorArgs = arrayOf<Any?>(firstArg)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // A positive uptime gives the type offset 127.
                        val typeOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126
                        val typeName = arrayOfNulls<Any>(1)
                        decodeIndexed(typeOffset, null, null, "", typeName)
                        Class.forName((typeName[0] as String).intern()).getDeclaredConstructor(String::class.java)
                            .newInstance(*constructorArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expected[0] = firstEntry
                    // The second constructor argument comes from decodeKeyed rather than
                    // decodeIndexed. Its window starts at offsetBefore and spans secondLength
                    // chars.
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    val secondKey = (40012 - android.os.Process.getGidForName("")).toChar()
                    val secondLength = TextUtils.lastIndexOf("", '0', 0) + 32
                    val secondArgName = arrayOfNulls<Any>(1)
                    decodeKeyed(offsetBefore, secondKey, secondLength, secondArgName)
                    val secondArg = (secondArgName[0] as String).intern()
                    val secondEntry = try {
                        val constructorArgs = arrayOf<Any?>(secondArg)
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the type offset
                        // is 127.
                        val typeOffset = -16777089 - Color.rgb(0, 0, 0)
                        val typeName = arrayOfNulls<Any>(1)
                        decodeIndexed(typeOffset, null, null, "", typeName)
                        Class.forName((typeName[0] as String).intern()).getDeclaredConstructor(String::class.java)
                            .newInstance(*constructorArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expected[1] = secondEntry
                    // provider is the result of a no-argument public method, looked up by decoded
                    // name on a decoded class and invoked on the context.
                    val provider = try {
                        val typeStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31
                        val typeKey = (android.os.Process.myTid() shr 22).toChar()
                        val typeLength = 23 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val typeName = arrayOfNulls<Any>(1)
                        decodeKeyed(typeStart, typeKey, typeLength, typeName)
                        val type = Class.forName((typeName[0] as String).intern())
                        val methodOffset = 127 - TextUtils.indexOf("", "", 0, 0)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeIndexed(methodOffset, null, null, "", methodName)
                        type.getMethod((methodName[0] as String).intern()).invoke(context)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // queryName is the result of a second no-argument method invoked on the
                    // context, and it becomes the String argument of the next call.
                    val queryName = try {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val typeStart = 32 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val typeKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val typeLength =
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 24
                        val typeName = arrayOfNulls<Any>(1)
                        decodeKeyed(typeStart, typeKey, typeLength, typeName)
                        val type = Class.forName((typeName[0] as String).intern())
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val methodStart = 55 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val methodKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val methodLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyed(methodStart, methodKey, methodLength, methodName)
                        type.getMethod((methodName[0] as String).intern()).invoke(context)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Calls a method taking a String and an int on provider with queryName and 64,
                    // in that order.
                    val info = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = 64
                        args[0] = queryName
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val typeOffset = 128 -
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val typeName = arrayOfNulls<Any>(1)
                        decodeIndexed(typeOffset, null, null, "", typeName)
                        val type = Class.forName((typeName[0] as String).intern())
                        val methodStart = 68 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val methodKey = (12987 - View.MeasureSpec.getMode(0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val methodLength = 15 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyed(methodStart, methodKey, methodLength, methodName)
                        type.getMethod((methodName[0] as String).intern(), String::class.java, Int::class.javaPrimitiveType)
                            .invoke(provider, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // TypedValue.complexToFloat(0) is 0.0, so the holder type offset is 127.
                    val holderOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
                    val holderTypeName = arrayOfNulls<Any>(1)
                    decodeIndexed(holderOffset, null, null, "", holderTypeName)
                    val holderType = Class.forName((holderTypeName[0] as String).intern())
                    val fieldVolume = AudioTrack.getMaxVolume()
                    val fieldStart = (if (fieldVolume > 0.0f) 1 else if (fieldVolume == 0.0f) 0 else -1) + 81
                    val fieldKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9255).toChar()
                    val fieldLength = 9 - TextUtils.lastIndexOf("", '0')
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeKeyed(fieldStart, fieldKey, fieldLength, fieldName)
                    // The named field of info is read and cast to an array. Each element is
                    // processed in turn, and a non-array value throws ClassCastException, which
                    // falls to the default state.
                    for (item in holderType.getField((fieldName[0] as String).intern()).get(info) as Array<*>) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val factoryArgStart = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 92
                        val factoryArgKey = TextUtils.indexOf("", "", 0).toChar()
                        val factoryArgLength = TextUtils.indexOf("", "", 0, 0) + 5
                        val factoryArgName = arrayOfNulls<Any>(1)
                        decodeKeyed(factoryArgStart, factoryArgKey, factoryArgLength, factoryArgName)
                        val factoryArg = (factoryArgName[0] as String).intern()
                        // The method is invoked with a null receiver, so it must be static. It
                        // takes the decoded String and returns the factory object.
                        val factory = try {
                            val args = arrayOf<Any?>(factoryArg)
                            val typeStart = Color.argb(0, 0, 0, 0) + 97
                            val typeKey = View.getDefaultSize(0, 0).toChar()
                            val typeLength = 36 - TextUtils.indexOf("", '0', 0, 0)
                            val typeName = arrayOfNulls<Any>(1)
                            decodeKeyed(typeStart, typeKey, typeLength, typeName)
                            val type = Class.forName((typeName[0] as String).intern())
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val methodOffset =
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127
                            val methodName = arrayOfNulls<Any>(1)
                            decodeIndexed(methodOffset, null, null, "", methodName)
                            type.getMethod((methodName[0] as String).intern(), String::class.java).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Takes the raw bytes of the current item from a no-argument method and
                        // casts them to ByteArray.
                        val encoded = try {
                            val typeOffset = 175 - AndroidCharacter.getMirror('0').code
                            val typeName = arrayOfNulls<Any>(1)
                            decodeIndexed(typeOffset, null, null, "", typeName)
                            val type = Class.forName((typeName[0] as String).intern())
                            val methodOffset = 127 - (KeyEvent.getMaxKeyCode() shr 16)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeIndexed(methodOffset, null, null, "", methodName)
                            type.getMethod((methodName[0] as String).intern()).invoke(item) as ByteArray
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The bytes are wrapped in a stream because the factory's parsing method
                        // takes an InputStream.
                        val stream = ByteArrayInputStream(encoded)
                        val parsed = try {
                            val args = arrayOf<Any?>(stream)
                            val typeStart = Color.alpha(0) + 97
                            val typeKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val typeLength = 37 - (ViewConfiguration.getTouchSlop() shr 8)
                            val typeName = arrayOfNulls<Any>(1)
                            decodeKeyed(typeStart, typeKey, typeLength, typeName)
                            val type = Class.forName((typeName[0] as String).intern())
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val methodStart =
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 133
                            val methodKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val methodLength = TextUtils.indexOf("", "") + 19
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyed(methodStart, methodKey, methodLength, methodName)
                            // Invoked on factory with the stream; the returned object is the
                            // source of every actual entry compared below.
                            type.getMethod((methodName[0] as String).intern(), InputStream::class.java).invoke(factory, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both expected entries are tried. The actual entry is recomputed from the
                        // same parsed object for each one.
                        for (i in 0 until 2) {
                            val expectedEntry = expected[i]
                            val actualEntry = try {
                                val typeStart = TextUtils.indexOf("", "") + 153
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val typeKey = (if (quartSecDegrees > 0.0) 1
                                else if (quartSecDegrees == 0.0) 0 else -1).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val typeLength = 35 -
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val typeName = arrayOfNulls<Any>(1)
                                decodeKeyed(typeStart, typeKey, typeLength, typeName)
                                val type = Class.forName((typeName[0] as String).intern())
                                val friction = ViewConfiguration.getScrollFriction()
                                val methodOffset = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 126
                                val methodName = arrayOfNulls<Any>(1)
                                decodeIndexed(methodOffset, null, null, "", methodName)
                                type.getMethod((methodName[0] as String).intern()).invoke(parsed)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Kotlin == calls equals. The first equal pair returns at once, and
                            // the remaining items are not examined.
                            if (expectedEntry == actualEntry) {
                                val state = arrayOfNulls<Any>(4)
                                val first = IntArray(1)
                                state[0] = first
                                val second = IntArray(1)
                                state[1] = second
                                val third = IntArray(1)
                                state[2] = third
                                first[0] = seed
                                // The low bit of the third slot is flipped on a match, so seed 6
                                // gives 7, while every other return path copies seed unchanged.
                                third[0] = seed xor 1
                                state[3] = null
                                val inverted = seed.inv()
                                // On a match the mixing input is derived from the seed through
                                // p_2.z, with the extra argument 16, and then passes through the
                                // same xorshift as the other paths.
                                val mixed = p_2.z(
                                    (inverted or 0xc956f4e5.toInt()).inv() or (0xcd68971b.toInt() or seed).inv() or
                                            (seed or 0x36a90b1a).inv(), 959,
                                    ((0xcd68971b.toInt() or inverted).inv() or (0xc956f4e5.toInt() or seed).inv() or
                                            (inverted or 0x36a90b1a).inv()) * 959 + 937656253,
                                    16, salt
                                )
                                val shifted = mixed xor (mixed shl 13)
                                val folded = shifted xor (shifted ushr 17)
                                second[0] = folded xor (folded shl 5)
                                return state
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
                // Reached when the context is non-null but no item matched, or when any step above
                // threw.
                val state = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                state[0] = first
                val second = IntArray(1)
                state[1] = second
                val third = IntArray(1)
                state[2] = third
                first[0] = seed
                third[0] = seed
                state[3] = null
                val inverted = seed.inv()
                // The same shape as the null-context mixing, but built from the seed instead of
                // the thread id.
                val mixed = HashCombiner.combine(
                    (inverted or 0x581f4155).inv() or 0x12032a8, 560,
                    (seed or 0xb7e1beab.toInt()).inv() * -560 + ((0x112132a9 or inverted).inv() * -560 - 1258255298), salt
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                second[0] = folded xor (folded shl 5)
                return state
            }

            // Builds a string of 1 - 2i bytes whose first byte is 111 minus i1, less the start
            // position when lookupBytes is null. Later bytes subtract successive lookupBytes
            // entries. Every call shown passes i equal to 0, so the name is a single byte; for
            // example, the arguments (0, 0, 9) give the code 102.
            private fun decodeLookupName(b: Byte, i: Int, i1: Int): String {
                val bytes = lookupBytes
                var value = 111 - i1
                var position = 3 - b * 4
                val half = i * 2
                val out = ByteArray(1 - half)
                // The last index equals minus 2i, which is 0 for a single byte, so the loop
                // returns right after writing the first value.
                val last = 0 - half
                var index = 0
                // The start position is subtracted only while lookupBytes is null. initLookupTable
                // runs in the companion init and assigns it.
                if (bytes == null) {
                    value = -position + value
                }
                while (true) {
                    out[index] = value.toByte()
                    position++
                    if (index == last) {
                        // As in decodeName, hibyte 0 makes each char the byte's unsigned value.
                        return java.lang.String(out, 0).toString()
                    }
                    index++
                    value = -bytes!![position] + value
                }
            }

            // Public and static, so the table can be reset from outside. It is also called first
            // in the companion init, before the counters and keys are set.
            @JvmStatic
            fun initLookupTable() {
                lookupBytes = byteArrayOf()
                lookupSeed = 108
            }
        }
    }
}
