/*
 * Serializable description of a page, with every field required and read from the JSON key of the
 * same name.
 */
package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.Serializable

@Serializable
data class PageDetail(
    val pageLayout: String,
    val pageMode: String,
    val pageName: String,
    val pageType: String,
    val platform: String,
    val uuid: String,
)
