/*
 * Rebuilds a FeedbackFilterUiModel.All from two Ints read in order. The first is passed through as
 * is, and the second becomes true for any nonzero value.
 */
package fr.ixvator.features.feedbacklist.model

class AllFilterCreator : android.os.Parcelable.Creator<FeedbackFilterUiModel.All> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackFilterUiModel.All? {
        return FeedbackFilterUiModel.All(parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeedbackFilterUiModel.All?> {
        return arrayOfNulls(size)
    }
}
