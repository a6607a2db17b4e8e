/*
 * Root model joining reputation, identity, communication and links; Identity is the datasource
 * entity type.
 */
package fr.ixvator.repositories.trust.profile.remote.model

import fr.ixvator.repositories.trust.datasource.remote.entity.Identity

data class TrustProfile(
    val reputation: Reputation? = null,
    val identity: Identity? = null,
    val communication: Communication? = null,
    val _links: Links? = null
)
