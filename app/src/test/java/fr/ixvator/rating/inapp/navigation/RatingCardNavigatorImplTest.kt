package fr.ixvator.rating.inapp.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import fr.ixvator.rating.inapp.ui.RatingCardState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RatingCardNavigatorImplTest {

    private val reported = mutableListOf<Int>()
    private val state = mutableStateOf<RatingCardState>(RatingCardState.Rate(value = 0, brandName = "MarketPlace"))

    private fun showTimer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RatingCardNavigatorImpl().RatingDisplayTimer(state.value) { reported += it } }
        ShadowLooper.idleMainLooper()
    }

    private fun advance(millis: Long, until: () -> Boolean = { false }) {
        repeat((millis / 10).toInt()) {
            if (until()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun `a rating held for the display duration is reported once`() {
        state.value = RatingCardState.Rate(value = 4, brandName = "MarketPlace")
        showTimer()

        advance(RATING_DISPLAY_DURATION + 3000) { reported.isNotEmpty() }
        advance(RATING_DISPLAY_DURATION + 50)

        assertEquals(listOf(4), reported)
    }

    @Test
    fun `a zero rating is not reported`() {
        showTimer()
        advance(RATING_DISPLAY_DURATION + 50)

        assertEquals(emptyList<Int>(), reported)
    }
}
