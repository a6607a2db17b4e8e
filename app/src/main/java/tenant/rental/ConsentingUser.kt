/*
 * Holds a name, phone and email for one user, any of which may be null.
 */
package tenant.rental

data class ConsentingUser(
    val name: String?,
    val phone: String?,
    val email: String?,
)
