/*
 * Response model holding an optional reply-time text, which is null when absent.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Communication(
    val replyTimeText: String? = null
)
