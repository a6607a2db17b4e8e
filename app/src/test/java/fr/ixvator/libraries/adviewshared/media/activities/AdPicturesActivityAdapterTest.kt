/*
 * Checks AdPicturesActivityAdapter: it reports the size of its list, and a click on a bound item
 * hands the listener the whole list and that item's position.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdPicturesActivityAdapterTest {

    @Test
    fun aTappedPictureHandsTheWholeListAndItsPositionToTheHost() {
        val context = RuntimeEnvironment.getApplication()
        // Fresco is initialised on the test application before any holder is created.
        Fresco.initialize(context)
        val pictures = listOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg")
        val clicks = mutableListOf<Pair<List<String>, Int>>()
        val adapter = AdPicturesActivityAdapter(pictures)
        // Creates one holder and binds it to position 2, the third picture.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 2) }

        // A click with no listener set must not throw, and it must not be recorded.
        holder.itemView.performClick()
        adapter.listener = object : AdPicturesListener {
            override fun onPictureClick(pictures: List<String>, position: Int) { clicks += pictures to position }
        }
        holder.itemView.performClick()

        assertEquals(3, adapter.itemCount)
        // Only the click made after the listener was set is recorded, with the whole list and
        // position 2.
        assertEquals(listOf(pictures to 2), clicks)
    }
}
