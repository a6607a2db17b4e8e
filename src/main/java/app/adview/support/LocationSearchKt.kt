/*
 * Draws a location-search question in Jetpack Compose and turns each user action into an event
 * passed to a single onEvent callback. ExternalInfo chooses between a loading spinner and
 * LocationSearchContent. LocationSearchContent reads the query, preview, error, suggestions and
 * settings request from the state, keeps a local TextFieldValue in step with the query, and stacks
 * the text field, a map or placeholder, a suggestion list and an optional hint. Both the locate-me
 * button and the return from the system location settings screen call requestLocationPermission,
 * which either emits a rationale event or starts the permission request.
 */
package app.adview.support

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import card.ContentCard
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import common.LoadingIndicator
import common.currentResources
import com.fenlelia.spark.components.text.Text
import app.carousel.Dimens
import events.ClearQuery
import events.LocationPermissionsResult
import events.QueryChanged
import events.ShowLocationPermissionRationale
import events.SuggestedLocationClicked
import fields.errorMessage
import fields.keyboardOptionsFor
import indicator.IndicatorColor
import indicator.IndicatorSize
import input.PlainText
import kotlinx.collections.immutable.ImmutableList
import location.Confidentiality
import fr.ixvator.usecases.locationusecase.model.LocationError
import preview.LocationPreviewAvailable
import state.ExternalInfoContent
import state.ExternalInfoLoading
import state.ExternalInfoState
import state.LocationQuestion
import textfield.FieldStatus
import textfield.TextInput
import theme.LocalColors
import theme.LocalTypography
import theme.Shapes
import sdk.scaled

/**
 * Caption banner on a translucent overlay, shown over the map preview when the state's
 * confidentiality is CONFIDENTIAL_DEFAULT.
 */
@Composable
fun ConfidentialDefaultBanner() {
    Text(
        text = stringResource(2132085984),
        modifier = Modifier
            .padding(Dimens.bannerMargin)
            .background(LocalColors.current.overlay.copy(alpha = 0.8f), Shapes().medium)
            .padding(Dimens.horizontalPadding),
        color = LocalColors.current.onOverlay,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.caption,
    )
}

/**
 * Leading icon of the text field. It does not check whether permission is already granted and
 * leaves that decision to requestLocationPermission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocateMeButton(
    focusManager: FocusManager,
    locationPermissionsState: MultiplePermissionsState,
    onEvent: (Any) -> Unit,
) {
    IconButton(
        onClick = {
            focusManager.clearFocus()
            requestLocationPermission(locationPermissionsState, onEvent)
        },
        modifier = Modifier.size(Dimens.iconButtonSize).scaled(0.6f),
    ) {
        Icon(Icons.Default.MyLocation, contentDescription = null)
    }
}

/**
 * Pure function of state and question apart from the remembered field value, permission state and
 * launcher, so every change is reported through onEvent rather than stored here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationSearchContent(
    state: ExternalInfoContent,
    onEvent: (Any) -> Unit,
    question: LocationQuestion,
    modifier: Modifier,
) {
    val query = state.query
    val preview = state.preview
    val error = state.error
    val suggestions = state.suggestions
    val settingsRequest = state.settingsRequest
    // Remembered without a key, so typing keeps its own selection across recompositions; a query
    // from state that differs from the held text puts the cursor at the end.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }
    // Keeps the field in sync when the query changes from outside the field
    if (textFieldValue.text != query) {
        // For example, if the state query becomes "Paris" while the field holds "Par", the field
        // is replaced by "Paris" with the cursor at 5, and the previous selection is lost.
        textFieldValue = TextFieldValue(query, TextRange(query.length))
    }
    // The field updates itself immediately and also reports the raw text, so the state query
    // normally comes back equal to the field text and the sync above does nothing.
    val onValueChange: (TextFieldValue) -> Unit = { value ->
        textFieldValue = value
        onEvent(QueryChanged(value.text))
    }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The result callback forwards the permission-to-granted map as LocationPermissionsResult, so
    // the event's receiver decides what happens after a grant or a denial.
    val locationPermissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
    ) { results ->
        onEvent(LocationPermissionsResult(results))
    }
    // The activity result itself is ignored. Coming back from the settings screen simply runs the
    // permission flow again.
    val locationSettingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        requestLocationPermission(locationPermissionsState, onEvent)
    }
    if (settingsRequest != null) {
        // Keyed on the request object, so the settings screen opens once for each distinct request
        // and not again on every recomposition while the same request stays in state.
        LaunchedEffect(settingsRequest) {
            locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
    // Recomputed only when the boolean key flips, so it is true exactly when there are suggestions
    // and the query is non-empty. Clearing the query hides the list even if stale suggestions
    // remain.
    val showSuggestions by remember(suggestions.isNotEmpty() && query.isNotEmpty()) {
        mutableStateOf(suggestions.isNotEmpty() && query.isNotEmpty())
    }
    val resources = currentResources()
    val field = question.field
    val errorText = errorMessage(resources, question.error, null)
    // The field shows an error status when either the question's own error message or the state's
    // location error is present. Status is null only when both are null.
    val status = if (errorText == null && error == null) null else FieldStatus.Error
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = question.title)
        LocationTextField(
            textFieldValue = textFieldValue,
            onValueChange = onValueChange,
            focusRequester = focusRequester,
            stateMessage = stringResource(
                if (error == LocationError.INVALID_LOCATION_RENTAL) 2132085989 else 2132085988,
            ),
            focusManager = focusManager,
            locationPermissionsState = locationPermissionsState,
            onEvent = { event -> onEvent(event) },
            status = status,
            label = field.label,
            errorText = errorText,
        )
        // Children of a Box are drawn in order, so the suggestions column added after the map or
        // placeholder is painted on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            if (preview is LocationPreviewAvailable) {
                LocationPreviewMap(preview)
                // The banner is only drawn when a preview is available. With no preview,
                // confidentiality has no visible effect.
                when (state.confidentiality) {
                    Confidentiality.CONFIDENTIAL_REAL_ESTATE -> ConfidentialRealEstateBanner()
                    Confidentiality.CONFIDENTIAL_DEFAULT -> ConfidentialDefaultBanner()
                    Confidentiality.NONE -> Unit
                }
            } else {
                Text(
                    text = stringResource(2132085987),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body,
                )
            }
            // The suggestion list animates in and out as showSuggestions changes. Picking an entry
            // clears focus before emitting SuggestedLocationClicked.
            Column {
                androidx.compose.animation.AnimatedVisibility(visible = showSuggestions) {
                    SuggestedLocations(
                        suggestedLocations = suggestions,
                        onSuggestedLocationClicked = { location ->
                            focusManager.clearFocus()
                            onEvent(SuggestedLocationClicked(location))
                        },
                    )
                }
            }
        }
        // The hint line is omitted entirely when the field has no hint or its text is null.
        val hint = field.hint?.text
        if (hint != null) {
            Text(text = hint)
        }
    }
}

/**
 * Entry point for the question body. Any ExternalInfoState other than content or loading renders
 * nothing.
 */
@Composable
fun ExternalInfo(
    externalInfoState: ExternalInfoState,
    onEvent: (Any) -> Unit,
    question: LocationQuestion,
    modifier: Modifier,
) {
    when (externalInfoState) {
        is ExternalInfoContent -> LocationSearchContent(externalInfoState, onEvent, question, modifier)
        is ExternalInfoLoading -> Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(color = IndicatorColor.Main, size = IndicatorSize.Medium)
        }
        else -> Unit
    }
}

/**
 * Plain list of suggestion strings inside a card. Each row passes its own string back on click, so
 * duplicates are reported as the same text.
 */
@Composable
fun SuggestedLocations(
    suggestedLocations: ImmutableList<String>,
    onSuggestedLocationClicked: (String) -> Unit,
) {
    ContentCard(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth(),
    ) {
        // Every suggestion is composed eagerly, with no lazy list, so all entries are laid out at
        // once.
        suggestedLocations.forEach { location ->
            Text(
                text = location,
                modifier = Modifier.fillMaxWidth().clickable { onSuggestedLocationClicked(location) },
            )
        }
    }
}

/**
 * Single-line input that wires the locate-me button as the leading icon and the clear button as
 * the trailing icon. Focus and permission state are passed in so both icons act on the same
 * instances as the screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationTextField(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    stateMessage: String,
    focusManager: FocusManager,
    locationPermissionsState: MultiplePermissionsState,
    onEvent: (Any) -> Unit,
    status: FieldStatus?,
    label: String? = null,
    errorText: String? = null,
) {
    TextInput(
        value = textFieldValue,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        singleLine = true,
        label = label ?: stringResource(2132085982),
        errorText = errorText,
        leadingIcon = { LocateMeButton(focusManager, locationPermissionsState, onEvent) },
        trailingIcon = { ClearQueryButton(focusManager, onEvent, textFieldValue) },
        status = status,
        statusMessage = stateMessage,
        keyboardOptions = keyboardOptionsFor(PlainText),
    )
}

/**
 * Highlighted caption banner drawn over the map when confidentiality is CONFIDENTIAL_REAL_ESTATE.
 */
@Composable
fun ConfidentialRealEstateBanner() {
    Text(
        text = stringResource(2132085991),
        modifier = Modifier
            .padding(Dimens.bannerPadding)
            .background(LocalColors.current.highlight, Shapes().small)
            .padding(Dimens.bannerPadding),
        color = LocalColors.current.onHighlight,
        style = LocalTypography.current.caption,
    )
}

/**
 * Emits ClearQuery without touching the field text itself. The text empties only when the state's
 * query comes back empty and the sync in LocationSearchContent replaces it.
 */
@Composable
fun ClearQueryButton(
    focusManager: FocusManager,
    onEvent: (Any) -> Unit,
    textFieldValue: TextFieldValue,
) {
    IconButton(
        onClick = {
            focusManager.clearFocus()
            onEvent(ClearQuery)
        },
        modifier = Modifier.size(Dimens.iconButtonSize).scaled(0.6f),
        enabled = textFieldValue.text.isNotEmpty(),
    ) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

// Shows the rationale when any location permission asks for it, otherwise requests the permissions.
@OptIn(ExperimentalPermissionsApi::class)
fun requestLocationPermission(
    locationPermissionsState: MultiplePermissionsState,
    onEvent: (Any) -> Unit,
) {
    // Only the two location permissions are considered, in case the state holds others.
    val locationPermissions = locationPermissionsState.permissions.filter {
        it.permission == "android.permission.ACCESS_COARSE_LOCATION" ||
            it.permission == "android.permission.ACCESS_FINE_LOCATION"
    }
    // One permission needing a rationale is enough to stop here, so no request is launched until
    // the rationale flow calls this again or the user taps once more.
    if (locationPermissions.any { it.status.shouldShowRationale }) {
        onEvent(ShowLocationPermissionRationale)
        return
    }
    // Requests every permission in the state together, and the results reach the callback given to
    // rememberMultiplePermissionsState.
    locationPermissionsState.launchMultiplePermissionRequest()
}
