/*
 * Renders a full-width banner image and, when a schedule applies, a countdown at the bottom
 * center, with content chosen by the window width class. Compact widths use the portrait image and
 * the banner's programmation. Wider windows use the landscape image and drop the programmation.
 * Tapping the image passes the banner's link, if it has one, to the caller's onClickLink.
 */
package fr.ixvator.libraries.landingdesign.banner

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenlelia.spark.components.image.Image
import fr.ixvator.libraries.compose.common.Countdown
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.Banner

/**
 * UI tests find the image and the countdown through these tags.
 */
const val IMAGE_TEST_TAG = "LandingPageBannerImage"

const val COUNTDOWN_TEST_TAG = "LandingPageBannerCountdown"

@Composable
fun LandingBlocBanner(
    model: Banner,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    onClickLink: (Uri) -> Unit = {}
) {
    val imageUri: Uri?
    val programmation: Banner.Programmation?
    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        imageUri = model.imagePortrait
        programmation = model.programmation
    } else {
        imageUri = model.imageLandscape
        programmation = null
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (image, countdown) = createRefs()
        Image(
            model = imageUri,
            contentDescription = stringResource(R.string.landing_image_text_image_description),
            modifier = Modifier
                .testTag(IMAGE_TEST_TAG)
                .fillMaxWidth()
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .clickable {
                    // When linkTo is null, the image still takes taps but calls nothing.
                    model.linkTo?.let { onClickDeeplink ->
                        onClickLink(onClickDeeplink)
                    }
                },
            contentScale = ContentScale.FillWidth
        )
        // The countdown is drawn only when a programmation with a non-null endDate exists. It is
        // centered horizontally and sits 32dp above the layout's bottom edge.
        programmation?.endDate?.let { endDate ->
            Countdown(
                endDate,
                modifier = Modifier
                    .testTag(COUNTDOWN_TEST_TAG)
                    .constrainAs(countdown) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(bottom = 32.dp)
            )
        }
    }
}
