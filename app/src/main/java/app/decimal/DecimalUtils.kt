package app.decimal

object DecimalUtils {
	/**
	 * Holds 10^0 through 10^9, the largest powers of ten that fit in an Int.
	 */
	val powersOfTen = generateSequence(1) { it * 10 }.take(10).toList().toIntArray()

	/**
	 * Counts the elements of a progression, saturating at Int.MAX_VALUE; an empty progression
	 * gives 0.
	 */
	fun LongProgression.rangeSize(): Int {
		if (isEmpty()) return 0
		return try {
			// addExact throws on overflow of last minus first, which then reports Int.MAX_VALUE.
			Math.addExact(last, -first) / step + 1
		} catch (e: ArithmeticException) {
            // If this happens, the range is obviously too big
            return Int.MAX_VALUE
		}.toIntOrOverflowToMax()
	}

    private fun Long.toIntOrOverflowToMax(): Int {
        return when {
            this > Int.MAX_VALUE -> Int.MAX_VALUE // Overflow
            this < Int.MIN_VALUE -> Int.MIN_VALUE // Underflow
            else -> toInt() // Fits in Int
        }
    }

	fun Char.isAsciiDigit() = this in '0'..'9'

	// Removes leading zeros after the sign so that ten digits remain before the '-'
	fun stripLeadingZeros(versionLength: Int, version: String): String {
		if (version.length >= versionLength + 12 && version[0] in "+-") {
			val lastDot = version.indexOf('-', 1)
			// The '-' must come after at least a sign and eleven characters before any zeros can
			// be removed.
			if (lastDot >= 12) { // "+ddddddddddd" length is (1 + 11)
				var firstNz = 1
				// Stops at the first non-zero character, which may be the '-' itself.
				while (version[firstNz] == '0') firstNz++
				val len = lastDot - (firstNz - 1)
				// Only strips when fewer than eleven significant characters precede the '-'.
				if (len < 12) {
					// Removing from index 1 up to this point leaves exactly ten characters between
					// the sign and the '-'.
					val cutOffLen = lastDot - 10
					return version.removeRange(1, cutOffLen)
				}
			}
		}
		return version
	}
}
