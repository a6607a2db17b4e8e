/*
 * Recreates a HouseDescription category score from exactly one Float. The writer for this subtype
 * must therefore emit a single Float and nothing else.
 */
package fr.ixvator.features.feedbacklist.model

class HouseDescriptionScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.HouseDescription> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.HouseDescription {
        return FeedbackCategoryScoreUiModel.HouseDescription(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.HouseDescription?> {
        return arrayOfNulls(size)
    }
}
