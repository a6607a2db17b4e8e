/*
 * Holds one nullable string and routes every operation through dispatch. dispatch derives a
 * selector from p_2.d over its numeric arguments and picks clearImpl for 1, requireImpl for 2,
 * readImpl for 3 and valueForImpl otherwise. Public methods pass an argument array with the holder
 * first, along with thread, process and clock values. The step counters live in the companion, so
 * every holder shares them; each implementation rewrites one counter and branches on its parity.
 * requireImpl raises MissingValueException once the value has been cleared.
 */
package atd.holder

import android.os.Process
import android.os.SystemClock
import androidx.camera.core.impl.c_2
import androidx.fragment.app.p_2
import reflect.type.ActivityFieldsArray

class ValueHolder(value: String) {
    /**
     * Set by the constructor, nulled by clearImpl and read by requireImpl.
     */
    private var storedValue: String? = value

    companion object {
        private var stepCounter: Int = 0

        private var stepState: Int = 1

        private fun valueForImpl(args: Array<Any?>): Any? {
            // Only the holder is forwarded, so the nested dispatch gets a one-element array.
            val forwarded = arrayOf<Any?>(args[0] as ValueHolder)
            // Only checked for null.
            val source = args[1] as ActivityFieldsArray
            stepState = (stepCounter + 105) % 128
            val noise = p_2.a()
            val myTid = Process.myTid()
            val myUid = Process.myUid()
            // Uses the same seedId and tidPlus as requireValue and readImpl; the pair sums to 2.
            val value = dispatch(myTid, Thread.currentThread().priority, myUid, 1797877088, forwarded,
                noise, -1797877086) as String?
            val counter = stepCounter
            val flipped = counter xor 7
            val carry = (counter and 7) shl 1
            // This equals flipped + carry, which is counter + 7. Counter 0 gives 7, odd, so the
            // value is returned; an odd counter gives an even sum and throws.
            val sum = ((flipped or carry) shl 1) - (carry xor flipped)
            stepState = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Routes the call to one of the implementations below by a selector computed from the arguments.
        @JvmStatic
        fun dispatch(
            callerNoise: Int,
            threadNoise: Int,
            processNoise: Int,
            seedId: Int,
            prevArgs: Array<Any?>,
            nanoTimeHash: Int,
            tidPlus: Int
        ): Any? {
            // Bitwise mixes of seedId, nanoTimeHash and the inverted tidPlus. The products below
            // wrap on Int overflow, and the wrapped values are part of the result.
            val invTid = tidPlus.inv()
            val orAll = seedId or nanoTimeHash or invTid
            val invSeed = seedId.inv()
            val invHashOrTid = nanoTimeHash.inv() or invTid
            val combined = invHashOrTid.inv() or invSeed
            val mixed = (nanoTimeHash or (invSeed or invTid)).inv() or (invHashOrTid or seedId).inv()
            val partial = p_2.b(threadNoise, -167119771, 2053704882 * processNoise + (tidPlus + seedId + callerNoise))
            val selector = p_2.d(partial, 1163984896,
                threadNoise * -1784727723 + (processNoise * 927583762 + (callerNoise * -1228230607
                    + (mixed * 86 + (combined * 86 + (orAll * -86 + (seedId * -1228230521 + (tidPlus * -1228230693 - 288632672))))))),
                992935936,
                1278279680 * partial + (-1639972864 * threadNoise + (511705088 * processNoise + (-1589641216 * callerNoise + (-1203980746 * mixed
                    + (combined * -1203980746 + (1203980746 * orAll + (1501345335 * seedId + (-385660469 * tidPlus - 1543503872)))))))))
            // Any selector outside 1 to 3 goes to valueForImpl, which reads args[1], so a caller
            // reaching it must pass a two-element array.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return valueForImpl(prevArgs)
                    }
                    return readImpl(prevArgs)
                }
                return requireImpl(prevArgs)
            }
            return clearImpl(prevArgs)
        }

        private fun readImpl(args: Array<Any?>): Any? {
            val holder = args[0] as ValueHolder
            val counter = stepCounter
            val flipped = (counter and 0xf.inv()) or (counter.inv() and 0xf)
            val carry = -(-((counter and 0xf) shl 1))
            // flipped is counter xor 15 and carry is (counter and 15) shl 1, so sum is counter +
            // 15. Counter 0 gives 15, odd, which takes the returning branch.
            val sum = (flipped xor carry) + ((carry and flipped) shl 1)
            stepState = sum % 128
            if (sum % 2 != 0) {
                val forwarded = arrayOf<Any?>(holder)
                val noise = p_2.a()
                val myTid = Process.myTid()
                val myUid = Process.myUid()
                return dispatch(myTid, Thread.currentThread().priority, myUid, 1797877088, forwarded, noise,
                    -1797877086) as String?
            }
            // With an even sum, the nested result is discarded and a NullPointerException follows.
            val forwarded = arrayOf<Any?>(holder)
            val noise = p_2.a()
            val myTid = Process.myTid()
            val myUid = Process.myUid()
            dispatch(myTid, Thread.currentThread().priority, myUid, 1797877088, forwarded,
                noise, -1797877086) as String?
            throw NullPointerException()
        }

        private fun requireImpl(args: Array<Any?>): Any? {
            val holder = args[0] as ValueHolder
            val state = stepState
            // Equals state + 95: the initial stepState of 1 gives 96, even, so the null check is
            // reached.
            val sum = (state xor 0x60) + ((state and 0x60) shl 1) - 1
            stepCounter = sum % 128
            val parity = sum % 2
            val value = holder.storedValue
            if (parity != 0) {
                val quotient = 21 / 0
            }
            // A cleared value ends here; the constructor takes a non-null String, so only
            // clearImpl leads to this throw.
            if (value == null) {
                throw MissingValueException()
            }
            val shared = state and 0x4b
            val rest = (state or 0x4b) and shared.inv()
            val carry = -(-(shared shl 1))
            // rest is state xor 0x4b, so total is state + 75. State 1 gives 76, even, and the
            // value is returned.
            val total = (rest xor carry) + ((carry and rest) shl 1)
            stepCounter = total % 128
            if (total % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun clearImpl(args: Array<Any?>): Any? {
            val holder = args[0] as ValueHolder
            val state = stepState
            // Computes state + 121 modulo 128; the write is overwritten below before anything
            // reads it.
            stepCounter = ((state xor 0x79) + ((state and 0x79) shl 1)) % 128
            // Cleared before the parity check, so the value is gone even if the next step throws.
            holder.storedValue = null
            val shared = state and 0x5b
            // Simplifies to state + 91; state 1 gives 92, even, so null is returned.
            val sum = shared - ((state xor 0x5b) or shared).inv() - 1
            stepCounter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    private fun requireValue(): String? {
        val args = arrayOf<Any?>(this)
        val noise = p_2.a()
        val myTid = Process.myTid()
        val myUid = Process.myUid()
        // seedId and tidPlus sum to 2, the same pair used by the nested calls in readImpl and
        // valueForImpl.
        return dispatch(myTid, Thread.currentThread().priority, myUid, 1797877088, args, noise,
            -1797877086) as String?
    }

    fun getValue(): String {
        val args = arrayOf<Any?>(this)
        val uptime = SystemClock.uptimeMillis().toInt()
        val noise = p_2.a()
        val cpuTime = Process.getElapsedCpuTime().toInt()
        // seedId and tidPlus sum to 3. The cast to non-null String throws if dispatch returns
        // null.
        return dispatch(noise, Thread.currentThread().id.toInt(), cpuTime, 1941201659, args, uptime, -1941201656) as String
    }

    fun getValueFor(source: ActivityFieldsArray): String {
        val args = arrayOf<Any?>(this, source)
        val cpuTime = Process.getElapsedCpuTime().toInt()
        val noise = c_2.b(1002497813)
        val threadId = Thread.currentThread().id.toInt()
        // Passes source as the second element, and seedId and tidPlus cancel to 0. The non-null
        // cast throws on a null result.
        return dispatch(noise, p_2.a(), threadId, 285029531, args, cpuTime, -285029531) as String
    }

    fun clear() {
        val args = arrayOf<Any?>(this)
        val myPid = Process.myPid()
        val uptime = SystemClock.uptimeMillis().toInt()
        val cpuTime = Process.getElapsedCpuTime().toInt()
        // The result is ignored, and seedId and tidPlus sum to 1. Uptime is read twice, so the
        // first two arguments can differ.
        dispatch(uptime, SystemClock.uptimeMillis().toInt(), cpuTime, 1086638616, args, myPid, -1086638615)
    }
}
