/*
 * Produces a boolean device parameter whose source depends on the Android version. Below a cutoff
 * it fails as unsupported. Above S_V2 it returns AudioManager.isRampingRingerEnabled from a
 * service looked up under a decoded name; in between, it reads a property through the
 * PropertyReader under a decoded key. decode builds each name from a character table through
 * character-level helpers fetched from MethodCache, and decodeName supplies the names for those
 * lookups. Counters and tables live in the companion object and are shared by every instance.
 */
package atd.t

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import atd.ay.DecodeCursor
import atd.e.MethodCache
import atd.r.AndroidPropertyReader
import atd.r.PropertyReader
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method

internal class RampingRingerParameter private constructor(private val application: Application, private val propertyReader: PropertyReader) : getSDKAppID() {
    constructor(application: Application) : this(application, AndroidPropertyReader(application))

    /**
     * Every path returns either a Success.BooleanValue or a Failure; a missing service, an absent
     * property or an unconvertible value all map to NULL_OR_BLANK.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val step = readSeed + 29
        readParity = step % 128
        // The cutoff depends on the parity of step: with readSeed at its initial 1, step is 30,
        // which is even, so the test is SDK_INT < Q.
        if (if (step % 2 != 0) Build.VERSION.SDK_INT < 49 else Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // Above S_V2 (API 33 and later) the value comes straight from AudioManager; Q through S_V2
        // fall through to the property read.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            readParity = (readSeed + 89) % 128
            val context: Context = application
            val out = arrayOfNulls<Any>(1)
            decode(false, "", intArrayOf(), out)
            val systemService = context.getSystemService((out[0] as String).intern())
            val manager: AudioManager?
            if (systemService is AudioManager) {
                manager = systemService
            } else {
                readSeed = (readParity + 67) % 128
                manager = null
            }
            if (manager != null) {
                readSeed = (readParity + 11) % 128
                return DeviceParameterResult.Success.BooleanValue(manager.isRampingRingerEnabled)
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val reader = propertyReader
        val out = arrayOfNulls<Any>(1)
        // reverse = true makes decode flip the characters after rotation and before the shift
        // step.
        decode(true, "", intArrayOf(), out)
        val value = reader.read((out[0] as String).intern())
        if (value != null) {
            // A null conversion result is handled like a missing property.
            val flag = getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                readSeed = (readParity + 43) % 128
                return p_2.h(flag)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameBytesSeed = 0
        /**
         * Character table that decode copies its slice from, after optionally remapping each
         * entry; set by loadCipherTable.
         */
        private var cipherTable: CharArray? = null
        private var decodeParity = 0
        private var decodeSeed = 0
        private var initSeed = 0
        private var initParity = 0
        private var readParity = 0
        private var readSeed = 0

        /**
         * Loads the name bytes and the character table before any decode runs; the counter pairs
         * start at 0 and 1.
         */
        init {
            loadNameBytes()
            decodeParity = 0
            decodeSeed = 1
            initSeed = 0
            initParity = 1
            readParity = 0
            readSeed = 1
            loadCipherTable()
            val step = initSeed + 47
            initParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decode(reverse: Boolean, s: String?, params: IntArray, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in that order. Offset and length
            // select a slice of the table, and s, when present, supplies one flag byte per
            // position.
            val bytes: ByteArray? = if (s != null) s.toByteArray(charset("")) else null
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            val intType: Class<*> = Int::class.java
            // When the table exists, every entry first passes through the helper under 2105357197,
            // and the mapped copy replaces it for this call only; cipherTable itself keeps its
            // original characters.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                decodeParity = (decodeSeed + 109) % 128
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = MethodCache.lookup(2105357197)
                        if (method == null) {
                            val keyChar = (32564 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val start = AndroidCharacter.getMirror('0').code + 2581
                            val count = (ViewConfiguration.getScrollBarSize() shr 8) + 17
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.resolve(keyChar, start, count, -1860518799, false,
                                    decodeName(b.toInt(), b1.toShort(), b1), arrayOf(intType))
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset, so offset + length must not exceed the
            // table size or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val step = decodeSeed + 17
                decodeParity = step % 128
                val decoded: CharArray
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    cursor.position = 1
                } else {
                    decoded = CharArray(length)
                    cursor.position = 0
                }
                var previous = '\u0000'
                while (true) {
                    val position = cursor.position
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    // A flag byte of 1 selects the helper under 2011916557, and any other value
                    // selects the one under -1007600292. Both take the current character and the
                    // previously decoded one, so each output depends on the one before it.
                    if (bytes[position].toInt() == 1) {
                        val current = chars[position]
                        val decodedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(2011916557)
                            if (method == null) {
                                val keyChar = (TextUtils.getTrimmedLength("") + 212).toChar()
                                val start = 1213 - TextUtils.indexOf("", "")
                                val count = 35 - ImageFormat.getBitsPerPixel(0)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(keyChar, start, count, -1685264655,
                                        false, decodeName(b.toInt(), b1.toShort(), (b1 + 5).toByte()), arrayOf(intType, intType))
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                        decodeSeed = (decodeParity + 121) % 128
                    } else {
                        val current = chars[position]
                        val decodedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-1007600292)
                            if (method == null) {
                                method = MethodCache.resolve((android.os.Process.myTid()
                                        shr 22).toChar(), 284 - Drawable.resolveOpacity(0, 0), Color.red(0) + 25, 798405280,
                                        false, "", arrayOf(intType, intType))
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    }
                    // Read before the cursor moves, so previous is the character just written at
                    // this position.
                    previous = decoded[cursor.position]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        // Nothing else in the loop changes cursor.position, so the walk ends only
                        // once this helper has advanced it to length.
                        var method = MethodCache.lookup(-570703531)
                        if (method == null) {
                            val keyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            val start = 1919 - Color.alpha(0)
                            val count = View.MeasureSpec.getSize(0) + 29
                            val b: Byte = 0
                            // nameBytes!! requires loadNameBytes to have run, which the static
                            // initializer does.
                            method = MethodCache.resolve(keyChar, start, count, 832327337, false,
                                    decodeName(b.toInt(), b.toShort(), nameBytes!!.size.toByte()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", as
            // copy[0..1] moves to the end and copy[2..4] to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation and before the shift, so the order of these three steps
            // fixes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    if (position >= length) {
                        break
                    }
                    reversed[position] = chars[length - position - 1]
                    position++
                    cursor.position = position
                }
                chars = reversed
            }
            if (shift > 0) {
                decodeSeed = (decodeParity + 25) % 128
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    if (position >= length) {
                        break
                    }
                    // params[2] is the same value as shift, so each character is lowered by shift;
                    // for example, 'd' with shift 3 becomes 'a'.
                    chars[position] = chars[position] - params[2]
                    position++
                    cursor.position = position
                }
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun loadCipherTable() {
            // Sets the table decode copies from; it runs in the static initializer before any
            // decode.
            cipherTable = charArrayOf()
        }

        // Builds a lookup name from the obfuscated byte table.
        private fun decodeName(length: Int, offset: Short, seed: Byte): String {
            // Starts from seed + 113, reads nameBytes from offset * 2 + 4 and emits length * 2 + 1
            // running-sum bytes as ISO-8859-1. Every call here passes length 0, so one byte is
            // written and the table is never read; with a null table that byte also gains the
            // start index.
            var value = seed + 113
            val last = length * 2
            val source = nameBytes
            var index = offset * 2 + 4
            val result = ByteArray(last + 1)
            var count: Int
            if (source == null) {
                var next = index
                next++
                value = index + value
                index = next
                count = 0
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                val next = count + 1
                if (count == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val part = source!![index]
                index++
                value = part + value
                count = next
            }
        }

        @JvmStatic
        fun loadNameBytes() {
            // Sets the byte table and its seed; the table's size also feeds the seed of one
            // decodeName call inside decode.
            nameBytes = byteArrayOf()
            nameBytesSeed = 209
        }
    }
}
