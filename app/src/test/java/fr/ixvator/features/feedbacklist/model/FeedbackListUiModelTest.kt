/*
 * Checks that FeedbackListUiModel comes back unchanged from a round trip through an Android
 * Parcel, covering its nested rating breakdowns, its score and filter variants, and its item list.
 * The Robolectric runner supplies a working Parcel on the JVM.
 */
package fr.ixvator.features.feedbacklist.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackListUiModelTest {

    /**
     * The ids vary with id so the two list entries differ; role is null, so a null field must also
     * survive the round trip.
     */
    private fun item(id: String) = FeedbackItemUiModel(
        feedbackId = id,
        ownerId = "owner-$id",
        ownerName = "Marie",
        isProOwner = false,
        rating = 4.5f,
        ratingSegment = RatingSegment.HOLIDAY_TRAVEL,
        comment = "Parfait",
        isAutoRating = false,
        createdDate = "14/07/2024",
        editedDate = "",
        canReport = true,
        role = null,
    )

    @Test
    fun `a feedback list with scores, filters and items comes back whole from its parcel`() {
        val model = FeedbackListUiModel(
            averageRating = 4.2f,
            feedbackCount = 3,
            membersRating = BreakDownFeedback.MembersRating(averageRating = 4.5f, feedbackCount = 2),
            automaticRating = BreakDownFeedback.AutomaticRating(averageRating = 3.0f, feedbackCount = 1),
            feedbackCategoryScores = listOf(
                FeedbackCategoryScoreUiModel.Communication(score = 4.0f),
                FeedbackCategoryScoreUiModel.Respect(score = 5.0f),
            ),
            feedbackFilters = listOf(
                FeedbackFilterUiModel.All(count = 3, isSelected = true),
                FeedbackFilterUiModel.Commented(count = 2, isSelected = false),
            ),
            feedbackList = listOf(item("f1"), item("f2")),
        )

        // Writing leaves the parcel's position at the end of the data, so it is reset to 0 before
        // reading; recycle returns the parcel once it has been read.
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = FeedbackListUiModel.createFromParcel(parcel)
        parcel.recycle()

        // Relies on the models' equals, so any field that writeToParcel and createFromParcel
        // handle differently shows up as a mismatch here.
        assertEquals(model, read)
    }
}
