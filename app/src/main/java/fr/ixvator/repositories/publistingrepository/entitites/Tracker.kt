/*
 * One serializable event tracker entry, with its event, method and URL strings.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import kotlinx.serialization.Serializable

@Serializable
data class Tracker(
    val event: String,
    val method: String,
    val url: String,
)
