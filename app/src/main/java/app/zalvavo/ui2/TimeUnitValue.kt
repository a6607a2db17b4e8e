package app.zalvavo.ui2

import java.util.concurrent.TimeUnit

/**
 * Represents a single time unit value (e.g., 02 hours) with its corresponding [TimeUnit].
 *
 * @property value The numeric value for this time unit.
 * @property unit The [TimeUnit] of the value.
 */
data class TimeUnitValue(
    val value: Long,
    val unit: TimeUnit
)
