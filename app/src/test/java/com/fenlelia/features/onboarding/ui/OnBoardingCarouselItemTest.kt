/*
 * Checks that getImageUrlFromScreen picks the app image on a compact-width window and the web
 * image on a wider one, and the dark variant of each when isDarkMode is true. The Slide
 * constructor takes the app, app-dark, web and web-dark URLs in that order, then title and
 * subtitle.
 */
package com.fenlelia.features.onboarding.ui

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.fenlelia.features.onboarding.model.Attribute
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
class OnBoardingCarouselItemTest {

    private val slide = Attribute.Slide("app.png", "app-dark.png", "web.png", "web-dark.png", "Title", "Subtitle")
    /**
     * 400dp wide is the compact width class.
     */
    private val phone = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))
    /**
     * 900dp wide is the expanded width class, which gets the web image.
     */
    private val tablet = WindowSizeClass.calculateFromSize(DpSize(900.dp, 800.dp))

    @Test
    fun `a compact screen shows the app image and a wider one the web image, each in its dark variant`() {
        assertEquals("app.png", slide.getImageUrlFromScreen(phone, isDarkMode = false))
        assertEquals("app-dark.png", slide.getImageUrlFromScreen(phone, isDarkMode = true))
        assertEquals("web.png", slide.getImageUrlFromScreen(tablet, isDarkMode = false))
        assertEquals("web-dark.png", slide.getImageUrlFromScreen(tablet, isDarkMode = true))
    }
}
