/*
 * A user's reply delay and optional rating; a null rating means no rating is shown.
 */
package fr.ixvator.feature.profile.part.usecases

data class ReputationProfile(
    val replyDelayTime: String,
    val rating: Rating? = null,
)
