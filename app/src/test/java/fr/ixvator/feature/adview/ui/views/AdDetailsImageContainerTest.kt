package fr.ixvator.feature.adview.ui.views

import android.view.View
import android.widget.ProgressBar
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdDetailsImageContainerTest {

    @Test
    fun `the gallery page spins until the image arrives, then hides its progress bar`() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val container = AdDetailsImageContainer(RuntimeEnvironment.getApplication(), "file:///ad/1.jpg")
        val progressBar = container.findViewById<ProgressBar>(R.id.ad_view_progress_bar_gallery)!!
        assertEquals(View.VISIBLE, progressBar.visibility)

        container.onFinalImageSet("ad", null, null)

        assertEquals(View.GONE, progressBar.visibility)
    }
}
