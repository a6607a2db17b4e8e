/*
 * Rebuilds a Respect category score from a single Float. Reading anything more or less would
 * misalign whatever follows in the parcel.
 */
package fr.ixvator.features.feedbacklist.model

class RespectScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.Respect> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.Respect {
        return FeedbackCategoryScoreUiModel.Respect(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.Respect?> {
        return arrayOfNulls(size)
    }
}
