/*
 * App-side trust profile whose fields are all non-null; the mapper supplies defaults.
 */
package fr.ixvator.repositories.trust.profile.model

data class TrustProfile(
    val replyDelayTime: String,
    val score: Float,
    val scoreCount: Int
)
