/*
 * Declares three file-private durations of seven, three and six seconds, so only code in this file
 * can read them.
 */
package fr.ixvator.features.quickreply

import kotlin.time.Duration.Companion.seconds

private val INITIAL_DURATION_TIME = 7.seconds
private val SUCCESS_DURATION_TIME = 3.seconds
private val FAIL_DURATION_TIME = 6.seconds
