/*
 * Rebuilds a ProfileBlocLite from two nullable Strings read in constructor order, category id then
 * subcategory id. A null that was written comes back as null.
 */
package fr.ixvator.features.feedbacklist.model

class ProfileBlocLiteCreator : android.os.Parcelable.Creator<Source.AdView.ProfileBlocLite> {
    override fun createFromParcel(parcel: android.os.Parcel): Source.AdView.ProfileBlocLite {
        return Source.AdView.ProfileBlocLite(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Source.AdView.ProfileBlocLite?> {
        return arrayOfNulls(size)
    }
}
