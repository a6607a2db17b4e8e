/*
 * Renders a group of tappable remote images with an optional centred title above them, and hands
 * each image's link to the caller's callback. ClickableImagesGroup chooses the layout from the
 * current window width: a vertical stack on narrow windows, an equal-width row on wider ones. In
 * both layouts the images are sorted by their order value, and each one is drawn by
 * ClickableImageItem. ClickableImageItem turns a tap into an onClickLink call, but only when the
 * image's link is not blank.
 */
package landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.DesignText
import designsystem.isDarkTheme
import app.carousel.Dimens
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel
import images.RemoteImage
import landingui.imageModel
import modifiers.applyShape
import theme.LocalImageStyle
import theme.LocalLandingTypography

@Composable
public fun ClickableImagesGroup(
    onClickLink: (String) -> Unit,
    model: ClickableImagesGroupModel,
    modifier: Modifier = Modifier,
) {
    val images = model.images
    // Widths of 600dp and more lay the images out in a row
    val isTablet = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    val darkTheme = isDarkTheme()
    Column(
        modifier = Modifier.padding(top = Dimens.itemSpacing).testTag("LandingPageBClickableImagesGroup"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is drawn only when the model has one; a null title leaves just the images.
        model.title?.let {
            DesignText(
                text = it,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .testTag("LandingPageImageTextBlocTextTitle"),
                textAlign = TextAlign.Center,
                style = LocalLandingTypography.current.title,
            )
        }
        if (!isTablet) {
            Column(
                modifier = Modifier.padding(Dimens.contentPadding).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // A null image list renders an empty column. sortedBy is stable, so images with
                // equal order values keep their list order.
                images?.sortedBy { it.order }?.forEach { img ->
                    ClickableImageItem(
                        image = img,
                        isDarkTheme = darkTheme,
                        onClick = onClickLink,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp),
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.padding(Dimens.contentPadding).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // Same ordering as the narrow layout. Each item gets weight 1f after fillMaxWidth,
                // so the row is split evenly: three images each get a third of the width, less the
                // spacing.
                images?.sortedBy { it.order }?.forEach { img ->
                    ClickableImageItem(
                        image = img,
                        isDarkTheme = darkTheme,
                        onClick = onClickLink,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp)
                            .weight(1.0f),
                    )
                }
            }
        }
    }
}

@Composable
public fun ClickableImageItem(
    image: ClickableImagesGroupModel.Image,
    isDarkTheme: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    // The lambda is kept across recompositions until the image or the callback changes. A blank or
    // empty link makes the tap do nothing, although the image still reads as a button. The
    // trailing Unit makes the lambda return Unit rather than the nullable result of let.
    val click = remember(image, onClick) { { image.link.takeIf(String::isNotBlank)?.let(onClick); Unit } }
    val container = modifier.fillMaxWidth()
    // Clickable comes later in the chain than this padding, so the bottom padding lies outside the
    // tappable area.
    val padded = container.padding(bottom = Dimens.contentPadding)
    val bordered = padded.applyShape(LocalImageStyle.current.corners)
    // A null imageUri passes a null model. ContentScale.Inside shrinks a large image to fit but
    // never enlarges a small one.
    RemoteImage(
        model = image.imageUri?.let { imageModel(it, isDarkTheme) },
        contentDescription = image.contentDescription,
        modifier = bordered
            .clickable(role = Role.Button, onClick = click)
            .testTag("LandingPageImageTextBlocImage"),
        contentScale = ContentScale.Inside
    )
}
