/*
 * Renders a feature's label above a row of two numeric fields holding the lower and upper bounds
 * of a range. The caller owns the values: the fields display minValue and maxValue, and each edit
 * only reports a new pair through onUpdateRangesValues keyed by feature.param, so a field changes
 * only when the caller passes a new value back. sanitizeNewValue turns typed text into the Int
 * reported for the edited side.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.repositories.formsdata.entities.Feature

/**
 * Two-field numeric range input; each edit reports both bounds to onUpdateRangesValues, the
 * untouched side parsed from its current value (null when absent or not a number).
 */
@Composable
fun FormRangeInputView(
    feature: Feature,
    minValue: String?,
    maxValue: String?,
    onUpdateRangesValues: (id: String, min: Int?, max: Int?) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Read by the keyboard actions: Next on the min field moves focus right to the max field, and
    // Done on the max field clears focus.
    val focusManager = LocalFocusManager.current

    // The displayed values are cleared while the view is disabled.
    val currentMinUpdated = rememberUpdatedState(newValue = minValue)
    val currentMaxUpdated = rememberUpdatedState(newValue = maxValue)
    // Wrapped like the values so the remembered derivations and the edit callbacks read the latest
    // enabled flag, not the one from the first composition.
    val currentIsEnabledUpdated = rememberUpdatedState(newValue = enabled)

    // Remembered once; the derivation reads the updated-state holders, so it stays current without
    // being recreated when minValue or enabled change.
    val minRememberedUpdated = remember {
        // Disabling only hides the value: minValue itself is kept, so re-enabling shows it again.
        // A null result is displayed as an empty field.
        derivedStateOf { currentMinUpdated.value.run { if (currentIsEnabledUpdated.value) this else null } }
    }

    val maxRememberedUpdated = remember {
        derivedStateOf { currentMaxUpdated.value.run { if (currentIsEnabledUpdated.value) this else null } }
    }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = feature.label,
            style = SparkTheme.typography.headline2
        )

        VerticalSpacer(height = 16.dp)

        // Both fields take weight 0.5, so they split the width left after the 24.dp spacer evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The typed text is not shown directly. If "12" becomes "12a", 12 is reported, and the
            // field shows whatever minValue the caller passes back. The max bound is parsed from
            // its raw string, so a non-numeric max such as "abc" is reported as null.
            TextField(
                modifier = Modifier.weight(0.5f),
                value = minRememberedUpdated.value ?: "",
                enabled = enabled,
                label = feature.labelMin,
                placeholder = feature.labelMin,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Right) }),
                onValueChange = {
                    val newMinValue = it.sanitizeNewValue(currentMinUpdated.value)
                    onUpdateRangesValues(feature.param, newMinValue, currentMaxUpdated.value?.toIntOrNull())
                }
            )

            HorizontalSpacer(width = 24.dp)

            // Mirrors the min field with the roles swapped. The min bound is re-parsed from
            // currentMinUpdated, which is not the displayed value, so it is unaffected by the
            // disabled-state clearing.
            TextField(
                modifier = Modifier.weight(0.5f),
                value = maxRememberedUpdated.value ?: "",
                enabled = enabled,
                label = feature.labelMax,
                placeholder = feature.labelMax,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                onValueChange = {
                    val newMaxValue = it.sanitizeNewValue(currentMaxUpdated.value)
                    onUpdateRangesValues(feature.param, currentMinUpdated.value?.toIntOrNull(), newMaxValue)
                }
            )
        }
    }
}

/**
 * Blank text clears the bound; text that is not an Int (e.g. "12a" or beyond Int range) keeps the
 * previous value, so "12" edited to "12a" still reports 12.
 */
fun String.sanitizeNewValue(currentValue: String?): Int? = when {
    // Whitespace-only text such as "  " counts as blank and clears the bound. toIntOrNull accepts
    // a leading sign, so "-5" gives -5. When neither the new nor the previous text parses, the
    // result is null.
    isBlank() -> null
    else -> toIntOrNull()
        ?: currentValue?.toIntOrNull()
}
