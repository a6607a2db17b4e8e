/*
 * Renders the form step where the user enters an address and picks a search radius. LocationScreen
 * builds a scaffold: a top bar whose title and progress depend on update mode, a body with the
 * address field and radius picker, and a submit button at the bottom. All data comes down from
 * LocationPageState, and every user action goes back up through the callbacks. The composables
 * keep only local copies of the typed query and the slider position. JobLocationInputField picks
 * what appears under the field from the AddressAutoCompleteState variant, and RadiusPickerBar
 * works in indices into the available radius list.
 */
package fr.ixvator.libraries.quadera.form.location

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.fenlelia.libraries.searchbar.LocationInputField
import com.fenlelia.libraries.searchbar.SearchLocationSuggestionList
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.FormPageHeader
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.form.CandidateProfileTopBar
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LocationScreen(
    locationPageState: LocationPageState,
    onValueChanged: (String) -> Unit,
    onRadiusIdPicked: (Int) -> Unit,
    onActionClicked: () -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on submitButtonState, so a new state object rebuilds the derived flag; the submit
    // button in the bottom bar reads it for its enabled state.
    val isActionEnabled by remember(locationPageState.submitButtonState) {
        derivedStateOf { locationPageState.submitButtonState.isEnabled() }
    }
    // In update mode the top bar gets the update title and a null progress; otherwise it gets the
    // location header title and a fixed progress of 0.67.
    Scaffold(
        topBar = {
            CandidateProfileTopBar(
                titleText = stringResource(
                    if (locationPageState.isUpdate()) {
                        R.string.job_candidate_profile_update_title
                    } else {
                        R.string.job_candidate_profile_location_header_title
                    }
                ),
                isModify = locationPageState.isUpdate(),
                progress = if (locationPageState.isUpdate()) null else 0.67f,
                onBack = onBack,
                onDismiss = onClose
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(SpaceSize.Large),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.Large)
            ) {
                FormPageHeader(titleTextRes = R.string.job_candidate_profile_location_title)

                // Typed text is reported through onValueChanged and a chosen suggestion through
                // onSuggestionClicked; the field itself decides what to show from the autocomplete
                // state.
                JobLocationInputField(
                    state = locationPageState.addressAutoCompleteState,
                    onAddressChange = onValueChanged,
                    onSuggestionClicked = onSuggestionClicked,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(text = stringResource(R.string.job_candidate_profile_location_radius_title))
                // Radius choices are reported as indices into seekBarState.availableRadius, not as
                // radius values.
                RadiusPickerBar(
                    radiusState = locationPageState.radiusState,
                    seekBarState = locationPageState.seekBarState,
                    onRadiusIdPicked = onRadiusIdPicked,
                )
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(SpaceSize.Medium)
                    .padding(SpaceSize.Large)
            ) {
                // Clicks are forwarded unchanged; the button is greyed out and ignores taps while
                // isActionEnabled is false.
                ButtonFilled(
                    onClick = onActionClicked,
                    text = stringResource(R.string.job_candidate_profile_submit_button),
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Main,
                    enabled = isActionEnabled
                )
                VerticalSpacer(height = SpaceSize.Medium)
            }
        },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * Shows a stepped slider over the indices of availableRadius, from 0 to lastIndex, with a row of
 * labels beneath it. Steps is size - 2, so there is one stop per radius. For example, four radii
 * give a range of 0..3 and two inner steps, with stops at 0, 1, 2 and 3. Because the slider snaps
 * to these stops, toInt on the value gives the matching index. Tapping a label reports that
 * label's index directly.
 */
@Composable
fun RadiusPickerBar(
    radiusState: RadiusState,
    seekBarState: SeekBarState,
    onRadiusIdPicked: (Int) -> Unit
) {
    // Holds the slider position between recompositions while dragging. It resets to
    // radiusState.radiusPosition only when a different radiusState object is passed in.
    val radiusId: MutableFloatState = remember(radiusState) {
        mutableFloatStateOf(radiusState.radiusPosition)
    }
    val availableRadius = seekBarState.availableRadius
    Column {
        Slider(
            value = radiusId.floatValue,
            valueRange = 0f..availableRadius.lastIndex.toFloat(),
            onValueChange = { newSelectedId ->
                radiusId.floatValue = newSelectedId
                onRadiusIdPicked(newSelectedId.toInt())
            },
            // One step per radius between the first and the last one
            steps = availableRadius.size - 2,
            colors = SliderDefaults.colors(
                thumbColor = SparkTheme.colors.support,
                activeTrackColor = SparkTheme.colors.support,
                activeTickColor = SparkTheme.colors.surface,
                inactiveTrackColor = SparkTheme.colors.onBackground.dim4,
                inactiveTickColor = SparkTheme.colors.support
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Labels are spread with SpaceBetween, so the label at index i lines up under slider
            // stop i. This holds because both use the same list.
            val radiusLabelList = seekBarState.buildRadiusLabelList()
            radiusLabelList.forEachIndexed { index, radiusLabel ->
                Text(
                    text = radiusLabel,
                    style = SparkTheme.typography.caption,
                    color = SparkTheme.colors.onBackground.dim1,
                    modifier = Modifier.clickable(
                        role = Role.RadioButton,
                        onClickLabel = radiusLabel,
                        onClick = { onRadiusIdPicked(index) }
                    )
                )
            }
        }
    }
}

/**
 * Address text field with a status area below it. The area shows a spinner, an error caption or a
 * suggestion list, depending on the state variant.
 */
@Composable
fun JobLocationInputField(
    state: AddressAutoCompleteState,
    onAddressChange: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Saved across configuration changes and never keyed to state. Only the first composition
    // seeds it, with the selected address when state is AddressSelected and with an empty string
    // otherwise. After that, only typing and suggestion clicks change it.
    val searchQueryState = rememberSaveable {
        val address = (state as? AddressAutoCompleteState.AddressSelected)?.address ?: ""
        mutableStateOf<String>(address)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        // Each edit is reported upward first and then stored locally, so the field shows what was
        // typed.
        LocationInputField(
            query = searchQueryState.value,
            onQueryChange = {
                onAddressChange(it)
                searchQueryState.value = it
            },
            placeholder = { SearchBarPlaceholder() },
            focusRequester = focusRequester,
        )

        VerticalSpacer(SpaceSize.Small)

        // Loading shows the spinner. Network, no-result and generic errors each show their own
        // caption. Fetched addresses show a list. The coordinates-success, cleared and selected
        // states show nothing below the field.
        when (state) {
            is AddressAutoCompleteState.LoadingCoordinates -> LoaderBox()
            is AddressAutoCompleteState.NetworkError -> ErrorMessage(R.string.job_candidate_profile_location_suggestions_network_error)
            is AddressAutoCompleteState.FetchAddressSuccess -> {
                // Converts the fetched addresses into the immutable list that
                // SearchLocationSuggestionList takes.
                val suggestions = state.addresses.toImmutableList()
                // A click reports the suggestion, hides the soft keyboard if a controller is
                // present, and puts the suggestion's text into the field.
                SearchLocationSuggestionList(
                    suggestions = suggestions,
                    onSuggestionClicked = {
                        onSuggestionClicked(it)
                        keyboardController?.hide()
                        searchQueryState.value = it
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is AddressAutoCompleteState.FetchCoordinatesSuccess,
            is AddressAutoCompleteState.SuggestionsCleared,
            is AddressAutoCompleteState.AddressSelected -> Unit

            is AddressAutoCompleteState.AddressesNotFound -> ErrorMessage(R.string.job_candidate_profile_location_suggestions_no_results)
            is AddressAutoCompleteState.DefaultError -> ErrorMessage(R.string.job_candidate_profile_location_suggestions_error)
        }
    }
}

/**
 * Shows a string resource as a caption in the theme's error colour; all three error variants above
 * use it.
 */
@Composable
fun ErrorMessage(@StringRes messageRes: Int) {
    Text(
        text = stringResource(messageRes),
        color = SparkTheme.colors.error,
        style = SparkTheme.typography.caption
    )
}

/**
 * Full-width box that centres a support-coloured spinner with medium vertical padding; it is shown
 * while coordinates load.
 */
@Composable
fun LoaderBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpaceSize.Medium),
        contentAlignment = Alignment.Center
    ) {
        Spinner(intent = SpinnerIntent.Support)
    }
}

/**
 * Hint text shown inside the empty address field, in body1 style and a dimmed onSurface colour.
 */
@Composable
fun SearchBarPlaceholder() = Text(
    text = stringResource(R.string.job_candidate_profile_location_hint),
    style = SparkTheme.typography.body1,
    color = SparkTheme.colors.onSurface.dim1,
)

/**
 * Builds one label per radius, formatting each with its radius value. The first entry uses the
 * smallest-radius string, the last the largest-radius string, and the rest a generic string. For
 * example, three radii give smallest, generic and largest. With a single radius, index 0 matches
 * the first branch. It must be composable because it calls stringResource.
 */
@Composable
fun SeekBarState.buildRadiusLabelList(): List<String> {
    return availableRadius.mapIndexed { index, radius ->
        when (index) {
            0 -> stringResource(R.string.job_candidate_profile_location_smallest_radius, radius)
            availableRadius.lastIndex -> stringResource(R.string.job_candidate_profile_location_largest_radius, radius)
            else -> stringResource(R.string.job_candidate_profile_location_radius, radius)
        }
    }
}
