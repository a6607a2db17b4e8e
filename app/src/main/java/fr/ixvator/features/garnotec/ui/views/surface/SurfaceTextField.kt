/*
 * Renders a numeric surface input that keeps its own saveable text and reports each accepted edit
 * to the caller as an Int, or null when empty. Edits are filtered first, so a rejected keystroke
 * changes neither the shown text nor the callback.
 */
package fr.ixvator.features.garnotec.ui.views.surface

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.features.garnotec.R

/**
 * Six digits keep any accepted value at most 999999, well within Int range.
 */
const val MAX_SURFACE_CHAR = 6

const val SURFACE_TEXT_FIELD_TEST_TAG = "SurfaceTextField"

@Composable
fun SurfaceTextField(
    initialSurfaceValue: String?,
    onValueChange: (Int?) -> Unit,
    modifier: Modifier = Modifier
) {
    // initialSurfaceValue is read only on first composition, and rememberSaveable keeps the typed
    // text across recomposition and configuration change.
    var state by rememberSaveable {
        mutableStateOf(initialSurfaceValue ?: "")
    }
    TextField(
        value = state,
        modifier = modifier
            .fillMaxWidth()
            .testTag(SURFACE_TEXT_FIELD_TEST_TAG),
        label = stringResource(id = R.string.garnotec_surface_title),
        trailingContent = SurfaceSuffixLambda.Suffix,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onValueChange = { text ->
            // Only accept digits, up to MAX_SURFACE_CHAR characters
            if (TextUtils.isDigitsOnly(text) && text.length <= MAX_SURFACE_CHAR) {
                state = text
                // Clearing the field passes the digit check, so an empty string reports null.
                onValueChange(text.toIntOrNull())
            }
        }
    )
}
