/*
 * Nests the feedback inside reputation; both levels may be null.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Reputation(
    val feedback: Feedback? = null
)
