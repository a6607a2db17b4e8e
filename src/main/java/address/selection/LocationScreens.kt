/*
 * Compose screens for choosing a location by text search and picking a search radius.
 * showLocationPage builds a scaffold with back and close buttons, then stacks ChooseLocation
 * (search field plus a result area chosen by the current LocationSearchState) above
 * showRadiusPicker (a stepped slider with tappable labels), with a confirm button in the bottom
 * bar. State flows down from LocationPageState, and user input flows back up only through
 * callbacks: typed text, picked suggestions, radius indices and the confirm click. The only state
 * kept locally is the query text and the slider position.
 */
package address.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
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
import components.LoadingIndicator
import dimens.Spacing
import indicator.IndicatorStyle
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList
import search.SearchSuggestionsList
import search.SearchTextField
import spacer.VerticalSpace
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.sliderColorOf
import theme.textColorOf

/**
 * Search status that ChooseLocation switches on; the matched subclass decides what appears under
 * the search field and whether the confirm button is enabled.
 */
sealed class LocationSearchState

/**
 * Renders a string resource in primary colour and body style; ChooseLocation uses it for the
 * no-results, failed and unavailable messages.
 */
@Composable
fun showResourceText(resourceId: Int) {
    Text(
        text = stringResource(resourceId),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun ChooseLocation(
    state: LocationSearchState,
    onValueChanged: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    modifier: Modifier,
) {
    // May be null when no software keyboard controller is available, hence the safe call when
    // hiding it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the typed query across configuration changes, independently of the
    // caller's state.
    val query = rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier.fillMaxWidth()) {
        // Each edit updates the local query before forwarding it, so the field shows the typed
        // text even before the caller reacts.
        SearchTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                onValueChanged(it)
            },
            placeholder = { showEmptyMessage() },
            focusRequester = focusRequester,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        )
        VerticalSpace(Spacing.medium)
        // Only the result area below the field depends on state; the search field itself stays
        // visible in every state.
        when (state) {
            SearchLoading -> showLoadingIndicator()
            is SearchSuggestions -> SearchSuggestionsList(
                suggestions = state.suggestions.toImmutableList(),
                onSuggestionClick = { suggestion ->
                    keyboardController?.hide()
                    query.value = suggestion
                    onSuggestionClicked(suggestion)
                },
                modifier = Modifier.fillMaxWidth(),
            )
            SearchNoResults -> showResourceText(2132087017)
            SearchFailed -> showResourceText(2132087019)
            SearchUnavailable -> showResourceText(2132087018)
            is SearchSelected -> Unit
            SearchIdle -> Unit
            SearchCleared -> Unit
        }
    }
}

/**
 * Centred support-style spinner with large vertical padding, shown while suggestions load.
 */
@Composable
fun showLoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.large),
        contentAlignment = Alignment.Center
    ) { LoadingIndicator(style = IndicatorStyle.Support) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showLocationPage(
    locationPageState: LocationPageState,
    onValueChanged: (String) -> Unit,
    onRadiusIdPicked: (Int) -> Unit,
    onActionClicked: () -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on searchState, so the derived flag is rebuilt whenever the state changes; the button
    // is enabled only while a suggestion is selected.
    val actionEnabled = remember(locationPageState.searchState) {
        derivedStateOf { locationPageState.searchState is SearchSelected }
    }
    Scaffold(
        modifier = modifier.fillMaxSize().imePadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = onActionClicked,
                enabled = actionEnabled.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(android.R.string.ok)) }
        },
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            ChooseLocation(locationPageState.searchState, onValueChanged, onSuggestionClicked, Modifier)
            showRadiusPicker(
                radiusState = locationPageState.radiusState,
                seekBarState = locationPageState.seekBarState,
                onValueChanged = onRadiusIdPicked
            )
        }
    }
}

@Composable
fun showRadiusPicker(
    radiusState: RadiusState,
    seekBarState: SeekBarState,
    onValueChanged: (Int) -> Unit,
) {
    // The thumb position is reset from radiusState whenever the caller passes a new one; label
    // taps only report an index, so the thumb moves once the caller supplies the updated
    // radiusState.
    val state = remember(radiusState) {
        mutableFloatStateOf(radiusState.position)
    }
    Column {
        val radii = seekBarState.radii
        val colors = LocalAppColors.current
        // The slider works in radius indices, not radius values; onValueChange rounds the float to
        // the nearest index before reporting it.
        Slider(
            value = state.floatValue,
            onValueChange = {
                state.floatValue = it
                onValueChanged(it.roundToInt())
            },
            valueRange = 0.0f..(radii.size - 1).toFloat(),
            steps = radii.size - 2,
            colors = SliderDefaults.colors(
                thumbColor = colors.primary,
                activeTrackColor = colors.primary,
                activeTickColor = colors.onPrimary,
                inactiveTrackColor = sliderColorOf(colors.secondary),
                inactiveTickColor = colors.primary,
            ),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The first and last radii get their own label formats and every middle radius shares
            // a third, each filled with the radius value; for [5, 10, 20], 5 uses the first
            // format, 20 the last and 10 the middle one.
            val titles = radii.mapIndexed { index, value ->
                when (index) {
                    0 -> stringResource(2132087016, value)
                    radii.lastIndex -> stringResource(2132087013, value)
                    else -> stringResource(2132087014, value)
                }
            }
            // Tapping a label selects the matching slider step.
            titles.forEachIndexed { index, title ->
                Text(
                    text = title,
                    modifier = Modifier.clickable(onClickLabel = title, role = Role.RadioButton) {
                        // The label index matches the slider index, so a tap reports the same
                        // value as dragging to that stop.
                        onValueChanged(index)
                    },
                    color = textColorOf(LocalAppColors.current.secondary),
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

/**
 * Placeholder shown in the search field while the query is empty, in secondary text colour and
 * caption style.
 */
@Composable
fun showEmptyMessage() {
    Text(
        text = stringResource(2132087012),
        color = textColorOf(LocalAppColors.current.textSecondary),
        style = LocalAppTypography.current.caption,
    )
}
