/*
 * Builds the exception's message at construction by block-decrypting an int array with a 16-round
 * Feistel cipher. Before decryption, each entry of the key schedule is passed through a method
 * fetched by reflection. The companion's static initializer fills the byte table and sets the
 * counters and key schedule before any constructor runs, so decode sees them set. Helper methods
 * come from ReflectionLoader by numeric id, and on a cache miss they are loaded with arguments
 * computed from Android calls and a name built by decodeName. A shared FeistelState carries the
 * two halves and the block index between decode and the reflected round and step methods.
 */
package atd.holder

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.FeistelState
import atd.reflect.ReflectionLoader
import java.lang.reflect.Method

/**
 * Every instance runs buildMessage again, so each construction repeats the full decryption.
 */
class MissingValueException : Exception(buildMessage()) {
    companion object {
        /**
         * Byte table read by decodeName and assigned in initTables.
         */
        private var stringBytes: ByteArray? = null
        private var stringSeed: Int = 0
        /**
         * Updated modulo 128 during decode; the parity of the derived step chooses the branch
         * taken in the key loop.
         */
        private var stepCounter: Int = 0
        private var stepState: Int = 0
        /**
         * Raw schedule that decode transforms; it needs at least 18 entries, because indices 16
         * and 17 are read after the rounds.
         */
        private var keySchedule: IntArray? = null

        init {
            initTables()
            stepCounter = 0
            stepState = 1
            keySchedule = intArrayOf()
        }

        // Decodes the message text and interns it.
        private fun buildMessage(): String {
            val encoded = intArrayOf()
            val length = 34 - Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decode(encoded, length, out)
            // intern returns the pooled instance, so equal messages from separate constructions
            // share one String.
            return (out[0] as String).intern()
        }

        // Block-decrypts [encoded] with the key schedule and stores the first [length] chars in out[0].
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // One state object per call; the reflected round and step methods read and write its
            // halves and index.
            val state = FeistelState()
            val block = CharArray(4)
            // Each Int of encoded yields two 16-bit chars, so chars holds twice as many entries as
            // encoded.
            val chars = CharArray(encoded.size * 2)
            var keys = keySchedule
            val intType = Int::class.javaPrimitiveType
            // First pass maps each schedule entry through the reflected int-to-int method with id
            // 209113659. The result replaces keys but is used only for its size at keyCount.
            if (keys != null) {
                stepState = (stepCounter + 99) % 128
                val count = keys.size
                val decodedKeys = IntArray(count)
                var index = 0
                while (index < count) {
                    val step = stepCounter + 13
                    stepState = step % 128
                    if (step % 2 == 0) {
                        val key = keys[index]
                        val decoded = try {
                            val callArgs = arrayOf<Any?>(key)
                            // On a null from the cache, loadMethod resolves the method from the
                            // computed arguments and the decodeName result, declared with one int
                            // parameter.
                            var method = ReflectionLoader.cachedMethod(209113659)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val nameChar = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                                val offset = 715 - View.MeasureSpec.getMode(0)
                                val nameLength = 34 - TextUtils.getOffsetBefore("", 0)
                                val zero: Byte = 0
                                val same: Byte = zero
                                method = ReflectionLoader.loadMethod(nameChar, offset, nameLength, -535732793,
                                    false, decodeName(zero, same.toShort(), same.toInt()), arrayOf<Class<*>?>(intType))
                            }
                            (method as Method).invoke(null, *callArgs) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception, so its cause is rethrown to
                            // surface the original error. A throwable without a cause is rethrown
                            // as is.
                            throw e.cause ?: e
                        }
                        decodedKeys[index] = decoded
                        continue
                    }
                    val key = keys[index]
                    val decoded = try {
                        val callArgs = arrayOf<Any?>(key)
                        var method = ReflectionLoader.cachedMethod(209113659)
                        if (method == null) {
                            val nameChar = Color.blue(0).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val offset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 714
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val nameLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 34
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionLoader.loadMethod(nameChar, offset, nameLength, -535732793, false,
                                decodeName(zero, same.toShort(), same.toInt()), arrayOf<Class<*>?>(intType))
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decoded
                    index++
                }
                keys = decodedKeys
            }
            // keySchedule is set by the companion initializer, so the non-null assertion holds;
            // keyCount sets how many round keys are copied.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Second pass transforms keySchedule again, independently of the first, and its result
            // becomes the round keys.
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                stepState = (stepCounter + 21) % 128
                val count = sourceKeys.size
                val decodedKeys = IntArray(count)
                for (index in 0 until count) {
                    stepState = (stepCounter + 45) % 128
                    val key = sourceKeys[index]
                    val decoded = try {
                        val callArgs = arrayOf<Any?>(key)
                        var method = ReflectionLoader.cachedMethod(209113659)
                        if (method == null) {
                            val nameChar = View.resolveSizeAndState(0, 0, 0).toChar()
                            val offset = 715 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val nameLength = View.combineMeasuredStates(0, 0) + 34
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionLoader.loadMethod(nameChar, offset, nameLength, -535732793, false,
                                decodeName(zero, same.toShort(), same.toInt()), arrayOf<Class<*>?>(intType))
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decoded
                }
                sourceKeys = decodedKeys
            }
            // Copies keyCount entries; both passes keep the schedule's length, so the sizes match.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each iteration processes one 64-bit block, turning two ints from encoded into the
            // left and right 32-bit halves. Nothing in this loop writes state.index, so the loop
            // only ends if the reflected call at the end of each block changes it.
            while (true) {
                var index = state.index
                if (index >= encoded.size) {
                    break
                }
                stepCounter = (stepState + 27) % 128
                val first = encoded[index]
                val c1 = (first shr 16).toChar()
                block[0] = c1
                val c2 = first.toChar()
                block[1] = c2
                // Reads encoded[index + 1], so encoded must have an even size, or the last block
                // throws ArrayIndexOutOfBoundsException.
                val c3 = (encoded[index + 1] shr 16).toChar()
                block[2] = c3
                index++
                val c4 = encoded[index].toChar()
                block[3] = c4
                // Recombining the chars reproduces each int: 0x00410042 splits into 0x0041 and
                // 0x0042 and joins back to 0x00410042.
                state.left = (c1.code shl 16) + c2.code
                state.right = (c3.code shl 16) + c4.code
                // The same call follows the block, so each block starts from the same key order
                // provided the call undoes itself.
                FeistelState.reverseKeys(roundKeys)
                // Each round xors left with the round key and mixes it through FeistelState.round.
                // It then gets the next value from reflected method 135379975, given the state and
                // the mix, and moves right into left.
                for (roundIndex in 0 until 16) {
                    state.left = state.left xor roundKeys[roundIndex]
                    val mixed = FeistelState.round(state.left)
                    val next = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = state
                        callArgs[2] = state
                        callArgs[1] = mixed
                        callArgs[0] = state
                        var method = ReflectionLoader.cachedMethod(135379975)
                        if (method == null) {
                            method = ReflectionLoader.loadMethod((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                308 - TextUtils.lastIndexOf("", '0', 0),
                                View.resolveSizeAndState(0, 0, 0) + 24, -462015493, false, "",
                                arrayOf<Class<*>?>(Any::class.java, intType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then whitens the halves with round keys 16 and 17.
                val oldLeft = state.left
                val newLeft = state.right
                state.left = newLeft
                state.right = oldLeft
                val right = oldLeft xor roundKeys[16]
                state.right = right
                val left = newLeft xor roundKeys[17]
                state.left = left
                // Splits the halves back into four chars, high half first.
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                FeistelState.reverseKeys(roundKeys)
                // Output goes to position * 2, so state.index counts ints and must advance by 2
                // per block for blocks to sit side by side without overlap.
                val position = state.index
                chars[position * 2] = block[0]
                chars[position * 2 + 1] = block[1]
                chars[position * 2 + 2] = block[2]
                chars[position * 2 + 3] = block[3]
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = state
                    callArgs[0] = state
                    // Reflected method 278449499 receives the state twice, and its result is
                    // ignored. It is the only call in the loop that can move state.index.
                    var method = ReflectionLoader.cachedMethod(278449499)
                    if (method == null) {
                        val nameChar = (AndroidCharacter.getMirror('0').code + 15267).toChar()
                        val offset = 240 - (ViewConfiguration.getTouchSlop() shr 8)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionLoader.loadMethod(nameChar, offset,
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 45,
                            -50380121, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; a length above 2 * encoded.size makes the String
            // constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from the byte table, one char per table step.
        private fun decodeName(seed: Byte, offset: Short, count: Int): String {
            // Produces count * 3 + 1 bytes. The first is offset * 3 + 122, and each next one is
            // the previous value minus the table byte at the next position, starting from 4 - seed
            // * 4.
            val last = count * 3
            val source = stringBytes
            var position = 3 - seed * 4
            var value = offset * 3 + 122
            val result = ByteArray(last + 1)
            var index: Int
            // With no table, the start value is lowered by position: seed 0 and offset 0 give 122
            // - 3 = 119. A count above 0 then fails on source!!.
            if (source == null) {
                value = -position + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The value is truncated to a byte, so the arithmetic wraps modulo 256.
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // This constructor puts each byte in the low 8 bits of a char with high byte
                    // 0, giving chars 0 to 255 with no charset lookup.
                    return java.lang.String(result, 0).toString()
                }
                val delta = source!![position]
                index++
                value = -delta + value
            }
        }

        /**
         * Called from the companion initializer before any decoding, so decodeName finds the table
         * set.
         */
        @JvmStatic
        fun initTables() {
            stringBytes = byteArrayOf()
            stringSeed = 113
        }
    }
}
