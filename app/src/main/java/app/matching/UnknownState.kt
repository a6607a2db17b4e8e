/*
 * A CashPurchaseState case holding a throwable; equality and hashCode defer to that throwable, and
 * toString prints it under the label Unknown.
 */
package app.matching

public class UnknownState(public val throwable: Throwable) : CashPurchaseState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownState) return false

    if (throwable != other.throwable) return false

    return true
  }

  override fun hashCode(): Int {
    return throwable.hashCode()
  }

  override fun toString(): String = "Unknown(throwable=$throwable)"
}
