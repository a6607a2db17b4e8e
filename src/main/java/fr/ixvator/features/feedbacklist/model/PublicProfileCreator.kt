/*
 * Hands back the PublicProfile singleton rather than a new instance. It first reads and discards
 * one Int so the parcel position moves past it.
 */
package fr.ixvator.features.feedbacklist.model

class PublicProfileCreator : android.os.Parcelable.Creator<Source.PublicProfile> {
    override fun createFromParcel(parcel: android.os.Parcel): Source.PublicProfile {
        parcel.readInt()
        return Source.PublicProfile
    }

    override fun newArray(size: Int): Array<Source.PublicProfile?> {
        return arrayOfNulls(size)
    }
}
