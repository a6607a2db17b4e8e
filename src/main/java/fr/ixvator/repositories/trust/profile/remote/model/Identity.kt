/*
 * Describes a member's name, avatar, member-since text, description and verified flag, all
 * nullable.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Identity(
    val name: String? = null,
    val avatar: String? = null,
    val memberSince: String? = null,
    val description: String? = null,
    val verified: Boolean? = null
)
