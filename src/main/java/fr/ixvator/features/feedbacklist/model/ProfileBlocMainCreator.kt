/*
 * Recreates a ProfileBlocMain from two nullable Strings, read as category id then subcategory id.
 * This is the same layout the Lite variant reads.
 */
package fr.ixvator.features.feedbacklist.model

class ProfileBlocMainCreator : android.os.Parcelable.Creator<Source.AdView.ProfileBlocMain> {
    override fun createFromParcel(parcel: android.os.Parcel): Source.AdView.ProfileBlocMain {
        return Source.AdView.ProfileBlocMain(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Source.AdView.ProfileBlocMain?> {
        return arrayOfNulls(size)
    }
}
