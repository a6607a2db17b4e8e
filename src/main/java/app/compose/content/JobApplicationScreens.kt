/*
 * Renders job-application cards in Compose from the two variants of JobApplicationUIData.
 * JobApplicationCard picks the card by variant: active data gets a clickable card that can end
 * with a flag-gated view-more button, while inactive data gets a card with no click handling and a
 * fixed rejection line. Both cards build their text column from the same small text helpers, so
 * their styling stays aligned. Both callbacks pass the ad's title up to the caller.
 */
package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonSize
import buttons.ButtonVariant
import buttons.IconPosition
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenlelia.features.jobcandidatespace.ActiveJobApplicationUIData
import com.fenlelia.features.jobcandidatespace.InActiveJobApplicationUIData
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import com.fenlelia.features.jobcandidatespace.R as StringsR
import app.notificationpreferences.ui.TextComponent
import components.toClipShape
import dimens.Spacing
import features.Feature
import features.FeatureFlags
import images.RemoteImage
import images.VectorImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import tags.TagVariant
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.ThemeColors
import theme.iconTintFor
import theme.mutedColor
import widgets.AppIcons
import widgets.Tag

/**
 * Optional fields collapse rather than fail: a null image URL falls back to the placeholder, and a
 * null date draws nothing. A null application date is dropped inside LabelText.
 */
@Composable
fun ActiveJobApplicationCard(
    data: ActiveJobApplicationUIData,
    onClick: () -> Unit,
    onViewMoreClick: () -> Unit
) {
    // The click modifier sits on the outer Column, so it covers both the details row and the area
    // of the view-more button.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(Spacing.outer),
            horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
            verticalAlignment = Alignment.Top
        ) {
            // Either branch yields a 48dp square, so the text column starts at the same offset
            // with or without an image.
            data.imageUrl?.let { imageUrl -> AdImage(imageUrl) } ?: AdImagePlaceholder()
            Column {
                SectionTitle(data.title)
                DescriptionText(data.author)
                HorizontalSpacer(Spacing.gap)
                TitleWithSubtitle(data.contractType, data.salary)
                HorizontalSpacer(Spacing.gap)
                LabelText(data.applicationDate)
                HorizontalSpacer(Spacing.gap)
                ValueText(data.location)
                // There is no spacer before this line, so a null date leaves no trailing gap.
                data.date?.let { date -> HeadlineText(date) }
            }
        }
        // The flag is read once and kept for the lifetime of the composition
        val isViewMoreEnabled = remember { FeatureFlags.checker.isEnabled(Feature.JOB_APPLICATION_VIEW_MORE) }
        // When the flag is off, the card ends after the details row and onViewMoreClick is never
        // called.
        if (isViewMoreEnabled) {
            ViewMoreButton(onClick = onViewMoreClick)
        }
    }
}

/**
 * Null text renders nothing at all, but the spacer the caller placed before it still shows.
 * Otherwise the text is a format argument of a string resource, drawn as a neutral tag with a
 * fixed height of 24dp.
 */
@Composable
fun LabelText(text: String?) {
    if (text != null) {
        Tag(stringResource(StringsR.string.my_applications_title, text), Modifier.height(24.dp), TagVariant.Neutral)
    }
}

/**
 * Modifier order matters here: clipping before the background keeps the fill inside the rounded
 * shape. Padding after the background shrinks only the icon, so the fill still covers the full
 * 48dp.
 */
@Composable
fun AdImagePlaceholder(modifier: Modifier = Modifier) {
    VectorImage(
        AppIcons.logoPlaceholder,
        null,
        modifier
            .size(48.dp)
            .clip(toClipShape(AppShapes.current.medium))
            .background(ThemeColors.current.surfaceVariant)
            .padding(Spacing.inner),
        colorFilter = ColorFilter.tint(iconTintFor(ThemeColors.current.primary))
    )
}

/**
 * The image is cropped to fill the 48dp square. Its clip copies the medium shape with a square
 * bottom-start corner, whereas the placeholder clips all four corners.
 */
@Composable
fun AdImage(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()
    RemoteImage(
        request,
        null,
        modifier
            .size(48.dp)
            .clip(AppShapes.current.medium.copy(bottomStart = CornerSize(0))),
        contentScale = ContentScale.Crop
    )
}

/**
 * This card always shows the placeholder image and has no contract or salary row. A fixed
 * rejection text sits between the author and the application date.
 */
@Composable
fun InactiveJobApplicationCard(ad: InActiveJobApplicationUIData) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Spacing.outer),
        horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
        verticalAlignment = Alignment.Top
    ) {
        AdImagePlaceholder()
        Column {
            SectionTitle(ad.title)
            DescriptionText(ad.author)
            HorizontalSpacer(Spacing.gap)
            DescriptionText(stringResource(StringsR.string.job_candidate_ad_rejected))
            HorizontalSpacer(Spacing.gap)
            LabelText(ad.applicationDate)
            HorizontalSpacer(Spacing.gap)
            ValueText(ad.location)
            ad.date?.let { HeadlineText(it) }
        }
    }
}

/**
 * Inactive ads receive neither callback, so clicks on them reach no handler. Active ads forward
 * ad.data.title to both callbacks.
 */
@Composable
fun JobApplicationCard(
    ad: JobApplicationUIData,
    onAdClick: (String) -> Unit,
    onViewMoreAction: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    when (ad) {
        is JobApplicationUIData.Active -> ActiveJobApplicationCard(
            data = ad.data,
            onClick = { onAdClick(ad.data.title) },
            onViewMoreClick = { onViewMoreAction(ad.data.title) }
        )
        is JobApplicationUIData.Inactive -> InactiveJobApplicationCard(ad.data)
    }
}

/**
 * A null subtitle leaves the title alone in the row. Otherwise the subtitle is formatted through a
 * string resource and placed beside the title, Spacing.inner apart.
 */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.inner),
        verticalAlignment = Alignment.Top
    ) {
        TextComponent(
            text = title,
            color = ThemeColors.current.textPrimary,
            style = AppTypography.current.smallText
        )
        subtitle?.let {
            TextComponent(
                text = stringResource(StringsR.string.job_my_ads_expired_ad_date, it),
                color = ThemeColors.current.textPrimary,
                style = AppTypography.current.smallText
            )
        }
    }
}

/**
 * HeadlineText and ValueText share the same muted caption style. They differ only in where the
 * cards place them.
 */
@Composable
fun HeadlineText(text: String) {
    TextComponent(
        text = text,
        color = mutedColor(ThemeColors.current.textPrimary),
        style = AppTypography.current.caption
    )
}

@Composable
fun ValueText(text: String) {
    TextComponent(
        text = text,
        color = mutedColor(ThemeColors.current.textPrimary),
        style = AppTypography.current.caption
    )
}

@Composable
fun DescriptionText(text: String) {
    TextComponent(
        text = text,
        color = ThemeColors.current.textPrimary,
        style = AppTypography.current.smallText
    )
}

/**
 * Long titles are cut to one line with an ellipsis, so the card's height does not grow with the
 * title.
 */
@Composable
fun SectionTitle(title: String) {
    TextComponent(
        text = title,
        color = ThemeColors.current.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.current.headlineSmall
    )
}

/**
 * The arrow icon is placed after the label.
 */
@Composable
fun ViewMoreButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    AppButton(
        onClick,
        stringResource(StringsR.string.valuation_tool_view_more_button_label),
        modifier,
        ButtonSize.Medium,
        variant = ButtonVariant.Support,
        icon = AppIcons.trailingArrow,
        iconPosition = IconPosition.END
    )
}
