/*
 * Compose building blocks for a pickup-point address search screen and a personal information
 * form. SearchAddressContent stacks a search field, a progress indicator, the result list and an
 * empty-state message, each driven by a SearchAddressUiState. The personal information form reads
 * values from PersonalInformationFormData and reports edits and focus-loss validation through
 * callbacks. The caller owns all state and feeds it back in, so every composable here is stateless
 * apart from focus handling.
 */
package app.pickup.map2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.designsystem.ProgressIndicatorDefault
import app.designsystem.button.AppButton
import app.ui.lambdas.ButtonStyle
import app.banner2.ButtonType
import app.designsystem.image.ResourceImage
import app.designsystem.phone.PhoneNumberInput
import app.designsystem.search.SearchField
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.designsystem.textbutton.ColoredButtonStyle
import app.designsystem.textbutton.ColoredTextButton
import app.form.fields.ErrorLevel
import app.designsystem.textfield.TextInputField
import app.designsystem.theme.LocalAppColors
import app.designsystem.theme.LocalAppTypography
import app.designsystem.theme.emphasized
import app.designsystem.theme.resolveColor
import app.text.StringUtils
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PersonalInformationFormData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DividerSection(isContentLoading: Boolean) {
    // Despite its name, this shows only a progress bar, and only while loading; when nothing is
    // loading it returns early and draws nothing.
    if (!isContentLoading) return
    ProgressIndicatorDefault(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    )
}

@Composable
fun LabeledTextRow(
    labelText: String,
    leadingContent: (@Composable () -> Unit)?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingContent?.invoke()
        // weight(1f, true) lets the label fill the width left over after the optional leading
        // content, so a long address is cut to one ellipsized line instead of pushing the row
        // wider.
        TextComponent(
            text = labelText,
            modifier = Modifier.weight(1f, true),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * The default text is a string resource, so it is resolved during composition. Callers can pass
 * their own message instead.
 */
@Composable
fun IconWithText(
    text: String = stringResource(R.string.no_address_found)
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResourceImage(
            R.drawable.click_mode_line_icon,
            null,
            Modifier.fillMaxWidth().padding(16.dp)
        )
        TextComponent(
            text = text,
            style = emphasized(LocalAppTypography.current.title)
        )
    }
}

/**
 * Each field's error styling is worked out again from formData on every recomposition. The
 * validate callbacks run only when that field loses focus, so the caller can mark fields as
 * touched or checked in its own state.
 */
@Composable
fun PersonalInformationFields(
    formData: PersonalInformationFormData,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    validateFirstName: () -> Unit,
    validateLastName: () -> Unit,
    validatePhoneNumber: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is used to move focus to the next field or to clear it from the keyboard actions below.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp)
    ) {
        TextComponent(
            text = stringResource(R.string.title_leave_your_information_onRequest),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(16.dp)
        // The error state depends only on the current value. Text that is empty or only spaces,
        // such as "  ", trims to length 0 and is marked as Error. Text that
        // StringUtils.isValidName rejects is also marked as Error. The field has no error level
        // only when the text is non-blank and valid.
        TextInputField(
            value = formData.firstName.value,
            onValueChange = onFirstNameChanged,
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                // This fires when focus leaves the first-name field, which lets the caller run its
                // own validation once the user moves on.
                if (!it.isFocused) validateFirstName()
            },
            fillMaxWidth = true,
            label = stringResource(R.string.yourFirstNameLabel),
            errorLevel = if (formData.firstName.value.trim().length > 0 && StringUtils.isValidName(formData.firstName.value)) null else ErrorLevel.Error,
            helperText = stringResource(R.string.fillIn, stringResource(R.string.yourFirstNameLabel).lowercase()),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) })
        )
        VerticalSpacer(16.dp)
        // The last-name field uses the same blank and isValidName rule as the first-name field.
        TextInputField(
            value = formData.lastName.value,
            onValueChange = onLastNameChanged,
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                if (!it.isFocused) validateLastName()
            },
            fillMaxWidth = true,
            label = stringResource(R.string.lastNameLabel),
            errorLevel = if (formData.lastName.value.trim().length > 0 && StringUtils.isValidName(formData.lastName.value)) null else ErrorLevel.Error,
            helperText = stringResource(R.string.fillIn, stringResource(R.string.lastNameLabel).lowercase()),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) })
        )
        VerticalSpacer(16.dp)
        // The phone field ends the form with ImeAction.Done. Clearing focus there makes the field
        // lose focus, which in turn runs validatePhoneNumber through onFocusChanged.
        PhoneNumberInput(
            value = formData.phoneNumber.value,
            onValueChange = { onPhoneNumberChanged(it) },
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                if (!it.isFocused) validatePhoneNumber()
            },
            label = if (formData.showPhoneNumberExample) {
                stringResource(R.string.enter_your_phone_number_example)
            } else {
                stringResource(R.string.yourMobilePhoneNumberLabel)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            errorLevel = if (!formData.isPhoneNumberValid()) ErrorLevel.Error else null,
            errorMessage = if (!formData.isPhoneNumberValid()) stringResource(R.string.provide_valid_phone_number) else null,
            isOptional = false
        )
        VerticalSpacer(8.dp)
        TextComponent(
            text = stringResource(R.string.phoneNumberNotOptions),
            modifier = Modifier.fillMaxWidth(),
            color = resolveColor(LocalAppColors.current.textSecondary),
            style = LocalAppTypography.current.caption
        )
    }
}

@Composable
fun PersonalInformationForm(
    formData: PersonalInformationFormData,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    validateFirstName: () -> Unit,
    validateLastName: () -> Unit,
    validatePhoneNumber: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This passes every argument on in the same order without changing it. The arguments are
    // positional, so any change to the parameter order of PersonalInformationFields must be
    // matched here.
    PersonalInformationFields(
        formData,
        onFirstNameChanged,
        onLastNameChanged,
        onPhoneNumberChanged,
        validateFirstName,
        validateLastName,
        validatePhoneNumber,
        modifier
    )
}

@Composable
fun AddressSearchField(
    modifier: Modifier = Modifier,
    onAddressInputIconClicked: () -> Unit,
    onQueryChanged: (String) -> Unit,
    query: String
) {
    // remember keeps one FocusRequester across recompositions, so requestFocus targets the
    // instance attached to this SearchField.
    val focusRequester = remember { FocusRequester() }
    // Focus the search input as soon as the field is shown
    LaunchedEffect(true) {
        // The effect has a constant key, so it runs once each time the field enters composition,
        // not on every query change.
        focusRequester.requestFocus()
    }
    SearchField(
        query = query,
        onQueryChanged = onQueryChanged,
        onSearch = { onQueryChanged(query) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        placeholder = { TextComponent(text = query) },
        suffix = {
            if (query.isNotEmpty()) {
                IconButton(onClick = onAddressInputIconClicked) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        showListWhenQueryEmpty = true
    )
}

@Composable
fun ClickableTextButton(
    text: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)?
) {
    // The padding is only on the end side, so the button sits flush at the start and keeps 16dp
    // from the end edge.
    AppButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
        style = ButtonStyle.Basic,
        tint = ButtonType.Tinted,
        content = { LabeledTextRow(text, leadingIcon) }
    )
}

@Composable
fun AddressesList(
    addressesList: ImmutableList<Any>,
    onAddressChoosen: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list composes nothing, and SearchAddressContent then shows its own empty-state
    // message.
    if (addressesList.isEmpty()) return
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // Items are typed as Any, so each label comes from toString(). The same object passed to
        // onAddressChoosen is the one that was tapped.
        items(addressesList) { address ->
            ClickableTextButton(
                text = address.toString(),
                onClick = { onAddressChoosen(address) },
                leadingIcon = null
            )
        }
    }
}

@Composable
fun SearchAddressContent(
    searchAddressUiState: SearchAddressUiState,
    onAddressInputChanged: (String) -> Unit,
    onAddressInputIconClicked: () -> Unit,
    onAddressChoosen: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // The loading flag is read once here and used twice: for the progress bar and for the
    // empty-state condition.
    val isContentLoading = searchAddressUiState.isLoading
    Column(modifier = modifier.padding(16.dp)) {
        val addresses = searchAddressUiState.addresses
        val query = searchAddressUiState.query
        AddressSearchField(
            onAddressInputIconClicked = onAddressInputIconClicked,
            onQueryChanged = { onAddressInputChanged(it) },
            query = query
        )
        // The order inside the Column decides the layout: search field first, then the progress
        // bar, then the results list, then the empty state.
        DividerSection(isContentLoading)
        // The addresses are converted to an ImmutableList on each recomposition to match the
        // parameter type of AddressesList.
        AddressesList(addresses.toImmutableList(), onAddressChoosen)
        // The empty-state message appears only when there are no results and nothing is loading.
        // With loading true and no addresses, only the progress bar shows. With loading false and
        // no addresses, the message shows. When there are addresses, the list is shown whatever
        // the loading flag is.
        if (addresses.isEmpty() && !isContentLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                IconWithText()
            }
        }
    }
}

@Composable
fun AnimatedClickableRow(
    onClick: () -> Unit,
    visible: Boolean,
    modifier: Modifier
) {
    // animateContentSize on the wrapper animates size changes of the inner button, for example
    // when its loading state changes its content.
    Box(modifier = modifier.animateContentSize()) {
        // The inner button is given a fixed height of 48dp, so the row's height stays the same
        // while its content changes.
        AnimatedSurfaceButton(Modifier.height(48.dp), onClick, visible)
    }
}

@Composable
fun AnimatedSurfaceButton(
    modifier: Modifier,
    onClick: () -> Unit,
    visible: Boolean
) {
    Box(
        modifier = modifier
            .padding(horizontal = Dimens.spacingMedium)
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // visible works in reverse here: while it is true, the button is disabled and shows its
        // loading indicator. While it is false, the button can be clicked.
        ColoredTextButton(
            onClick = onClick,
            text = stringResource(R.string.add_additional_info),
            style = ColoredButtonStyle.Surface,
            enabled = !visible,
            tint = null,
            isLoading = visible
        )
    }
}
