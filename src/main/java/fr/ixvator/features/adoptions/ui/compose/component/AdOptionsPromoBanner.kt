/*
 * Draws a full-width promotional banner from a PromoBannerUi: a caption with the promotion
 * percent, a countdown built from its end date, and an info button. The caption and countdown
 * stack in a padded column, and the info button sits in the same Box at its bottom-end corner,
 * drawn over it. Tapping the button opens nothing here; it passes the model's legal-explanations
 * text to the caller's callback.
 */
package fr.ixvator.features.adoptions.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import com.fenlelia.spark.tokens.dim2

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.PromoBannerUi
import fr.ixvator.libraries.compose.common.Countdown
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The modifier applies only to the outer Box, so callers can size or place the banner without
 * touching its inner layout.
 */
@Composable
fun AdOptionsPromoBanner(
    promoBannerUi: PromoBannerUi,
    modifier: Modifier = Modifier,
    onInfoIconClick: (TextResource) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = SparkTheme.colors.accentContainer.dim2),
        contentAlignment = Alignment.TopStart
    ) {
        // The explicit Center alignment overrides the Box's TopStart default for this child;
        // padding is horizontal only, so the spacers alone set the vertical space.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = SpaceSize.xxlarge)

            PromoBannerCaption(promoBannerUi = promoBannerUi)

            VerticalSpacer(height = SpaceSize.xlarge)
            // Its own CenterHorizontally alignment centres the countdown even though the column
            // aligns other children to Start.
            Countdown(
                endDate = promoBannerUi.endDate,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(height = SpaceSize.xxlarge)
        }
        // Declared after the Column, so it is drawn on top and can sit over the bottom spacer
        // area.
        IconButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            onClick = { onInfoIconClick(promoBannerUi.promoLegalExplanations) }
        ) {
            Icon(
                sparkIcon = SparkIcons.infoOutline,
                contentDescription = "Info",
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.neutral
            )
        }
    }
}

@Composable
fun PromoBannerCaption(
    promoBannerUi: PromoBannerUi,
    modifier: Modifier = Modifier
) {
    // toString on the percent resource can yield null, so an empty string is used instead and the
    // caption still shows, just without a percent.
    Text(
        text = stringResource(
            R.string.adoptions_promo_banner_caption,
            promoBannerUi.promoPercent.toString(LocalContext.current.resources) ?: ""
        ),
        modifier = modifier,
        color = SparkTheme.colors.onAccentContainer,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.display3
    )
}
