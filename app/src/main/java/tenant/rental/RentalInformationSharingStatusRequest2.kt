/*
 * Wraps one landlord user id; toString prints the class name without the trailing 2.
 */
package tenant.rental

data class RentalInformationSharingStatusRequest2(val landlordUserId: String) {
    override fun toString(): String = "RentalInformationSharingStatusRequest(landlordUserId=$landlordUserId)"
}
