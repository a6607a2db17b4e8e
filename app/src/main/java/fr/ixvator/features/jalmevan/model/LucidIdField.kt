package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of the LucidId field.
 * This sealed class defines various states that the LucidId field can be in, such as loading, not needed, provided type etc.
 */
@Parcelize
sealed class LucidIdField : Parcelable {

    /**
     * Indicates that the field has no data.
     */
    @Parcelize
    data object None : LucidIdField()

    /**
     * Represents the loading state.
     * Indicates that some data has not been received yet.
     */
    @Parcelize
    data object Loading : LucidIdField()

    /**
     * Represents a provided state.
     * Contains the value of the LucidId.
     *
     * @param value the provided LucidId
     */
    @Parcelize
    data class Provided(val value: String) : LucidIdField()

    /**
     * Represents the state where the LucidId does not exist.
     */
    @Parcelize
    data object NotExist : LucidIdField()

    /**
     * Represents a state where the LucidId is not needed.
     */
    @Parcelize
    data object NotNeeded : LucidIdField()
}
