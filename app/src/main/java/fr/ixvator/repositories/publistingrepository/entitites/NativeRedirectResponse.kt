/*
 * Holds a native redirect payload for kotlinx.serialization: version, destination link, named
 * asset data and event trackers.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NativeRedirectResponse(
    val ver: String,
    val link: Link,
    val assets: List<Datas>,
    @SerialName("eventtrackers") val eventTrackers: List<Tracker>,
)
