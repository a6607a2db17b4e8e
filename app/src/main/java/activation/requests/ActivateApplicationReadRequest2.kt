/*
 * Holds a tenant user id and list id; its printed form omits the trailing 2.
 */
package activation.requests

data class ActivateApplicationReadRequest2(
    val prospectiveTenantUserId: String,
    val listId: Long
) {
    override fun toString() =
        "ActivateApplicationReadRequest(prospectiveTenantUserId=$prospectiveTenantUserId, listId=$listId)"
}
