/*
 * Returns the PrivateProfile singleton so identity comparisons keep working. The one Int in the
 * parcel is read only to move past it.
 */
package fr.ixvator.features.feedbacklist.model

class PrivateProfileCreator : android.os.Parcelable.Creator<Source.PrivateProfile> {
    override fun createFromParcel(parcel: android.os.Parcel): Source.PrivateProfile {
        parcel.readInt()
        return Source.PrivateProfile
    }

    override fun newArray(size: Int): Array<Source.PrivateProfile?> {
        return arrayOfNulls(size)
    }
}
