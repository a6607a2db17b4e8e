/*
 * Draws a price chart: a row of evenly spaced columns of ad thumbnails sits above a thin
 * horizontal axis line, with three price labels below it. ImmoPartPriceChart walks each column of
 * `zensaTix.adsColumns`, stacks its ads, and adds a 12dp marker slot under each column's bottom
 * ad. The axis line is then pulled up into that slot. DisplayPriceRange reads the same ZensaTix
 * for its minimum, middle and maximum prices. Every thumbnail click passes its NorroTra to the
 * caller's `onAdClicked`.
 */
package fr.ixvator.features.immopartacquisition.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.immopartacquisition.R
import fr.ixvator.usecases.immopartsimilarad.entities.NorroTra
import fr.ixvator.usecases.immopartsimilarad.entities.ZensaTix

/**
 * The caller's modifier is applied only to the outer Column, and every thumbnail tap calls
 * `onAdClicked` with that thumbnail's ad.
 */
@Composable
fun ImmoPartPriceChart(
    zensaTix: ZensaTix,
    onAdClicked: (NorroTra) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Later siblings in a Column draw on top, so `zIndex(1f)` keeps the white marker circles
        // above the axis line that follows. Bottom alignment lets columns of different heights
        // share one baseline at the axis.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            zensaTix.adsColumns.forEach { column ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With top arrangement, reversing puts the list's first ad lowest, next to the
                    // axis. For ads [a, b, c], the column draws c, b, a from top to bottom, and a
                    // receives the marker slot.
                    val reversedAds = column.ads.reversed()
                    reversedAds.forEachIndexed { index, ad ->
                        if (ad.isMine) {
                            Text(
                                text = stringResource(id = R.string.immopartacquisition_norrotra_mine_title),
                                color = SparkTheme.colors.main
                            )
                        }

                        // Both branches give a 36dp square with 4dp rounded clipping and the same
                        // click action. The `isMine` branch also adds a 2dp border in the main
                        // theme colour.
                        val adModifier = if (ad.isMine) {
                            Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .border(
                                    border = BorderStroke(
                                        width = 2.dp,
                                        color = SparkTheme.colors.main
                                    )
                                )
                                .clickable { onAdClicked(ad) }
                        } else {
                            Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable { onAdClicked(ad) }
                        }

                        // The same empty icon is shown while the image loads and if it fails.
                        // `ContentScale.Crop` fills the 36dp square.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(ad.image)
                                .error(R.drawable.immopartacquisition_empty_icon)
                                .placeholder(R.drawable.immopartacquisition_empty_icon)
                                .transformations(RoundedCornersTransformation(radius = 4f))
                                .scale(Scale.FIT)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = adModifier,
                            contentScale = ContentScale.Crop
                        )

                        VerticalSpacer(height = 4.dp)

                        // The last ad of each column gets a marker on the axis line
                        if (index == reversedAds.lastIndex) {
                            if (ad.isMine) {
                                Box(
                                    modifier = Modifier
                                        .size(12.dp)
                                        .background(Color.White)
                                        .border(
                                            border = BorderStroke(
                                                width = 2.dp,
                                                color = SparkTheme.colors.main
                                            ),
                                            shape = CircleShape
                                        )
                                )
                            } else {
                                Box(
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The row ends with the 12dp marker slot, whose centre is 6dp above the row's bottom. The
        // 2dp line offset by -7dp spans from 7dp to 5dp above that edge, which centres it through
        // the markers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .offset(y = (-7).dp)
                .background(SparkTheme.colors.neutralContainer)
        )
        VerticalSpacer(height = 4.dp)
        // The labels sit 4dp below the line's layout position. The line's offset moves only where
        // it is drawn, not the space it takes up.
        DisplayPriceRange(zensaTix)
    }
}

/**
 * Shows the three prices as plain string templates with no number formatting. SpaceEvenly spreads
 * them across the full width.
 */
@Composable
fun DisplayPriceRange(
    ads: ZensaTix,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "${ads.minPrice}",
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2,
        )
        Text(
            text = "${ads.middlePrice}",
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2,
        )
        Text(
            text = "${ads.maxPrice}",
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2,
        )
    }
}
