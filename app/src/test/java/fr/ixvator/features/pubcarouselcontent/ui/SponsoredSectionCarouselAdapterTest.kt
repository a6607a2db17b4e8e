package fr.ixvator.features.pubcarouselcontent.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SponsoredSectionCarouselAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private class Section(context: Context) : View(context), CarouselSection {
        var position: CarouselPosition? = null
        override fun initUi(carouselPosition: CarouselPosition) {
            position = carouselPosition
        }
    }

    @Test
    fun `one section fills the card, two share it top then bottom, three hide the card`() {
        val holder = SponsoredSectionCarouselAdapter().onCreateViewHolder(FrameLayout(context), 0)
        val card = holder.itemView as ViewGroup
        val top = Section(context)
        val bottom = Section(context)

        holder.bind(listOf(top))
        assertEquals(CarouselPosition.FULL, top.position)
        assertEquals(listOf<View>(top), (0 until card.childCount).map { card.getChildAt(it) })

        holder.bind(listOf(top, bottom))
        assertEquals(listOf(CarouselPosition.TOP, CarouselPosition.BOTTOM), listOf(top.position, bottom.position))
        assertEquals(listOf<View>(top, bottom), (0 until card.childCount).map { card.getChildAt(it) })

        holder.bind(listOf(top, bottom, Section(context)))
        assertEquals(View.GONE, card.visibility)
        assertEquals(0, card.childCount)
    }
}
