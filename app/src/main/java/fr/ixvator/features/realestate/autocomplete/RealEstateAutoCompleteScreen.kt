/*
 * Shows a full-screen city search: a top bar with a close button, a search field, and a tappable
 * row for each autocomplete result. The caller owns the query text. The field sends every edit
 * through onQueryValueChange, and its clear icon sends an empty string. Results appear only when
 * the state is Success. Each row passes the current query to displayLabel, which looks for the
 * query inside the city label. The search field asks for focus once, when it first enters
 * composition.
 */
package fr.ixvator.features.realestate.autocomplete

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

@Composable
fun RealEstateAutoCompleteScreen(
    state: RealEstateAutocompleteState?,
    query: String,
    onItemTapped: (RealEstateCityAutoComplete) -> Unit,
    onQueryValueChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(
                        onClick = onClose,
                        content = {
                            Icon(
                                sparkIcon = SparkIcons.Close,
                                contentDescription = null,
                            )
                        },
                    )
                },
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = 16.dp),
            ) {
                // The header is the first lazy item, so it scrolls away with the results instead
                // of staying pinned under the top bar.
                item {
                    RealEstateAutocompleteSearchHeader(
                        query = query,
                        onQueryValueChange = onQueryValueChange,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // A null state, or any state other than Success, shows only the search header and
                // no result rows.
                if (state is RealEstateAutocompleteState.Success) {
                    // The index is ignored and no item keys are given, so rows are tracked by
                    // position when the result list changes.
                    itemsIndexed(state.results) { _, cityAutoComplete ->
                        RealEstateAutocompleteItem(
                            query = query,
                            city = cityAutoComplete,
                            onItemTapped = onItemTapped,
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun RealEstateAutocompleteSearchHeader(
    query: String,
    onQueryValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same FocusRequester across recompositions, so the modifier below and the
    // LaunchedEffect act on one instance.
    val focusRequester = remember { FocusRequester() }
    val clearSearchModifier = Modifier
        .focusRequester(focusRequester)
    // The clear icon does not empty the field itself. The field shows the cleared text only after
    // the caller stores the empty string and passes it back as query.
    TextField(
        value = query,
        onValueChange = onQueryValueChange,
        modifier = modifier then clearSearchModifier,
        trailingContent = {
            Icon(
                sparkIcon = SparkIcons.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(0.6f)
                    .clickable(role = Role.Button) { onQueryValueChange("") },
            )
        },
    )
    // With Unit as the key, the effect runs once when the header enters composition, after the
    // focus requester has been attached. It does not run again on recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun RealEstateAutocompleteItem(
    query: String,
    city: RealEstateCityAutoComplete,
    onItemTapped: (RealEstateCityAutoComplete) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button) { onItemTapped(city) },
    ) {
        Text(
            text = displayLabel(query, city),
            style = SparkTheme.typography.body2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp))
    }
}

/**
 * Searches the label for the first occurrence of the query and marks that range bold. For example,
 * the label "Paris 75001" with the query "Par" marks indices 0 to 3.
 */
fun displayLabel(query: String, cityAutoComplete: RealEstateCityAutoComplete): String {
    val spannable = SpannableString(cityAutoComplete.label)
    // indexOf is case-sensitive, so "par" does not match "Paris". An empty query matches at index
    // 0 and gives an empty range.
    val startIndex = cityAutoComplete.label.indexOf(query)
    if (startIndex != -1) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + query.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable.toString()
}
