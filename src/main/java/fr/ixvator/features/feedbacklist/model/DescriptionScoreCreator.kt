/*
 * Rebuilds a Description category score from one Float. This is the same single-value layout the
 * other score creators here read.
 */
package fr.ixvator.features.feedbacklist.model

class DescriptionScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.Description> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.Description {
        return FeedbackCategoryScoreUiModel.Description(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.Description?> {
        return arrayOfNulls(size)
    }
}
