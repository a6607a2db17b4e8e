/*
 * Gives the app a persistent identifier and reads an encrypted bundled asset as text. getAppId
 * looks up a token in the KeyValueStore under a key string built by decodeChars, and
 * createReferenceNumber generates and stores a new one when that lookup returns null.
 * readEncryptedAsset builds the asset name and the opening call from byteTable through
 * decodeBytes, then feeds the stream through wrapStream. The companion holds the tables, keys and
 * counters that these decoders share. Its init block fills all of them before any instance method
 * can run.
 */
package atd.identity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import atd.crypto.CipherState
import atd.crypto.DecryptingInputStream
import atd.crypto.InputStreamWrapper
import atd.storage.KeyValueStore
import atd.util.IdCodec
import java.io.InputStream
import java.lang.reflect.Method
import java.util.UUID

/**
 * deviceInfo is the store both getAppId and createReferenceNumber use, so the identifier survives
 * across instances as long as the store keeps it.
 */
class AppIdProvider(context: Context, private val deviceInfo: KeyValueStore) {

    /**
     * Holding the application context rather than the caller's context keeps the provider from
     * pinning a shorter-lived context.
     */
    private val appContext: Context = context.applicationContext

    // Returns the stored identifier, creating and storing a new one when none exists yet.
    fun getAppId(): String {
        // The shared counters only move modulo 128. With versionSlot at its initial 1, this gives
        // 18.
        versionIndex = (versionSlot + 17) % 128
        val d = deviceInfo
        val ctx = appContext
        val offset = Color.argb(0, 0, 0, 0) + 185
        val rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 28
        val length = Drawable.resolveOpacity(0, 0) + 31
        // The key arguments come to offset 185 (argb of all zeros is 0), rotation 27 (lastIndexOf
        // on an empty string is -1) and length 31. createReferenceNumber derives the same triple
        // when the max volume is positive, so its write lands under the key read here.
        var token: String? = d.read(ctx, decodeChars(offset, "", true, rotation, length).intern())
        if (token == null) {
            val next = versionIndex + 9
            versionSlot = next % 128
            if (next % 2 == 0) {
                token = createReferenceNumber()
                throw ArithmeticException("/ by zero")
            } else {
                token = createReferenceNumber()
            }
        }
        // Both a stored token and a freshly created one pass through IdCodec.encode, so callers
        // always receive the encoded form.
        return IdCodec.encode(token)
    }

    // Reads a bundled asset through the decrypting stream and returns its text.
    fun readEncryptedAsset(): String {
        versionIndex = (versionSlot + 27) % 128
        val assets = appContext.assets
        // The byte table must already be set by initByteTable; the !! throws if it is still null.
        val bs = byteTable!!
        val b = bs[10]
        val b1 = (-bs[16]).toByte()
        val name = decodeBytes(b.toShort(), b.toShort(), b1)
        versionIndex = (versionSlot + 25) % 128
        val inputStream: InputStream
        try {
            val b2 = bs[10]
            val b3 = (b2.toInt() or 8).toByte()
            // The class and the method are both looked up by name at run time, with their names
            // built from byteTable through decodeBytes.
            val assetClass = Class.forName(decodeBytes(b2.toShort(), b3.toShort(), (b3.toInt() or 0x14).toByte()))
            val b4 = bs[33]
            val b5 = bs[10]
            val methodName = decodeBytes(b4.toShort(), (b4.toInt() or 0x26).toByte().toShort(), b5)
            // The method is called on the asset manager with the decoded asset name and must
            // return an InputStream.
            inputStream = assetClass
                .getMethod(methodName, String::class.java)
                .invoke(assets, name) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        // View.combineMeasuredStates(0, 0) is 0, so n is the plain constant. The short is 16
        // whenever the edge slop is below 65536. use closes the reader, and with it the wrapped
        // asset stream, even if readText throws.
        return wrapStream(
            inputStream,
            1109390235 - View.combineMeasuredStates(0, 0),
            ((ViewConfiguration.getEdgeSlop() shr 16) + 16).toShort()
        )
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
    }

    /**
     * The new identifier comes from a random UUID string passed through IdCodec.fromUuid. It is
     * stored before it is returned, so later getAppId calls read it back instead of making
     * another.
     */
    private fun createReferenceNumber(): String {
        versionSlot = (versionIndex + 91) % 128
        val referenceNumber = IdCodec.fromUuid(UUID.randomUUID().toString())
        val d = deviceInfo
        val ctx = appContext
        val maxVolume = AudioTrack.getMaxVolume()
        // This adds the sign of the max volume to 184, so a positive volume gives 185.
        val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 184
        val rotation = 26 - TextUtils.lastIndexOf("", '0')
        // The scroll bar size shifted right by 8 is 0 for any size below 256, which leaves length
        // at 31.
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 31
        d.write(ctx, decodeChars(offset, "", true, rotation, length).intern(), referenceNumber)
        versionIndex = (versionSlot + 33) % 128
        return referenceNumber
    }

    /**
     * seedValue is split into two 32-bit halves and each half is XORed with n. For example, if the
     * high half is 0x1 and n is 0x3, array[0] is 0x2. The two words, along with secretKey,
     * payloadKey, n2 and rounds, configure the DecryptingInputStream.
     */
    private fun wrapStream(inputStream: InputStream, n: Int, n2: Short): InputStream {
        val array = IntArray(2)
        val seedValue = seedValue
        array[0] = (seedValue ushr 32).toInt() xor n
        array[1] = n xor seedValue.toInt()
        val wrapped = InputStreamWrapper(
            DecryptingInputStream(inputStream, array, secretKey, payloadKey, n2, rounds)
        )
        versionIndex = (versionSlot + 83) % 128
        return wrapped
    }

    companion object {
        /**
         * This table is read only by buildName.
         */
        private var nameTable: ByteArray? = null
        private var nameTableTag = 0
        private var secretKey = 0
        /**
         * This table is read by decodeBytes, and readEncryptedAsset reads single bytes from it
         * directly to seed those calls.
         */
        private var byteTable: ByteArray? = null
        private var byteTableTag = 0
        /**
         * This stays unset until initStreamKeys runs, and wrapStream reads it.
         */
        private lateinit var payloadKey: ByteArray
        /**
         * decodeChars passes this value as the second int argument to its first reflected method.
         */
        private var ephemeralKey = 0
        private var seedValue = 0L
        private var rounds = 0
        private var callIndexA = 0
        private var callIndexB = 0
        private var statusIndex = 0
        private var statusSlot = 0
        private var versionIndex = 0
        private var versionSlot = 0

        /**
         * The counters are reset before initStreamKeys runs, because that method reads
         * versionIndex.
         */
        init {
            initNameTable()
            callIndexA = 0
            callIndexB = 1
            statusIndex = 0
            statusSlot = 1
            versionIndex = 0
            versionSlot = 1
            initByteTable()
            initEphemeralKey()
            initStreamKeys()
            View.MeasureSpec.getMode(0)
            Drawable.resolveOpacity(0, 0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            // With statusIndex reset to 0, next is 87. That is odd, so initialization returns
            // normally.
            val next = statusIndex + 87
            statusSlot = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun initEphemeralKey() {
            ephemeralKey = 1117686786
        }

        @JvmStatic
        fun initByteTable() {
            byteTable = byteArrayOf()
            byteTableTag = 134
        }

        @JvmStatic
        fun initStreamKeys() {
            val current = versionIndex
            seedValue = -887895881554023096L
            secretKey = 1718660424
            rounds = 3
            payloadKey = byteArrayOf()
            // With versionIndex still 0 from init, next is 51. That is odd, so the method returns
            // normally.
            val next = current + 51
            versionSlot = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableTag = 11
        }

        // Builds a string from the byte table, each byte adding to the running value.
        private fun decodeBytes(s: Short, s1: Short, b: Byte): String {
            // Each output byte is the previous value plus the next table byte minus one. The first
            // value is s * 14 + 97.
            var value = s * 14 + 97
            var index = s1 + 4
            val bs = byteTable
            // The output has b + 4 bytes. For example, b = 2 writes positions 0 through 5 and
            // reads five table bytes.
            val out = ByteArray(b + 4)
            val last = b + 3
            var pos: Int
            if (bs == null) {
                val start = last + index
                index++
                value = start - 1
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Each value is truncated to a byte and read as ISO-8859-1, so each byte maps
                    // to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bs!![index]
                pos++
                index++
                value = value + step - 1
            }
        }

        // Decodes an obfuscated string; each character step is resolved through reflection.
        private fun decodeChars(offset: Int, source: String?, reverse: Boolean, rotation: Int, length: Int): String {
            var counter = (callIndexB + 49) % 128
            callIndexA = counter
            val chars: CharArray?
            if (source != null) {
                counter += 31
                callIndexB = counter % 128
                if (counter % 2 == 0) {
                    chars = source.toCharArray()
                    throw ArithmeticException("/ by zero")
                } else {
                    chars = source.toCharArray()
                }
            } else {
                chars = null
            }
            // CipherState carries the loop index and the current char between this loop and the
            // reflected calls. The loop never advances state.index itself, so it moves on only
            // through the second call, which receives the state.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val pos = state.index
                state.current = chars!![pos]
                val c = (offset + state.current.code).toChar()
                result[pos] = c
                val key = ephemeralKey
                val charValue: Char
                try {
                    // Methods are cached by an int key, and ReflectionCache.load runs only when
                    // get returns null.
                    var method: Any? = ReflectionCache.get(2012118797)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val c1 = (33034 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val i4 = 749 - KeyEvent.normalizeMetaState(0)
                        val i5 = 31 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = buildName(first.toInt(), second.toInt(), second.toInt())
                        val types = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        method = ReflectionCache.load(c1, i4, i5, -1685458703, false, name, types)
                    }
                    // The char is replaced by the result of a static two-int method called with
                    // the shifted char code and ephemeralKey.
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[pos] = charValue
                try {
                    var method: Any? = ReflectionCache.get(-1226189099)
                    if (method == null) {
                        val c1 = (TextUtils.getTrimmedLength("") + 14615).toChar()
                        val i4 = 1948 - Color.red(0)
                        val i5 = 23 - TextUtils.indexOf("", '0', 0)
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            c1, i4, i5, 1519278377, false,
                            buildName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation places. With length 5, rotation 2 and "abcde",
            // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val shift = state.rotation
                System.arraycopy(copy, 0, result, length - shift, shift)
                val shift2 = state.rotation
                System.arraycopy(copy, shift2, result, 0, length - shift2)
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc". This loop also relies
            // on the reflected call to move state.index forward.
            if (reverse) {
                val next = callIndexA + 65
                callIndexB = next % 128
                val reversed: CharArray = if (next % 2 == 0) {
                    CharArray(length)
                } else {
                    CharArray(length)
                }
                state.index = 0
                while (state.index < length) {
                    val pos = state.index
                    reversed[pos] = result[length - pos - 1]
                    try {
                        var method: Any? = ReflectionCache.get(-1226189099)
                        if (method == null) {
                            val c1 = (14615 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val i6 = MotionEvent.axisFromString("") + 1949
                            val i7 = 24 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = ReflectionCache.load(
                                c1, i6, i7, 1519278377, false,
                                buildName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from the name table.
        private fun buildName(start: Int, count: Int, base: Int): String {
            // With count 0 the length is 1, so the first byte, 100 - base, is returned before the
            // table is read.
            val length = count * 3 + 1
            val bs = nameTable
            var index = start + 4
            var value = 100 - base
            val out = ByteArray(length)
            var pos: Int
            if (bs == null) {
                value = index + length
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += bs!![index]
                pos = next
            }
        }
    }
}
