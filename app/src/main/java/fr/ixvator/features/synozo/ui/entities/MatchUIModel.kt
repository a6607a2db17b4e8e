package fr.ixvator.features.synozo.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The professionals matched for the estimated vehicle, as the result screens show them.
 */
@Parcelize
data class MatchUIModel(
    val matches: List<Professional>,
    val vehicle: Vehicle,
) : Parcelable {

    /**
     * The vehicle identified from the number plate; its trim levels are null until they are known.
     */
    @Parcelize
    @Serializable
    data class Vehicle(
        val brand: String,
        val model: String,
        val trimLevels: List<TrimLevel>? = null,
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class TrimLevel(
            val trim: String?,
            val versions: List<Version>,
        ) : Parcelable {
            companion object {
                /** The trim picked when the user's choice matches none of the known trim levels. */
                const val UNKNOWN = "UNKNOWN"
            }
        }

        @Parcelize
        @Serializable
        data class Version(
            val version: String?,
            val suggested: Boolean,
        ) : Parcelable
    }

    /**
     * A matched professional; [selected] is changed in place by the selection lists.
     */
    @Parcelize
    data class Professional(
        val companyName: String,
        val address: String,
        val zipcode: String,
        val city: String,
        val picture: String?,
        var selected: Boolean,
    ) : Parcelable
}
