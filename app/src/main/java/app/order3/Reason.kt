/*
 * Pairs a code with a label; data-class equality compares both strings.
 */
package app.order3

data class Reason(val code: String, val label: String)
