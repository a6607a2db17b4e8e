/*
 * Builds a challenge-request protocol message and turns it into JSON. The constructors pass the
 * message type and the two transaction IDs, wrapped in SecureString, to ProtocolMessage. They keep
 * the challenge input and an optional SecureString, and for V2_2_0 they register one
 * MessageExtension under a key decoded at runtime. toJson starts from the parent's JSON, either
 * merges or flags the challenge input depending on the version, adds the SecureString's value
 * through SecureString.dispatch, and then appends the extensions as an array; clear releases all
 * three pieces of state. Map keys and extension fields come from decodeString and
 * decodeTableString, which pass each character through static methods fetched via MethodCache
 * under names built by methodName.
 */
package atd.message

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.p_2

import atd.challenge.ChallengeInput
import atd.challenge.ExtensionChallengeInput
import atd.common.MethodCache
import atd.common.ProtocolVersion
import atd.context.ProtocolContext
import atd.decode.DecodeState
import atd.decode.TableDecodeState
import atd.field.MessageField
import atd.json.JsonMerger
import atd.protocol.MessageType
import atd.security.JsonCleaner
import atd.security.SecureString

import java.lang.reflect.Method

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

import org.json.JSONArray
import org.json.JSONObject

internal class ChallengeRequest : ProtocolMessage {

    /**
     * Set from the constructor and nulled by clear, after which toJson leaves out the input and
     * getChallengeInput returns null.
     */
    private var challengeDataEntries: ChallengeInput<*>? = null
    /**
     * Filled only by the constructor, and only for V2_2_0, so for other versions toJson adds no
     * extension array; mutableMapOf keeps insertion order, which is the order of the emitted
     * array.
     */
    private val challengeEntries: MutableMap<String, MessageExtension> = mutableMapOf()
    /**
     * Comes from the challengeWindowSize parameter and is read only through SecureString.dispatch;
     * when it is null, toJson's putOpt adds no key at all.
     */
    private val challengeStatusReceiver: SecureString?

    constructor(
        messageVersion: ProtocolContext,
        acsTransactionID: String?,
        threeDSServerTransactionID: String
    ) : this(messageVersion, acsTransactionID, threeDSServerTransactionID, null, null)

    /**
     * A null acsTransactionID reaches the parent as null; a non-null one is wrapped in a
     * SecureString.
     */
    constructor(
        messageVersion: ProtocolContext,
        acsTransactionID: String?,
        threeDSServerTransactionID: String,
        challengeEntries: ChallengeInput<*>?,
        challengeWindowSize: SecureString?
    ) : super(
        MessageType.CHALLENGE_REQUEST,
        messageVersion,
        SecureString(threeDSServerTransactionID),
        acsTransactionID?.let { SecureString(it) }
    ) {
        this.challengeDataEntries = challengeEntries
        this.challengeStatusReceiver = challengeWindowSize
        // This check can run here because the parent constructor has already stored the version
        // that isVersion reads through getVersion.
        if (this.isVersion(ProtocolVersion.V2_2_0)) {
            val keyOut = arrayOfNulls<Any>(1)
            // TextUtils.lastIndexOf on an empty string returns -1, so the seed passed is 0.
            decodeString("", TextUtils.lastIndexOf("", '0') + 1, keyOut)
            val key = (keyOut[0] as String).intern()
            // The safe cast turns a null input, or one that is not an ExtensionChallengeInput,
            // into null, which gives an extension without value fields.
            this.challengeEntries[key] =
                createChallengeExtension(this.challengeDataEntries as? ExtensionChallengeInput)
        }
    }

    override fun isRequest(): Boolean = true

    fun getChallengeInput(): ChallengeInput<*>? = challengeDataEntries

    /**
     * The parent state is cleared first, then the input, the SecureString and the extensions;
     * toJson called afterwards emits only the parent fields plus whatever the parent still holds.
     */
    override fun clear() {
        super.clear()
        challengeDataEntries?.clear()
        challengeDataEntries = null

        // The receiver goes to dispatch with a constant pair that differs from the one used in
        // toJson and isVersion; the return value is discarded.
        challengeStatusReceiver?.let { receiver ->
            val processId = Process.myPid()
            val uptime = SystemClock.uptimeMillis().toInt()
            val cpuTime = Process.getElapsedCpuTime().toInt()
            SecureString.dispatch(
                uptime,
                SystemClock.uptimeMillis().toInt(),
                cpuTime,
                1086638616,
                arrayOf<Any?>(receiver),
                processId,
                -1086638615
            )
        }

        // Each extension is cleared before the map drops its reference to it.
        challengeEntries.entries.forEach { it.value.clear() }
        challengeEntries.clear()
    }

    override fun toJson(): JSONObject {
        var data: JSONObject = super.toJson()

        // Three cases are handled: a plain input is merged, an extension input is merged for
        // versions other than V2_1_0 and V2_2_0, and an extension input under V2_1_0 or V2_2_0
        // adds only the ENABLED flag. For example, V2_2_0 with an ExtensionChallengeInput gives a
        // flag key here, and its value travels in the extension array built by the constructor.
        challengeDataEntries?.let { challengeDataEntries ->
            data = if (challengeDataEntries is ExtensionChallengeInput) {
                if (!isVersion(ProtocolVersion.V2_1_0) && !isVersion(ProtocolVersion.V2_2_0)) {
                    val parameters: JSONObject = challengeDataEntries.toJson()
                    // The merge result replaces data; both source objects are then passed to
                    // JsonCleaner.clear.
                    JsonMerger.merge(data, parameters).also {
                        JsonCleaner.clear(data)
                        JsonCleaner.clear(parameters)
                    }
                } else {
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString("", View.MeasureSpec.getSize(0), keyOut)
                    val key = (keyOut[0] as String).intern()
                    data.put(key, ExtensionChallengeInput.ENABLED)
                }
            } else {
                val parameters: JSONObject = challengeDataEntries.toJson()
                JsonMerger.merge(data, parameters).also {
                    JsonCleaner.clear(data)
                    JsonCleaner.clear(parameters)
                }
            }
        }

        // The same dispatch constants as in isVersion are used here, with the receiver as the
        // argument and the result cast to String; a null receiver leaves the key out.
        data.putOpt(
            MessageField.WHITELISTING_DATA_ENTRY.getKey(),
            challengeStatusReceiver?.let { receiver ->
                val uptime = SystemClock.uptimeMillis().toInt()
                val token = p_2.a()
                val cpuTime = Process.getElapsedCpuTime().toInt()
                SecureString.dispatch(
                    token,
                    Thread.currentThread().id.toInt(),
                    cpuTime,
                    1941201659,
                    arrayOf<Any?>(receiver),
                    uptime,
                    -1941201656
                ) as String?
            }
        )

        // The array is always built but is attached only when it holds at least one entry.
        JSONArray().run {
            challengeEntries.entries.forEach { this.put(it.value.toJson()) }
            if (this.length() != 0) {
                data.put(
                    MessageField.MESSAGE_EXTENSION.getKey(),
                    this
                )
            }
        }
        return data
    }

    /**
     * Compares the required version's value with the string that dispatch returns for
     * getVersion(), using structural equality.
     */
    private fun isVersion(requiredVersion: ProtocolVersion): Boolean {
        val expected = requiredVersion.getValue()
        val arguments = arrayOf<Any?>(getVersion())
        val uptime = SystemClock.uptimeMillis().toInt()
        val token = p_2.a()
        val cpuTime = Process.getElapsedCpuTime().toInt()
        return expected == SecureString.dispatch(
            token,
            Thread.currentThread().id.toInt(),
            cpuTime,
            1941201659,
            arguments,
            uptime,
            -1941201656
        ) as String?
    }

    companion object {
        /**
         * Set by initMethodNames and read by methodName as the source of name bytes.
         */
        private var methodNameBytes: ByteArray? = null
        /**
         * Masked with 7, 3 or 1 to get the start value for methodName; with 127 those masks give
         * 7, 3 and 1.
         */
        private var methodNameSeed: Int = 0

        /**
         * Runs when the companion is first initialized, so the name bytes and the seed are set
         * before any decode method runs.
         */
        init {
            initMethodNames()
        }

        /**
         * Used twice: XORed with another constant as the key for DecodeState.prepare, and passed
         * unchanged to each per-character decode call.
         */
        private const val STRING_KEY = -6635223980866342650L
        private val charTable = charArrayOf()
        private const val TABLE_KEY = 6413899725540019247L

        @JvmStatic
        fun initMethodNames() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 127
        }

        /**
         * Builds the extension from a decoded name, a decoded id and a JSON body. The body holds a
         * version entry and a challenge-data object with one fixed decoded entry, followed by the
         * input's value and additional value when those exist.
         */
        private fun createChallengeExtension(challengeInput: ExtensionChallengeInput?): MessageExtension {
            val nameOut = arrayOfNulls<Any>(1)
            decodeTableString(
                Process.getGidForName("") + 1,
                TextUtils.getOffsetBefore("", 0).toChar(),
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 8,
                nameOut
            )
            val name = (nameOut[0] as String).intern()
            val idOut = arrayOfNulls<Any>(1)
            decodeString("", TextUtils.indexOf("", "", 0, 0), idOut)
            val id = (idOut[0] as String).intern()
            val data = buildJsonObject {
                val versionKey = MessageField.MESSAGE_EXTENSION_VERSION.getKey()
                val versionOut = arrayOfNulls<Any>(1)
                decodeString("", -1 - Process.getGidForName(""), versionOut)
                put(versionKey, (versionOut[0] as String).intern())
                putJsonObject(MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA.getKey()) {
                    val entryKeyOut = arrayOfNulls<Any>(1)
                    decodeString("", TextUtils.getTrimmedLength(""), entryKeyOut)
                    val entryKey = (entryKeyOut[0] as String).intern()
                    val entryValueOut = arrayOfNulls<Any>(1)
                    decodeString("", View.MeasureSpec.getMode(0), entryValueOut)
                    put(entryKey, (entryValueOut[0] as String).intern())
                    // A null input stops after the fixed entry, so the challenge-data object then
                    // holds one key.
                    if (challengeInput == null) {
                        return@putJsonObject
                    }
                    val valueKeyOut = arrayOfNulls<Any>(1)
                    decodeString("", KeyEvent.getDeadChar(0, 0), valueKeyOut)
                    put((valueKeyOut[0] as String).intern(), challengeInput.getValue())
                    // A null additional value ends the block without adding its key.
                    val additionalValue = challengeInput.getAdditionalValue() ?: return@putJsonObject
                    val additionalKeyOut = arrayOfNulls<Any>(1)
                    decodeString("", Color.green(0), additionalKeyOut)
                    put((additionalKeyOut[0] as String).intern(), additionalValue)
                }
            }
            return MessageExtension(name, id, data)
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
            // A null encoded string gives null chars, and prepare receives that null as it is.
            val chars: CharArray? = encoded?.toCharArray()
            val state = DecodeState()
            val decoded = DecodeState.prepare(STRING_KEY xor -0x592b8ef014c91d12L, chars, seed)
            // The first four decoded chars act as a header; only the chars from index 4 onward are
            // decoded and returned.
            state.index = 4
            // The loop never increments the index itself; the reflectively called advance method
            // has to move state.index forward, or the loop does not end.
            while (state.index < decoded.size) {
                val position = state.index
                val offset = position - 4
                state.offset = offset
                // Each char is XORed with one of the four header chars in turn; for example,
                // position 9 uses header char 1 and offset 5.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                try {
                    // MethodCache.get returns a cached Method when one exists; otherwise load
                    // looks one up by the name methodName builds and the given parameter types.
                    val decodeChar = MethodCache.get(1062840620) ?: run {
                        val start = (methodNameSeed and 7).toByte()
                        val count: Byte = 0
                        MethodCache.load(
                            (Process.getGidForName("") + 1485).toChar(),
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 2114,
                            KeyEvent.getModifierMetaStateMask().toByte() + 19,
                            -750901552,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The decode method takes the mixed value, the offset past the header and
                    // STRING_KEY, and returns the replacement char.
                    decoded[position] = (decodeChar as Method).invoke(null, mixed, offset.toLong(), STRING_KEY) as Char
                    val advance = MethodCache.get(1871846875) ?: run {
                        val start = methodNameBytes!!.size.toByte()
                        val count = (start - 4).toByte()
                        MethodCache.load(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 6290).toChar(),
                            View.MeasureSpec.getMode(0) + 890,
                            Color.green(0) + 23,
                            -2081058265,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause shows the original exception to callers.
                    throw e.cause ?: e
                }
            }
            // The header is skipped, so the result is decoded.size minus 4 chars long.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes [length] characters of the character table from [offset] and stores the result in out[0].
        private fun decodeTableString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Works in two passes: the first maps table chars to long values through reflective
            // calls, and the second narrows those values to chars.
            val state = TableDecodeState()
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val position = state.index
                    // Reads from charTable at offset plus position, so the caller's offset and
                    // length have to stay inside the table.
                    val tableChar = charTable[offset + position]
                    val toIndex = MethodCache.get(1454040975) ?: run {
                        val start = (methodNameSeed and 1).toByte()
                        val count = (start - 1).toByte()
                        MethodCache.load(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                            2310 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            28 - KeyEvent.normalizeMetaState(0),
                            -1160943501,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Converts the table char's code into a long index.
                    val charIndex = (toIndex as Method).invoke(null, tableChar.code) as Long
                    val transform = MethodCache.get(-1845368192) ?: run {
                        val start: Byte = 0
                        val count: Byte = start
                        MethodCache.load(
                            (46738 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            1851 - TextUtils.getOffsetBefore("", 0),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 24,
                            2120639868,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                        )
                    }
                    // Combines the index, the position, TABLE_KEY and the key char's code into the
                    // final value for this slot.
                    values[position] =
                        (transform as Method).invoke(null, charIndex, position.toLong(), TABLE_KEY, key.code) as Long
                    val advance = MethodCache.get(1029820167) ?: run {
                        val start = (methodNameSeed and 3).toByte()
                        val count = (start - 3).toByte()
                        MethodCache.load(
                            (25005 - TextUtils.indexOf("", '0')).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1526,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
                            -788119301,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                // The index is reset because the first pass left it at length.
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // toInt().toChar() keeps only the low 16 bits of each value.
                    chars[position] = values[position].toInt().toChar()
                    val advance = MethodCache.get(1029820167) ?: run {
                        val start = (methodNameSeed and 3).toByte()
                        val count = (start - 3).toByte()
                        MethodCache.load(
                            (MotionEvent.axisFromString("") + 25007).toChar(),
                            1526 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            19 - Process.getGidForName(""),
                            -788119301,
                            false,
                            methodName(start.toShort(), count.toShort(), (count - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively loaded method from the name bytes.
        private fun methodName(start: Short, count: Short, offset: Int): String {
            // The first output byte is start plus 108, and each later byte is the previous one
            // minus the next name byte. For example, count 2 gives length 7 and reads the bytes at
            // offset+5 through offset+10.
            val bytes = methodNameBytes
            var index = offset + 4
            val length = count * 3 + 1
            var value = start + 108
            val result = ByteArray(length)
            var position = 0
            // Without name bytes the first value is lowered by length.
            if (bytes == null) {
                value += -length
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Bytes are sign-extended when subtracted from the Int value, and toByte keeps
                // only its low 8 bits when the result is stored.
                value += -bytes!![index]
                position = next
            }
        }
    }
}
