/*
 * Lays out one row of a two-column ad grid from a row model that holds a first ad and an optional
 * second ad. Each cell's taps call the caller's handlers, with the row index mapped to a flat item
 * position and the ad's id passed with its current saved state.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.HorizontalSpacer

import fr.ixvator.features.zalrevik.ui.listing.AdListingRowModel

@Composable
internal fun ProfileAdViewRow(
    row: AdListingRowModel,
    onItemClick: (position: Int) -> Unit,
    onSaveAdClick: (adId: String, isSaved: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Min intrinsic height makes both cells as tall as the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProfileAdViewItem(
                ad = row.first,
                onClick = { onItemClick(row.position * 2) },
                onSaveAdClick = { onSaveAdClick(row.first.id!!, row.first.isSaved) },
                modifier = Modifier.weight(1f)
            )

            HorizontalSpacer(
                width = 16.dp,
            )

            // The Box keeps the right half at equal weight even with no second ad, so a lone ad
            // stays at half width like the ads in full rows.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                if (row.second != null) {
                    ProfileAdViewItem(
                        ad = row.second,
                        onClick = { onItemClick((row.position * 2) + 1) },
                        onSaveAdClick = { onSaveAdClick(row.second.id!!, row.second.isSaved) }
                    )
                }
            }
        }
    }
}
