/*
 * Shows a city/zip-code text field with a list of suggestions under it. Typing updates the local
 * text and reports it through onZipCodeChange, and the zipCodeSuggestions passed in are listed
 * below the field. Picking one reports it through onCityZipCodeSelected and sets shouldUpdate, so
 * the SideEffect replaces the typed text with the "city (zip)" label of cityZipCodeUiModel. A
 * non-null errorMessage resource id puts the field in its error state.
 */
package fr.ixvator.features.jalmevan.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertFill
import fr.ixvator.features.jalmevan.R
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZipCodeAutoComplete(
    zipCodeSuggestions: ImmutableList<CityZipCodeUiModel>,
    cityZipCodeUiModel: CityZipCodeUiModel,
    onZipCodeChange: (String) -> Unit,
    onCityZipCodeSelected: (CityZipCodeUiModel) -> Unit,
    errorMessage: Int?,
    modifier: Modifier = Modifier
) {
    // For example, city "Lyon" and zipCode "69001" give "Lyon (69001)". This is both the starting
    // text and the text restored after a pick.
    val defaultValue = "${cityZipCodeUiModel.city} (${cityZipCodeUiModel.zipCode})"
    // True from a suggestion click until the next keystroke, and while true every composition
    // resets the text.
    var shouldUpdate by remember { mutableStateOf(false) }
    // Starts true, so suggestions show as soon as the list is non-empty.
    var expanded by remember { mutableStateOf(true) }
    // Keyed on the model, so a model that is not equal to the last one drops the typed text and
    // starts again from its label.
    var cityZipCodeValue by remember(cityZipCodeUiModel) { mutableStateOf(defaultValue) }
    // Once a suggestion has been picked, show the selected city instead of the typed text
    SideEffect {
        // SideEffect runs after each successful composition, so this reads the current
        // defaultValue. It only causes another recomposition when the text actually differs.
        if (shouldUpdate) {
            cityZipCodeValue = defaultValue
        }
    }

    // Since onExpandedChange does nothing, tapping the field never toggles the menu. Only the
    // suggestions and the expanded flag control it.
    ExposedDropdownMenuBox(
        expanded = zipCodeSuggestions.isNotEmpty() && expanded,
        onExpandedChange = {}
    ) {
        val focusManager = LocalFocusManager.current

        // onValueChange clears shouldUpdate so typed text is not overwritten. It also sets
        // expanded, so a menu closed by Done opens again on the next keystroke.
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .menuAnchor(),
            onValueChange = { value ->
                cityZipCodeValue = value
                onZipCodeChange(value)
                shouldUpdate = false
                expanded = true
            },
            label = stringResource(id = R.string.jalmevan_company_city_zipcode),
            stateMessage = errorMessage?.let { stringResource(id = it) },
            value = cityZipCodeValue,
            state = if (errorMessage != null) TextFieldState.Error else null,
            trailingContent = {
                if (errorMessage != null) {
                    Icon(
                        sparkIcon = SparkIcons.alertFill,
                        contentDescription = null,
                        tint = SparkTheme.colors.error,
                        size = IconSize.Small
                    )
                }
            },
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    expanded = false
                }
            )
        )

        // The popup is not focusable, so focus and the keyboard stay in the text field. Outside
        // clicks and dismiss requests are ignored.
        DropdownMenu(
            expanded = zipCodeSuggestions.isNotEmpty() && expanded,
            modifier = Modifier
                .exposedDropdownSize()
                .background(SparkTheme.colors.background),
            onDismissRequest = {},
            properties = PopupProperties(focusable = false, dismissOnClickOutside = false),
        ) {
            // Each item uses the same "city (zip)" form as defaultValue, cut to one line. A click
            // reports the item, sets shouldUpdate and clears focus.
            zipCodeSuggestions.forEach { cityZipCode ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "${cityZipCode.city} (${cityZipCode.zipCode})",
                            style = SparkTheme.typography.body2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    onClick = {
                        onCityZipCodeSelected(cityZipCode)
                        shouldUpdate = true
                        focusManager.clearFocus()
                    })
            }
        }
    }
}
