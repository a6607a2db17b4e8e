/*
 * Packs a duration into one long whose lowest bit picks nanoseconds or milliseconds and whose
 * upper bits hold the signed amount. On those raw values it implements addition, negation,
 * comparison, unit conversion and text formatting. Most of the work happens in companion functions
 * that take raw longs; an instance only wraps one for compareTo, equals and toString. Each
 * function peels off the unit with toInt() and 1 and the amount with shr 1, treats INFINITE and
 * NEG_INFINITE as special values, and builds results through the Preconditions factories.
 */
package time

import app.support.Preconditions
import conversion.UnitConversion

/**
 * Duration held as a raw long: the lowest bit selects the unit (0 for nanoseconds,
 * 1 for milliseconds) and the remaining bits hold the amount.
 */
class Duration2(val rawValue: Long) : Comparable<Duration2> {

  override fun compareTo(other: Duration2): Int = compareRaw(rawValue, other.rawValue)

  /**
   * Equality and hashing use the raw bits, unit bit included.
   */
  override fun equals(other: Any?): Boolean = other is Duration2 && rawValue == other.rawValue

  override fun hashCode(): Int = rawValue.hashCode()

  override fun toString(): String = format(rawValue)

  companion object {
    // Equals Long.MAX_VALUE shr 1, the largest amount the bits above the unit bit can hold.
    private const val MAX_MILLIS = 4611686018427387903L

    @JvmField
    val ZERO: Int = 0

    // Companion initializers run in textual order, so this runs before INFINITE and NEG_INFINITE
    // are created.
    init {
      // Reads DurationFlags so that class is initialized first.
      DurationFlags.value
    }

    /** An infinite duration. */
    @JvmField
    val INFINITE: Long = Preconditions.ofMillis(MAX_MILLIS)

    /** A negative infinite duration. */
    @JvmField
    val NEG_INFINITE: Long = Preconditions.ofMillis(-MAX_MILLIS)

    /** Adds [n2] nanoseconds to [n1] milliseconds. */
    @JvmStatic
    fun addSplit(n1: Long, n2: Long): Long {
      // Splits the nanoseconds into whole milliseconds plus a remainder; for n1 = 5 and n2 =
      // 2_500_000, d1 = 2, n1d = 7, and the result is ofNanos(7_500_000).
      val d1 = n2 / 1_000_000
      val n1d = n1.plus(d1)
      // Outside this range the total is kept in milliseconds, clamped to ±MAX_MILLIS; inside it,
      // n1d * 1_000_000 plus the remainder stays within ±MAX_MILLIS.
      if (n1d !in -4611686018426..4611686018426) {
        return Preconditions.ofMillis(n1d.coerceIn(-MAX_MILLIS, MAX_MILLIS))
      }
      return Preconditions.ofNanos(n1d * 1_000_000 + (n2 - d1 * 1_000_000))
    }

    @JvmStatic
    fun StringBuilder.appendFraction(whole: Int, fractional: Int, fracDigits: Int, suffix: String,
                                     pad: Boolean) {
      append(whole)
      // For fractional 500_000_000 with 9 digits, only "5" is kept, giving 1.5s; for 1_200_000 the
      // text 001200000 has nonZero 4 and is cut to 6 digits, giving 001200.
      if (fractional != 0) {
        append('.')
        // Left padding to fracDigits keeps the leading zeros; nonZero counts digits up to the last
        // non-zero one and is at least 1 because fractional is not zero.
        val fractionalStr = fractional.toString().padStart(fracDigits, '0')
        val nonZero = fractionalStr.indexOfLast { it != '0' }.plus(1)
        if (!pad && nonZero < 3) { // less than one group
          append(fractionalStr, 0, nonZero)
        } else { // take 3, 6, or 9 digits, i.e. pad up to the next 3rd place
          append(fractionalStr, 0, (nonZero + 2) / 3 * 3)
        }
      }
      append(suffix)
    }

    @JvmStatic
    fun compareRaw(r1: Long, r2: Long): Int {
      // The sign bit of delta is clear when both signs match, and its low bit is set when the
      // units differ.
      val delta = r1 xor r2
      return if (delta >= 0L && (delta.toInt() and 1) != 0) { // same sign, different units
        // With matching signs and different units, the millisecond value ranks above the
        // nanosecond one for positives and below it for negatives, without comparing the amounts.
        val n2 = (r1.toInt() and 1) - (r2.toInt() and 1)
        if (r1 < 0) -n2 else n2
      } else { // just compare
        r1.compareTo(r2)
      }
    }

    @JvmStatic
    fun toMillis(r: Long): Long {
      // A finite millisecond value needs only a shift; nanosecond and infinite values go through
      // valueIn, which maps the infinities to the Long extremes.
      if ((r.toInt() and 1) == 1 && !isInfinite(r)) {
        return r shr 1
      }
      return valueIn(r, TimeUnit2.MILLISECONDS)
    }

    /** Returns the nanoseconds within the current second. */
    @JvmStatic
    fun nanosecondsPart(r: Long): Int {
      if (isInfinite(r)) {
        return 0
      }
      // A millisecond amount of 1500 yields 500 * 1_000_000 = 500_000_000; Kotlin's % keeps the
      // dividend's sign, so negative amounts give a negative part, which format avoids by passing
      // the absolute value.
      return (if ((r.toInt() and 1) == 1) (r shr 1) % 1000 * 1_000_000 else (r shr 1) % 1_000_000_000).toInt()
    }

    @JvmStatic
    fun isInfinite(raw: Long) = raw == INFINITE || raw == NEG_INFINITE

    @JvmStatic
    fun add(r1: Long, r2: Long): Long {
      if (isInfinite(r1)) {
        // The xor is negative when the two raws differ in sign; otherwise an infinity absorbs any
        // finite addend.
        if (isInfinite(r2) && (r2 xor r1) < 0L) {
          throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
        }
        return r1
      }
      // mixing finite duration with infinity
      if (isInfinite(r2)) {
        return r2
      }
      val unit = r1.toInt() and 1
      if (unit == (r2.toInt() and 1)) {
        // Each shifted amount lies in [-2^62, 2^62 - 1], so the sum cannot overflow a Long.
        val sum = (r1 shr 1) + (r2 shr 1)
        // Nanosecond sums inside the range stay in nanoseconds; larger ones are truncated toward
        // zero to whole milliseconds.
        if (unit == 0) {
          // both are in nanos
          if (sum in -4611686018426999999L until 4611686018427000000L) {
            return Preconditions.ofNanos(sum)
          }
          return Preconditions.ofMillis(sum / 1_000_000)
        }
        return Preconditions.ofMillisNormalized(sum)
      }
      // Mixed units go through addSplit with the millisecond amount first and the nanosecond
      // amount second.
      if (unit == 1) {
        return addSplit(r1 shr 1, r2 shr 1)
      }
      return addSplit(r2 shr 1, r1 shr 1)
    }

    @JvmStatic
    fun valueIn(r: Long, unit: TimeUnit2): Long {
      // Finite values convert their amount from the unit named by the low bit.
      return when (r) {
        INFINITE -> Long.MAX_VALUE
        NEG_INFINITE -> Long.MIN_VALUE
        else -> UnitConversion.convert(
          r shr 1,
          if ((r.toInt() and 1) == 0) TimeUnit2.NANOSECONDS else TimeUnit2.MILLISECONDS,
          unit
        )
      }
    }

    @JvmStatic
    fun format(r: Long): String {
      if (r == 0L) return "0s"
      if (r == INFINITE) return "Infinity"
      if (r == NEG_INFINITE) return "-Infinity"
      val isNegative = r < 0
      // Formatting works on the absolute value and adds the sign back once at the start.
      val absRaw = if (r < 0) negate(r) else r
      val days = valueIn(absRaw, TimeUnit2.DAYS)
      val hours = if (isInfinite(absRaw)) 0 else (valueIn(absRaw, TimeUnit2.HOURS) % 24).toInt()
      val minutes = if (isInfinite(absRaw)) 0 else (valueIn(absRaw, TimeUnit2.MINUTES) % 60).toInt()
      val seconds = if (isInfinite(absRaw)) 0 else (valueIn(absRaw, TimeUnit2.SECONDS) % 60).toInt()
      val nanoseconds = nanosecondsPart(absRaw)
      var print = 0
      val result = buildString {
        if (isNegative) append('-')
        val hasDays = days != 0L
        val hasHours = hours != 0
        val hasMinutes = minutes != 0
        val hasSeconds = seconds != 0 || nanoseconds != 0
        if (hasDays) {
          append(days).append('d')
          print = 1
        }
        // Hours and minutes print even when zero if both a larger and a smaller component exist,
        // so 1 day and 30 seconds prints as 1d 0h 0m 30s.
        if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
          // print++ > 0 adds a space before every component after the first and counts the
          // components for the parenthesis check.
          if (print++ > 0) append(' ')
          append(hours).append('h')
        }
        if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
          if (print++ > 0) append(' ')
          append(minutes).append('m')
        }
        if (hasSeconds) {
          if (print++ > 0) append(' ')
          // A sub-second duration with no larger component picks the largest of ms, us or ns that
          // is at least 1; 1_500_000 ns gives 1.5ms.
          if (seconds != 0 || hasDays || hasHours || hasMinutes) {
            appendFraction(seconds, nanoseconds, 9, "s", false)
          } else if (nanoseconds >= 1_000_000) {
            appendFraction(nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms", false)
          } else if (nanoseconds >= 1_000) {
            appendFraction(nanoseconds / 1_000, nanoseconds % 1_000, 3, "us", false)
          } else {
            append(nanoseconds).append("ns")
          }
        }

        // With more than one component, as in -(1h 30m), the opening parenthesis goes right after
        // the minus sign at index 1.
        if (isNegative && print > 1) insert(1, '(').append(')') // sign only applies to the first component
      }
      return result
    }

    @JvmStatic
    fun negate(r: Long): Long {
      DurationFlags.value
      // Negates the amount and keeps the unit bit; raw 7 (3 ms) becomes -6 + 1 = -5, which still
      // shifts back to -3 with unit bit 1.
      return ((-(r shr 1)) shl 1) + (r.toInt() and 1)
    }
  }
}
