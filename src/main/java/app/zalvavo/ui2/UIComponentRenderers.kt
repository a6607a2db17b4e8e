/*
 * Renders banner pieces in Compose. A dispatcher sends each UIComponent subtype to its own
 * composable and wraps every click so the caller gets the component back with its banner id. Image
 * rendering picks a light or dark address, adds a density-specific image name and can fix the
 * aspect ratio; previews show the address as text instead. UITheme values map to fill colours,
 * content colours and button intents. A countdown label formats four time parts with plural
 * labels, and the close and info buttons put a small round icon inside a larger tappable box.
 */
package app.zalvavo.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.zalvavo.ImageDensity
import app.zalvavo.R
import app.zalvavo.time.CurrentTimeProvider
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.zalvavo.ui.components.ClickableRow
import app.zalvavo.ui.components.clickableRowColors
import app.zalvavo.ui.image.ImageComposable
import app.zalvavo.ui.theme.ZalvaVoTheme
import app.zalvavo.ui.theme.highlight
import app.zalvavo.uri.buildUri
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import com.fenlelia.features.zalvavo.ui.layouts.ImageType
import java.util.concurrent.TimeUnit

/**
 * Close button for the ZalvaVo UI.
 */
@Composable
fun showCloseButton(modifier: Modifier = Modifier, onCloseClicked: () -> Unit) {
    // The 60dp box is the touch area around the 35dp round icon, and both the box and the inner
    // row call onCloseClicked, so a tap near the icon also closes.
    Box(modifier = modifier
        .size(60.dp)
        .clickable {
            onCloseClicked()
        }) {
        ClickableRow(
            onClick = {
                onCloseClicked()
            },
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(35.dp),
            shape = ZalvaVoTheme.shapes.full,
            colors = clickableRowColors(containerColor = ZalvaVoTheme.colors.surface),
            icon = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.acc_close_button)
                )
            }
        )
    }
}

/**
 * Component composable used to show an individual UI Component.
 */
@Composable
fun UIComponent.showComponent(
    imageDensity: ImageDensity,
    imageType: ImageType,
    bannerId: BannerId,
    currentTimeProvider: CurrentTimeProvider,
    theme: UITheme,
    modifier: Modifier,
    contentModifiers: Modifier = Modifier,
    showImageRatio: Boolean = true,
    imageScale: ContentScale = ContentScale.None,
    onComponentClicked: (component: UIComponent, bannerId: BannerId) -> Unit
) {
    // Every branch wraps the callback so the caller receives this component and bannerId.
    // AnimatedUIComponent reports through onAnimationEnded, so for it the callback fires when the
    // animation ends rather than on a tap. Text, countdown and CTA get 4dp extra padding. Only
    // images use contentModifiers, imageType, imageDensity, showImageRatio and imageScale.
    when (this) {
        is AnimatedUIComponent -> AnimatedComponent(
            component = this,
            modifier = modifier,
            onAnimationEnded = {
                onComponentClicked(this, bannerId)
            })
        is TextUIComponent -> TextComposable(
            component = this,
            theme = theme,
            modifier = modifier.padding(4.dp),
            onTextClicked = {
                onComponentClicked(this, bannerId)
            })
        is CountdownUIComponent -> {
            // The countdown alone needs currentTimeProvider to work out the time left.
            renderCountdown(
                countdownComponent = this,
                currentTimeProvider = currentTimeProvider,
                theme = theme,
                modifier = modifier.padding(4.dp),
                onComponentClicked = {
                    onComponentClicked(this, bannerId)
                }
            )
        }
        is CtaUIComponent -> ContrastCta(
            component = this,
            theme = theme,
            modifier = modifier.padding(4.dp),
            onCtaClicked = {
                onComponentClicked(this, bannerId)
            })
        is ImageUIComponent -> showImage(
            component = this,
            type = imageType,
            density = imageDensity,
            modifier = modifier.then(contentModifiers),
            useImageRatio = showImageRatio,
            contentScale = imageScale,
            onClick = {
                onComponentClicked(this, bannerId)
            })
    }
}

/**
 * Shows an image component, choosing the dark address in dark mode, making it tappable without a
 * ripple, and optionally sizing it by the component's ratio string.
 */
@Composable
fun showImage(
    component: ImageUIComponent,
    type: ImageType,
    density: ImageDensity,
    modifier: Modifier,
    useImageRatio: Boolean,
    contentScale: ContentScale,
    onClick: () -> Unit
) {

    val imageUrl = component.url
    val imageUrlDark = component.urlDark
    // Read once and used by both the preview and the real branch, so both follow the same light or
    // dark choice.
    val systemIsDark = isSystemInDarkTheme()

    // In previews the image is not loaded; its address is shown instead
    if (LocalInspectionMode.current) {
        // The preview placeholder has a fixed 150dp height whatever the ratio setting. The dark
        // address goes through toString because urlDark is nullable.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(ZalvaVoTheme.shapes.medium)
                .background(ZalvaVoTheme.colors.info),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = if (systemIsDark) imageUrlDark.toString() else imageUrl,
                color = ZalvaVoTheme.colors.onInfo,
                textAlign = TextAlign.Center,
                style = ZalvaVoTheme.typography.headline,
            )
        }
    } else {
        // The same density-specific name is appended to whichever base address is chosen below.
        val imageName = type.getImageName(density)
        // The dark variant falls back to the regular image when missing
        val selectedImagePath = if (systemIsDark) {
            (imageUrlDark?.buildUri(imageName) ?: imageUrl.buildUri(imageName))!!
        } else {
            imageUrl.buildUri(imageName)!!
        }
        // With indication = null a tap shows no ripple. The interaction source is remembered so
        // each recomposition keeps the same one.
        var updatedModifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }

        if (useImageRatio) {
            // aspectRatio is width over height. With "3/4" (0.75), a 300dp-wide image is 400dp
            // tall. Any unlisted value falls to 16/9, so a 320dp-wide image is 180dp tall.
            val ratio = when (component.imageRatio) {
                "3/4" -> 0.75f
                "5/4" -> 1.25f
                else -> 16f / 9f
            }
            updatedModifier = updatedModifier
                .aspectRatio(ratio)
        }

        // The tag is added last, after the ratio, so tests can find the image by "ZalvaVoImage" in
        // either sizing mode.
        ImageComposable(
            imageKey = selectedImagePath,
            alt = component.alt,
            scale = contentScale,
            modifier = updatedModifier
                .testTag("ZalvaVoImage")
        )
    }
}

@Composable
fun showInfoButton(info: UIInfo, modifier: Modifier = Modifier, onInfoClicked: (title: String, description: String) -> Unit) {
    // This uses the close-button pattern: a 50dp tappable area around a 20dp icon, with both
    // layers passing the info's title and description. The icon has no content description.
    Box(modifier = modifier
        .size(50.dp)
        .clickable {
            onInfoClicked(info.title, info.description)
        }) {
        ClickableRow(
            onClick = {
                onInfoClicked(info.title, info.description)
            },
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(20.dp),
            shape = ZalvaVoTheme.shapes.full,
            colors = clickableRowColors(containerColor = ZalvaVoTheme.colors.surface),
            icon = {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Builds one line in the order days, hours, minutes, seconds. Each number is in the highlighted
 * body style, followed by its plural label in plain body style.
 */
@Composable
fun showThemeInfo(theme: UITheme, timeRemaining: TimeRemaining, modifier: Modifier = Modifier) {
    val valueStyle = ZalvaVoTheme.typography.body.highlight
    val labelStyle = ZalvaVoTheme.typography.body
    val text = buildAnnotatedString {
        listOf(timeRemaining.days, timeRemaining.hours, timeRemaining.minutes, timeRemaining.seconds).forEach { timeUnit ->
            // Values are clamped to two digits
            withStyle(valueStyle.toSpanStyle()) {
                // Examples: 5 gives "05 ", 123 gives "99 " and -3 gives "00 ". Only the shown
                // number is clamped, so the label below still picks its plural form from the raw
                // value, such as 123.
                append(timeUnit.value.coerceIn(0L, 99L).toString().padStart(2, '0') + " ")
            }
            withStyle(labelStyle.toSpanStyle()) {
                // The resource id comes from the part's TimeUnit through getTimeUnitLabelRes.
                // toInt narrows the Long count to choose the plural form.
                append(pluralStringResource(timeUnit.unit.getTimeUnitLabelRes(), timeUnit.value.toInt()) + " ")
            }
        }
    }
    // Text colour is the theme's content colour, so it matches a background drawn with
    // getThemeColor for the same theme.
    Text(text = text, modifier = modifier, color = theme.getThemeContentColor())
}

@Composable
fun UITheme.getThemeColor() = when (this) {
    UITheme.BACKGROUND -> ZalvaVoTheme.colors.background
    UITheme.SURFACE -> ZalvaVoTheme.colors.surface
    UITheme.MAIN -> ZalvaVoTheme.colors.main
    UITheme.SUPPORT -> ZalvaVoTheme.colors.support
    UITheme.NEUTRAL -> ZalvaVoTheme.colors.neutral
    UITheme.ALERT -> ZalvaVoTheme.colors.alert
    UITheme.ERROR -> ZalvaVoTheme.colors.error
    UITheme.SUCCESS -> ZalvaVoTheme.colors.success
    UITheme.ACCENT -> ZalvaVoTheme.colors.accent
    UITheme.BASIC -> ZalvaVoTheme.colors.basic
    UITheme.INFO -> ZalvaVoTheme.colors.info
}

/**
 * Maps a theme to a button intent. It is not composable because it returns fixed ButtonIntent
 * values. BACKGROUND and MAIN both give Main, and ERROR gives Danger.
 */
fun UITheme.toColorPalette() = when (this) {
    UITheme.BACKGROUND -> ButtonIntent.Main
    UITheme.SURFACE -> ButtonIntent.Surface
    UITheme.MAIN -> ButtonIntent.Main
    UITheme.SUPPORT -> ButtonIntent.Support
    UITheme.NEUTRAL -> ButtonIntent.Neutral
    UITheme.ALERT -> ButtonIntent.Alert
    UITheme.ERROR -> ButtonIntent.Danger
    UITheme.SUCCESS -> ButtonIntent.Success
    UITheme.ACCENT -> ButtonIntent.Accent
    UITheme.BASIC -> ButtonIntent.Basic
    UITheme.INFO -> ButtonIntent.Info
}

/**
 * Returns the plural resource for SECONDS through DAYS, which are the units whose labels
 * showThemeInfo appends after each number.
 */
fun TimeUnit.getTimeUnitLabelRes(): Int {
    return when(this) {
        TimeUnit.SECONDS -> R.plurals.navigation_label_seconds
        TimeUnit.MINUTES -> R.plurals.navigation_label_minutes
        TimeUnit.HOURS -> R.plurals.navigation_label_hours
        TimeUnit.DAYS -> R.plurals.navigation_label_days
        TimeUnit.MILLISECONDS -> TODO()
        TimeUnit.MICROSECONDS -> TODO()
        TimeUnit.NANOSECONDS -> TODO()
    }
}

@Composable
fun UITheme.getThemeContentColor() = when (this) {
    UITheme.BACKGROUND -> ZalvaVoTheme.colors.onBackground
    UITheme.SURFACE -> ZalvaVoTheme.colors.onSurface
    UITheme.MAIN -> ZalvaVoTheme.colors.onMain
    UITheme.SUPPORT -> ZalvaVoTheme.colors.onSupport
    UITheme.NEUTRAL -> ZalvaVoTheme.colors.onNeutral
    UITheme.ALERT -> ZalvaVoTheme.colors.onAlert
    UITheme.ERROR -> ZalvaVoTheme.colors.onError
    UITheme.SUCCESS -> ZalvaVoTheme.colors.onSuccess
    UITheme.ACCENT -> ZalvaVoTheme.colors.onAccent
    UITheme.BASIC -> ZalvaVoTheme.colors.onBasic
    UITheme.INFO -> ZalvaVoTheme.colors.onInfo
}
