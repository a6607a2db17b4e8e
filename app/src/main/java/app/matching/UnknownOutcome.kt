/*
 * An OutcomeBase case that wraps a throwable and compares by it, which for a plain Throwable means
 * identity, and prints it under the label Unknown.
 */
package app.matching

import app.result.outcome.OutcomeBase

public class UnknownOutcome(public val throwable: Throwable) : OutcomeBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownOutcome) return false

    if (throwable != other.throwable) return false

    return true
  }

  override fun hashCode(): Int {
    return throwable.hashCode()
  }

  override fun toString(): String = "Unknown(throwable=$throwable)"
}
