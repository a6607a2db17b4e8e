package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteOutline
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.Form.AutoCompleteAddressError.NONE

/**
 * Returns a lazy-list item body rather than drawing directly, so the caller can pass it to item().
 * Only the cursor and selection are kept locally; the field shows the text that comes back in
 * address.query through onChange.
 */
internal fun AddressTextFieldItem(
    address: Form.AutoCompleteAddress,
    onChange: (value: String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // The field keeps the user's cursor and selection; the text always comes from the query
    var autoCompleteAddressTextField by remember {
        // Starts with the cursor at the end of the initial query.
        mutableStateOf(
            TextFieldValue(
                address.query,
                TextRange(address.query.length)
            )
        )
    }
    TextField(
        value = autoCompleteAddressTextField.copy(text = address.query),
        onValueChange = {
            autoCompleteAddressTextField = it
            onChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        label = stringResource(R.string.cyrenex_address),
        trailingContent = {
            Icon(
                sparkIcon = SparkIcons.deleteOutline,
                modifier = Modifier.clickable {
                    // Clears by reporting an empty query, which also brings the cursor back to
                    // position 0.
                    onChange("")
                },
                contentDescription = null
            )
        },
        state = address.autoCompleteAddressError
            .takeIf { it != NONE }
            ?.let { TextFieldState.Error },
        stateMessage = address.autoCompleteAddressError
            .getAutoCompleteAddressErrorString()
    )
}
