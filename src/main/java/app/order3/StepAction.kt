/*
 * Pairs a StepActionType with a link and a mutable list of Reason entries.
 */
package app.order3

data class StepAction(val type: StepActionType, val link: String, val reasons: ArrayList<Reason>)
