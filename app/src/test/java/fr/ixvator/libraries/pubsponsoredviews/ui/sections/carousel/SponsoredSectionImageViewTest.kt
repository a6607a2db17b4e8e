/*
 * Checks that a carousel image section hides itself when its image fails to load. The view points
 * at a file URI in the cache directory that is never created. The drawee's controller is attached
 * by hand, and the main looper is then polled until the view is GONE or the attempts run out.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import android.app.Activity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SponsoredSectionImageViewTest {

    @Test
    fun `an image that cannot be loaded hides its section`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Fresco has to be initialised before the drawee inside the view is created.
        Fresco.initialize(activity.application)
        // Nothing writes this file, so the fetch fails and the view's failure handling runs.
        val missing = File(activity.cacheDir, "missing.jpg").toURI().toString()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val view = SponsoredSectionImageView(context, SponsoredCarouselItemModel.SponsoredCarouselImage(missing), CarouselMediaFormat.MONO)

        activity.setContentView(view)
        // The drawee asks for its image once shown on screen, which Robolectric's drawables do not report.
        view.findViewById<SimpleDraweeView>(R.id.sponsoredSectionImageSimpleDraweeView)!!.controller!!.onAttach()
        // The pipeline reads the file on its own threads and answers on the main one.
        repeat(100) {
            // Once the view is gone, the remaining rounds do nothing.
            if (view.visibility != View.GONE) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }

        // Fails if the load failure never arrived within the polling window.
        assertEquals(View.GONE, view.visibility)
    }
}
