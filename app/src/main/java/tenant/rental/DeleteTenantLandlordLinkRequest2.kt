/*
 * Groups a landlord user id, a list id and a delete origin string, all required.
 */
package tenant.rental

data class DeleteTenantLandlordLinkRequest2(
    val landlordUserId: String,
    val listId: Long,
    val originDelete: String,
) {
    /**
     * Prints the class name without its trailing 2.
     */
    override fun toString(): String =
        "DeleteTenantLandlordLinkRequest(landlordUserId=$landlordUserId, listId=$listId, originDelete=$originDelete)"
}
