/*
 * Stores a fixed-point decimal as an integer scale with a digit count, and rescales both sides to
 * the larger digit count when comparing, so equality ignores trailing zeros.
 */
package app.decimal

import kotlin.math.abs

// Value = scale * 10^-digits
class DecimalFraction(val scale: Int, val digits: Int) : Comparable<DecimalFraction> {
	init {
		require(digits >= 0) { "Digits must be non-negative, but was $digits" }
	}

	fun valueAtDigits(digits: Int): Int {
		val newVal = when {
			digits == this.digits -> scale
			// Example: scale 15 at 1 digit, read at 3 digits, gives 15 * 100 = 1500. Reading at
			// fewer digits divides instead, truncating toward zero.
			digits > this.digits -> scale * DecimalUtils.powersOfTen[digits - this.digits]
			else -> scale / DecimalUtils.powersOfTen[(this.digits - digits)]
		}
		return newVal
	}

	override fun compareTo(other: DecimalFraction): Int {
		val digits = maxOf(digits, other.digits)
		return valueAtDigits(digits).compareTo(other.valueAtDigits(digits))
	}

	override fun equals(other: Any?): Boolean {
		return other is DecimalFraction && compareTo(other) == 0 // So that 10.0 == 10
	}

	override fun hashCode(): Int {
		throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
	}

	override fun toString(): String {
		val divisor = DecimalUtils.powersOfTen[digits]
		val sign = if (scale < 0) "-" else ""
		val absScale = abs(scale.toLong())
		val integralPart = absScale / divisor
		// Adding the divisor and then dropping the leading "1" zero-pads the fraction. For
		// example, 5 % 100 + 100 = 105 becomes "05".
		val decimalPart = (absScale % divisor + divisor).toString().removePrefix("1")
		return "$sign$integralPart.$decimalPart"
	}
}
