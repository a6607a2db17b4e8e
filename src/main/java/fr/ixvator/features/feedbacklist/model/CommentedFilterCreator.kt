/*
 * Recreates a Commented filter from two Ints read in order. The second is a flag, so 0 gives false
 * and 1, or any other nonzero value, gives true.
 */
package fr.ixvator.features.feedbacklist.model

class CommentedFilterCreator : android.os.Parcelable.Creator<FeedbackFilterUiModel.Commented> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackFilterUiModel.Commented? {
        return FeedbackFilterUiModel.Commented(parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeedbackFilterUiModel.Commented?> {
        return arrayOfNulls(size)
    }
}
