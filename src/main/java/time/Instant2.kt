/*
 * Represents a point in time as whole epoch seconds plus nanoseconds within that second, limited
 * to a fixed seconds range, ordered by seconds and then by nanoseconds, and printed through
 * InstantFormat.
 */
package time

import java.io.Serializable

class Instant2(val epochSeconds: Long, val nanosecondsOfSecond: Int) : Comparable<Instant2>, Serializable {
  init {
    // Seconds outside these bounds make require throw IllegalArgumentException.
    require(epochSeconds >= -31557014167219200L && epochSeconds < 31556889864403200L) { "Instant exceeds minimum or maximum instant" }
  }

  override fun compareTo(other: Instant2): Int {
    val s = epochSeconds.compareTo(other.epochSeconds)
    if (s != 0) {
      return s
    }
    return nanosecondsOfSecond.compareTo(other.nanosecondsOfSecond)
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is Instant2 && epochSeconds == other.epochSeconds && nanosecondsOfSecond == other.nanosecondsOfSecond
  }

  override fun hashCode(): Int {
    val result = epochSeconds.hashCode()
    // Combines both fields that equals compares, so equal instants hash alike.
    return nanosecondsOfSecond * 51 + result
  }

  override fun toString(): String = InstantFormat.format(this)

  companion object {
    /** The minimum supported instant. */
    @JvmField
    val DISTANT_PAST: Instant2 = Instant2(epochSeconds = -31557014167219200L, nanosecondsOfSecond = 0)

    /** The maximum supported instant. */
    @JvmField
    val DISTANT_FUTURE: Instant2 = Instant2(epochSeconds = 31556889864403200L - 1, nanosecondsOfSecond = 999_999_999)
  }
}
