/*
 * Carries an error message together with the authentication request parameters, a challenge result
 * and a reference scope. Each public getter passes the exception and some runtime readings to
 * dispatch. The readings are the process id, uid, CPU time, uptime, memory and thread priority.
 * dispatch mixes its arguments through p_2 into a choice, and that choice picks one of three
 * readers. The readers share the dataSlot and transactionSlot counters: each updates them and
 * checks their parity, so their values carry over from one getter call to the next.
 */
package atd.z

import android.os.Process
import android.os.SystemClock
import androidx.fragment.app.p_2
import atd.an.ChallengeResult
import atd.an.ReferenceScope
import atd.j.AuthenticationRequestParameters

class AuthenticationException @JvmOverloads constructor(
    message: String,
    private val sdkParameters: AuthenticationRequestParameters,
    result: ChallengeResult,
    reference: ReferenceScope = ReferenceScope.NONE
) : Exception(message) {
    private val challengeResult: ChallengeResult
    private val referenceScope: ReferenceScope

    /**
     * The exception goes into args[0], and the pid, uid, maximum memory and CPU time fill the
     * other parameters. The value dispatch returns is cast to AuthenticationRequestParameters, so
     * it must be the readParameters branch, or the cast fails.
     */
    val authenticationRequestParameters: AuthenticationRequestParameters
        get() {
            val args = arrayOf<Any>(this)
            val cpuTime = Process.getElapsedCpuTime().toInt()
            return dispatch(
                1736172799,
                Process.myPid(),
                -1736172798,
                Process.myUid(),
                args,
                Runtime.getRuntime().maxMemory().toInt(),
                cpuTime
            ) as AuthenticationRequestParameters
        }

    /**
     * This getter feeds three uptime readings and p_2.a() into dispatch. It depends on that call
     * reaching readChallengeResult, because the result is cast to ChallengeResult.
     */
    val transactionResult: ChallengeResult
        get() {
            val args = arrayOf<Any>(this)
            val bias = p_2.a()
            return dispatch(
                1216165808,
                SystemClock.uptimeMillis().toInt(),
                -1216165806,
                SystemClock.uptimeMillis().toInt(),
                args,
                SystemClock.uptimeMillis().toInt(),
                bias
            ) as ChallengeResult
        }

    /**
     * This getter relies on dispatch falling through to readReferenceScope, which is the branch
     * taken for any choice other than 1 or 2.
     */
    val reference: ReferenceScope
        get() {
            val args = arrayOf<Any>(this)
            val myPid = Process.myPid()
            return dispatch(
                1398120683,
                Runtime.getRuntime().maxMemory().toInt(),
                -1398120683,
                Thread.currentThread().priority,
                args,
                p_2.a(),
                myPid
            ) as ReferenceScope
        }

    companion object {
        private var seed: Int = 1
        /**
         * dataSlot stays odd and transactionSlot stays even, and each reader needs this to avoid
         * its NullPointerException. Starting from 1 and 0, readParameters computes 1+13=14, which
         * is even.
         */
        private var dataSlot: Int = 1
        private var transactionSlot: Int = 0
        private var tag: Int = 0

        init {
            val current = seed
            val common = current and 0x27
            // The expression works out to seed + 0x27, which is 1 + 39 = 40.
            tag = (((((current xor 0x27) or common) shl 1) - ((current or 0x27) and common.inv())) % 128)
        }

        // Mixes the arguments through p_2 to pick which field of the exception in args to return
        @JvmStatic
        fun dispatch(selector: Int, jitter: Int, offset: Int, skew: Int, args: Array<Any>, drift: Int, bias: Int): Any {
            val notOffset = offset.inv()
            val notBias = bias.inv()
            val selectorOnly = (selector.inv() or offset).inv()
            val termA = (notOffset or notBias).inv() or selectorOnly or (offset or bias).inv()
            val termB = (bias or selector).inv() or (notOffset or selector).inv()
            val termC = notBias or selectorOnly
            // mixed and choice come from p_2.b and p_2.d over the masked terms. A choice of 1
            // reads the parameters, 2 reads the challenge result, and any other value reads the
            // reference scope.
            val mixed = p_2.b(drift, 2090109681, 793188503 * skew + (selector + offset + jitter))
            val choice = p_2.d(
                mixed, 1214709760,
                drift * -2047638435 + (skew * -1551828341 + (jitter * 1389926445 +
                        (termC * 573 + (termB * -1146 + (termA * 573 + (offset * 1389927018 + (selector * 1389925299 - 652765764))))))),
                445972480,
                -1956446208 * mixed + (1166540800 * drift + (1186463744 * skew + (-838336512 * jitter + (-838022063 * termC +
                        (1676044126 * termB + (termA * -838022063 + (-1676358574 * offset + (837707615 * selector + 1286602752))))))))
            )
            if (choice != 1) {
                if (choice != 2) {
                    return readReferenceScope(args)
                }
                return readChallengeResult(args)
            }
            return readParameters(args)
        }

        private fun readChallengeResult(args: Array<Any>): Any {
            val exception = args[0] as AuthenticationException
            val current = dataSlot
            val common = current and 0x41
            // (a and b) + (a or b) equals a + b, so next = (dataSlot + 65) % 128. An odd dataSlot
            // makes next even.
            val next = (common + ((current xor 0x41) or common)) % 128
            transactionSlot = next
            val result = exception.challengeResult
            // This simplifies to next + 97, so an even next gives an odd step and dataSlot stays
            // odd. For example, dataSlot 1 gives next 66 and step 163, and the new dataSlot is 35.
            val step = ((((next xor 0x61) or (next and 0x61)) shl 1) -
                    (-((next.inv() and 0x61) or (next and 0x61.inv()))).inv()) - 1
            dataSlot = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun readReferenceScope(args: Array<Any>): Any {
            val exception = args[0] as AuthenticationException
            // The left operand of the check comes from the elapsed-realtime clock, and the right
            // operand from totalMemory. Both are 32-bit values built through mask, scale and add
            // steps.
            val clock = SystemClock.elapsedRealtime().toInt()
            val clockAnd = 0xecb9daf7.toInt() and clock
            val clockXor = (0xecb9daf7.toInt() or clock) and clockAnd.inv()
            val clockNor = ((clockXor and clockAnd) or (clockXor xor clockAnd)).inv()
            val clockScaled = -(-(((clockNor and 0x3460508) or (0x3460508 xor clockNor)) * -566))
            val clockMix = 0x46599b95 xor clockScaled
            val clockShifted = ((clockScaled and 0x46599b95) or clockMix) shl 1
            val clockNeg = -clockMix
            val clockSum = (clockShifted xor clockNeg) + ((clockShifted and clockNeg) shl 1)
            val clockOffset = ((clockSum or 0x1c3d21a) shl 1) - (0x1c3d21a xor clockSum)
            val clockTail = -(-(((clock and 0xefffdfff.toInt()) or (0xefffdfff.toInt() xor clock)).inv() * 566))
            val tailXor = clockOffset xor clockTail
            val tailCarry = -(-((clockTail and clockOffset) shl 1))
            val lhs = ((tailXor or tailCarry) shl 1) - (tailCarry xor tailXor)
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val memoryAnd = 0xeea9c68a.toInt() and memory
            val memoryXor = (0xeea9c68a.toInt() or memory) and memoryAnd.inv()
            val memoryInv = memory.inv()
            val memoryNor = ((memoryXor and memoryAnd) or (memoryXor xor memoryAnd)).inv()
            val memorySelect = (memoryInv and 0x2a28c68a) or (memoryInv.inv() and 0xd5d73975.toInt())
            val memoryHigh = memoryInv and 0xd5d73975.toInt()
            val memoryUnion = (memorySelect and memoryHigh) or (memorySelect xor memoryHigh)
            val memoryMask = ((memoryUnion and 0x115eb975) or
                    ((memoryUnion and 0xeea1468a.toInt()) or (memoryUnion.inv() and 0x115eb975))).inv()
            val maskXor = (memoryMask.inv() and memoryNor) or (memoryNor.inv() and memoryMask)
            val maskAnd = memoryNor and memoryMask
            val memoryScaled = -(-(((maskAnd and maskXor) or (maskXor xor maskAnd)) * -318))
            val scaledAnd = 0xd986f2ea.toInt() and memoryScaled
            val scaledOr = (memoryScaled xor 0xd986f2ea.toInt()) or scaledAnd
            val scaledSum = (scaledAnd and scaledOr) + (scaledOr or scaledAnd)
            val lowNor = (0xd5d73975.toInt() or memory).inv()
            val lowXor = 0x88000 xor lowNor
            val lowAnd = lowNor and 0x88000
            val lowScaled = -(-(((lowAnd and lowXor) or (lowXor xor lowAnd)) * -318))
            val sumAnd = scaledSum and lowScaled
            val sumOr = (lowScaled xor scaledSum) or sumAnd
            val partial = ((sumAnd or sumOr) shl 1) - (sumOr xor sumAnd)
            val highNor = ((memory and 0x2a28c68a) or
                    ((0x2a28c68a and memoryInv) or (memory and 0xd5d73975.toInt()))).inv()
            val highScaled = -(-(((highNor and 0xeea1468a.toInt()) or
                    ((highNor.inv() and 0xeea1468a.toInt()) or (highNor and 0x115eb975))) * 318))
            val rhsXor = partial xor highScaled
            val rhsCarry = (highScaled and partial) shl 1
            val referenceScope = exception.referenceScope
            // The reference scope is returned only when the clock-derived value is strictly
            // greater than the memory-derived sum. Otherwise the getter throws.
            if (lhs <= (rhsXor xor rhsCarry) + ((rhsCarry and rhsXor) shl 1)) {
                throw NullPointerException()
            }
            val slot = transactionSlot
            // The sum works out to transactionSlot + 99. Because transactionSlot is even, dataSlot
            // becomes odd again; for example, 14 gives 113.
            val slotShifted = ((slot xor 0x63) or (slot and 0x63)) shl 1
            val slotNeg = -((slot.inv() and 0x63) or (slot and 0x63.inv()))
            dataSlot = ((slotShifted xor slotNeg) + ((slotNeg and slotShifted) shl 1)) % 128
            return referenceScope
        }

        private fun readParameters(args: Array<Any>): Any {
            val exception = args[0] as AuthenticationException
            val current = dataSlot
            val common = current and 0xd
            // differ is dataSlot xor 13 and shifted is twice their common bits. Their sum gives
            // next = dataSlot + 13, so an odd dataSlot yields an even transactionSlot and zero
            // parity.
            val differ = (current or 0xd) and common.inv()
            val shifted = common shl 1
            val next = (differ and shifted) + (differ or shifted)
            transactionSlot = next % 128
            val parity = next % 2
            val sdkParameters = exception.sdkParameters
            if (parity != 0) {
                throw NullPointerException()
            }
            return sdkParameters
        }
    }

    /**
     * The stored fields are assigned here, after the properties above are declared, and they are
     * read only through dispatch's readers.
     */
    init {
        challengeResult = result
        referenceScope = reference
    }
}
