/*
 * Wraps an optional self link, which defaults to null.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Links(
    val self: Self? = null
)
