/*
 * Renders an address entry area with three parts: a location input field, a legal notice with a
 * tappable link, and a list of suggestions. Typed text is kept in local saveable state and
 * forwarded to onAddressChange on every change, and the caller sends matching suggestions back
 * through suggestionsList. Choosing a suggestion reports it, hides the soft keyboard and writes it
 * into the field. The legal notice is shown only while the field is empty.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.fenlelia.libraries.searchbar.LocationInputField
import com.fenlelia.libraries.searchbar.SearchLocationSuggestionList
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AddressInputHelperField(
    suggestionsList: ImmutableList<String>,
    onAddressChange: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onLegalsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The field shows only this state, so both the typing callback and the suggestion callback
    // must write it, or the field would not update. Because it is saveable, it also survives
    // configuration changes.
    var query by rememberSaveable { mutableStateOf("") }
    // This holds the software keyboard controller despite its name, and it can be null, which is
    // why hide is called with a safe call.
    val focusManager = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.fillMaxWidth()) {
        LocationInputField(
            modifier = Modifier.padding(end = SpaceSize.large),
            query = query,
            onQueryChanged = {
                onAddressChange(it)
                query = it
            },
            searchbarPlaceholder = {
                SearchBarPlaceholder()
            },
            clearInputContentDescription = stringResource(R.string.adview_job_clearinput),
            focusRequester = focusRequester
        )
        VerticalSpacer(SpaceSize.small)
        // The notice disappears as soon as one character is typed or a suggestion is chosen, and
        // it comes back when the field is cleared.
        if (query.isEmpty()) {
            val message = stringResource(R.string.adview_job_travel_time_address_field_rgpd_info)
            val clickMessage = stringResource(R.string.adview_job_travel_time_address_field_rgpd_link)
            val annotatedString = buildAnnotatedString {
                append(message)
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                    // start is the length before the link is appended, so the annotation covers
                    // only the link text. For example, a 40-character message plus the space gives
                    // start 41 and an end of 41 plus the link length.
                    val start = length
                    append(clickMessage)
                    addStringAnnotation(tag = "", annotation = "", start = start, end = this.length)
                }
            }
            ClickableText(
                style = SparkTheme.typography.caption.copy(color = SparkTheme.colors.onBackground),
                text = annotatedString,
                onClick = { offset ->
                    val stringAnnotation = annotatedString.getStringAnnotations(
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()
                    if (stringAnnotation != null) {
                        // This is reached only when the tapped offset falls inside the annotated
                        // link range. Taps on the message or on the space find no annotation and
                        // are ignored.
                        onLegalsClicked()
                    }
                }
            )
        }
        // The list is shown whatever the query is, and it uses exactly the suggestions the caller
        // passes in.
        SearchLocationSuggestionList(
            suggestions = suggestionsList,
            onSuggestionClick = {
                onSuggestionClicked(it)
                focusManager?.hide()
                query = it
            },
        )
    }
}

/**
 * Provides the hint text shown inside the empty input field, using the theme's body2 style and
 * onSurface color.
 */
@Composable
fun SearchBarPlaceholder() {
    Text(
        text = stringResource(R.string.adview_job_travel_time_address_field_hint),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2,
    )
}
