/*
 * Holds the aggregate ratings and the three lists of a feedback list screen, and writes them to
 * and reads them from an Android Parcel by hand. writeToParcel and the parcel constructor must
 * walk the fields in the same order: average, count, the two breakdown ratings, then three lists,
 * each prefixed by its size. Ratings and feedback items are written inline, while category scores
 * and filters carry their concrete class name.
 */
package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FeedbackListUiModel(
    val averageRating: Float,
    val feedbackCount: Int,
    val membersRating: BreakDownFeedback.MembersRating,
    val automaticRating: BreakDownFeedback.AutomaticRating,
    val feedbackCategoryScores: List<FeedbackCategoryScoreUiModel>,
    val feedbackFilters: List<FeedbackFilterUiModel>,
    val feedbackList: List<FeedbackItemUiModel>,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong offset.
     */
    constructor(parcel: android.os.Parcel) : this(
        averageRating = parcel.readFloat(),
        feedbackCount = parcel.readInt(),
        // Both ratings are written inline (without class name), so they are read back through their creators.
        membersRating = parcelableCreator<BreakDownFeedback.MembersRating>().createFromParcel(parcel),
        automaticRating = parcelableCreator<BreakDownFeedback.AutomaticRating>().createFromParcel(parcel),
        feedbackCategoryScores = mutableListOf<FeedbackCategoryScoreUiModel>().apply<MutableList<FeedbackCategoryScoreUiModel>> {
            // The size written first drives the loop: 0 leaves the list empty, and 3 reads exactly
            // three entries.
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                // readParcelable uses the class name stored by writeParcelable to pick the
                // subtype's creator. The !! throws if that slot held null.
                add(
                    parcel.readParcelable<FeedbackCategoryScoreUiModel>(
                        FeedbackCategoryScoreUiModel::class.java.classLoader
                    )!!
                )
            }
        },
        feedbackFilters = mutableListOf<FeedbackFilterUiModel>().apply<MutableList<FeedbackFilterUiModel>> {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(
                    parcel.readParcelable<FeedbackFilterUiModel>(
                        FeedbackFilterUiModel::class.java.classLoader
                    )!!
                )
            }
        },
        feedbackList = mutableListOf<FeedbackItemUiModel>().apply<MutableList<FeedbackItemUiModel>> {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                // Items carry no class-name header, so each is read straight through the
                // FeedbackItemUiModel creator.
                add(parcelableCreator<FeedbackItemUiModel>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
        dest.writeFloat(averageRating)
        dest.writeInt(feedbackCount)
        // Written with no class-name header, which is why the constructor reads these two through
        // parcelableCreator rather than readParcelable.
        membersRating.writeToParcel(dest, flags)
        automaticRating.writeToParcel(
            dest, flags
        )
        // Each score is written with its class name, so a list mixing Communication and Respect
        // entries comes back with each subtype intact.
        dest.writeInt(feedbackCategoryScores.size)
        feedbackCategoryScores.forEach { feedbackCategoryScoreUiModel ->
            dest.writeParcelable(
                feedbackCategoryScoreUiModel,
                flags
            )
        }
        dest.writeInt(feedbackFilters.size)
        feedbackFilters.forEach { feedbackFilterUiModel ->
            dest.writeParcelable(feedbackFilterUiModel, flags)
        }
        dest.writeInt(feedbackList.size)
        feedbackList.forEach { feedbackItemUiModel ->
            feedbackItemUiModel.writeToParcel(dest, flags)
        }
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackListUiModel) return false
        // Float.compare treats two NaN values as equal and separates 0.0 from -0.0, which is
        // consistent with Float.hashCode.
        if (java.lang.Float.compare(averageRating, other.averageRating) != 0) return false
        if (feedbackCount != other.feedbackCount) return false
        if (membersRating != other.membersRating) return false
        if (automaticRating != other.automaticRating) return false
        if (feedbackCategoryScores != other.feedbackCategoryScores) return false
        if (feedbackFilters != other.feedbackFilters) return false
        if (feedbackList != other.feedbackList) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds in the same fields that equals compares, using the multiplier 31, so equal models
        // hash equally.
        var result = averageRating.hashCode()
        result = 31 * result + feedbackCount
        result = 31 * result + membersRating.hashCode()
        result = 31 * result + automaticRating.hashCode()
        result = 31 * result + feedbackCategoryScores.hashCode()
        result = 31 * result + feedbackFilters.hashCode()
        result = 31 * result + feedbackList.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackListUiModel(averageRating=$averageRating, feedbackCount=$feedbackCount, membersRating=$membersRating, automaticRating=$automaticRating, feedbackCategoryScores=$feedbackCategoryScores, feedbackFilters=$feedbackFilters, feedbackList=$feedbackList)"
    }

    /**
     * Android looks up this CREATOR when unparcelling, and it delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackListUiModel> {
        override fun createFromParcel(parcel: android.os.Parcel): FeedbackListUiModel {
            return FeedbackListUiModel(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackListUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
