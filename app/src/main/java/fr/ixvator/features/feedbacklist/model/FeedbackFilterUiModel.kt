package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Each subtype fixes its own title string, while count and selection come from its data fields.
 */
public sealed class FeedbackFilterUiModel(
    /**
     * The string id to display.
     */
    @StringRes public val titleRes: Int
) : Parcelable {

    /**
     * Number of feedbacks that match this filter.
     */
    public abstract val count: Int

    /**
     * Tells whether or not is this value is the one currently selected.
     */
    public abstract val isSelected: Boolean

    @Parcelize
    public data class All(
        override val count: Int,
        override val isSelected: Boolean,
    ) : FeedbackFilterUiModel(2132086484)

    @Parcelize
    public data class Holiday(
        override val count: Int,
        override val isSelected: Boolean,
    ) : FeedbackFilterUiModel(2132086486)

    @Parcelize
    public data class Commented(
        override val count: Int,
        override val isSelected: Boolean,
    ) : FeedbackFilterUiModel(2132086485)

    @Parcelize
    public data class Member(
        override val count: Int,
        override val isSelected: Boolean,
    ) : FeedbackFilterUiModel(2132086487)

}
