/*
 * Recreates a Communication category score from a single Float. That Float is the only value read,
 * so the writer must put exactly one Float in the parcel for this type.
 */
package fr.ixvator.features.feedbacklist.model

class CommunicationScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.Communication> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.Communication {
        return FeedbackCategoryScoreUiModel.Communication(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.Communication?> {
        return arrayOfNulls(size)
    }
}
