/*
 * Recreates a PackageQuality category score from one Float read from the parcel. That single value
 * is the whole payload this creator consumes.
 */
package fr.ixvator.features.feedbacklist.model

class PackageQualityScoreCreator : android.os.Parcelable.Creator<FeedbackCategoryScoreUiModel.PackageQuality> {
    override fun createFromParcel(parcel: android.os.Parcel): FeedbackCategoryScoreUiModel.PackageQuality {
        return FeedbackCategoryScoreUiModel.PackageQuality(parcel.readFloat())
    }

    override fun newArray(size: Int): Array<FeedbackCategoryScoreUiModel.PackageQuality?> {
        return arrayOfNulls(size)
    }
}
