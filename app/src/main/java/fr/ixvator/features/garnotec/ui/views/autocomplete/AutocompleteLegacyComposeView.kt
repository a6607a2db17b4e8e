/*
 * Address autocomplete input built in Compose and hosted in a classic Android View through
 * AbstractComposeView. Typing updates the text, clears the error, opens the dropdown for non-blank
 * text and sends the query to listener.onSearch. The host returns results through
 * setAddressSuggestionsContent, which refills a snapshot list that the dropdown reads. Picking a
 * suggestion clears focus, writes the text, closes the menu and reports onAddressSelected. Every
 * piece of UI state is Compose snapshot state, so changes from callbacks and from the public
 * methods both trigger recomposition.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.AlertFill
import com.fenlelia.spark.icons.CloseCircleFill
import com.fenlelia.spark.icons.PinFill
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.utils.weak
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Deprecated("Use AutocompleteComposeView instead.")
@OptIn(ExperimentalMaterial3Api::class)
internal class AutocompleteLegacyComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held through the weak() delegate, and every call uses ?., so events are dropped while it is
     * null.
     */
    var listener: AutocompleteViewListener? by weak()

    // region properties
    private var suggestedAddresses: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Text shown in the field. It changes on typing, on suggestion pick, on the clear button and
     * through setAutocompleteValue; only typing calls onSearch.
     */
    private var value by mutableStateOf("")
    private var isError by mutableStateOf(false)
    /**
     * Drives both the menu box and the DropdownMenu, and only this class's own callbacks change
     * it.
     */
    private var expanded by mutableStateOf(false)
    /**
     * Null until the first focus event or error, and null means no trailing icon.
     */
    private var trailingIconState by mutableStateOf<TrailingIconState?>(null)
    // endregion

    private fun getTrailingIcon(state: TrailingIconState): (@Composable () -> Unit)? = when (state) {
        is TrailingIconState.Error -> {
            { ErrorIcon() }
        }
        is TrailingIconState.FocusChanged -> {
            // Example: focus gained gives FocusChanged(true) and the clear button; focus lost
            // gives FocusChanged(false) and no icon.
            if (state.isFocused) {
                { ClearTextFieldIconButton() }
            } else {
                null // Icon changes on focus even if clicked out of the text field
            }
        }
    }

    // region compose
    @Composable
    override fun Content() {
        // Captured here so suggestion pick and IME Done can drop focus, which also flips the
        // trailing icon to none through onFocusChanged.
        val focusManager = LocalFocusManager.current
        LighthouseTheme {
            // onExpandedChange is empty, so taps on the anchor never toggle the menu; only the
            // expanded state decides.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {}
            ) {
                // For input "  ", isNotBlank is false, so the menu closes, but onSearch is still
                // called with "  ".
                AutocompleteTextField(
                    address = value,
                    onAddressChange = { newValue: String ->
                        value = newValue
                        isError = false
                        expanded = newValue.isNotBlank()
                        listener?.onSearch(newValue)
                    },
                    isError = isError,
                    onImeDone = {
                        focusManager.clearFocus()
                        isError = true
                        expanded = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor()
                        .onFocusChanged { focusState ->
                            trailingIconState = TrailingIconState.FocusChanged(isFocused = focusState.isFocused)
                        }
                        .testTag("LegacyAutocompleteTextField")
                )
                // The popup is not focusable, so the text field keeps focus and the keyboard while
                // it shows. With an empty onDismissRequest and no outside-click dismissal, only a
                // change to expanded closes it.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { },
                    modifier = Modifier
                        .exposedDropdownSize()
                        .background(SparkTheme.colors.background)
                        .testTag("LegacyAutocompleteDropdownMenu"),
                    properties = PopupProperties(
                        focusable = false,
                        dismissOnClickOutside = false
                    )
                ) {
                    // Focus is cleared before the value is written, so the trailing icon is
                    // removed and the field shows the picked address unfocused.
                    AddressSuggestionsDropDownContent(
                        onAddressSelected = { address: String ->
                            focusManager.clearFocus()
                            value = address
                            expanded = false
                            listener?.onAddressSelected(address)
                        }
                    )
                }
            }
        }
    }

    /**
     * The trailing icon comes from the class field trailingIconState, not from a parameter.
     */
    @Composable
    private fun AutocompleteTextField(
        address: String,
        onAddressChange: (String) -> Unit,
        isError: Boolean,
        onImeDone: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val label = stringResource(R.string.garnotec_autocomplete_label)
        val placeholder = stringResource(R.string.garnotec_autocomplete_placeholder)
        val errorHelper = stringResource(R.string.garnotec_autocomplete_error_helper)
        // When the state is null or unfocused, getTrailingIcon gives null and no trailing content
        // is passed.
        val trailingIcon = trailingIconState?.let { state ->
            getTrailingIcon(state)
        }
        TextField(
            value = address,
            onValueChange = onAddressChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            state = if (isError) {
                // Set by pressing Done or by onAddressBadFormatError, and reset by typing or by
                // the clear button.
                TextFieldState.Error
            } else {
                // Null state leaves the field in its default look.
                null
            },
            leadingContent = { MarkerIcon() },
            trailingContent = trailingIcon?.let { icon -> { icon() } },
            stateMessage = errorHelper,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onImeDone() }
            )
        )
    }

    @Composable
    private fun AddressSuggestionsDropDownContent(onAddressSelected: (String) -> Unit) {
        // Reads the snapshot list, so replacing suggestions recomposes the items. An empty list
        // leaves an open menu with no rows.
        suggestedAddresses.forEach { text ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = text,
                        style = SparkTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                onClick = { onAddressSelected(text) }
            )
        }
    }

    /**
     * Leading pin icon shown at every state of the field.
     */
    @Composable
    private fun MarkerIcon() {
        // Small icon size with the modifier fixing the box to 16dp.
        val size = IconSize.Small
        Icon(
            sparkIcon = SparkIcons.PinFill,
            contentDescription = stringResource(R.string.garnotec_autocomplete_marker_content_description),
            size = size,
            modifier = Modifier
                .size(size = 16.dp)
                .padding(all = 0.dp)
        )
    }

    /**
     * Reuses the marker content description for the alert icon.
     */
    @Composable
    private fun ErrorIcon() {
        val size = IconSize.Small
        Icon(
            sparkIcon = SparkIcons.AlertFill,
            contentDescription = stringResource(R.string.garnotec_autocomplete_marker_content_description),
            size = size
        )
    }

    @Composable
    private fun ClearTextFieldIconButton() {
        // Resets text, menu and error state but does not call onSearch, so the host keeps its last
        // suggestions until it replaces them.
        IconButton(
            onClick = {
                value = ""
                expanded = false
                isError = false
            }
        ) {
            // Only composed while the field has focus, per getTrailingIcon.
            Icon(
                sparkIcon = SparkIcons.CloseCircleFill,
                contentDescription = stringResource(R.string.garnotec_autocomplete_clear_text_field_content_description),
                size = IconSize.Small
            )
        }
    }
    // endregion

    // region public methods
    fun onAddressBadFormatError() {
        // The alert icon stays until the next focus change replaces trailingIconState.
        isError = true
        trailingIconState = TrailingIconState.Error
    }

    fun setAddressSuggestionsContent(suggestions: List<String>) {
        // Clear then addAll replaces the whole list rather than merging. Duplicates in the input
        // stay as separate rows.
        suggestedAddresses.clear()
        suggestedAddresses.addAll(suggestions)
    }

    fun setAutocompleteValue(value: String) {
        // The guard skips a state write for equal text. It leaves expanded and the error state
        // unchanged and does not notify the listener.
        if (this.value != value) this.value = value
    }
    // endregion

    sealed class TrailingIconState {
        /**
         * Shows the alert icon whatever the focus.
         */
        object Error : TrailingIconState()
        /**
         * Carries focus from onFocusChanged; true picks the clear button, false picks no icon.
         */
        data class FocusChanged(val isFocused: Boolean) : TrailingIconState()
    }
}
