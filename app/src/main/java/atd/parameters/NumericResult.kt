/*
 * Models the outcome of reading a number: Missing and Failed are singleton outcomes grouped under
 * Status, and Value wraps a Double. Since NumericResult is sealed, a when over Status.Missing,
 * Status.Failed and Value covers every case.
 */
package atd.parameters

sealed interface NumericResult {

    object Status {
        private var tick = 1
        private var step = 0

        init {
            step = (tick + 113) % 128
        }

        object Missing : NumericResult {
            private var tick = 1
            private var step = 0

            init {
                val current = tick
                step = ((current xor 0x4b) + ((current and 0x4b) shl 1)) % 128
            }
        }

        object Failed : NumericResult {
            private var tick = 1
            private var step = 0

            init {
                // With tick at 1, sum is 107 and mixed is -108 + 214 = 106, which is even, so the
                // throw is skipped and step becomes 106.
                val sum = tick + 106
                val mixed = sum.inv() + (sum shl 1)
                step = mixed % 128
                if (mixed % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    class Value(private val number: Double) : NumericResult {
        fun getValue(): Double {
            val tick = readTick
            val result = number
            // readTick is never changed from 1, so sum is 64 - (-3) - 1 = 66, which is even; the
            // throw is skipped and the wrapped number is returned.
            val sum = (tick xor 0x41) - (-(-((tick and 0x41) shl 1))).inv() - 1
            readStep = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        companion object {
            private var readStep = 0
            private var readTick = 1
        }
    }
}
