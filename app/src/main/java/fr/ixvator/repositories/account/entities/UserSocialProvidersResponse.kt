/*
 * Response listing provider names; the list itself may be null.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.Serializable

@Serializable
public data class UserSocialProvidersResponse(
    val providers: List<String>?,
)
