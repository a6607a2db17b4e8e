/*
 * Draws the header row above a listing, with a count of ads on the left and a chip on the right
 * that opens sorting. ListingSort builds the row and passes the sort label and click callback on
 * to SortingChip. Neither composable keeps state. The caller supplies the current sort text and
 * handles what a click does.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.zalrevik.R

/**
 * The modifier is applied to the inner Row, not to the outer Column, so a caller's size or padding
 * changes the row itself.
 */
@Composable
fun ListingSort(
    sortType: String,
    adCount: Int,
    onSortClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // adCount is passed twice: once to choose the plural form and once as the number
            // formatted into it. With 3, it picks the form for 3 and inserts "3". A count of zero
            // or below shows an empty text.
            val numberOfAds = if (adCount > 0) {
                pluralStringResource(
                    R.plurals.zalrevik_listing_ad_count,
                    adCount,
                    adCount
                )
            } else {
                ""
            }
            Text(
                text = numberOfAds,
                style = SparkTheme.typography.headline2,
            )
            // SpaceBetween places the chip at the right edge, whatever the width of the count
            // text.
            SortingChip(
                onSortClick = onSortClick,
                sortType = sortType
            )
        }
    }
}

/**
 * Shows sortType inside the zalrevik_listing_sort_type format string, with a filter icon after it.
 * The icon has a null contentDescription, so screen readers skip it.
 */
@Composable
fun SortingChip(
    onSortClick: () -> Unit,
    sortType: String,
    modifier: Modifier = Modifier
) {
    // selected is fixed to false, so the chip always uses its unselected colors and border and
    // simply forwards each tap to onSortClick.
    FilterChip(
        modifier = modifier,
        selected = false,
        onClick = onSortClick,
        label = {
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                text = stringResource(R.string.zalrevik_listing_sort_type, sortType),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.body1
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(com.fenlelia.spark.R.drawable.spark_ic_filters_3),
                contentDescription = null,
                tint = SparkTheme.colors.main,
            )
        },
        shape = SparkTheme.shapes.large,
        colors = FilterChipDefaults.filterChipColors(
            labelColor = SparkTheme.colors.onBackground,
            selectedLabelColor = SparkTheme.colors.main
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = false,
            borderColor = SparkTheme.colors.outline,
            selectedBorderColor = SparkTheme.colors.main,
            borderWidth = 0.5.dp,
            selectedBorderWidth = 0.5.dp
        ),
    )
}
