package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of type of item we can receive from config
 */
@Serializable(with = ItemTypeResponseSerializer::class)
internal enum class ItemTypeResponse {

    /**
     * Only these two serial names map to known types; UNKNOWN has none, so config cannot name it
     * directly.
     */
    @SerialName("ITEM_TYPE_QUESTION")
    ITEM_TYPE_QUESTION,

    @SerialName("ITEM_TYPE_STATIC_VIEW")
    ITEM_TYPE_STATIC_VIEW,

    /**
     * Has no serial name of its own
     */
    UNKNOWN
}
