/*
 * Serializable description of a page's layout, mode, name, type, platform and id.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys pageType and uuid are read into the longer property names pageDetailEntityPageType
 * and pageDetailEntityUuid.
 */
@Serializable
data class PageDetailEntity(
    val pageLayout: String,
    val pageMode: String,
    val pageName: String,
    @SerialName("pageType")
    val pageDetailEntityPageType: String,
    val platform: String,
    @SerialName("uuid")
    val pageDetailEntityUuid: String
)
