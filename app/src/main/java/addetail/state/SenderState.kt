/*
 * Sender details where only the name is required and location defaults to null.
 */
package addetail.state

data class SenderState(
    val userId: String?,
    val name: String,
    val phone: String?,
    val email: String?,
    val location: String? = null
)
