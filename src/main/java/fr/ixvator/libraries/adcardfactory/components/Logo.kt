/*
 * Draws the store header of an ad card: an optional one-line location, a small spacer, then a row
 * with a 40 dp store logo beside a name block. Logo picks the clickable or the non-clickable row
 * according to the subtype of AdCardInfo.Logo it receives. Both rows load the image through a Coil
 * ImageRequest with crossfade, and both pass the name fields to LogoStoreName. In the clickable
 * row, one remembered MutableInteractionSource links the row, which takes the tap, to the logo
 * box, which draws the ripple.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun Logo(
    logo: AdCardInfo.Logo,
    location: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null location emits no text, but the spacer below is still added, so the logo keeps
        // the same gap from the top.
        location?.let {
            Text(
                text = it,
                color = SparkTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.body2,
            )
        }
        VerticalSpacer(SpaceSize.Small)

        when (logo) {
            is AdCardInfo.Logo.NonClickableLogo -> NonClickableLogo(logo = logo)

            is AdCardInfo.Logo.ClickableLogo -> ClickableLogo(logo = logo)
        }
    }
}

@Suppress("LongMethod")
@Composable
fun NonClickableLogo(
    logo: AdCardInfo.Logo.NonClickableLogo,
    modifier: Modifier = Modifier,
) {
    // The 4 dp top padding adds to the spacer above it, and spacedBy puts 8 dp between the logo
    // and the name block.
    Row(
        modifier = modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription the logo is read as decorative. Clipping before the
        // border trims the cropped image to the same small shape that the outline is drawn on.
        Image(
            model = ImageRequest.Builder(LocalContext.current)
                .data(logo.storeLogoURI)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = SparkTheme.shapes.small)
                .size(40.dp).border(
                    width = 1.dp,
                    color = SparkTheme.colors.outline,
                    shape = SparkTheme.shapes.small
                ),
            contentScale = ContentScale.Crop
        )
        // Null fields become empty strings, so the name line still shows the resource text, and
        // the second line is simply empty.
        LogoStoreName(
            storeName = logo.storeName ?: "",
            secondLine = logo.secondLine ?: "",
        )
    }
}

@Suppress("LongMethod")
@Composable
fun ClickableLogo(
    logo: AdCardInfo.Logo.ClickableLogo,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition, which keeps the row's presses reaching
    // the ripple drawn on the Box below.
    val interactionSource = remember { MutableInteractionSource() }
    // Setting indication to null stops the row from drawing its own ripple. The tap calls
    // storePressed only when storeId is non-null, so a logo without an id reacts to touch but does
    // nothing. Because clickable comes before padding, the 4 dp top padding is part of the touch
    // area.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    logo.storeId?.let { logo.storePressed(it) }
                }
            )
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The ripple is drawn on the logo only, while the whole row handles the click
        Box(
            modifier = Modifier
                .clip(SparkTheme.shapes.small)
                .size(40.dp)
                .border(
                    width = 1.dp,
                    color = SparkTheme.colors.outline,
                    shape = SparkTheme.shapes.small
                )
                .indication(interactionSource, rememberRipple(bounded = true)),
            contentAlignment = Alignment.TopStart,
        ) {
            // fillMaxSize makes the image cover the whole 40 dp box, so the border and the ripple
            // frame it exactly.
            Image(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logo.storeLogoURI)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        LogoStoreName(
            storeName = logo.storeName ?: "",
            secondLine = logo.secondLine ?: ""
        )
    }
}

@Suppress("LongMethod")
@Composable
fun LogoStoreName(
    storeName: String,
    secondLine: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The line reads as the resource text, a space, then storeName, all in onBackground, with
        // only the name in the highlighted caption style. With one line and an end ellipsis, a
        // long store name is cut at its tail.
        Text(
            buildAnnotatedString {
                withStyle(
                    style = SparkTheme.typography.caption.copy(
                        color = SparkTheme.colors.onBackground
                    ).toSpanStyle()
                ) {
                    append(stringResource(id = R.string.adcardfactory_pending_pro_store_name_suffix))
                }

                append(" ")

                withStyle(
                    style = SparkTheme.typography.caption.highlight
                        .copy(color = SparkTheme.colors.onBackground).toSpanStyle()
                ) {
                    append(storeName)
                }
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // fillMaxWidth lets the neutral second line wrap across the full width before it is
        // ellipsized after two lines.
        Text(
            text = secondLine,
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.caption,
        )
    }
}
