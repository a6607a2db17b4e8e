/*
 * Recreates a Holiday filter by reading two Ints. The first is passed through unchanged, and the
 * second becomes a Boolean that is true whenever it is nonzero.
 */
package fr.ixvator.features.feedbacklist.model

class HolidayFilterCreator : android.os.Parcelable.Creator<FeedbackFilterUiModel.Holiday> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackFilterUiModel.Holiday? {
        return FeedbackFilterUiModel.Holiday(parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeedbackFilterUiModel.Holiday?> {
        return arrayOfNulls(size)
    }
}
