/*
 * Pairs a prospective tenant user id with a list id; toString drops the 2 suffix.
 */
package tenant.rental

data class SaveLandlordVisitDateRequest2(val prospectiveTenantUserId: String, val listId: Long) {
    override fun toString(): String =
        "SaveLandlordVisitDateRequest(prospectiveTenantUserId=$prospectiveTenantUserId, listId=$listId)"
}
