/*
 * Draws the screen shown when a profile has no ads. A Column fills the space it is given and
 * stacks three texts from the top: a start-aligned, padded title, then a centred heading and a
 * centred description. All three strings come from the feature's resources, and the styles come
 * from the Spark theme typography.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.zalrevik.R

@Composable
fun EmptyListing(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and fillMaxSize is added after it, so the Column always
    // tries to take all the space left to it.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This starts from a fresh Modifier, so any size or padding passed in applies only to the
        // Column and not to this title.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 40.dp),
            text = stringResource(id = R.string.zalrevik_empty_listing_title),
            style = SparkTheme.typography.headline2,
        )
        // The Column aligns children at Start, so fillMaxWidth is what lets TextAlign.Center
        // centre this text across the screen instead of against its own narrow width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = stringResource(id = R.string.zalrevik_empty_listing_user_without_ads),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline2,
        )
        // This one keeps the same full-width rule so it centres in line with the heading above,
        // and it has no padding because it is the last item.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.zalrevik_empty_listing_user_without_ads_description),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2,
        )
    }
}
