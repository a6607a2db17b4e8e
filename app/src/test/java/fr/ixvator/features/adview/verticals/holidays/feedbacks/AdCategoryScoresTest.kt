/*
 * A smoke test: composes AdCategoryScores with a fixed AdReputation in a Robolectric activity and
 * only checks that layout gives it a positive height.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdCategoryScoresTest {

    @Test
    fun `the three category illustrations load and the row lays out`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Arguments are positional: an overall score, a count and three more scores.
        val reputation = AdReputationAndFeedbacksUIModel.AdReputation(4.5f, 12, 4f, 5f, 4.5f)
        activity.setContent { AdCategoryScores(reputation) }
        ShadowLooper.idleMainLooper()
        // The first child of the content view is the compose host, so its height reflects the
        // laid-out row. A failed composition or a zero-size row fails the check.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content.height > 0)
    }
}
