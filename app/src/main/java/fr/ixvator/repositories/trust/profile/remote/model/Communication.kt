/*
 * Holds a profile's optional reply-time text, which defaults to null.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Communication(
    val replyTimeText: String? = null
)
