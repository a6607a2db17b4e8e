/*
 * Whole days between dates; truncates, so 36 hours gives 1.
 */
package com.oblera.trust.core.util

import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.daysUntil(otherDate: Date) = TimeUnit.DAYS.convert(otherDate.time - this.time, TimeUnit.MILLISECONDS).toInt()
