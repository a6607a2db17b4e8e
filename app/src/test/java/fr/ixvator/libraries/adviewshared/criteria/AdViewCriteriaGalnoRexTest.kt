package fr.ixvator.libraries.adviewshared.criteria

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewCriteriaGalnoRexTest {

    @After
    fun idle() {
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a pdf index file is handed to another app with the pdf mime type`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GalnoRexFileView(url = "https://files.example/index.pdf", onDismiss = {}) }
        ShadowLooper.idleMainLooper()

        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }
}
