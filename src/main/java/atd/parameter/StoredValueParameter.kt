/*
 * Looks up a stored string value under a key that is rebuilt at runtime, and reports it as a
 * device parameter result. AuthenticationRequestParameters gets the key from the companion's
 * decode routine, reads it from the ValueStore, and wraps the value as a success or as a
 * NULL_OR_BLANK failure. decode turns the encodedChars table into a string in stages: a
 * per-character mapping through reflected helpers, a substring copy, optional masking, rotation,
 * reversal and a shift. The companion's init fills both tables before any decode runs, and
 * decodeName builds helper method names from nameBytes as running differences.
 */
package atd.parameter

import android.app.Application
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.reflection.MethodCache
import atd.store.ApplicationValueStore
import atd.store.ValueStore
import atd.util.Cursor
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * The private constructor takes the ValueStore as an argument, so the lookup in
 * AuthenticationRequestParameters reads only from that store.
 */
class StoredValueParameter private constructor(application: Application, private val store: ValueStore) :
    getSDKAppID() {

    /**
     * The public constructor builds an ApplicationValueStore from the same application and passes
     * it to the private constructor.
     */
    constructor(application: Application) :
        this(application, ApplicationValueStore(application))

    /**
     * Only a null from the store gives the failure result; any non-null value, empty or not, is
     * returned as a success.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val out = arrayOfNulls<Any>(1)
        decode(false, "", intArrayOf(), out)
        // decode leaves the key in out[0], and the cast fails if it is not a String.
        val sdkReferenceNumber = store.getValue((out[0] as String).intern())
        return if (sdkReferenceNumber != null) {
            DeviceParameterResult.Success.StringValue(sdkReferenceNumber)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        /**
         * Both tables start as null and are filled in init; decode and decodeName each check for
         * null before reading them.
         */
        private var nameBytes: ByteArray? = null
        private var encodedChars: CharArray? = null

        /**
         * The companion init runs before any companion member is used, so the tables are set
         * before the first decode call.
         */
        init {
            initNameBytes()
            initEncodedChars()
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        /**
         * Rebuilds a string from the encoded character table. The parameters hold the offset,
         * length, character shift and rotation; the result is stored in out[0].
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decode(reverse: Boolean, mask: String?, params: IntArray, out: Array<Any?>) {
            // A null mask skips the masking stage. Otherwise a mask byte of 1 picks the first
            // two-argument helper for that position, and any other byte picks the second.
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = Cursor()
            // params needs at least four entries in the order offset, length, shift, rotation;
            // fewer throws ArrayIndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = encodedChars
            var source: CharArray? = table
            val intType = Int::class.javaPrimitiveType!!
            // Each table character is mapped through a reflected one-int helper. MethodCache.find
            // checks the cache, and MethodCache.load is called only when the lookup misses.
            if (table != null) {
                val count = table.size
                val decoded = CharArray(count)
                var i = 0
                while (i < count) {
                    try {
                        var method = MethodCache.find(2105357197)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.lastIndexOf("", '0', 0) + 32565).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2629,
                                16 - TextUtils.indexOf("", '0'),
                                -1860518799,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        // The helper's return value is cast to Char, so the helper must return a
                        // char.
                        decoded[i] = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, which unwraps an InvocationTargetException so the
                        // helper's own exception reaches the caller. If there is no cause, the
                        // original exception is rethrown.
                        throw e.cause ?: e
                    }
                    i++
                }
                source = decoded
            }
            var result = CharArray(length)
            // Copies length characters starting at offset. If offset plus length runs past the
            // source, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // The position is kept in a Cursor object rather than a local variable, because
                // the reflected helper called at the end of each pass receives that cursor.
                while (true) {
                    val position = cursor.position
                    if (position >= length) {
                        result = masked
                        break
                    }
                    if (maskBytes[position].toInt() == 1) {
                        try {
                            var method = MethodCache.find(2011916557)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = MethodCache.load(
                                    (211 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    1212 - TextUtils.indexOf("", '0', 0),
                                    36 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    -1685264655,
                                    false,
                                    decodeName(0, 0, 5),
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            // The helper gets the current character and the previous output
                            // character, so each masked character depends on the one before it.
                            masked[position] = (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodCache.find(-1007600292)
                            if (method == null) {
                                method = MethodCache.load(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    284 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 25,
                                    798405280,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            masked[position] = (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is set to the character just written before the cursor moves on,
                    // which links each position to the next.
                    previous = masked[cursor.position]
                    // The reflected helper advances the cursor.
                    try {
                        var method = MethodCache.find(-570703531)
                        if (method == null) {
                            method = MethodCache.load(
                                (android.os.Process.myPid() shr 22).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 1919,
                                29 - ExpandableListView.getPackedPositionType(0L),
                                832327337,
                                false,
                                decodeName(0, 0, nameBytes!!.size.toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Moves the first rotation characters to the end. Example: "abcde" with rotation 2
            // gives split 3, so "ab" goes to positions 3–4 and "cde" to 0–2, giving "cdeab". A
            // rotation larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the characters in place order, for example "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    if (position >= length) {
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    position++
                    cursor.position = position
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    if (position >= length) {
                        break
                    }
                    // Subtracts params[2], the same value as shift, from each character code; 'd'
                    // with shift 3 becomes 'a'.
                    result[position] = result[position] - params[2]
                    position++
                    cursor.position = position
                }
            }
            // The caller reads the finished string from out[0].
            out[0] = String(result)
        }

        // Builds a name from the byte table, each byte being a difference to the previous value.
        @JvmStatic
        private fun decodeName(start: Byte, size: Short, base: Int): String {
            // The output buffer holds 1 - count bytes, and the loop stops at index -count. A size
            // of 0 yields one byte, and a positive size makes the array size negative, which
            // throws.
            val count = size * 3
            var position = start * 2 + 4
            val table = nameBytes
            var value = base + 113
            val bytes = ByteArray(1 - count)
            val lastIndex = 0 - count
            var index = -1
            // When the table is null, the starting value is lowered by the start position and the
            // position is moved forward one step. With size 0 the loop returns after writing the
            // first byte, so the table is never read.
            if (table == null) {
                var next = position
                next++
                value = -position + value
                position = next
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the number of bytes written.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each new byte is the previous value minus the table entry; for example, value
                // 120 with entry 5 gives 115.
                val delta = table!![position]
                position++
                value = -delta + value
            }
        }
    }
}
