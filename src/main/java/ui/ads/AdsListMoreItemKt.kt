/*
 * Draws the "more" tile at the end of an ads list: a fixed-size rounded card with a centred arrow
 * icon above centred text, clickable through withOptionalClick. The card's size and colours come
 * from the theme locals and the dp constants here.
 */
package ui.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.ui.image.DrawableImage
import app.ui.spacer.VerticalSpacer
import ui.theme.ThemeColorsLocal
import ui.theme.TypographyLocal

/**
 * These sizes are in dp, so the tile is 136 by 296.
 */
private const val itemHeight: Float = 296f

private const val itemWidth: Float = 136f

@Composable
fun adsMoreItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the rectangular background is cut to the rounded corners.
    // adsMoreItem always passes a non-null onClick, so the tile is always clickable.
    Column(
        modifier =
            modifier
                .testTag("ads_list_more_item_tag")
                .withOptionalClick(
                    onClick,
                    onClickLabel = null,
                ).clip(RoundedCornerShape(Dimens.xl))
                .size(width = itemWidth.dp, height = itemHeight.dp)
                .background(
                    ThemeColorsLocal.current.cardBackground,
                    RectangleShape,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the arrow as decorative for accessibility.
        DrawableImage(
            id = R.drawable.ic_arrow_right_v2,
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(80.dp, 80.dp),
        )
        VerticalSpacer(height = Dimens.sm)
        // The Column aligns to Start, but this text fills the width and uses TextAlign.Center, so
        // each line is still centred.
        TextComponent(
            text = text,
            style = TypographyLocal.current.label,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
            color = ThemeColorsLocal.current.cardContent,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * With a null onClick the receiver comes back unchanged, so no click handling or click semantics
 * are added.
 */
fun Modifier.withOptionalClick(
    onClick: (() -> Unit)?,
    onClickLabel: String?,
): Modifier =
    if (onClick != null) {
        // The clickable is built inside composed, so it is created in the composition of each
        // element that uses this modifier.
        this.composed { Modifier.clickable(onClickLabel = onClickLabel, onClick = onClick) }
    } else {
        this
    }
