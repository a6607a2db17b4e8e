/*
 * Renders a scrollable tax-identification form inside a dialog, collecting last name, first name,
 * birth date, address, city and zip code, and either a list of fiscal numbers or a country and
 * city of birth. TaxIdRoute binds a view model's state flow and handlers to Dac7FormScreen, and
 * calls onSuccess when the view model's navigator emits a success event. Dac7FormScreen keeps only
 * UI-local state: a snackbar host and three flags for the explanation and date dialogs.
 * Dac7FormContent lays out the fields from the state alone and sends every change back through
 * callbacks. FiscalTaxNote makes one marked span of a note tappable.
 */
package dac7.form.ui

import app.snackbar.SnackbarHostState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenlelia.libraries.dac7.form.v2.Dac7FormError
import com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import app.form.fields.ErrorLevel

/**
 * Route entry point that connects the view model to the stateless screen. Every user action is
 * forwarded as a method reference, so all form data changes go through the view model and come
 * back as a new state emission.
 */
@Composable
internal fun TaxIdRoute(
    navigateUp: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FiscalFormViewModel = hiltViewModel(),
) {
    // Each new value from the state flow recomposes the screen with the latest form state.
    val uiState by viewModel.stateFlow.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the collection starts on entering composition and restarts
    // only if the owner changes. It is cancelled when the route leaves composition.
    LaunchedEffect(lifecycleOwner) {
        viewModel.navigator.globalEvents.collect { event ->
            when (event) {
                // Success is the only event handled here, and each emission triggers one onSuccess
                // call.
                GlobalEvent.Success -> {
                    onSuccess()
                }
            }
        }
    }

    // The birth date handler is passed through unchanged, but the content only opens the calendar.
    // The date itself reaches the view model from the date picker inside Dac7FormScreen.
    Dac7FormScreen(
        state = uiState,
        onClose = navigateUp,
        modifier = modifier,
        onNameChanged = viewModel::onNameChanged,
        onLastNameChanged = viewModel::onLastNameChanged,
        onBirthDateChanged = viewModel::onBirthDateChanged,
        onAddressChanged = viewModel::onAddressChanged,
        onZipcodeChanged = viewModel::onZipcodeChanged,
        onCityZipCodeSelected = viewModel::onCityZipCodeSelected,
        onFiscalCountrySelected = viewModel::onFiscalCountrySelected,
        onVelneTorChanged = viewModel::onVelneTorChanged,
        onSendTaxId = viewModel::onSendTaxId,
        onErrorShown = viewModel::onErrorShown,
        onAddNewVelneTor = viewModel::onAddNewVelneTor,
        onRemoveVelneTor = viewModel::onRemoveVelneTor,
        onCountrySelected = viewModel::onCountryOfBirthSelected,
        onCityOfBirthChanged = viewModel::onCityOfBirthChanged,
        onDoNotHaveEuTinChanged = viewModel::onDoNotHaveEuTinChanged,
    )
}

/**
 * Stateless for the form data, which is read only from state. It owns the snackbar host and which
 * dialog is open, and it turns errors in the state into snackbar messages.
 */
@Composable
fun Dac7FormScreen(
    state: Dac7FormScreenState,
    onClose: () -> Unit,
    onNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onBirthDateChanged: (Long?) -> Unit,
    onAddressChanged: (String) -> Unit,
    onZipcodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (CityZipCode) -> Unit,
    onFiscalCountrySelected: (taxIdId: String, fiscalCountryCode: String) -> Unit,
    onVelneTorChanged: (taxIdId: String, velneTor: String) -> Unit,
    onSendTaxId: () -> Unit,
    onErrorShown: () -> Unit,
    onAddNewVelneTor: () -> Unit,
    onRemoveVelneTor: (taxIdId: String) -> Unit,
    onCountrySelected: (String) -> Unit,
    onCityOfBirthChanged: (String) -> Unit,
    onDoNotHaveEuTinChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // These three flags are local UI state and are not part of the screen state. A content
    // callback sets each one to true, and the matching dialog's dismiss or pick handler sets it
    // back to false.
    val showNationalVelneTorDialog = remember { mutableStateOf(false) }
    val showFiscalCountryDialog = remember { mutableStateOf(false) }
    val showCalendarDialog = remember { mutableStateOf(false) }
    DialogScreen(
        onDismiss = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        title = { Text(text = stringResource(R.string.tax_id_form_title)) },
    ) {
        Dac7FormContent(
            state = state,
            onNameChanged = onNameChanged,
            onLastNameChanged = onLastNameChanged,
            onAddressChanged = onAddressChanged,
            onZipcodeChanged = onZipcodeChanged,
            onCityZipCodeSelected = onCityZipCodeSelected,
            onFiscalCountrySelected = onFiscalCountrySelected,
            onVelneTorChanged = onVelneTorChanged,
            onSendTaxId = onSendTaxId,
            onOpenNationalVelneTorDialog = { showNationalVelneTorDialog.value = true },
            onAddNewVelneTor = onAddNewVelneTor,
            onOpenFiscalCountryDialog = { showFiscalCountryDialog.value = true },
            onRemoveVelneTor = onRemoveVelneTor,
            onOpenCalendar = { showCalendarDialog.value = true },
            onCountrySelected = onCountrySelected,
            onCityOfBirthChanged = onCityOfBirthChanged,
            onDoNotHaveEuTinChanged = onDoNotHaveEuTinChanged,
        )
    }

    val resources = LocalContext.current.resources
    val screenError = state.error
    // Shows the current error in the snackbar and reports it as consumed
    LaunchedEffect(screenError) {
        val error = state.error
        // None means there is no error, so nothing is shown and nothing is reported.
        if (error != Dac7FormError.None) {
            snackbarHostState.showSnackbar(error.toMessage(resources))
            onErrorShown()
        }
    }

    if (showNationalVelneTorDialog.value) {
        NationalVelneTorExplanationDialog(onDismiss = { showNationalVelneTorDialog.value = false })
    }

    if (showFiscalCountryDialog.value) {
        FiscalCountryExplanationDialog(onDismiss = { showFiscalCountryDialog.value = false })
    }
    if (showCalendarDialog.value) {
        // The picker opens on the current birth date, which may be null. A picked date is reported
        // first and then the dialog closes. Dismissing closes it without changing the date.
        DatePickerDialog(
            initialSelectedDateMillis = state.birthDate,
            onDatePicked = {
                onBirthDateChanged(it)
                showCalendarDialog.value = false
            },
            onDismiss = { showCalendarDialog.value = false },
        )
    }
}

/**
 * Lays out the form in a fixed order in one scrolling column with 16dp between items. It holds no
 * state of its own: values and error flags come from state, and every edit or button tap goes out
 * through a callback.
 */
@Composable
private fun Dac7FormContent(
    state: Dac7FormScreenState,
    onNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onZipcodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (CityZipCode) -> Unit,
    onFiscalCountrySelected: (taxIdId: String, fiscalCountryId: String) -> Unit,
    onVelneTorChanged: (taxIdId: String, velneTor: String) -> Unit,
    onSendTaxId: () -> Unit,
    onOpenNationalVelneTorDialog: () -> Unit,
    onAddNewVelneTor: () -> Unit,
    onOpenFiscalCountryDialog: () -> Unit,
    onRemoveVelneTor: (taxIdId: String) -> Unit,
    onOpenCalendar: () -> Unit,
    onCountrySelected: (String) -> Unit,
    onCityOfBirthChanged: (String) -> Unit,
    onDoNotHaveEuTinChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This block is present only when totalSubmitted is non-null. The spacers add a section
        // gap above and below on top of the column spacing.
        state.totalSubmitted?.let {
            VerticalSpacer(Spacing.sectionGap)
            TotalSubmittedInfo(
                totalSubmitted = it,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(Spacing.sectionGap)
        }

        // Each boolean error flag maps to ErrorLevel.Error when set, or to null so the field shows
        // no error. The same pattern repeats for the first name, birth date and address fields.
        TextField(
            state = state.lastName,
            onValueChange = onLastNameChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = stringResource(2132085059),
            errorLevel = if (state.lastNameError) ErrorLevel.Error else null,
            helperText = stringResource(2132085058),
        )

        TextField(
            state = state.name,
            onValueChange = onNameChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = stringResource(2132085068),
            errorLevel = if (state.nameError) ErrorLevel.Error else null,
            helperText = stringResource(2132085067),
        )

        Text(
            text = stringResource(2132085069),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.sectionBackground, LocalAppShapes.current.medium)
                .padding(Spacing.titlePadding),
            color = LocalAppColors.current.onSectionBackground,
            style = LocalAppTypography.current.body,
        )

        // The birth date cannot be typed. Tapping the field opens the calendar dialog, and the
        // value changes only through the date picker.
        TappableTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.birthDate,
            placeholder = stringResource(2132085050),
            errorLevel = if (state.birthDateError) ErrorLevel.Error else null,
            label = stringResource(2132085049),
            onTappableClick = onOpenCalendar,
        )

        TextField(
            state = state.address,
            onValueChange = onAddressChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = stringResource(2132085048),
            errorLevel = if (state.addressError) ErrorLevel.Error else null,
            helperText = stringResource(2132085047),
        )

        // The zip code text, the selected entry and the suggestion list all come from one nested
        // UI state. Typing reports the zip code, and picking a suggestion reports a CityZipCode.
        val cityZipCodeUiState = state.cityZipCodeUiState
        CityZipCodeField(
            label = stringResource(2132085081),
            zipcode = cityZipCodeUiState.zipcode,
            selectedCityZipCode = cityZipCodeUiState.selectedCityZipCode,
            suggestions = cityZipCodeUiState.suggestions,
            onZipcodeChanged = onZipcodeChanged,
            onCityZipCodeSelected = onCityZipCodeSelected,
            errorText = when (cityZipCodeUiState.error) {
                // No error gives no text, and each error case maps to its own message. Since the
                // when is an expression without an else, every error value has to be covered.
                null -> null
                CityZipCodeError.Empty -> stringResource(2132085080)
                CityZipCodeError.NotFound -> stringResource(2132085082)
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // Visible only while doNotHaveEuTin is false. The birth-country block below uses the
        // opposite condition, so exactly one of the two groups is shown at a time.
        AnimatedVisibility(visible = !state.doNotHaveEuTin) {
            FiscalNumbersList(
                fiscalNumbers = state.fiscalNumbers,
                onFiscalCountrySelected = onFiscalCountrySelected,
                onVelneTorChanged = onVelneTorChanged,
                onAddNewVelneTor = onAddNewVelneTor,
                onRemoveVelneTor = onRemoveVelneTor,
                onOpenFiscalCountryDialog = onOpenFiscalCountryDialog,
            )
        }

        // Toggling the switch only reports the new value. Which group is visible changes only once
        // the state comes back with the updated flag.
        ColoredSwitch(
            checked = state.doNotHaveEuTin,
            onCheckedChange = { onDoNotHaveEuTinChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            alignment = SwitchAlignment.Start,
        ) {
            Column {
                Text(text = stringResource(R.string.tax_id_form_no_tin_title))
                Text(text = stringResource(R.string.tax_id_form_no_tin_description))
            }
        }

        // Without an EU TIN the country and city of birth are asked instead
        AnimatedVisibility(visible = state.doNotHaveEuTin) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Country selection is reported as a string, and the spinner state comes from
                // birthCountry in the state.
                FiscalCountries(
                    spinnerState = state.birthCountry,
                    onCountrySelected = onCountrySelected,
                )

                // Unlike the other text fields, this one is given no label, helper text or error
                // level.
                TextField(
                    state = state.cityOfBirth,
                    onValueChange = onCityOfBirthChanged,
                )
            }
        }

        FiscalTaxNote(
            modifier = Modifier.fillMaxWidth(),
            onOpenVelneTorExplanationDialog = onOpenNationalVelneTorDialog,
        )

        // While savingTin is true, the button shows its loading state.
        AppButton(
            onClick = onSendTaxId,
            text = stringResource(2132085045),
            modifier = Modifier.fillMaxWidth(),
            isLoading = state.savingTin,
        )
    }
}

/**
 * Shows a note in which one marked substring is underlined and tappable. Tapping inside that
 * substring opens the explanation dialog, and taps anywhere else do nothing.
 */
@Composable
fun FiscalTaxNote(
    modifier: Modifier = Modifier,
    onOpenVelneTorExplanationDialog: () -> Unit,
) {
    val fiscalNote = stringResource(2132085060)
    val mark = stringResource(2132085061)

    // The span starts where the mark first occurs in the note and ends one past its last
    // character. For example, a 5-character mark found at index 10 gives start 10 and end 15, with
    // the end exclusive.
    val nationalFiscalLimit = fiscalNote.indexOf(mark)
    val nationalFiscalEnd = nationalFiscalLimit + mark.length

    // The marked part of the note is underlined and acts as the link
    val annotatedNote = buildAnnotatedString {
        append(fiscalNote)
        // The annotation covers exactly the underlined range, so the click lookup below, which
        // uses the same tag, matches only offsets inside the mark.
        addStringAnnotation(tag = "", annotation = "", start = nationalFiscalLimit, end = nationalFiscalEnd)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), nationalFiscalLimit, nationalFiscalEnd)
    }

    ClickableText(
        text = annotatedNote,
        modifier = modifier,
        style = LocalAppTypography.current.body.copy(
            color = resolveColor(LocalAppColors.current.accent),
        ),
        onClick = { offset ->
            annotatedNote.getStringAnnotations(tag = "", start = offset, end = offset).firstOrNull()?.let {
                // firstOrNull is null for taps outside the annotated range, so the dialog opens
                // only when the marked words are tapped.
                onOpenVelneTorExplanationDialog()
            }
        },
    )
}
