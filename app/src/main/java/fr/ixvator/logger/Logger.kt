/*
 * Holds a process-wide logger that stays NoopLogger until some implementation calls inject() to
 * replace it.
 */
@file:JvmName("Logger")

package fr.ixvator.logger

import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

@set:TestOnly
@set:VisibleForTesting
var logger: LoggerContract = NoopLogger

fun LoggerContract.inject() {
    logger = this
}
