/*
 * Represents a lucid ID field as one of four fixed states or a supplied string, parcelable so it
 * can be saved in a Bundle.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class LucidIdField : Parcelable {
    @Parcelize
    data object None : LucidIdField()

    @Parcelize
    data object NotNeeded : LucidIdField()

    @Parcelize
    data object Loading : LucidIdField()

    @Parcelize
    data object NotExist : LucidIdField()

    @Parcelize
    data class Provided(val value: String) : LucidIdField()
}
