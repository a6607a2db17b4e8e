/*
 * ProtocolErrorResult is a ChallengeResult of type ResultType.ERROR that holds an optional
 * ProtocolError and a SecureString reference number next to the error code and description it
 * hands to the superclass. toJson extends the superclass JSON with the code and description read
 * from the ProtocolError, two values produced by decodeString, and a detail value returned by
 * SecureString.dispatch for the reference number. clear wipes the superclass state, drops the
 * ProtocolError and passes the reference number to SecureString.dispatch. The companion object
 * holds byte tables, counters shared by every instance, and helpers that build strings from table
 * bytes or characters, loading some helpers by reflection through MethodCache.
 */
package atd.result

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.p_2

import atd.check.CheckToken
import atd.codec.DecoderState
import atd.data.ResultData
import atd.fields.ResultField
import atd.protocol.ProtocolError
import atd.protocol.ResultType
import atd.reflect.MethodCache
import atd.secure.SecureString

import java.lang.reflect.Method

import org.json.JSONObject

/**
 * errorCode is always wrapped in a new SecureString, while errorDescription is wrapped only when
 * it is non-null, so a missing description reaches the superclass as null.
 */
class ProtocolErrorResult(
    private var transactionData: ProtocolError?,
    deviceData: ResultData,
    private val referenceNumber: SecureString,
    errorCode: String,
    errorDescription: String?
) : ChallengeResult(
    ResultType.ERROR,
    deviceData,
    SecureString(errorCode),
    errorDescription?.let {
        SecureString(
            it
        )
    }
) {
    // The answer depends only on the parity of stateIndex + 27, and stateFlag is overwritten as a
    // side effect; with stateIndex 0, i is 27, stateFlag becomes 27 and the method returns false.
    override fun isSuccessful(): Boolean {
        val i = stateIndex + 27
        stateFlag = i % 128
        return i % 2 == 0
    }

    override fun clear() {
        val r3 = stateIndex + 65
        stateFlag = r3 % 128
        // The parity of stateIndex + 65 picks the block; with stateIndex 0, r3 is 65 and odd, so
        // control passes to the block below.
        if (r3 % 2 == 0) {
            super.clear()
            transactionData = null
            val args = arrayOf<Any?>(referenceNumber)
            val myPid = Process.myPid()
            val uptime = SystemClock.uptimeMillis().toInt()
            val cpuTime = Process.getElapsedCpuTime().toInt()
            SecureString.dispatch(
                uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, args, myPid,
                -1086638615
            )
            throw NullPointerException()
        }
        // super.clear runs first, then the ProtocolError reference is dropped, so a later toJson
        // finds no error and writes null for the code and description.
        super.clear()
        transactionData = null
        // The reference number travels boxed in an argument array, together with the pid, two
        // uptime readings, the CPU time and two integer constants, into SecureString.dispatch.
        val args = arrayOf<Any?>(referenceNumber)
        val myPid = Process.myPid()
        val uptime = SystemClock.uptimeMillis().toInt()
        val cpuTime = Process.getElapsedCpuTime().toInt()
        SecureString.dispatch(
            uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, args, myPid,
            -1086638615
        )
    }

    // Starts from the superclass JSON and adds five entries, each under a key obtained from a
    // ResultField constant.
    override fun toJson(): JSONObject {
        val jSONObject = super.toJson()
        val codeKey = ResultField.ERROR_CODE.key()
        val error = this.transactionData
        val errorCode: String?
        if (error != null) {
            // The parity of stateFlag + 25 selects the path; with stateFlag 1, i is 26 and even,
            // so the code from the ProtocolError is used.
            val i = stateFlag + 25
            stateIndex = i % 128
            if (i % 2 != 0) {
                error.errorCode()
                throw NullPointerException()
            }
            errorCode = error.errorCode()
        } else {
            // With no ProtocolError the code is null, and JSONObject.put with a null value removes
            // the key, so the error-code field is absent from the output.
            stateFlag = (stateIndex + 107) % 128
            errorCode = null
        }
        jSONObject.put(codeKey, errorCode)

        val componentKey = ResultField.ERROR_COMPONENT.key()
        // The offset, length and rotation passed to decodeString are built from platform calls;
        // decodeString stores its result in component[0], and the cast assumes that slot always
        // holds a String.
        val componentOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 246
        val minVolume = AudioTrack.getMinVolume()
        val componentLength = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val componentRotation = Gravity.getAbsoluteGravity(0, 0) + 1
        val component = arrayOfNulls<Any>(1)
        decodeString(componentOffset, componentLength, componentRotation, "", true, component)
        // intern() returns the canonical instance of the decoded text.
        jSONObject.put(componentKey, (component[0] as String).intern())

        val descriptionKey = ResultField.ERROR_DESCRIPTION.key()
        val currentError = this.transactionData
        // The ?. call yields null when transactionData is null, which again leaves the description
        // key out of the JSON.
        jSONObject.put(descriptionKey, currentError?.errorDescription())

        val messageTypeKey = ResultField.ERROR_MESSAGE_TYPE.key()
        // Same decodeString pattern as the component value, with its three numeric arguments taken
        // from TextUtils and KeyEvent calls.
        val messageTypeOffset = TextUtils.indexOf("", "", 0, 0) + 270
        val messageTypeLength = 4 - KeyEvent.keyCodeFromString("")
        val messageTypeRotation = -TextUtils.lastIndexOf("", '0')
        val messageType = arrayOfNulls<Any>(1)
        decodeString(messageTypeOffset, messageTypeLength, messageTypeRotation, "", true, messageType)
        jSONObject.put(messageTypeKey, (messageType[0] as String).intern())

        val detailKey = ResultField.ERROR_DETAIL.key()
        // The detail comes from SecureString.dispatch on the reference number, with the p_2.a()
        // value, thread id, CPU time and uptime as further arguments; if the cast result is null,
        // put removes the key.
        val detailArgs = arrayOf<Any?>(referenceNumber)
        val uptime = SystemClock.uptimeMillis().toInt()
        val token = p_2.a()
        val cpuTime = Process.getElapsedCpuTime().toInt()
        jSONObject.put(
            detailKey,
            SecureString.dispatch(
                token, Thread.currentThread().id.toInt(), cpuTime,
                1941201659, detailArgs, uptime, -1941201656
            ) as String?
        )
        return jSONObject
    }

    companion object {
        /**
         * stringTableA and stringTableB are the byte sources read by decodeBytesA and
         * decodeBytesB; the init functions set both before any decoding runs.
         */
        private var stringTableA: ByteArray? = null
        private var stringTableAOffset: Int = 0
        private var stringTableB: ByteArray? = null
        private var stringTableBOffset: Int = 0
        private var decoyStateA: Int = 0
        private var decoyStateB: Int = 0
        /**
         * stateIndex and stateFlag stay below 128 because every update takes the other's value
         * plus a constant modulo 128, and their parity chooses branches across the class.
         */
        private var stateIndex: Int = 0
        private var stateFlag: Int = 0
        private var stateSeed: Int = 0

        /**
         * Order matters: both tables are set before any decode helper can run, and stateSeed is
         * fixed before decodeString passes it to the loaded char method.
         */
        init {
            initStringTableB()
            decoyStateA = 0
            decoyStateB = 1
            initStringTableA()
            stateIndex = 0
            stateFlag = 1
            stateSeed = 1117687003
        }

        // Builds a string from the running sum of bytes taken out of stringTableB.
        private fun decodeBytesB(seed: Short, position: Byte, halfLength: Short): String {
            // The output has 2*halfLength+1 bytes; the first is seed+99 and each later byte adds
            // the next table byte, from index position*4+4, to a running value. With halfLength 0,
            // as in every call here, last is 0 and the loop returns a one-byte string before
            // reading the table.
            val last = halfLength * 2
            val table = stringTableB
            var value = seed + 99
            var index = position * 4 + 4
            val bytes = ByteArray(last + 1)
            var count: Int
            if (table == null) {
                val start = index
                index++
                value = start + last
                count = 0
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                val next = count + 1
                if (count == last) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each char takes its
                    // low eight bits from a byte and a high byte of 0.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = table!![index]
                index++
                value += delta
                count = next
            }
        }

        // Builds a string from the running sum of bytes taken out of stringTableA and stores it in out[0].
        private fun decodeBytesA(shift: Int, position: Short, size: Short, out: Array<Any?>) {
            // The output has 28 - 7*size bytes, starting from 103 - 6*shift; index is bumped
            // before each read, so the first table byte used is at position+5, and each later byte
            // adds table[index] - 5. With size 0 the result is 28 bytes long, with size 1 it is 21
            // bytes.
            var index = position + 4
            var value = 103 - shift * 6
            val table = stringTableA
            val scaled = size * 7
            val bytes = ByteArray(28 - scaled)
            val last = 27 - scaled
            var count: Int
            if (table == null) {
                count = 0
                value = value + last - 5
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                index++
                if (count == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                count++
                value = value + table!![index] - 5
            }
        }

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(
            offset: Int,
            length: Int,
            rotation: Int,
            encoded: String?,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The parity of decoyStateB + 113 decides whether decoding proceeds, and the counters
            // are updated on the way in.
            val first = decoyStateB + 113
            var step = first % 128
            decoyStateA = step
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (encoded != null) {
                step += 93
                decoyStateB = step % 128
                if (step % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val state = DecoderState()
            // Each character of encoded is shifted by offset, then a loaded method turns the
            // shifted code and stateSeed into the final char; nothing in this loop increments
            // state.index, so the loop ends only through the state-taking method called after each
            // character.
            var cArr = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                decoyStateA = (decoyStateB + 95) % 128
                state.current = chars!![index]
                val shifted = (offset + state.current.code).toChar()
                cArr[index] = shifted
                val seed = stateSeed
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = shifted.code
                    // A lookup by key is tried before every load, and the load arguments come from
                    // platform calls plus a one-byte name built by decodeBytesB.
                    var method: Any? = MethodCache.lookup(2012118797)
                    if (method == null) {
                        val c1 = (View.resolveSizeAndState(0, 0, 0) + 33033).toChar()
                        val i6 = 749 - TextUtils.getCapsMode("", 0, 0)
                        val i7 = 30 - TextUtils.indexOf("", '0')
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = decodeBytesB(b.toShort(), b1, b1.toShort())
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        method = MethodCache.load(c1, i6, i7, -1685458703, false, name, types)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing its cause
                    // gives callers the exception thrown by the invoked method itself.
                    throw e.cause ?: e
                }
                cArr[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodCache.lookup(-1226189099)
                    if (method == null) {
                        val c1 = (View.MeasureSpec.getSize(0) + 14615).toChar()
                        val i6 = 1948 - View.MeasureSpec.getSize(0)
                        val i7 = -16777192 - Color.rgb(0, 0, 0)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.load(
                            c1, i6, i7, 1519278377, false,
                            decodeBytesB(b.toShort(), b1, b1.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation: its first shift chars move to the end and the rest move to the
            // front, so for length 4 and rotation 1, abcd becomes bcda; a rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val bArr = CharArray(length)
                System.arraycopy(cArr, 0, bArr, 0, length)
                val i3 = state.shift
                System.arraycopy(bArr, 0, cArr, length - i3, i3)
                val i4 = state.shift
                System.arraycopy(bArr, i4, cArr, 0, length - i4)
                decoyStateB = (decoyStateA + 125) % 128
            }
            // Writes the characters in reverse order into a fresh array, so bcda becomes adcb; as
            // above, the index advances only through the loaded state method.
            if (reverse) {
                val i5 = decoyStateB + 91
                decoyStateA = i5 % 128
                val bArr2 = if (i5 % 2 != 0) CharArray(length) else CharArray(length)
                state.index = 0
                while (true) {
                    val i6 = state.index
                    if (i6 >= length) {
                        cArr = bArr2
                        break
                    }
                    bArr2[i6] = cArr[length - i6 - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.lookup(-1226189099)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val c = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 14614).toChar()
                            val i7 = 1948 - Drawable.resolveOpacity(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val i8 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.load(
                                c, i7, i8, 1519278377, false,
                                decodeBytesB(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result is stored in out[0] rather than returned, which is why callers pass a
            // one-slot array and cast its content.
            out[0] = String(cArr)
        }

        // Adds the CheckToken marker to a set obtained through reflection.
        @JvmStatic
        private fun loadReflectiveValue() {
            // A class name decoded from stringTableA is loaded, a no-argument static method named
            // by a second 21-byte decoded string is called, and the object it returns receives
            // CheckToken's value through a one-argument Set method; the Boolean result is
            // discarded.
            stateIndex = (stateFlag + 17) % 128
            val b: Byte = 1
            val b2 = (-b).toByte()
            val b3 = (b2 + 1).toByte()
            val tag = arrayOfNulls<Any>(1)
            decodeBytesA(b.toInt(), b2.toShort(), b3.toShort(), tag)
            p_2.t(tag[0] as String, null, "getSDKTransactionID")
            stateFlag = (stateIndex + 59) % 128
            val set: Any? = try {
                val className = arrayOfNulls<Any>(1)
                decodeBytesA(b.toInt(), b2.toShort(), b3.toShort(), className)
                val cls = Class.forName(className[0] as String)
                val b4: Byte = 0
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesA(b4.toInt(), (b4.toInt() or 0x1a).toShort(), b.toShort(), methodName)
                // getMethod resolves only public methods, inherited ones included, and invoke with
                // a null receiver works only because the target is static.
                val method = cls.getMethod(methodName[0] as String)
                method.isAccessible = true
                method.invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reading the field with a null receiver requires getSDKTransactionID to be a public
            // static field of CheckToken.
            val token = CheckToken::class.java.getField("getSDKTransactionID").get(null)
            try {
                val args = arrayOf<Any?>(token)
                val offset = Color.green(0) + 278
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val rotation = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val name = arrayOfNulls<Any>(1)
                decodeString(offset, length, rotation, "", true, name)
                val methodName = (name[0] as String).intern()
                // The method is looked up on the Set interface with one Object parameter, so set
                // must implement Set or invoke throws IllegalArgumentException.
                val method = Set::class.java.getMethod(methodName, Any::class.java)
                method.isAccessible = true
                method.invoke(set, *args) as Boolean?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Called from the companion init, before any decoding, to set table A and its offset
         * field.
         */
        @JvmStatic
        fun initStringTableA() {
            stringTableA = byteArrayOf()
            stringTableAOffset = 50
        }

        /**
         * Called first in the companion init, before initStringTableA, to set table B and its
         * offset field.
         */
        @JvmStatic
        fun initStringTableB() {
            stringTableB = byteArrayOf()
            stringTableBOffset = 146
        }
    }
}
