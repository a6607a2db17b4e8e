/*
 * Wraps a FailureReason as the failing case of DraftResult.
 */
package app.adeposit

import app.failure.FailureReason

data class Failure(@JvmField val reason: FailureReason) : DraftResult {
}
