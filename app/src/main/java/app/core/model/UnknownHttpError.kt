/*
 * Carries an HTTP error message as a value: two instances are equal, and hash alike, exactly when
 * their message strings match.
 */
package app.core.model

public class UnknownHttpError(public val message: String) : AbstractModelBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownHttpError) return false

    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    return message.hashCode()
  }

  override fun toString(): String = "UnknownHttpError(message=$message)"
}
