/*
 * Pairs a SessionPhase with a Long date value for a job.
 */
package app.deposit6

data class JobDate(val jobDateType: SessionPhase, val date: Long)
