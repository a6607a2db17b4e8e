/*
 * Public composable wrappers for form inputs. Each one creates any per-field remembered state it
 * needs, such as focus flags, a previous value or a modal flag, and passes it together with the
 * caller's state and callbacks to a matching Content composable. Most fields show or hide through
 * animatedVisibility, keyed on state.isVisible. cityZipCodeField is keyed on enabled instead, and
 * ibanTextField is not animated at all. Label-only variants resolve a string resource and delegate
 * to labeledTextInput or actionTextInput. Because the state is remembered outside the animated
 * block, it survives while a field is hidden and is lost only when the wrapper itself leaves
 * composition.
 */
package app.binding3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import app.design.AppSurface
import app.design.SurfaceDefaults
import app.text3.PriceParser
import fr.ixvator.libraries.compose.theme.AppThemeProvider
import areacode2.AreaCode
import cityzip.CityZipCodeUiState
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.TextInputState
import inputicon.InputIcon

/**
 * Reusable labeled text input field
 *
 * @param state The text input state
 * @param label The field label text
 * @param onLostFocus Callback when field loses focus
 * @param modifier Modifier for the field
 */
@Composable
public fun labeledTextInput(
    state: TextInputState,
    label: String,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
    modifier: Modifier,
) {
    // The focus flag is remembered outside animatedVisibility, so hiding and re-showing the field
    // keeps it; it resets only when labeledTextInput leaves composition.
    val focusState = remember { mutableStateOf(false) }
    animatedVisibility(state.isVisible) {
        LabeledTextInputContent(modifier, onLostFocus, state, onChange, label, focusState)
    }
}

/**
 * Compound component: Text input with hint support
 */
@Composable
public fun textInputWithHint(
    state: TextInputState,
    showHint: Boolean,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    imeAction: Int = 6,
) {
    // The label resource depends on showHint and is resolved during composition, so switching
    // showHint recomposes the field with the other text.
    val hint: String = stringResource(if (showHint) 2132087228 else 2132087227)
    // Apart from choosing the label, this is a plain labeledTextInput, and the hint text is passed
    // as the label.
    labeledTextInput(
        state = state,
        label = hint,
        onLostFocus = onLostFocus,
        onChange = onChange,
        modifier = modifier,
    )
}

/**
 * This is the shared wrapper through which every animated field here appears with the same fade
 * plus vertical expand.
 */
@Composable
public fun animatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Only enter is set, so hiding uses AnimatedVisibility's default exit; after that exit
    // finishes, content leaves composition and drops any state remembered inside it.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
    ) {
        content()
    }
}

/**
 * Complete selection dropdown component with label, value state, and items list
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun selectionDropdown(
    initialValue: String,
    label: String,
    items: ArrayList<String>,
    onItemSelected: (String) -> Unit,
    onSearchChange: (String) -> Unit,
    modifier: Modifier,
    defaultValue: String?,
    hint: String,
    leadingIcon: InputIcon?,
) {
    // This has no remember key, so it is seeded from initialValue once, and later changes to
    // initialValue are ignored.
    val valueState = remember { mutableStateOf(initialValue) }
    // This is not the menu's open state; it is a one-shot flag that the default-value block below
    // clears after applying the default.
    val isExpanded = remember { mutableStateOf(true) }
    val isFocused = remember { mutableStateOf(false) }
    // The State object stays the same, but its value is refreshed to the latest items on each
    // recomposition, so content reading dynamicItems.value sees the newest list.
    val dynamicItems = rememberUpdatedState(items)
    // This is recomputed on every recomposition, so the menu opens only when the field is focused,
    // the text is non-blank and items exist. For example, focused text of "  " gives false.
    val shouldShowDropdown: Boolean =
        isFocused.value && valueState.value.isNotBlank() && dynamicItems.value.isNotEmpty()

    // The default value is applied only once, and only while the field is still empty
    if (defaultValue != null && PriceParser.isValid(defaultValue) && valueState.value.isEmpty() && isExpanded.value) {
        // Writing state during composition schedules another pass; on that pass isExpanded is
        // false, so the block does not run again, even if the user later clears the field.
        valueState.value = defaultValue
        isExpanded.value = false
    }

    // onExpandedChange does nothing, so taps on the anchor cannot toggle the menu, and its open
    // state follows shouldShowDropdown alone.
    ExposedDropdownMenuBox(
        expanded = shouldShowDropdown,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // The mutable holders themselves are passed down, so writes to valueState or isFocused
        // inside content feed back into shouldShowDropdown on the next recomposition.
        SelectionDropdownContent(
            onItemSelected, label,
            leadingIcon,
            hint,
            shouldShowDropdown,
            valueState, isFocused, dynamicItems, onSearchChange
        )
    }
}

@Composable
public fun cityZipCodeField(
    label: String,
    onSelectCityZipCode: (CityZipCode) -> Unit,
    uiState: CityZipCodeUiState,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (CityZipCode) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String?,
    enabled: Boolean,
    leadingIcon: InputIcon?,
    showTrailingIcon: Boolean = true,
    supportingText: String?,
    onLostFocus: () -> Unit,
) {
    val isFocusedState = remember { mutableStateOf(false) }
    // The holder survives recompositions and effect restarts, so whatever
    // selectCityZipCodeIfNeeded leaves in it carries over from one selection to the next.
    val isExpanded = remember { mutableStateOf(true) }
    val selectedCityZipCode = uiState.selectedCityZipCode

    // Restarts whenever the selected city and zip code changes
    LaunchedEffect(selectedCityZipCode) {
        // The lambda captures enabled, uiState and the callback at launch. If those change while
        // selectedCityZipCode does not, the running effect keeps the earlier values.
        selectCityZipCodeIfNeeded(enabled, uiState, onSelectCityZipCode, isExpanded)
    }

    // Visibility follows enabled here. The effect above sits outside this block, so it still runs
    // while the field is hidden.
    animatedVisibility(enabled) {
        CityZipCodeFieldContent(
            modifier, onLostFocus, uiState,
            label, onCityZipCodeChanged,
            onCityZipCodeSelected, placeholder,
            supportingText,
            leadingIcon,
            isFocusedState
        )
    }
}

@Composable
public fun areaCodeField(
    imeAction: Int = 7,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onAreaCodeClick: () -> Unit,
    onChange: (String, String) -> Unit,
    onLostFocus: (String, String) -> Unit,
    areaCode: AreaCode?,
) {
    val label: String = stringResource(2132087237)
    // areaCodeField and areaCodeDropdown both forward here; they differ only in the label resource
    // and the default imeAction, 7 versus 6.
    actionTextInput(
        state = state,
        areaCode = areaCode,
        label = label,
        imeAction = imeAction,
        onChange = onChange,
        onAreaCodeClick = onAreaCodeClick,
        modifier = modifier,
        onLostFocus = onLostFocus,
    )
}

@Composable
public fun focusableTextInput(
    state: TextInputState,
    focusManager: FocusManager,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    imeAction: Int = 6,
    onLostFocus: (String) -> Unit,
) {
    // The focus flag and previousState are both remembered outside the animated block and are
    // handed to content as mutable holders.
    val isFocused = remember { mutableStateOf(false) }
    // This is seeded with state.value at first composition only, and after that it changes only
    // through writes made by content.
    val previousState = remember { mutableStateOf(state.value) }
    animatedVisibility(state.isVisible) {
        FocusableTextInputContent(modifier, onLostFocus, state, onChange, focusManager, isFocused, previousState)
    }
}

@Composable
public fun phoneTextField(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    // This follows the same pattern as labeledTextInput: a focus flag that persists across hide
    // and show.
    val isFocused = remember { mutableStateOf(false) }
    animatedVisibility(state.isVisible) {
        PhoneTextFieldContent(modifier, onLostFocus, state, onChange, isFocused)
    }
}

@Composable
public fun emailTextField(
    imeAction: Int = 7,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    val isFocused = remember { mutableStateOf(false) }
    animatedVisibility(state.isVisible) {
        EmailTextFieldContent(modifier, onLostFocus, state, onChange, isFocused)
    }
}

@Composable
public fun ibanTextField(modifier: Modifier = Modifier, iban: String, enabled: Boolean) {
    // The IBAN field is never hidden. enabled only reaches the content, and fillMaxWidth is
    // applied after the caller's modifier.
    AppSurface(
        modifier = modifier.fillMaxWidth(),
        color = AppThemeProvider.localColors.current.surface,
        shape = SurfaceDefaults.shape,
    ) {
        IbanTextFieldContent(enabled, iban)
    }
}

@Composable
public fun nameTextField(
    imeAction: Int = 7,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    // The focus flag is kept per field. nameTextField and lastNameTextField have the same shape
    // and differ only in the content they call and the default imeAction.
    val isFocused = remember { mutableStateOf(false) }
    animatedVisibility(state.isVisible) {
        NameTextFieldContent(modifier, onLostFocus, state, onChange, isFocused)
    }
}

@Composable
public fun lastNameTextField(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    val isFocused = remember { mutableStateOf(false) }
    animatedVisibility(state.isVisible) {
        LastNameTextFieldContent(modifier, onLostFocus, state, onChange, isFocused)
    }
}

@Composable
public fun streetTextField(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    // The street label is resolved here, and the field is otherwise an ordinary labeledTextInput.
    val label: String = stringResource(2132087229)
    labeledTextInput(
        state = state, label = label, onLostFocus = onLostFocus, onChange = onChange,
        modifier = modifier
    )
}

@Composable
public fun areaCodeDropdown(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onAreaCodeClick: () -> Unit,
    onChange: (String, String) -> Unit,
    onLostFocus: (String, String) -> Unit,
    areaCode: AreaCode?,
) {
    // The label is resolved inline; the rest matches areaCodeField apart from the default
    // imeAction of 6.
    actionTextInput(
        state = state,
        areaCode = areaCode,
        label = stringResource(2132087238),
        imeAction = imeAction,
        onChange = onChange,
        onAreaCodeClick = onAreaCodeClick,
        modifier = modifier,
        onLostFocus = onLostFocus,
    )
}

@Composable
public fun actionTextInput(
    state: TextInputState,
    areaCode: AreaCode?,
    label: String,
    imeAction: Int,
    onChange: (String, String) -> Unit,
    onAreaCodeClick: () -> Unit,
    modifier: Modifier,
    onLostFocus: (String, String) -> Unit,
) {
    // The modal starts closed. It lives outside the animated block, so its open state survives the
    // field being hidden and shown again.
    val showModal = remember { mutableStateOf(false) }
    // Recreated whenever a different area code is passed in
    val selectedAreaCode = remember(areaCode) { derivedStateOf { areaCodeText(areaCode) } }
    animatedVisibility(state.isVisible) {
        // Content receives areaCode both raw and as the derived text, together with the showModal
        // holder that it can toggle.
        AreaCodeTextInputContent(
            areaCode, state, modifier, onLostFocus, imeAction, onChange, label,
            onAreaCodeClick, showModal, selectedAreaCode
        )
    }
}

@Composable
public fun firstNameTextField(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    // Unlike most fields here, no remembered focus holder is created, so content gets only the
    // caller's state and callbacks.
    animatedVisibility(state.isVisible) {
        FirstNameTextFieldContent(modifier, onLostFocus, state, onChange)
    }
}

@Composable
public fun postalCodeTextField(
    imeAction: Int = 6,
    modifier: Modifier = Modifier,
    state: TextInputState,
    onLostFocus: () -> Unit,
    onChange: (String) -> Unit,
) {
    animatedVisibility(state.isVisible) {
        // This follows the same shape as firstNameTextField: visibility follows state.isVisible,
        // and no local state is kept.
        PostalCodeTextFieldContent(modifier, onLostFocus, state, onChange)
    }
}
