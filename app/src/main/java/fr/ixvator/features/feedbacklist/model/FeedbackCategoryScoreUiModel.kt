/*
 * Describes how each rated feedback category is shown: every subclass fixes a string resource for
 * its title, a drawable resource for its icon and a sort position, while the score comes from each
 * instance. Positions run from 1 to 6 with no repeats, with Communication first and
 * HouseCleanliness last.
 */
package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Represents a category score display parameters.
 *
 * @property titleRes Res Id of the category name.
 * @property score The number of stars i.e. The score of the category.
 */
public sealed class FeedbackCategoryScoreUiModel(
    @StringRes public val titleRes: Int,
    @DrawableRes public val iconRes: Int,
    public val sortOrder: Int
) : Parcelable {

    /**
     * Abstract so that each Parcelize data class declares it in its own constructor. Only those
     * constructor properties are written to the parcel, and the fixed resource ids and position
     * come back from the subclass's superclass call.
     */
    public abstract val score: Float

    @Parcelize
    public data class PackageQuality(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086496, 2131231124, 3)

    @Parcelize
    public data class Respect(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086497, 2131231125, 4)

    @Parcelize
    public data class Description(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086493, 2131231121, 2)

    @Parcelize
    public data class HouseDescription(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086495, 2131231123, 5)

    @Parcelize
    public data class HouseCleanliness(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086494, 2131231122, 6)

    @Parcelize
    public data class Communication(
        override val score: Float
    ) : FeedbackCategoryScoreUiModel(2132086492, 2131231120, 1)

}
