/*
 * Renders an address search screen from a SearchAddressUiState: a search bar bound to the current
 * query, an indeterminate progress bar while loading, the list of suggested addresses, and an
 * empty-state illustration. The screen holds no state of its own. Every user action (typing,
 * tapping the bar icon, picking a suggestion) is forwarded to the caller through callbacks, and
 * the caller is expected to send back an updated state.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState

import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless screen that stacks its parts from top to bottom: bar, loader, suggestions, then the
 * empty state when it applies.
 */
@Composable
internal fun SearchAddressScreen(
    searchAddressUiState: SearchAddressUiState,
    onAddressInputChanged: (String) -> Unit,
    onAddressInputIconClicked: () -> Unit,
    onAddressChoosen: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val addresses = searchAddressUiState.suggestions
        val addressInput = searchAddressUiState.query

        // The current input is passed as the query, so the bar shows what was last typed;
        // each text change is forwarded to the caller.
        SearchAddressBar(
            query = addressInput,
            enabled = true,
            onAddressInputIconClicked = onAddressInputIconClicked,
            onQueryChanged = { onAddressInputChanged(it) },
        )

        AddressLoader(searchAddressUiState.isLoading)

        // The suggestions are copied into an immutable list so that the list composable receives a
        // collection that cannot change.
        SearchAddressResultList(
            addressesList = addresses.toImmutableList(),
            onAddressChoosen = onAddressChoosen,
        )

        // The empty state shows only when there are no suggestions and nothing is loading, so it
        // does not appear during a search. For example, with isLoading true and no suggestions,
        // only the progress bar shows.
        if (addresses.isEmpty() && !searchAddressUiState.isLoading) {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                EmptySearchAddress()
            }
        }
    }
}

/**
 * Centred illustration above a highlighted description. The illustration has a null content
 * description, so accessibility services treat it as decorative.
 */
@Composable
internal fun EmptySearchAddress() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            drawableRes = R.drawable.pickup_dropoff_point_img_search_address,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        Text(
            text = stringResource(R.string.pickup_dropoff_point_search_address_text_description),
            style = SparkTheme.typography.body1.highlight,
        )
    }
}

/**
 * Emits nothing when not loading, so the bar takes no space. The default is false.
 */
@Composable
internal fun AddressLoader(isLoading: Boolean = false) {
    if (isLoading) {
        LinearProgressIndicatorIndeterminate(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )
    }
};
