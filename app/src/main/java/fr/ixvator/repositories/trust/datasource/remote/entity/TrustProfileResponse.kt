/*
 * Groups nullable reputation, identity, communication and _links sections, each defaulting to
 * null.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class TrustProfileResponse(
    val reputation: Reputation? = null,
    val identity: Identity? = null,
    val communication: Communication? = null,
    val _links: Links? = null,
)
