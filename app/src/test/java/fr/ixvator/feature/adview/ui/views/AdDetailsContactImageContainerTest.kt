package fr.ixvator.feature.adview.ui.views

import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.image.ImmutableQualityInfo
import com.facebook.imagepipeline.image.QualityInfo
import fr.ixvator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdDetailsContactImageContainerTest {

    private fun container(): AdDetailsContactImageContainer {
        val app = RuntimeEnvironment.getApplication()
        Fresco.initialize(app)
        return AdDetailsContactImageContainer(
            app, "https://img/1.jpg", true, android.R.drawable.ic_dialog_email, R.string.dialog_button_ok,
        )
    }

    private fun info(width: Int, height: Int) = object : ImageInfo {
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getQualityInfo(): QualityInfo = ImmutableQualityInfo.FULL_QUALITY
        override fun getExtras(): Map<String, Any> = emptyMap()
    }

    private fun AdDetailsContactImageContainer.view(id: Int): View = findViewById(id)!!

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a loaded long image shows the contact buttons and fits in the page`() {
        val page = container()
        val clicks = mutableListOf<String>()
        page.setOnPhoneClickListener { clicks += "phone" }

        page.onFinalImageSet("id", info(1000, 400), null)
        page.view(R.id.phone_layout_ad_gallery).performClick()

        assertEquals(View.VISIBLE, page.view(R.id.button_layout_ad_gallery).visibility)
        assertEquals(View.GONE, page.view(R.id.ad_view_progress_bar_gallery).visibility)
        val drawee = page.view(R.id.image_view_ad_gallery) as SimpleDraweeView
        assertEquals(ScalingUtils.ScaleType.FIT_CENTER, drawee.hierarchy.actualImageScaleType)
        assertEquals(listOf("phone"), clicks)
    }

    @Test
    fun `a failed load hides the image and the buttons`() {
        val page = container()

        page.onFailure("id", IllegalStateException("404"))

        assertEquals(View.GONE, page.view(R.id.image_view_ad_gallery).visibility)
        assertEquals(View.GONE, page.view(R.id.button_layout_ad_gallery).visibility)
    }
}
