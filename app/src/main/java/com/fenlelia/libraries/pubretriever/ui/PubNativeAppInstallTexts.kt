/*
 * Lays out the text part of a native app-install ad as one top-aligned column. The title and
 * description come first, each clipped with an ellipsis at its own line limit. A row with the star
 * rating and a store badge follows, and a final row holds the sponsored notice and a
 * call-to-action label with an arrow. All text takes its colours and type styles from SparkTheme,
 * and the caller's modifier applies only to the outer column.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.pubretriever.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1

/**
 * The rating arrives as a Float and is widened to Double for RatingBar. The call-to-action default
 * is read from a string resource during composition, so callers only pass text to override it.
 */
@Composable
fun PubNativeAppInstallTexts(
    title: String,
    description: String,
    advertiser: String,
    rating: Float,
    modifier: Modifier = Modifier,
    appCallToActionText: String = stringResource(id = R.string.pubretriever_download),
    titleMaxLines: Int = 2,
    descriptionMaxLines: Int = 4
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title has top padding, 6dp, which sets the gap above the whole block. It is
        // bold body2 and ellipsized after titleMaxLines lines, two by default.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(top = 6.dp),
            text = title,
            maxLines = titleMaxLines,
            overflow = TextOverflow.Ellipsis,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )

        // With no top padding, the description sits directly under the title and is cut off after
        // descriptionMaxLines lines, four by default.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            text = description,
            maxLines = descriptionMaxLines,
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = SparkTheme.typography.caption,
        )
        // This row does not fill the width, so it is only as wide as the rating bar plus the
        // badge.
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RatingBar(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                rating = rating.toDouble()
            )
            // The badge is decorative, so its null content description keeps it out of
            // accessibility. Its height comes from a dimension resource.
            Illustration(painter = painterResource(id = R.drawable.pubretriever_ic_google_play_badge),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(dimensionResource(id = R.dimen.pubretriever_listing_native_appinstall_button_height)),
                contentDescription = null)
        }

        // The weight(1f) on the sponsored text gives it all the width left over, which pushes the
        // call-to-action and arrow to the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The advertiser name is filled into a formatted string resource and drawn in a dimmed
            // onSurface colour.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                text = stringResource(R.string.pubretriever_info_sponsored_custom, advertiser),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption,
            )

            // The 8dp vertical padding here and on the icon sets the row's height. The label
            // shares the support colour with the arrow.
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(end = 8.dp),
                text = appCallToActionText,
                fontWeight = FontWeight.Bold,
                color = SparkTheme.colors.support
            )

            // The arrow only decorates the label, so it has no content description.
            Icon(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(end = 8.dp),
                sparkIcon = SparkIcons.ArrowRight,
                tint = SparkTheme.colors.support,
                size = IconSize.Small,
                contentDescription = null
            )
        }
    }
}
