package fr.ixvator.repositories.publistingrepository.entitites

import kotlinx.serialization.Serializable

/**
 * The redirect target of a native ad; url is required when decoding.
 */
@Serializable
data class Link(
    val url: String,
)
