package fr.ixvator.navigation.adview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdPictureNavigatorTest {

    @Test
    fun `the gallery opens on the given picture with the title and all urls`() {
        val intent = AdPictureNavigator().newIntent(
            RuntimeEnvironment.getApplication(),
            title = "Vélo de course",
            picturesUrl = listOf("https://img/1.jpg", "https://img/2.jpg"),
            position = 1,
        )

        assertEquals("fr.ixvator.features.adview.pictures.activities.AdPicturesActivity", intent.component?.className)
        assertEquals("Vélo de course", intent.getStringExtra(AdPictureNavigator.AD_PICTURE_ACTIVITY_TITLE_KEY))
        assertEquals(
            arrayListOf("https://img/1.jpg", "https://img/2.jpg"),
            intent.getStringArrayListExtra(AdPictureNavigator.AD_PICTURE_ACTIVITY_PICTURES_KEY),
        )
        assertEquals(1, intent.getIntExtra(AdPictureNavigator.AD_PICTURE_ACTIVITY_POSITION_KEY, -1))
    }
}
