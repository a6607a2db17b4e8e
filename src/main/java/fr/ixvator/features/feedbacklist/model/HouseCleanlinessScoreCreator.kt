/*
 * Rebuilds a HouseCleanliness category score from the single Float read at the parcel's current
 * position. No other data is consumed, so the next read starts right after it.
 */
package fr.ixvator.features.feedbacklist.model

class HouseCleanlinessScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.HouseCleanliness> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.HouseCleanliness {
        return FeedbackCategoryScoreUiModel.HouseCleanliness(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.HouseCleanliness?> {
        return arrayOfNulls(size)
    }
}
