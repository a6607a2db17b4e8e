/*
 * Implements InternalWarning as a singleton whose severity is MEDIUM and whose id and message text
 * are built at call time by decrypt from encoded strings and stored key fields. The init block
 * fills the name table, resets the flow counters and then sets the keys, so decrypt and lookupName
 * find their inputs ready before any getter runs. decrypt walks the encoded characters one at a
 * time. For each one it calls methods fetched through MethodLoader that advance a shared
 * CipherState and permute a copy of the table, then XORs the character with the state and the
 * masked key fields.
 */
package core.warnings

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.Warning
import core.cipher.CipherState
import core.reflection.MethodLoader
import java.lang.reflect.Method

/**
 * As an object, all callers share one set of keys and counters, and the init block runs once on
 * first access.
 */
object MediumSeverityWarning : InternalWarning {
    // 0xeb47764ef70290cf as a signed long
    private const val XOR_MASK = -0x14b889b108fd6f31L

    /**
     * Read by lookupName as a sequence of byte differences; set only by initNameTable.
     */
    private var nameTable: ByteArray? = null
    private var nameTableSeed = 0
    private var keyChar = '\u0000'
    private var keyLong = 0L
    private var keyInt = 0

    // Control-flow counters; they only select branches and never change the result.
    private var decryptFlowState = 0
    /**
     * Set only to 1 in init, so round in decrypt is always 1 + 19 = 20, which is even, and the
     * throwing branch is never taken.
     */
    private var decryptFlowSeed = 0
    private var initFlowState = 0
    private var initFlowSeed = 0
    /**
     * warningFlowSeed starts odd and warningFlowState starts even, and each update keeps that
     * parity: getID adds 9 and getMessage adds 17 to an odd seed, and getSeverity adds 125 to an
     * even state. Taking % 128 of a positive value keeps its parity.
     */
    private var warningFlowState = 0
    private var warningFlowSeed = 0

    init {
        initNameTable()
        decryptFlowState = 0
        decryptFlowSeed = 1
        initFlowState = 0
        initFlowSeed = 1
        warningFlowState = 0
        warningFlowSeed = 1
        // The keys are set after initNameTable and the counter reset, and before any getter can
        // call decrypt.
        initKeys()
        // With initFlowSeed = 1 this stores 12.
        initFlowState = (initFlowSeed + 11) % 128
    }

    // Decodes an obfuscated string into result[0], using reflectively loaded cipher steps.
    private fun decrypt(
        keyText: String,
        keyMask: Char,
        tableOffset: Int,
        encrypted: String,
        tableText: String,
        result: Array<Any?>
    ) {
        val table = tableText.toCharArray()
        val round = decryptFlowSeed + 19
        decryptFlowState = round % 128
        if (round % 2 != 0) {
            encrypted.toCharArray()
            throw NullPointerException()
        }
        val encryptedChars = encrypted.toCharArray()
        val keyChars = keyText.toCharArray()
        // The reflective steps advance this state; position doubles as the loop index, and value
        // supplies one XOR term per character.
        val state = CipherState()
        val key = CharArray(keyChars.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(keyChars, 0, key, 0, keyChars.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        // keyText needs at least one character and tableText at least three, because index 0 and
        // index 2 are written.
        key[0] = (key[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
        val decrypted = CharArray(encryptedChars.size)
        state.position = 0
        decryptFlowState = (decryptFlowSeed + 79) % 128
        while (state.position < encryptedChars.size) {
            var first = 0
            var second = 0
            try {
                var method = MethodLoader.getCached(-2032591012)
                if (method == null) {
                    method = MethodLoader.load(
                        (ExpandableListView.getPackedPositionChild(0L) + 14254).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 4711,
                        19 - (ViewConfiguration.getEdgeSlop() shr 16),
                        1790873760,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // first indexes the table copy; second indexes both the key and the table copy.
                first = (method as Method).invoke(null, state) as Int
                var method2 = MethodLoader.getCached(-1705618179)
                if (method2 == null) {
                    val loadKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val loadSlot = ImageFormat.getBitsPerPixel(0) + 1023
                    val loadSize = TextUtils.getTrimmedLength("") + 37
                    val zero: Byte = 0
                    method2 = MethodLoader.load(
                        loadKey,
                        loadSlot,
                        loadSize,
                        1982978817,
                        false,
                        lookupName(zero.toInt(), zero, zero),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                second = (method2 as Method).invoke(null, state) as Int
            } catch (th: Throwable) {
                // Reflection wraps exceptions from the invoked method, so rethrowing the cause
                // surfaces that method's own exception.
                throw th.cause ?: th
            }
            // The key is read at position % 4, so it needs at least four characters; position 5
            // reads key[1].
            val scaled = key[state.position % 4].code * 32718
            val tableChar = tableCopy[first]
            val stepArgs = arrayOfNulls<Any>(3)
            var stepMethod = try {
                stepArgs[2] = tableChar.code
                stepArgs[1] = scaled
                stepArgs[0] = state
                MethodLoader.getCached(1730843051)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val intType = java.lang.Integer.TYPE
            try {
                if (stepMethod == null) {
                    val loadKey = (TextUtils.lastIndexOf("", '0') + 2173).toChar()
                    val loadSlot = (android.os.Process.myPid() shr 22) + 2827
                    val fraction = TypedValue.complexToFloat(0)
                    val loadSize = 18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val zero: Byte = 0
                    stepMethod = MethodLoader.load(
                        loadKey,
                        loadSlot,
                        loadSize,
                        -1957880233,
                        false,
                        lookupName(zero.toInt(), zero, (zero + 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, intType, intType)
                    )
                }
                (stepMethod as Method).invoke(null, *stepArgs)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val mixedKey = key[second].code * 32718
            val mixedChar = tableCopy[first]
            val swapped = try {
                val swapArgs = arrayOfNulls<Any>(2)
                swapArgs[1] = mixedChar.code
                swapArgs[0] = mixedKey
                var swapMethod = MethodLoader.getCached(-279291048)
                if (swapMethod == null) {
                    val loadKey = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    val loadSlot = 2578 - TextUtils.getTrimmedLength("")
                    val loadSize = View.resolveSizeAndState(0, 0, 0) + 24
                    val zero: Byte = 0
                    swapMethod = MethodLoader.load(
                        loadKey,
                        loadSlot,
                        loadSize,
                        54383780,
                        false,
                        lookupName(zero.toInt(), zero, nameTable!!.size.toByte()),
                        arrayOf<Class<*>>(intType, intType)
                    )
                }
                (swapMethod as Method).invoke(null, *swapArgs) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Writing the swapped character and the state value back into the table and key makes
            // every round depend on the earlier ones, so decoding has to start at position 0 and
            // run in order.
            tableCopy[second] = swapped
            val current = state.value
            key[second] = current
            val index = state.position
            // The masked keyInt term keeps its low 32 bits and the masked keyChar term its low 16
            // bits; the final toInt().toChar() keeps the low 16 bits of the whole XOR.
            decrypted[index] = (current.code.toLong() xor encryptedChars[index].code.toLong() xor
                    (keyLong xor XOR_MASK) xor
                    (keyInt.toLong() xor XOR_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.position = index + 1
        }
        val s = String(decrypted)
        decryptFlowState = (decryptFlowSeed + 65) % 128
        // The string goes out through the caller's one-element array rather than a return value.
        result[0] = s
    }

    @JvmStatic
    fun initKeys() {
        // These values are used only after decrypt XORs them with XOR_MASK.
        keyLong = 9140997604910761916L
        keyInt = -150826801
        keyChar = '\u90cf'
    }

    /**
     * Because warningFlowSeed stays odd, round is always even here and the else branch is the one
     * that runs.
     */
    override fun getID(): String {
        val round = warningFlowSeed + 9
        warningFlowState = round % 128
        val decrypted: Any?
        if (round % 2 != 0) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 1.0f)
            val mask = ((if (fraction > 1.0f) 1 else if (fraction == 1.0f) 0 else -1) + 55966).toChar()
            val offset = ViewConfiguration.getPressedStateDuration() - 83
            val objArr = arrayOfNulls<Any>(1)
            decrypt("", mask, offset, "", "", objArr)
            decrypted = objArr[0]
        } else {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val mask = (55966 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
            val offset = ViewConfiguration.getPressedStateDuration() shr 16
            val objArr2 = arrayOfNulls<Any>(1)
            decrypt("", mask, offset, "", "", objArr2)
            decrypted = objArr2[0]
        }
        // intern makes repeated calls return the same String instance.
        return (decrypted as String).intern()
    }

    override fun getMessage(): String {
        val round = warningFlowSeed + 17
        warningFlowState = round % 128
        val parity = round % 2
        // The sign of elapsed realtime feeds the mask character in both branches.
        val uptime = SystemClock.elapsedRealtimeNanos()
        val decrypted: Any?
        if (parity != 0) {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val offset = 1 % (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val objArr = arrayOfNulls<Any>(1)
            decrypt(
                "",
                (6294 ushr (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                offset,
                "",
                "",
                objArr
            )
            decrypted = objArr[0]
        } else {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val offset = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1
            val objArr2 = arrayOfNulls<Any>(1)
            decrypt(
                "",
                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 23607).toChar(),
                offset,
                "",
                "",
                objArr2
            )
            decrypted = objArr2[0]
        }
        return (decrypted as String).intern()
    }

    /**
     * warningFlowState stays even, so round is odd and MEDIUM is returned. The seed is then
     * stored; for example, state 6 gives 131 % 128 = 3.
     */
    override fun getSeverity(): Warning.Severity {
        val round = warningFlowState + 125
        warningFlowSeed = round % 128
        if (round % 2 == 0) {
            Warning.Severity.LOW
            throw NullPointerException()
        }
        return Warning.Severity.MEDIUM
    }

    // Builds a short reflective lookup name from the name table.
    private fun lookupName(tableIndex: Int, lengthFactor: Byte, startValue: Byte): String {
        // The output length is 1 - 2 * lengthFactor. With lengthFactor 0 the array holds one byte
        // and last is 0, so the first write returns a one-byte string from startValue + 106
        // without reading the table. A lengthFactor of -n gives 2n + 1 bytes, each one the
        // previous value minus the table byte at cursor.
        val doubled = lengthFactor * 2
        var current = startValue + 106
        val data = nameTable
        // tableIndex 0 starts reading at table offset 4.
        var cursor = 4 - tableIndex * 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (data == null) {
            current = -current + last
            cursor++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = current.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the string length matches
                // the byte count.
                return String(bytes, Charsets.ISO_8859_1)
            }
            index++
            current = -data!![cursor] + current
            cursor++
        }
    }

    /**
     * The init block calls this before anything else, so lookupName sees a non-null table.
     */
    @JvmStatic
    fun initNameTable() {
        nameTable = byteArrayOf()
        nameTableSeed = 114
    }
}
