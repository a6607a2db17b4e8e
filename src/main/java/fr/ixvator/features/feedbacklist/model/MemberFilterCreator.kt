/*
 * Rebuilds a Member filter from two Ints read in order. The second is the flag, so 0 yields false
 * and any other value yields true.
 */
package fr.ixvator.features.feedbacklist.model

class MemberFilterCreator : android.os.Parcelable.Creator<FeedbackFilterUiModel.Member> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackFilterUiModel.Member? {
        return FeedbackFilterUiModel.Member(parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeedbackFilterUiModel.Member?> {
        return arrayOfNulls(size)
    }
}
