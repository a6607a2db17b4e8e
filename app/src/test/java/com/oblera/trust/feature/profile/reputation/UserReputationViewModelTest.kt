/*
 * Checks how a profile's feedback becomes the reputation model. The overall score is shown times
 * ten with a comma, along with a level word and a review count. Each known category score becomes
 * a bar named by its string resource and sorted by that name, and categories scoring at least 0.75
 * earn a badge. Unknown category keys are dropped. Without category scores, the overall score
 * alone may earn one badge with no category. The view shows with reviews or while loading.
 */
package com.oblera.trust.feature.profile.reputation

import com.oblera.trust.feature.profile.group.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserReputationViewModelTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps the feedback in a profile with no identity and no communication.
     */
    private fun profile(overall: Float, scores: Map<String, Float>, received: Int?) =
        UserProfile(null, null, UserReputation(UserFeedback(overall, scores, received)))

    @Test
    fun `category scores give sorted bars, and badges from 0_75 up, unknown categories dropped`() {
        val model = UserReputationViewModel.fromDataModel(
            context,
            profile(0.85f, mapOf("PAYMENT" to 0.8f, "TRANSACTION" to 0.5f, "COMMUNICATION" to 0.75f, "OTHER" to 1f), 3),
        )
        assertEquals(
            listOf(context.getString(com.oblera.trust.R.string.trust_category_communication),
                context.getString(com.oblera.trust.R.string.trust_category_payment),
                context.getString(com.oblera.trust.R.string.trust_category_transaction)).sorted(),
            model.categoryBars!!.map { it.name },
        )
        // Only 0.75 and 0.8 reach the 0.75 threshold; TRANSACTION at 0.5 keeps its bar but earns
        // no badge.
        assertEquals(listOf(ScoreCategory.COMMUNICATION, ScoreCategory.PAYMENT), model.categoryBadges!!.map { it.category })
        // 0.85 times ten is 8.5, written with a comma.
        assertEquals("8,5", model.scoreFormatted)
        assertEquals("3 reviews", model.numberOfReviewsFormatted)
        assertEquals("Very good", model.scoreLevel)
        assertTrue(model.viewVisible)
    }

    @Test
    fun `without category scores the overall score alone may earn a badge, and no reviews hides the view`() {
        val good = UserReputationViewModel.fromDataModel(context, profile(0.75f, emptyMap(), 0))
        // A single badge with a null category stands for the overall score of 0.75.
        assertEquals(listOf<ScoreCategory?>(null), good.categoryBadges!!.map { it.category })
        assertEquals("Good", good.scoreLevel)
        // Zero reviews hides the view, even with a score and a badge.
        assertFalse(good.viewVisible)

        // At 0.3 there is no badge and no level word, so the level line is hidden.
        val low = UserReputationViewModel.fromDataModel(context, profile(0.3f, emptyMap(), null))
        assertEquals(emptyList<CategoryBadgeViewModel>(), low.categoryBadges)
        assertNull(low.scoreLevel)
        assertFalse(low.scoreLevelVisible)
        assertTrue(UserReputationViewModel(context, loading = true).viewVisible)
    }
}
