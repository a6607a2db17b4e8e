/*
 * Builds the descriptions shown for ad option cards in Compose, with one layout per description
 * type. AdOptionsCardDescription picks the layout; four of the five types pass through
 * KnowMoreDescriptionBlock, which stacks an illustration, a title, a body text and an underlined
 * link. The illustrations are miniature ad listings built from placeholder pieces: photo boxes,
 * rounded line bars, elevated cards and option badges. Neighbouring rows are faded into the
 * surface colour by gradient overlays. Nothing here holds state; each composable draws from its
 * parameters and the theme, and the only click handler is the link callback passed into the shared
 * block.
 */
package adoptions.ui2

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.LocalElevationOverlay
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.dim5
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import dimens.Spacing
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import icons.toIconRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import model.AdOptionsCardDescriptionUi
import ad.options.state.BumpDescriptionUi
import ad.options.state.HighlightDescriptionUi
import ad.options.state.TopAdDescriptionUi
import ad.options.state.UrgentDescriptionUi
import ad.options.state.VacationDescriptionUi
import modifiers.shimmer
import resources.annotatedStringResource

/**
 * Stacks three miniature rows around the featured ad: a faded partial row above, a 160dp card
 * carrying an alert-coloured tag, and a clipped sliver of a plain row below.
 */
@Composable
fun UrgentIllustration(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // requiredHeight fixes the box at 16dp whatever the parent allows, and clipToBounds hides
        // anything the row draws past that height, so only a cut-off strip shows.
        GradientBox(
            direction = FadeStart,
            modifier = Modifier.requiredHeight(16.dp).clipToBounds(),
        ) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }

        VerticalSpacer(Spacing.medium)

        // This is the only row here that receives the ad's photo; the overlay places the tag in
        // the photo's top-start corner.
        AdRowCard(
            modifier = Modifier.width(160.dp),
            photoUrl = photoUrl,
            overlay = {
                AdPhotoTag(
                    textColor = SparkTheme.colors.onAlert,
                    backgroundColor = SparkTheme.colors.alert,
                )
            },
        )

        VerticalSpacer(Spacing.medium)

        // The box is fixed at 12dp and clipped, and the row inside is pushed down by its 26dp top
        // padding, so at most a thin slice of it can appear.
        Box(modifier = Modifier.requiredHeight(12.dp).clipToBounds()) {
            AdRow(modifier = Modifier.width(140.dp).padding(top = 26.dp))
        }
    }
}

/**
 * Unlike the other option types, this layout has no know-more link. An empty descriptions list
 * leaves only the illustration and the title.
 */
@Composable
fun VacationDescription(
    vacationDescriptionUi: VacationDescriptionUi,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(vacationDescriptionUi.illustration, contentDescription = null)

        VerticalSpacer(Spacing.extraLarge)

        Text(
            text = stringResource(vacationDescriptionUi.title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline2,
        )

        VerticalSpacer(Spacing.large)

        // Each entry goes through annotatedStringResource, so a paragraph can carry styled spans.
        // No spacer is placed between paragraphs, so they sit directly under one another.
        vacationDescriptionUi.descriptions.forEach { descriptionRes ->
            Text(
                text = annotatedStringResource(descriptionRes),
                modifier = Modifier.fillMaxWidth(),
                color = SparkTheme.colors.neutral.dim1,
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body1,
            )
        }
    }
}

/**
 * The modifier sizes the elevated surface. With the default lines, the three bars (full, full,
 * half) take their height first and the photo fills whatever height remains.
 */
@Composable
fun AdCard(
    photoUrl: String?,
    modifier: Modifier,
    horizontalLines: ImmutableList<HorizontalLineWidth> = persistentListOf(
        HorizontalLineWidth.FULL,
        HorizontalLineWidth.FULL,
        HorizontalLineWidth.HALF,
    ),
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 12.dp,
    ) {
        PhotoWithLines(
            photoUrl = photoUrl,
            horizontalLines = horizontalLines,
        )
    }
}

/**
 * The photo has weight 1, so its height is what is left once the spacer and the line bars are
 * measured. More lines in a fixed-size card therefore mean a shorter photo.
 */
@Composable
fun PhotoWithLines(
    photoUrl: String?,
    modifier: Modifier = Modifier,
    horizontalLines: ImmutableList<HorizontalLineWidth>,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AdPhoto(
            modifier = Modifier.weight(1f).fillMaxSize(),
            photoUrl = photoUrl,
        )

        VerticalSpacer(Spacing.small)

        HorizontalLines(
            horizontalLines = horizontalLines,
            modifier = Modifier.wrapContentHeight(),
        )
    }
}

/**
 * Bars are spaced by Spacing.small, and each bar's width is a fraction of the width this column is
 * given.
 */
@Composable
fun HorizontalLines(
    horizontalLines: ImmutableList<HorizontalLineWidth>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The when covers both enum values, so adding a HorizontalLineWidth value needs a branch
        // here. In a LinesCard with 80dp of content width, FULL gives an 80dp bar and HALF gives a
        // 40dp bar.
        horizontalLines.forEach { horizontalLine ->
            val horizontalLineFraction = when (horizontalLine) {
                HorizontalLineWidth.FULL -> 1.0f
                HorizontalLineWidth.HALF -> 0.5f
            }
            LinePlaceholder(widthFraction = horizontalLineFraction)
        }
    }
}

/**
 * The row weights 0.4, 0.05 and 0.6 add up to 1.05, so each part gets its share of that total. At
 * 140dp wide, the photo gets about 53.3dp (square because of aspectRatio 1), the gap about 6.7dp,
 * and the text column 80dp. That column's 1.6 ratio then makes it 50dp tall.
 */
@Composable
fun AdRow(
    modifier: Modifier,
    photoUrl: String? = null,
    linesColor: Color = SparkTheme.colors.onSurface.dim5,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    shimmerEnabled: Boolean = false,
) {
    Row(modifier = modifier) {
        AdPhoto(
            modifier = Modifier.aspectRatio(1f).weight(0.4f),
            photoUrl = photoUrl,
            overlay = overlay,
        )

        // This spacer's weight counts in the 1.05 total, so widening it shrinks both the photo and
        // the lines.
        Spacer(modifier = Modifier.weight(0.05f))

        // Inside the column the weights 0.1, 0.8 and 0.2 add up to 1.1. In the 50dp example the
        // lines get about 36.4dp, with roughly 4.5dp above them and 9.1dp below.
        Column(modifier = Modifier.weight(0.6f).aspectRatio(1.6f)) {
            Spacer(modifier = Modifier.weight(0.1f))

            LinesPlaceholder(
                color = linesColor,
                modifier = Modifier.weight(0.8f),
                shimmerEnabled = shimmerEnabled,
            )

            Spacer(modifier = Modifier.weight(0.2f))
        }
    }
}

/**
 * The modifier goes to the inner AdRow, not to the Surface, so the card's size follows the row and
 * the Surface wraps it.
 */
@Composable
fun AdRowCard(
    modifier: Modifier,
    photoUrl: String?,
    linesColor: Color = SparkTheme.colors.onSurface.dim5,
    shimmerEnabled: Boolean = false,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
) {
    Surface(
        shape = SparkTheme.shapes.small,
        elevation = 12.dp,
    ) {
        AdRow(
            modifier = modifier,
            photoUrl = photoUrl,
            linesColor = linesColor,
            overlay = overlay,
            shimmerEnabled = shimmerEnabled,
        )
    }
}

/**
 * Lays out the illustration, a centred title, a centred styled description and a small underlined
 * link, with extraLarge, large and small gaps between them in that order.
 */
@Composable
fun KnowMoreDescriptionBlock(
    @StringRes resIdTitle: Int,
    @StringRes resIdDescription: Int,
    content: @Composable ColumnScope.() -> Unit,
    onKnowMoreAboutClick: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        content()

        VerticalSpacer(Spacing.extraLarge)

        Text(
            text = stringResource(id = resIdTitle),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline2,
        )

        VerticalSpacer(Spacing.large)

        Text(
            text = annotatedStringResource(resIdDescription),
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1,
        )

        VerticalSpacer(Spacing.small)

        // clip comes before clickable, so the press indication stays inside the medium rounded
        // shape. The horizontal padding is last in the chain, so it widens the text inside the
        // clickable area.
        Text(
            text = stringResource(id = 2132083495),
            modifier = Modifier
                .clip(SparkTheme.shapes.medium)
                .clickable { onKnowMoreAboutClick() }
                .minimumTouchTargetSize()
                .padding(horizontal = Spacing.medium),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.large.highlight,
        )
    }
}

/**
 * Only VacationDescriptionUi works without a callback. The other four branches call
 * requireNotNull, so passing null with those types throws IllegalArgumentException during
 * composition.
 */
@Composable
fun AdOptionsCardDescription(
    adOptionsCardDescriptionUi: AdOptionsCardDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    when (adOptionsCardDescriptionUi) {
        is UrgentDescriptionUi -> UrgentDescription(
            urgentDescriptionUi = adOptionsCardDescriptionUi,
            onKnowMoreAboutClick = requireNotNull(onKnowMoreAboutClick),
        )

        is VacationDescriptionUi -> VacationDescription(vacationDescriptionUi = adOptionsCardDescriptionUi)

        is BumpDescriptionUi -> BumpDescription(
            bumpDescriptionUi = adOptionsCardDescriptionUi,
            onKnowMoreAboutClick = requireNotNull(onKnowMoreAboutClick),
        )

        is TopAdDescriptionUi -> TopAdDescription(
            topAdDescriptionUi = adOptionsCardDescriptionUi,
            onKnowMoreAboutClick = requireNotNull(onKnowMoreAboutClick),
        )

        is HighlightDescriptionUi -> HighlightDescription(
            descriptionUi = adOptionsCardDescriptionUi,
            onKnowMoreAboutClick = requireNotNull(onKnowMoreAboutClick),
        )
    }
}

/**
 * The box is clipped to the small shape and filled with the dim onSurface colour, which shows
 * behind the icon or while the image is loading.
 */
@Composable
fun AdPhoto(
    modifier: Modifier,
    photoUrl: String?,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.onSurface.dim5),
    ) {
        if (photoUrl == null) {
            // Placeholder icon shown when the ad has no photo
            Image(
                SparkIcon.DrawableRes(2131232190),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).aspectRatio(0.5f),
                colorFilter = ColorFilter.tint(Color.White),
            )
        } else {
            // Crop scales the image until it fills the box and cuts off the overflow. The
            // extraSmall clip rounds the image inside the box's own small-shape clip.
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .clip(SparkTheme.shapes.extraSmall),
                contentScale = ContentScale.Crop,
            )
        }
        // Passing this hands the overlay the BoxScope, so it can call align, as AdPhotoTag does.
        // Because the overlay runs after the image, it is drawn on top.
        overlay?.invoke(this)
    }
}

/**
 * The BoxScope receiver is needed for align(TopStart). The first padding sets the tag 4dp in from
 * the corner before the background is drawn, so the coloured area covers only the text plus its
 * 2dp vertical padding.
 */
@Composable
fun BoxScope.AdPhotoTag(
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The 4sp size matches the miniature scale. Turning off includeFontPadding keeps the
    // background close to the glyphs instead of adding the font's extra top and bottom space.
    Text(
        text = stringResource(id = 2132083615),
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp)
            .align(Alignment.TopStart)
            .clip(SparkTheme.shapes.small)
            .background(backgroundColor)
            .padding(vertical = 2.dp),
        color = textColor,
        fontSize = 4.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

/**
 * Title and description are fixed resources; only the photo comes from the UI model.
 */
@Composable
fun BumpDescription(
    bumpDescriptionUi: BumpDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) = KnowMoreDescriptionBlock(
    resIdTitle = 2132083613,
    resIdDescription = 2132083612,
    content = {
        BumpIllustration(photoUrl = bumpDescriptionUi.photoUrl)
    },
    onKnowMoreAboutClick = onKnowMoreAboutClick,
)

/**
 * Inside a 130dp-wide column: a faded row above, the user's card with a badge, and a row fading
 * out beneath them.
 */
@Composable
fun BumpIllustration(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.wrapContentHeight().width(130.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GradientBox(direction = FadeStart) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }

        VerticalSpacer(Spacing.medium)

        // The card alone takes 80dp of the fixed 90dp. requiredSize still makes the faded row 46dp
        // tall, so that row spills beyond the space left to it and can overlap the card box.
        Column(
            modifier = Modifier.height(90.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drawn above the faded row below it
            Box(
                modifier = Modifier.fillMaxWidth().zIndex(1f),
                contentAlignment = Alignment.Center,
            ) {
                // In the full-width 130dp box, the centred 98dp card leaves 16dp on each side. The
                // badge aligned to CenterEnd therefore ends 16dp beyond the card's right edge.
                AdCard(
                    photoUrl = photoUrl,
                    modifier = Modifier.size(98.dp, 80.dp).align(Alignment.Center),
                )
                OptionBadge(
                    iconRes = 2131232024,
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }

            GradientBox(
                direction = FadeEnd,
                modifier = Modifier.requiredSize(68.dp, 46.dp),
            ) {
                CompactAdRow(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * The 108dp bordered card is centred in a 140dp box, leaving 16dp on each side. The badge at
 * CenterEnd sits over the card's right edge.
 */
@Composable
fun HighlightedAdCard(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.width(140.dp),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier
                .border(2.dp, SparkTheme.colors.main, RoundedCornerShape(6.dp))
                .width(108.dp),
            shape = RoundedCornerShape(6.dp),
            elevation = 6.dp,
        ) {
            AdRow(modifier = Modifier.fillMaxWidth())
        }
        HighlightBadge(modifier = Modifier.align(Alignment.CenterEnd))
    }
}

/**
 * The width applies after the 6dp padding, so the bars get 80dp and the card is 92dp wide with the
 * 1dp border around the padding.
 */
@Composable
fun LinesCard(
    horizontalLines: ImmutableList<HorizontalLineWidth>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .border(1.dp, SparkTheme.colors.onSurface.dim4, RoundedCornerShape(6.dp))
            .padding(6.dp)
            .width(80.dp),
    ) {
        HorizontalLines(horizontalLines = horizontalLines)
    }
}

/**
 * Shows a 4dp clipped band of a compact row fading toward the right, used under the grid tiles.
 */
@Composable
fun FadedStrip(modifier: Modifier = Modifier) {
    GradientBox(
        direction = FadeEnd,
        modifier = modifier.height(4.dp).clipToBounds(),
    ) {
        CompactAdRow(modifier = Modifier.fillMaxWidth())
    }
}

// Fades the content into the surface color from the given side.
@Composable
fun GradientOverlay(
    direction: FadeSide,
    modifier: Modifier,
    elevation: Dp = 4.dp,
) {
    // When an elevation overlay is provided, it tints the surface colour for the given elevation
    // (4dp by default), so the fade matches an elevated surface. Without one, the plain surface
    // colour is used.
    val elevationOverlay = LocalElevationOverlay.current
    val overlaidColor = elevationOverlay?.apply(SparkTheme.colors.surface, elevation)
    val surfaceColor = overlaidColor ?: SparkTheme.colors.surface
    // The gradient runs left to right. FadeStart is opaque at the left and clears to the right;
    // FadeEnd does the reverse.
    val colors = when (direction) {
        FadeStart -> listOf(surfaceColor, Color.Transparent)
        FadeEnd -> listOf(Color.Transparent, surfaceColor)
    }
    Box(modifier = modifier.background(Brush.horizontalGradient(colors)))
}

/**
 * content is placed first and the overlay after it, so the gradient paints on top. matchParentSize
 * makes the overlay take the size the content set without changing it.
 */
@Composable
fun GradientBox(
    direction: FadeSide,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        GradientOverlay(
            direction = direction,
            modifier = Modifier.matchParentSize(),
        )
    }
}

/**
 * The icon comes from the Highlight card id, so all three highlight illustrations show the same
 * badge.
 */
@Composable
fun HighlightBadge(modifier: Modifier) {
    OptionBadge(
        iconRes = AdOptionsCardId.Highlight.toIconRes(),
        modifier = modifier,
    )
}

/**
 * Unlike the bump, top-ad and urgent layouts, the description text comes from the UI model; only
 * the title is fixed.
 */
@Composable
fun HighlightDescription(
    descriptionUi: HighlightDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) = KnowMoreDescriptionBlock(
    resIdTitle = 2132083566,
    resIdDescription = descriptionUi.description,
    content = {
        HighlightIllustration(photoUrl = descriptionUi.photoUrl)
    },
    onKnowMoreAboutClick = onKnowMoreAboutClick,
)

/**
 * Shows a highlighted card between two compact rows, one fading in above it and one fading out
 * below, spaced by Spacing.medium.
 */
@Composable
fun HighlightedListIllustration(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GradientBox(direction = FadeStart) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }

        HighlightedAdCard()

        GradientBox(direction = FadeEnd) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun HighlightIllustration(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    // The box wraps the 180 by 90dp card, so the badge at BottomEnd lands in the end and bottom
    // margin that the padding leaves around the card.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // The padding sits inside the fixed size, leaving 148 by 82dp for the card within its
            // 180 by 90dp bounds.
            AdCard(
                photoUrl = photoUrl,
                modifier = Modifier
                    .size(180.dp, 90.dp)
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                horizontalLines = persistentListOf(HorizontalLineWidth.FULL, HorizontalLineWidth.HALF),
            )
            HighlightBadge(modifier = Modifier.align(Alignment.BottomEnd))
        }

        GradientBox(direction = FadeEnd) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Two columns in a 128dp-tall row: a plain tile on the left and the user's highlighted card on the
 * right, each with a faded strip underneath.
 */
@Composable
fun HighlightGridIllustration(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.height(128.dp)) {
        Column {
            // photoUrl is null, so this tile always shows the placeholder icon; only the
            // right-hand card shows the ad's photo.
            PhotoWithLines(
                photoUrl = null,
                modifier = Modifier.size(76.dp, 78.dp),
                horizontalLines = persistentListOf(
                    HorizontalLineWidth.FULL,
                    HorizontalLineWidth.FULL,
                    HorizontalLineWidth.HALF,
                ),
            )

            // The weighted spacer takes the height left under the 78dp tile, pushing the strip to
            // the bottom of the 128dp row.
            Spacer(modifier = Modifier.weight(1f))

            FadedStrip()
        }

        HorizontalSpacer(Spacing.medium)

        Column {
            // The 85 by 108dp card in a 100 by 120dp box leaves 15dp at the end and 12dp at the
            // bottom, where the BottomEnd badge sits.
            Box(modifier = Modifier.size(100.dp, 120.dp)) {
                AdCard(
                    photoUrl = photoUrl,
                    modifier = Modifier.size(85.dp, 108.dp),
                    horizontalLines = persistentListOf(HorizontalLineWidth.FULL, HorizontalLineWidth.HALF),
                )
                HighlightBadge(modifier = Modifier.align(Alignment.BottomEnd))
            }

            VerticalSpacer(Spacing.small)

            FadedStrip()
        }
    }
}

/**
 * A 36dp-tall row with a 35dp placeholder photo and three full-width bars. It always passes a null
 * photo, so it always shows the placeholder icon.
 */
@Composable
fun CompactAdRow(modifier: Modifier) {
    Row(
        modifier = modifier.height(36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AdPhoto(
            modifier = Modifier.size(35.dp, 35.dp),
            photoUrl = null,
        )

        HorizontalSpacer(Spacing.medium)

        // This is the row's only weighted child, so it takes all the width left after the photo
        // and the spacer; the value 3 itself has no effect.
        HorizontalLines(
            horizontalLines = persistentListOf(
                HorizontalLineWidth.FULL,
                HorizontalLineWidth.FULL,
                HorizontalLineWidth.FULL,
            ),
            modifier = Modifier.weight(3f),
        )
    }
}

/**
 * Draws one 5dp-tall bar with 2dp rounded corners, as wide as widthFraction of the width the
 * parent offers.
 */
@Composable
fun LinePlaceholder(
    modifier: Modifier = Modifier,
    widthFraction: Float,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(5.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(SparkTheme.colors.onSurface.dim5),
    )
}

/**
 * A fully rounded surface-coloured chip lifted by Spacing.small of elevation, holding the icon
 * without a content description.
 */
@Composable
fun OptionBadge(
    iconRes: Int,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.surface,
        elevation = Spacing.small,
    ) {
        Icon(SparkIcon.DrawableRes(iconRes), contentDescription = null)
    }
}

/**
 * The clip comes ahead of the caller's modifier, so the background LinesPlaceholder passes in is
 * drawn inside the rounded corners. The caller's weight still reaches the parent Column because
 * this emits a single Box.
 */
@Composable
fun RoundedBar(modifier: Modifier) {
    Box(modifier = Modifier.clip(RoundedCornerShape(2.dp)).then(modifier))
}

@Composable
fun LinesPlaceholder(
    color: Color,
    modifier: Modifier,
    shimmerEnabled: Boolean,
) {
    // The bar and gap weights add up to 0.82, so each bar is about 17% of the height and each gap
    // about 24%. In AdRow's 36.4dp example, that is about 6.2dp per bar and 8.9dp per gap; the
    // last bar is also cut to 80% of the width.
    Column(modifier = modifier) {
        RoundedBar(
            modifier = Modifier
                .background(color)
                .weight(0.14f)
                .fillMaxWidth(1f)
                .shimmer(shimmerEnabled),
        )

        Spacer(modifier = Modifier.weight(0.2f))

        RoundedBar(
            modifier = Modifier
                .background(color)
                .weight(0.14f)
                .fillMaxWidth(1f)
                .shimmer(shimmerEnabled),
        )

        Spacer(modifier = Modifier.weight(0.2f))

        RoundedBar(
            modifier = Modifier
                .background(color)
                .weight(0.14f)
                .fillMaxWidth(0.8f)
                .shimmer(shimmerEnabled),
        )
    }
}

/**
 * Title and description are fixed resources; the illustration shows the ad's photo with the top-ad
 * badge.
 */
@Composable
fun TopAdDescription(
    topAdDescriptionUi: TopAdDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) = KnowMoreDescriptionBlock(
    resIdTitle = 2132083560,
    resIdDescription = 2132083559,
    content = {
        TopAdIllustration(photoUrl = topAdDescriptionUi.photoUrl)
    },
    onKnowMoreAboutClick = onKnowMoreAboutClick,
)

/**
 * The 86dp card is centred in the 130dp box, leaving 22dp on each side, and the badge at CenterEnd
 * sits beyond the card's right edge. A row fading out underneath suggests the list below.
 */
@Composable
fun TopAdIllustration(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.wrapContentHeight().width(130.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            AdCard(
                photoUrl = photoUrl,
                modifier = Modifier.size(86.dp, 80.dp),
            )
            OptionBadge(
                iconRes = AdOptionsCardId.TopAd.toIconRes(),
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }

        VerticalSpacer(Spacing.medium)

        GradientBox(direction = FadeEnd) {
            CompactAdRow(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Written with a block body instead of an expression body like its sibling layouts, with the same
 * result: fixed title and description around the urgent illustration.
 */
@Composable
fun UrgentDescription(
    urgentDescriptionUi: UrgentDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) {
    KnowMoreDescriptionBlock(
        resIdTitle = 2132083618,
        resIdDescription = 2132083617,
        content = {
            UrgentIllustration(photoUrl = urgentDescriptionUi.photoUrl)
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick,
    )
}
