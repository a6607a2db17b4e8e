/*
 * Lays out two landing-page blocks and a completeness check for trust feedback. showTitle draws a
 * full-width colored band whose headline and body texts each appear only when present in the
 * TitleModel. showSaveSearch places an image beside a prompt and chooses where its single save
 * button goes from the current window width. The TrustFeedbackModel extension reports whether both
 * ids are non-blank and the timestamp and score are set.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import dimens.horizontalPadding
import fr.ixvator.libraries.landingdesign.model.TitleModel
import image.ResourceImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import app.trust.TrustFeedbackModel

@Composable
fun showTitle(model: TitleModel, modifier: Modifier = Modifier) {
    val backgroundColor = resolveLandingColor(model.backgroundColor)
    // One spacing value serves the bottom padding and the gap above each text, so with both texts
    // present the band has 24dp above the headline, 24dp between headline and body and 24dp below.
    val padding = 24.dp

    Column(
        modifier = Modifier
            .background(
                backgroundColor,
                RectangleShape
            )
            .padding(start = horizontalPadding(), end = horizontalPadding(), bottom = padding)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title or content skips that Text and its top padding; with both null the band
        // shrinks to just its 24dp bottom padding.
        model.title?.let { title ->
            Text(
                text = title,
                style = LocalAppTypography.current.headline,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = padding)
                    .testTag("LandingPageTitleTitle")
            )
        }
        model.content?.let { content ->
            Text(
                text = content,
                style = LocalAppTypography.current.body,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = padding)
                    .testTag("LandingPageTitleContent")
            )
        }
    }
}

@Composable
fun showSaveSearch(onSaveSearchClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ResourceImage(
                resId = 2131231926,
                contentDescription = stringResource(2132090469),
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.FillWidth
            )
            HorizontalSpacer(16.dp)
            Column {
                Text(
                    text = stringResource(2132090473),
                    style = LocalAppTypography.current.subhead,
                    textAlign = TextAlign.Start
                )
                // On wide screens the button sits beside the image, under the text
                if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
                    VerticalSpacer(16.dp)
                    // The two width checks are exact opposites, so exactly one SaveSearchButton is
                    // composed for any window, and both copies call the same callback.
                    SaveSearchButton(
                        onSaveSearchClick = onSaveSearchClick
                    )
                }
            }
        }
        // This spacer is always present: on narrow screens it separates the row from the
        // full-width button, on wide ones it is only trailing space.
        VerticalSpacer(24.dp)
        // On narrow screens the button spans the full width below the row
        if (!currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            SaveSearchButton(
                onSaveSearchClick = onSaveSearchClick,
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
    }
}

/**
 * orEmpty maps a null id to an empty string, so null, empty and whitespace-only ids all fail; a
 * feedbackId of "  " gives false, while givenAt and score only need to be non-null.
 */
fun TrustFeedbackModel.isComplete(): Boolean = feedbackId.orEmpty().isNotBlank() &&
    ownerId.orEmpty().isNotBlank() && givenAt != null && score != null
