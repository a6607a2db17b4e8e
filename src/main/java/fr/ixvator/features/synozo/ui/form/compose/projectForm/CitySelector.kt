/*
 * Renders a city or zip code text field with a suggestion dropdown, plus a caption under it. Typed
 * text lives in the local cityZipCode state and is also passed to onCityChange. The dropdown opens
 * while the text is non-empty and lists the entries from citySuggestions. Picking an entry calls
 * onCitySelected and sets shouldUpdate, so later compositions copy the city parameter back into
 * the field. The caption and the field's error styling both depend on isError.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.AlertFill
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.usecases.cityzipcodesuggestions.entities.CityZipcodeSuggestion

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CitySelector(
    citySuggestions: SynoZoVehicleProjectFormViewModel.CitySuggestionsState,
    city: String,
    isError: Boolean,
    onCityChange: (String) -> Unit,
    onCitySelected: (CityZipcodeSuggestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // Becomes true on a suggestion click and false on the next keystroke. While it is true, the
    // SideEffect below replaces the local text with the city parameter.
    var shouldUpdate by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    // Keyed on city, so whenever the caller passes a different city, the remembered state is
    // discarded and restarts from that value.
    var cityZipCode by remember(city) { mutableStateOf(city) }

    // Runs after every successful composition. It only writes while shouldUpdate is set, so text
    // typed after a selection is not overwritten by a stale city value.
    SideEffect {
        if (shouldUpdate) {
            cityZipCode = city
        }
    }

    Column {
        // The empty onExpandedChange means tapping the anchor never toggles the menu. Only typing,
        // the Done action and a suggestion click change expanded.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { }
        ) {
            val focusManager: FocusManager = LocalFocusManager.current
            // Clearing shouldUpdate on each edit hands control of the text back to the user.
            // Opening the menu depends only on the new text being non-empty, not on whether
            // suggestions exist.
            TextField(
                value = cityZipCode,
                onValueChange = { newValue: String ->
                    cityZipCode = newValue
                    onCityChange(newValue)
                    shouldUpdate = false
                    // show dropDownMenu if textField is not empty
                    expanded = newValue.isNotEmpty()
                },
                modifier = modifier
                    .fillMaxWidth()
                    .menuAnchor(),
                label = stringResource(R.string.vehicle_estimation_vehicle_project_city_field_label),
                placeholder = stringResource(R.string.vehicle_estimation_vehicle_project_location_placeholder),
                leadingContent = {},
                trailingContent = {
                    if (cityZipCode.isEmpty() && isError) {
                        // The icon and the Error state both require empty text and isError. So a
                        // field holding any text, for example "Ly", shows no error styling even
                        // when isError is true.
                        Icon(
                            sparkIcon = SparkIcons.AlertFill,
                            contentDescription = null,
                            tint = SparkTheme.colors.error,
                            size = IconSize.Small
                        )
                    }
                },
                state = if (cityZipCode.isEmpty() && isError) TextFieldState.Error else null,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus() // Hide keyboard on done
                        expanded = false
                    }
                )
            )
            // With focusable set to false, keyboard focus stays in the text field while the popup
            // is shown. With the empty onDismissRequest and dismissOnClickOutside set to false,
            // outside clicks leave the menu open.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { },
                modifier = Modifier
                    .exposedDropdownSize()
                    .background(SparkTheme.colors.background),
                offset = DpOffset(x = 0.dp, y = 0.dp),
                properties = PopupProperties(
                    focusable = false,
                    dismissOnClickOutside = false
                )
            ) {
                // None draws no items. A Success with an empty list and a Failure each draw a
                // single blank item whose click does nothing.
                when (citySuggestions) {
                    is SynoZoVehicleProjectFormViewModel.CitySuggestionsState.Success -> {
                        if (citySuggestions.suggestions.isNotEmpty()) {
                            // Inside this loop, city is the suggestion and shadows the String
                            // parameter. A click reports it, sets shouldUpdate so the caller's
                            // resulting city is shown, closes the menu and drops focus.
                            citySuggestions.suggestions.forEach { city ->
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            text = city.label,
                                            style = SparkTheme.typography.body2,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    },
                                    onClick = {
                                        onCitySelected(city)
                                        shouldUpdate = true
                                        expanded = false
                                        focusManager.clearFocus() // Hide keyboard
                                    }
                                )
                            }
                        } else {
                            DropdownMenuItem(
                                text = {},
                                onClick = {}
                            )
                        }
                    }

                    is SynoZoVehicleProjectFormViewModel.CitySuggestionsState.Failure -> {
                        DropdownMenuItem(
                            text = {},
                            onClick = {}
                        )
                    }

                    is SynoZoVehicleProjectFormViewModel.CitySuggestionsState.None -> {
                        // Do nothing
                    }
                }
            }
        }
        CitySelectorRequiredFieldsDescription(
            isError = isError
        )
    }
}

/**
 * Shows a one-line caption under the field, inset 16dp horizontally and 4dp from the top.
 */
@Composable
internal fun CitySelectorRequiredFieldsDescription(
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    // isError picks both the message and its colour: the error text in the error colour, otherwise
    // the mandatory-fields note in the neutral colour.
    val text = if (isError) {
        stringResource(R.string.vehicle_estimation_vehicle_project_error)
    } else {
        stringResource(id = R.string.vehicle_estimation_form_mandatory_fields)
    }
    val textColor = if (isError) {
        SparkTheme.colors.error
    } else {
        SparkTheme.colors.neutral
    }
    Text(
        text = text,
        modifier = modifier
            .padding(top = 4.dp)
            .padding(horizontal = 16.dp),
        style = SparkTheme.typography.caption,
        color = textColor
    )
}
