/*
 * Bundles the incident and timeline details shared between screens into one Parcelable.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * exactly that order. Any field added, removed or moved must change both methods together, or each
 * later read picks up the wrong bytes.
 */
package fr.ixvator.features.p2pshippingincident.common

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig

data class TimelineSharedData(
    val incidentInfo: FenveTraInfo,
    val timelineConfig: TimelineConfig?,
    val incidentLabel: String,
    val shippingType: String,
    val lastModificationTime: LastModificationTime?,
    val trackingUrl: String?,
    val shippingTypeLabel: String,
    val parcelSentAt: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline without a class marker, so the reader calls FenveTraInfo.CREATOR
        // directly rather than readParcelable.
        incidentInfo.writeToParcel(parcel, flags)
        // Nullable objects go through writeParcelable, which also records their class, so
        // readParcelable can rebuild them or return null.
        parcel.writeParcelable(timelineConfig, flags)
        parcel.writeString(incidentLabel)
        parcel.writeString(shippingType)
        parcel.writeParcelable(lastModificationTime, flags)
        parcel.writeString(trackingUrl)
        parcel.writeString(shippingTypeLabel)
        parcel.writeString(parcelSentAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimelineSharedData> {

        /**
         * Non-null strings are read with !!, so a null stored there throws NullPointerException;
         * only trackingUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TimelineSharedData {
            return TimelineSharedData(
                FenveTraInfo.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(TimelineConfig::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(LastModificationTime::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TimelineSharedData?> {
            return arrayOfNulls(size)
        }
    }
}
