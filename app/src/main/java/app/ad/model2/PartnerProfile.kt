/*
 * Partner profile data in which every field, counts and verification flags included, may be null.
 */
package app.ad.model2

data class PartnerProfile(
    val createdAt: String?,
    val location: String?,
    val transactionsCount: Int?,
    val isProfileRecommended: Boolean?,
    val isProfileVerified: Boolean?,
    val lastActivity: String?
) : Marker
