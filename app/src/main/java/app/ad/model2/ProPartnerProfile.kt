/*
 * Pro partner profile data; showContactCenter is its only non-null field, and every other field
 * may be absent.
 */
package app.ad.model2

data class ProPartnerProfile(
    val location: String?,
    val isProfileRecommended: Boolean?,
    val isProfileVerified: Boolean?,
    val lastActivity: String?,
    val showContactCenter: Boolean
) : Marker
