/*
 * Wraps an optional error message as a Marker and prints it as Denied(errorMessage=...).
 */
package app.denial

data class DeniedReason(
    val errorMessage: String?
) : Marker {
    override fun toString(): String = "Denied(errorMessage=$errorMessage)"
}
