/*
 * Carries one optional href string for the self link.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Self(
    val href: String? = null
)
