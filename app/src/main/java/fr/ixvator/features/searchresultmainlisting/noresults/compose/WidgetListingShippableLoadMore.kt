/*
 * Shows an outlined button with the localized "show more ads" label, and reports each tap through
 * the caller's onClick.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.buttons.ButtonOutlined

import fr.ixvator.features.searchresultmainlisting.R

@Composable
fun WidgetListingShippableLoadMore(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes straight to the button, so the caller sets its width and
    // placement.
    ButtonOutlined(
        onClick = onClick,
        text = stringResource(id = R.string.search_result_main_listing_show_more_ads),
        modifier = modifier
    )
}
