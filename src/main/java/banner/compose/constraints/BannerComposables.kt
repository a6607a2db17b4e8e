/*
 * Renders a landing banner full-size over its background colour. It picks portrait or landscape
 * imagery by window width and the image URI by dark theme, then hands that URI, the label and the
 * click callback to BannerLayout inside a ConstraintLayout.
 */
package banner.compose.constraints

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import app.notificationpreferences.ui.ThemeHelpers
import app.ui4.ImagePainters
import app.ui4.ImageUriMapper
import fr.ixvator.libraries.landingdesign.model.Banner

@Composable
fun BannerContent(
    model: Banner,
    modifier: Modifier = Modifier,
    onStoreClicked: (String) -> Unit
) {
    // Windows of 600dp and wider use the landscape image and show no programmation
    val isSmallPlatform = !currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    val isDarkMode = ThemeHelpers.isDarkTheme()
    // A missing image for the chosen orientation gives a null URI; the other orientation is not
    // tried.
    val imageUrl = if (isSmallPlatform) {
        model.imagePortrait?.let { ImageUriMapper.toUri(it, isDarkMode) }
    } else {
        model.imageLandscape?.let { ImageUriMapper.toUri(it, isDarkMode) }
    }
    val carSpaceLabel = if (isSmallPlatform) model.programmation else null
    // Despite its name, this modifier only sizes and colours the banner; no click handling is
    // added here.
    val clickableModifier = modifier.fillMaxSize()
        .background(
            color = ImagePainters.toColor(model.backgroundColor),
            shape = RectangleShape
        )
    // The caller's store-click callback is passed unchanged as BannerLayout's onClick.
    ConstraintLayout(modifier = clickableModifier) {
        BannerLayout(
            model = model,
            imageUri = imageUrl,
            programmation = carSpaceLabel,
            onClick = onStoreClicked
        )
    }
}
