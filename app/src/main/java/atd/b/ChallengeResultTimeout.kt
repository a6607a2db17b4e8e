/*
 * Declares a generic interface with three singleton implementations and a value holder. Each
 * singleton's initializer derives a step from its private flowCounter, stores step mod 128 in
 * flowParity and throws only if the step's parity check fails. Holder runs the same check on every
 * heldValue call.
 */
package atd.b

internal interface ChallengeResultTimeout<T> {
    object KeyOne : ChallengeResultTimeout<Any?> {
        private var flowCounter = 0
        private var flowParity = 1

        init {
            // From flowCounter 0 this is 126 + 0 - 1 = 125, which is odd, so nothing is thrown.
            val step = (flowCounter xor 0x7e) + ((flowCounter and 0x7e) shl 1) - 1
            flowParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object KeyTwo : ChallengeResultTimeout<Any?> {
        private var flowCounter = 0
        private var flowParity = 1

        init {
            val masked = flowCounter and 0x73
            val step = masked + ((flowCounter xor 0x73) or masked)
            flowParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object KeyThree : ChallengeResultTimeout<Any?> {
        private var flowCounter = 1
        private var flowParity = 0

        init {
            val step = flowCounter + 31
            flowParity = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    class Holder<T>(private val held: T) : ChallengeResultTimeout<T> {
        fun heldValue(): T {
            // flowCounter stays 1 here, so step is 114, which is even, and held is returned.
            val step = flowCounter + 113
            flowParity = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return held
        }

        private companion object {
            var flowCounter = 1
            var flowParity = 0
        }
    }
}
