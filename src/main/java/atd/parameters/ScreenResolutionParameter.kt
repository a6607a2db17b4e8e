/*
 * Reports the screen's pixel width and height as one formatted string, or a failure when either
 * side is negative or at least 1000000. The format string is not held as text: decode rebuilds it
 * into a one-element out array from the byte or short tables and the masks set in initKeys, using
 * helper methods looked up through MethodRegistry and invoked by reflection. The companion's init
 * must run initNameTable and initKeys before decode, since decodeName reads nameBytes and decode
 * reads the masks and tables.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.decoding.DecodeState
import atd.reflection.MethodRegistry

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

import java.lang.reflect.Method

class ScreenResolutionParameter(private val application: Application) : getSDKAppID() {

    // Reports the display size, formatted with a decoded format string, when both sides are in range.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val displayMetrics = application.resources.displayMetrics
        val heightPixels = displayMetrics.heightPixels
        if (heightPixels >= 0) {
            if (heightPixels < 1000000) {
                val widthPixels = displayMetrics.widthPixels
                val inRange: Int
                // The width gets the same bound as the height. checkTick is set to 1 by init and
                // not changed, so sum is 2 and even, and inRange is 1 whenever the width is in
                // range.
                if (widthPixels >= 0 && widthPixels < 1000000) {
                    val sum = checkTick + 1
                    checkStep = sum % 128
                    inRange = if (sum % 2 == 0) 1 else 0
                } else {
                    inRange = 0
                }
                if (inRange != 0) {
                    // Each decode argument joins a literal with the sign or the high bits of a
                    // platform value. For example, a positive elapsedRealtime gives lengthKey 1 -
                    // 29 = -28.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val lengthKey = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 29
                    val minVolume = AudioTrack.getMinVolume()
                    val shift = (-37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort()
                    val mask = (Drawable.resolveOpacity(0, 0) - 72).toByte()
                    val minVolume1 = AudioTrack.getMinVolume()
                    val start = -1417157184 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                    val seed = 688626432 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    // decode always writes out[0], and the cast to String relies on that.
                    // String.format gets the width first and then the height.
                    val out = arrayOfNulls<Any>(1)
                    decode(lengthKey, shift, mask, start, seed, out)
                    return DeviceParameterResult.Success.StringValue(
                        String.format(
                            (out[0] as String).intern(),
                            displayMetrics.widthPixels,
                            displayMetrics.heightPixels
                        )
                    )
                }
            }
        } else {
            // A negative height skips the width check and goes straight to the failure result.
            checkStep = (checkTick + 91) % 128
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameKey = 0
        private var lengthMask = 0
        private var shortTable: ShortArray? = null
        private var appendKey = 0
        private var indexMask = 0
        private var byteTable: ByteArray? = null
        private var decodeStep = 0
        private var decodeTick = 0
        private var initTick = 0
        private var initStep = 0
        private var checkStep = 0
        private var checkTick = 0

        /**
         * Order matters: initNameTable sets nameBytes and nameKey for decodeName, and initKeys
         * sets the masks and byteTable that decode reads. The results of the platform calls are
         * discarded.
         */
        init {
            nameKey = 0
            initNameTable()
            decodeStep = 0
            decodeTick = 1
            initTick = 0
            initStep = 1
            checkStep = 0
            checkTick = 1
            initKeys()
            Color.red(0)
            Color.argb(0, 0, 0, 0)
            KeyEvent.getMaxKeyCode()
            ViewConfiguration.getTapTimeout()
            Process.myTid()
            initStep = (initTick + 33) % 128
        }

        // Runs a reflective step and rethrows the underlying cause of any failure.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Throwing its cause shows callers the target's own
                // exception, and a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }

        // Rebuilds a string from the obfuscated tables into out[0].
        private fun decode(lengthKey: Int, shift: Short, mask: Byte, start: Int, seed: Int, out: Array<Any?>) {
            // state carries index, position, current and previous across the reflective append
            // call and the loop below, and builder collects the result.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first reflective call maps lengthKey and lengthMask to the string length. A
            // result of -1 switches to reading the length from the tables, and fromTable records
            // that choice as 1 or 0.
            var length: Int = unwrapCause {
                // Each lookup tries MethodRegistry's cache by id first. It builds the name and
                // parameter types for resolve only on a miss, so later calls skip decodeName.
                var method = MethodRegistry.getCached(67697736)
                if (method == null) {
                    val nameChar = (11032 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    val nameOffset = 2021 - TextUtils.indexOf("", '0', 0, 0)
                    val nameLength = 21 - View.resolveSize(0, 0)
                    // first is the size of nameBytes narrowed to a byte, and second is four less.
                    // second serves as both offset and count for decodeName.
                    val first = nameBytes!!.size.toByte()
                    val second = (first - 4).toByte()
                    method = MethodRegistry.resolve(
                        nameChar, nameOffset, nameLength, -395349068, false,
                        decodeName(first.toInt(), second.toInt(), second.toShort()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lengthKey, lengthMask) as Int
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // With decodeTick still at its init value 1, sum is 82, which is even, so the
                // throw is not taken.
                val sum = decodeTick + 81
                decodeStep = sum % 128
                if (sum % 2 != 0) {
                    throw NullPointerException()
                }
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each table byte passes through a one-argument method resolved by reflection.
                    // The results go into a new array, so the byteTable field itself is left
                    // unchanged.
                    for (index in 0 until size) {
                        decodeStep = (decodeTick + 25) % 128
                        val raw = table[index]
                        decoded[index] = unwrapCause {
                            var method = MethodRegistry.getCached(284189654)
                            if (method == null) {
                                val nameChar = Drawable.resolveOpacity(0, 0).toChar()
                                val nameOffset = 2601 - TextUtils.indexOf("", '0', 0)
                                val nameLength = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val zero: Byte = 0
                                method = MethodRegistry.resolve(
                                    nameChar, nameOffset, nameLength, -57152470, false,
                                    decodeName(zero.toInt(), zero.toInt(), zero.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val sum2 = decodeStep + 109
                    decodeTick = sum2 % 128
                    val value: Int
                    // The parity of sum2 picks one of two ways to combine a table byte with
                    // lengthMask. Both read the byte at an index that the same cached method
                    // computes from start and indexMask.
                    if (sum2 % 2 == 0) {
                        val bytes = byteTable
                        val index: Int = unwrapCause {
                            var method = MethodRegistry.getCached(67697736)
                            if (method == null) {
                                val nameChar = (11032 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                val nameOffset = 2022 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val nameLength = 21 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                val first = nameBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                method = MethodRegistry.resolve(
                                    nameChar, nameOffset, nameLength, -395349068, false,
                                    decodeName(first.toInt(), second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, start, indexMask) as Int
                        }
                        value = (bytes!![index].toLong() and 0x13990fa74af2a00bL).toInt().toByte() /
                                (lengthMask.toLong() or 0x13990fa74af2a00bL).toInt()
                    } else {
                        val bytes = byteTable
                        val index: Int = unwrapCause {
                            var method = MethodRegistry.getCached(67697736)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val nameChar = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 11031).toChar()
                                val nameOffset = 2022 - (Process.myPid() shr 22)
                                val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21
                                val first = nameBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                method = MethodRegistry.resolve(
                                    nameChar, nameOffset, nameLength, -395349068, false,
                                    decodeName(first.toInt(), second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, start, indexMask) as Int
                        }
                        value = (bytes!![index].toLong() xor 0x13990fa74af2a00bL).toInt().toByte() +
                                (lengthMask.toLong() xor 0x13990fa74af2a00bL).toInt()
                    }
                    // Only the low byte of value is kept as the length.
                    length = value.toByte().toInt()
                } else {
                    // With no byte table, the length comes from shortTable at start plus the
                    // unmasked indexMask, adjusted by lengthMask and narrowed to a short.
                    length = ((shortTable!![start + (indexMask.toLong() xor 0x13990fa74af2a00bL).toInt()].toLong()
                            xor 0x13990fa74af2a00bL).toInt().toShort() +
                            (lengthMask.toLong() xor 0x13990fa74af2a00bL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves builder empty, and that empty text is what out[0]
            // receives.
            if (length > 0) {
                decodeTick = (decodeStep + 15) % 128
                // state.index points at the last table entry for this string, offset by start, the
                // unmasked indexMask and fromTable. The loop then reads the entries downward.
                state.index = start + length - 2 + (indexMask.toLong() xor 0x13990fa74af2a00bL).toInt() + fromTable
                // The four-argument method receives state, seed, appendKey and builder, and
                // returns the builder. The character then held in state.current is appended first
                // and kept as previous.
                val target = unwrapCause {
                    var method = MethodRegistry.getCached(-955226012)
                    if (method == null) {
                        val nameChar = (23953 - (Process.myPid() shr 22)).toChar()
                        val nameOffset = 2873 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameLength = 23 - Color.blue(0)
                        val first = (3 and nameKey).toByte()
                        val second = (first - 1).toByte()
                        method = MethodRegistry.resolve(
                            nameChar, nameOffset, nameLength, 729278360, false,
                            decodeName(first.toInt(), second.toInt(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, appendKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This unmasked copy decides only between the byte and short branches. The loop
                // itself reads byteTable or shortTable directly and unmasks each entry as it goes.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decodeTick = (decodeStep + 107) % 128
                        decoded[index] = (table[index].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null
                var position = 1
                // Each later character is previous plus ((raw + shift) xor mask), so characters
                // are stored as differences from the one before. For example, previous code 100,
                // raw 5, shift 3 and mask 0 give 108. position runs from 1 to length - 1, and
                // state.index drops by one per step.
                while (true) {
                    state.position = position
                    if (state.position >= length) {
                        break
                    }
                    if (fromBytes) {
                        val raw = (byteTable!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (shortTable!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.position + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * decode reads every value set here, so this must run before any decode call.
         */
        @JvmStatic
        fun initKeys() {
            indexMask = 512408139
            lengthMask = 1257414672
            appendKey = -1677277906
            byteTable = byteArrayOf()
        }

        // Builds a short name from the name table; each byte becomes one char with a zero high byte.
        private fun decodeName(seed: Int, offset: Int, count: Short): String {
            // The result holds 1 - 3*count bytes, so count must be zero or negative, since a
            // positive count makes the array size negative.
            val scaled = count * 3
            val bytes = nameBytes
            var index = 3 - offset * 2
            var value = seed + 97
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            // Each pass writes value and then subtracts the next name byte, with index starting at
            // 3 - offset*2 and rising by one before each write. With count 0 the array has one
            // element, so the loop returns after writing seed + 97, before nameBytes is read.
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -bytes!![index]
                position = next
            }
        }

        /**
         * Sets nameBytes, whose size feeds the name arguments in decode, and nameKey, whose low
         * two bits feed the four-argument lookup.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameKey = 37
        }
    }
}
