/*
 * Provides reusable Compose building blocks for an informational section, progress spinners and
 * remote images. LearnMoreSection centers caller-supplied content above a headline, a styled
 * description and an underlined link that reports taps. The two progress entry points both
 * delegate to ProgressIndicatorImpl. It chooses between the determinate and indeterminate circular
 * indicators and gives both the same color and track color. FittedImage loads a remote image
 * scaled to fit, without an accessibility description.
 */
package app.ui.compose15

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.notificationpreferences.ui.AnnotatedTextComponent
import app.notificationpreferences.ui.TextComponent
import app.carousel.Dimens
import app.ui.image.RemoteImage
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui.theme.emphasized
import app.ui2.ComposeUtils
import com.fenlelia.spark.tools.modifiers.b
import com.fenlelia.spark.tools.modifiers.c

@Composable
internal fun LearnMoreSection(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    content: @Composable ColumnScope.() -> Unit,
    onKnowMoreAboutClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's content runs inside this column's scope, so it appears first and is
        // centered like the text below it.
        content.invoke(this)
        ComposeUtils(Dimens.large)

        TextComponent(
            text = stringResource(id = titleRes),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )

        ComposeUtils(Dimens.medium)
        AnnotatedTextComponent(
            text = annotatedStringResource(descriptionRes),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.secondaryText,
            textAlign = TextAlign.Center
        )
        ComposeUtils(Dimens.extraSmall)
        // clip comes before clickable, so the pressed indication stays inside the small shape. The
        // horizontal padding is applied afterwards, so it lies within the tappable area.
        TextComponent(
            modifier = b.a(
                Modifier
                    .clip(LocalAppShapes.current.small)
                    .clickable { onKnowMoreAboutClick() }
            ).padding(horizontal = Dimens.small),
            text = stringResource(id = R.string.adoptions_learn_more_about_link),
            style = LocalAppTypography.current.callout.emphasized(),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ProgressIndicatorWrapper(
    progress: () -> Float,
    modifier: Modifier
) = ProgressIndicatorImpl(progress, isIndeterminate = false, modifier = modifier)

/**
 * The constant zero is never read, because the indeterminate branch ignores progress.
 */
@Composable
fun ProgressIndicatorDefault(modifier: Modifier) =
    ProgressIndicatorImpl({ 0F }, isIndeterminate = true, modifier = modifier)

@Composable
fun ProgressIndicatorImpl(
    progress: () -> Float,
    isIndeterminate: Boolean,
    modifier: Modifier
) {
    val indicatorColor = ProgressIndicatorDefaults.circularColor
    val indicatorTrackColor = LocalAppColors.current.neutralContainer
    // Only this flag decides which overload runs. The indeterminate one animates on its own, and
    // the determinate one reflects the progress value.
    if (isIndeterminate) {
        CircularProgressIndicator(
            modifier = c.b(modifier, Color.White),
            color = indicatorColor,
            trackColor = indicatorTrackColor
        )
    } else {
        CircularProgressIndicator(
            progress = progress,
            modifier = c.b(modifier, Color.White),
            color = indicatorColor,
            trackColor = indicatorTrackColor
        )
    }
}

@Composable
fun FittedImage(imageUrl: String, modifier: Modifier) {
    RemoteImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
