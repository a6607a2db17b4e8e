package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of a bundle item
 */
@Serializable
enum class BundleItemType {
    /** Represents an ad */
    @SerialName("ad")
    AD,

    /** Represents a bundle */
    @SerialName("bundle")
    BUNDLE
}
