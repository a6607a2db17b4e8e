/*
 * Groups a reply-delay string, a score and a score count, each nullable.
 */
package fr.ixvator.repositories.trust.entity

data class TrustProfile(
    val replyDelayTime: String?,
    val score: Float?,
    val scoreCount: Int?
)
