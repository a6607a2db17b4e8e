/*
 * Packs the incident contact form's state, meaning the typed description, form flags, error and
 * timeline details, into a Parcel and rebuilds it from one. writeToParcel and createFromParcel
 * must walk the fields in the same order. The nested IncidentDescription, SubmissionError and
 * FenveTraInfo are written inline with no class marker, so the reader calls each CREATOR directly
 * at the matching position.
 */
package fr.ixvator.features.p2pshippingincident.contactform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig

data class FenveTraUiState(
    val incidentDescription: IncidentDescription,
    val authorizationChecked: Boolean,
    val isLoading: Boolean,
    val isIncidentSubmitted: Boolean,
    val incidentLabel: String,
    val submissionError: SubmissionError,
    val timelineConfig: TimelineConfig?,
    val lastModificationTime: LastModificationTime?,
    val trackingUrl: String?,
    val shippingTypeLabel: String,
    val incidentInfo: FenveTraInfo,
    val shippingType: String,
    val parcelSentAt: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        incidentDescription.writeToParcel(parcel, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (authorizationChecked) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isIncidentSubmitted) 1 else 0)
        parcel.writeString(incidentLabel)
        submissionError.writeToParcel(parcel, flags)
        // Only these two nullable objects go through writeParcelable, so the reader uses
        // readParcelable with each class's loader and may get null back.
        parcel.writeParcelable(timelineConfig, flags)
        parcel.writeParcelable(lastModificationTime, flags)
        parcel.writeString(trackingUrl)
        parcel.writeString(shippingTypeLabel)
        // Here incidentInfo comes after shippingTypeLabel, unlike in TimelineSharedData, so the
        // two parcel layouts are not interchangeable.
        incidentInfo.writeToParcel(parcel, flags)
        parcel.writeString(shippingType)
        parcel.writeString(parcelSentAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FenveTraUiState> {

        override fun createFromParcel(parcel: Parcel): FenveTraUiState {
            return FenveTraUiState(
                IncidentDescription.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                SubmissionError.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(TimelineConfig::class.java.classLoader),
                parcel.readParcelable(LastModificationTime::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                FenveTraInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FenveTraUiState?> {
            return arrayOfNulls(size)
        }
    }
}
