/*
 * Whole days from this date to another, negative if the other is earlier, truncated toward zero.
 */
package com.fenlelia.trust.common.core.util

import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.trustDaysUntil(otherDate: Date): Int {
    val timeDifference = otherDate.time - this.time
    return TimeUnit.DAYS.convert(timeDifference, TimeUnit.MILLISECONDS).toInt()
}
