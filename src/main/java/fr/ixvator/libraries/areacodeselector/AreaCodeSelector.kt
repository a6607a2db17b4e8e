/*
 * Renders a scrollable list of area codes as clickable rows and reports both the user's selection
 * and each time items appear. A LazyListState is remembered and given to the LazyColumn, while a
 * LaunchedEffect watches that same state's layout to fire onDataDisplayed. Each row's click passes
 * its InternalAreaCode to onItemSelected.
 */
package fr.ixvator.libraries.areacodeselector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Screen that handle display of preset area codes (useful for phone number).
 *
 * [onItemSelected] is called each time an item is selected.
 * [onDataDisplayed] is called each time the list goes from empty to having items.
 */
@Composable
fun AreaCodeSelector(
    areaCodes: ImmutableList<InternalAreaCode>,
    onItemSelected: (InternalAreaCode) -> Unit,
    onDataDisplayed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Keyed on the remembered listState, which stays stable, so the collector is not restarted on
    // every recomposition.
    LaunchedEffect(listState) {
        // Reading layoutInfo inside snapshotFlow emits on each layout change. Mapping to "has
        // items", dropping repeats and keeping only true fires the callback once per
        // empty-to-nonempty change, so item counts 0, 5, 7, 0, 3 fire it twice.
        snapshotFlow { listState.layoutInfo }
            .map { it.totalItemsCount > 0 }
            .distinctUntilChanged()
            .filter { it }
            .collectLatest { onDataDisplayed() }
    }

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        itemsIndexed(areaCodes) { itemIndex, country ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SparkTheme.colors.background, SparkTheme.shapes.small)
                    .clip(SparkTheme.shapes.small)
                    .clickable { onItemSelected(country) }
            ) {
                // The flag, code and name fill the template's format arguments in that order.
                Text(
                    text = stringResource(
                        R.string.area_code_selector_country_code_and_country_name_template,
                        country.countryFlag,
                        country.countryCode,
                        country.countryName
                    ),
                    modifier = Modifier
                        .padding(4.dp),
                    style = SparkTheme.typography.body1,
                )
            }
            // Dividers go only between rows. With 3 codes, lastIndex is 2, so rows 0 and 1 get a
            // divider and the last row gets none.
            if (itemIndex < areaCodes.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            bottom = 8.dp,
                        )
                )
            }
        }
    }
}
