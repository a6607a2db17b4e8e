/*
 * Renders a company-information form, keeps each field's text in saveable state, and sends it
 * upward as CompanyFormData on every edit and again when the call-to-action is pressed.
 * GalneMexCompany owns all state and side effects and hands plain values and callbacks to the
 * stateless GalneMexCompanyContent, which lays out one small composable per field. Field error
 * flags come from state.fieldErrors, and one-shot results arrive through state.event, which is
 * turned into snackbars or navigation. Activity sector choice goes through a modal bottom sheet
 * that opens when the read-only sector field is tapped and closes only after its hide animation
 * ends.
 */
package fr.ixvator.features.galnemex.company

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorSelectorBottomSheetContent
import fr.ixvator.features.galnemex.company.activitysector.ActivitySectorUiModel
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationFailure
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Stateful entry point: seeds every field from initialArgs, reports changes through
 * onFormDataChanged, and reacts to state.event; the parent is expected to feed back a state whose
 * fieldErrors, isLoading and isCorrect drive the content.
 */
@Composable
fun GalneMexCompany(
    initialArgs: CompanyArgs,
    activitySectors: ImmutableList<ActivitySectorUiModel>,
    onNavigationEvent: () -> Unit,
    state: GalneMexCompanyState,
    onCtaClicked: (CompanyFormData) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onFormDataChanged: (CompanyFormData) -> Unit,
) {
    // This scope launches the sheet's hide animation from a plain click callback, which is not
    // itself a coroutine.
    val coroutineScope = rememberCoroutineScope()
    val focusManager: FocusManager = LocalFocusManager.current
    
    val scrollState = rememberScrollState()
    
    // Determines whether the `companyName` input should be enabled.
    //
    // Receiving an empty company name from args signifies that this information has not been
    // retrieved from the token. The input should be editable by the user in that case.
    var isCompanyNameInputEnabled by remember { mutableStateOf(true) }
    // The check runs inside the effect below, so the first frame draws the name input enabled
    // until the effect has run.
    var hasCompanyNameBeenChecked = rememberSaveable { false }
    // Keyed on Unit, so this runs once when the composable enters composition. For example, args
    // with companyName "" leave the input enabled, while any non-empty name disables it, so the
    // user cannot edit that value.
    LaunchedEffect(Unit) {
        if (hasCompanyNameBeenChecked.not()) {
            isCompanyNameInputEnabled = initialArgs.companyName.isEmpty()
            hasCompanyNameBeenChecked = true
        }
    }
    
    // Siret input
    var companySiret by rememberSaveable { mutableStateOf(initialArgs.siret) }
    // The siret is shown read-only and only when this resource flag is true; it is never edited
    // here and is not part of CompanyFormData.
    val isSiretInputVisible = booleanResource(R.bool.galnemex_is_siret_input_field_visible)
    
    // Company name input
    var companyName by rememberSaveable { mutableStateOf(initialArgs.companyName) }
    
    // Company address input
    var companyAddress by rememberSaveable { mutableStateOf(initialArgs.address) }
    
    // Company postalCode input
    var companyPostalCode by rememberSaveable { mutableStateOf(initialArgs.postalCode) }
    
    // Company city input
    var companyCity by rememberSaveable { mutableStateOf(initialArgs.city) }
    
    // Company activity sector input
    var companyActivitySector by rememberSaveable {
        // Maps the id from args onto the enum by the first entry with the same id; an unknown or
        // missing id falls back to NA, which the sector field shows as its default text.
        mutableStateOf(
            ActivitySectorUiModel.entries.firstOrNull { it.id == initialArgs.activitySector }
                ?: ActivitySectorUiModel.NA
        )
    }
    
    // Activity sector selector event driven mutable states and related functions
    var isActivitySectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }
    // Nothing in this file sets this flag to true; it only drives the dropdown's trailing icon and
    // is reset on dismiss.
    var isActivitySectorDropdownMenuExpanded by rememberSaveable { mutableStateOf(false) }
    val activitySectorBottomSheetState = rememberModalBottomSheetState(true)
    // Remembered once without keys, which works because the scope and sheet state it captures are
    // themselves remembered. invokeOnCompletion also fires if the hide job is cancelled, so both
    // flags are still reset and the sheet leaves composition only after hiding has finished.
    val onActivitySectorDismissRequest: () -> Unit = remember {
        {
            coroutineScope.launch { activitySectorBottomSheetState.hide() }.invokeOnCompletion {
                isActivitySectorBottomSheetShown = false
                isActivitySectorDropdownMenuExpanded = false
            }
        }
    }
    
    // Form input states
    LaunchedEffect(
        companyName,
        companyAddress,
        companyPostalCode,
        companyCity,
        companyActivitySector
    ) {
        // Keyed on the five editable fields, so this effect also runs once at start with the
        // initial args, and again after each change. Rapid edits cancel the previous run, but
        // onFormDataChanged is not suspending, so each run reports at once.
        onFormDataChanged(
            CompanyFormData(
                city = CompanyFormData.City(companyCity),
                name = CompanyFormData.Name(companyName),
                address = CompanyFormData.Address(companyAddress),
                code = CompanyFormData.PostalCode(companyPostalCode),
                activitySector = companyActivitySector,
            )
        )
    }
    
    
    // Handle side effects.
    val technicalErrorMessage = stringResource(id = R.string.account_pro_creation_technical_error_text)
    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the effect's coroutine.
    val networkErrorMessage = stringResource(id = R.string.account_pro_creation_network_error_text)
    // Keyed on the event value, so a snackbar or navigation fires only when the event changes. Two
    // equal events in a row, such as TechnicalError followed by TechnicalError with no None
    // between them, produce a single snackbar.
    LaunchedEffect(state.event) {
    when (state.event) {
        GalneMexCompanyState.GalneMexEvent.None -> {}
        GalneMexCompanyState.GalneMexEvent.TechnicalError -> {
            onSnackBarEvent(
                SnackbarEvent.Error(
                    message = technicalErrorMessage,
                )
            )
        }
        GalneMexCompanyState.GalneMexEvent.NetworkError -> {
            onSnackBarEvent(
                SnackbarEvent.Error(
                    message = networkErrorMessage
                )
            )
        }
        GalneMexCompanyState.GalneMexEvent.CompanyInformationValidated -> {
            onNavigationEvent()
        }
    }
    }

    // The dropdown callback ignores the Boolean that the menu box requests and toggles the sheet
    // instead, so each tap on the sector field opens or closes the picker. Picking a sector stores
    // it first and then runs the same dismiss path. The CTA rebuilds CompanyFormData from the
    // current values, in the same shape the change effect sends. Name and address move focus Down,
    // city moves to Next, and postal code clears focus.
    GalneMexCompanyContent(
        state = state,
        activitySectors = activitySectors,
        // Siret
        companySiret = companySiret,
        isSiretInputVisible = isSiretInputVisible,
        // Name
        companyName = companyName,
        isCompanyNameInputEnabled = isCompanyNameInputEnabled,
        onCompanyNameChanged = { companyName = it },
        // Address
        companyAddress = companyAddress,
        onCompanyAddressChanged = { companyAddress = it },
        // Postal code
        companyPostalCode = companyPostalCode,
        onCompanyPostalCodeChanged = { companyPostalCode = it },
        // City
        companyCity = companyCity,
        onCompanyCityChanged = { companyCity = it },
        // Sector
        companyActivitySector = companyActivitySector,
        isActivitySectorBottomSheetShown = isActivitySectorBottomSheetShown,
        onActivitySectorDismissRequest = onActivitySectorDismissRequest,
        onActivitySectorPicked = {
            companyActivitySector = it
            onActivitySectorDismissRequest()
        },
        isActivitySectorDropdownMenuExpanded = isActivitySectorDropdownMenuExpanded,
        onActivitySectorDropdownDismissed = {
            isActivitySectorBottomSheetShown = isActivitySectorBottomSheetShown.not()
        },
        activitySectorBottomSheetState = activitySectorBottomSheetState,
        // Cta
        onCtaClicked = {
            onCtaClicked(
                CompanyFormData(
                    city = CompanyFormData.City(companyCity),
                    name = CompanyFormData.Name(companyName),
                    address = CompanyFormData.Address(companyAddress),
                    code = CompanyFormData.PostalCode(companyPostalCode),
                    activitySector = companyActivitySector,
                )
            )
        },
        scrollState = scrollState,
        onImeNext = { focusManager.moveFocus(FocusDirection.Next) },
        onImeDown = { focusManager.moveFocus(FocusDirection.Down) },
        onImeDone = { focusManager.clearFocus() },
    )
}

/**
 * Stateless layout: a weighted, scrollable column of fields above a CTA that stays outside the
 * scroll, plus the optional sector sheet. Each field's error flag is true only if its matching
 * FieldError is present in state.fieldErrors.
 */
@Composable
fun GalneMexCompanyContent(
    state: GalneMexCompanyState,
    activitySectors: ImmutableList<ActivitySectorUiModel>,
    // Siret input
    companySiret: String,
    isSiretInputVisible: Boolean,
    // Name input
    companyName: String,
    isCompanyNameInputEnabled: Boolean,
    // Activity sector bottom sheet and dropdown states
    isActivitySectorBottomSheetShown: Boolean,
    isActivitySectorDropdownMenuExpanded: Boolean,
    activitySectorBottomSheetState: SheetState,
    onCompanyNameChanged: (String) -> Unit,
    // Address input
    companyAddress: String,
    onCompanyAddressChanged: (String) -> Unit,
    // Postal code input
    companyPostalCode: String,
    onCompanyPostalCodeChanged: (String) -> Unit,
    // City input
    companyCity: String,
    onCompanyCityChanged: (String) -> Unit,
    // Activity sector
    companyActivitySector: ActivitySectorUiModel,
    // Cta to the next screen
    onCtaClicked: () -> Unit,
    // Screen scrolling
    scrollState: ScrollState,
    // Activity sector bottom sheet selector
    onActivitySectorDismissRequest: () -> Unit,
    onActivitySectorPicked: (ActivitySectorUiModel) -> Unit,
    onActivitySectorDropdownDismissed: (Boolean) -> Unit,
    // IME action helpers
    onImeDone: () -> Unit,
    onImeDown: () -> Unit,
    onImeNext: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Read here, outside the sheet's content lambda, and used below to size the sector list.
        val configuration = LocalConfiguration.current
        // weight(1f) gives this column the height left after the CTA is measured, so the button
        // stays at the bottom while the fields scroll.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
        ) {
            // Title, body, and mandatory field hints views
            GalneMexCompanyTitle(modifier = Modifier.fillMaxWidth())
            GalneMexCompanyBody(modifier = Modifier.fillMaxWidth())
            
            // Siret
            if (isSiretInputVisible) {
                // Shown only when the resource flag allows it; the value always comes from args.
                GalneMexCompanySiret(
                    siret = companySiret,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            
            // Name
            GalneMexCompanyName(
                isEnabled = isCompanyNameInputEnabled,
                companyName = companyName,
                isError = state.fieldErrors.any { it == CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidName },
                onCompanyNameChanged = onCompanyNameChanged,
                modifier = Modifier
                    .fillMaxWidth(),
                onImeNext = onImeDown
            )
            
            // Address
            GalneMexCompanyAddress(
                address = companyAddress,
                isError = state.fieldErrors.any { it == CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidAddress },
                onImeNext = onImeDown,
                onAddressChanged = onCompanyAddressChanged,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            
            // City
            GalneMexCompanyCity(
                city = companyCity,
                isError = state.fieldErrors.any { it == CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidCity },
                onImeNext = onImeNext,
                onCompanyCityChanged = onCompanyCityChanged,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            
            // Postal code
            GalneMexCompanyPostalCode(
                isError = state.fieldErrors.any { it == CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidZipCode },
                postalCode = companyPostalCode,
                onImeDone = onImeDone,
                onPostalCodeChanged = onCompanyPostalCodeChanged,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            
            // Activity sector
            GalneMexCompanyActivitySector(
                isError = state.fieldErrors.any { it == CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidActivitySector },
                activitySector = companyActivitySector,
                isActivitySectorDropdownMenuExpanded = isActivitySectorDropdownMenuExpanded,
                onActivitySectorDropdownDismissed = onActivitySectorDropdownDismissed,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            
            // Mandatory fields details, pushed to the bottom of the scrollable column
            Spacer(modifier = Modifier.weight(1f))
            GalneMexCompanyMandatoryField(
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(4.dp)
        }
        // The button stays outside the scrolling column, so it remains visible however long the
        // form gets.
        GalneMexCompanyCta(
            isCtaLoading = state.isLoading,
            isCtaEnabled = state.isCorrect,
            onCtaClicked = onCtaClicked,
            modifier = Modifier
                .fillMaxWidth(),
        )
        
        // Activity sector modal bottom sheet
        //
        // The sheet state skips the partially expanded state, and the activity sector list
        // height is set to 60% of the device screen.
        if (isActivitySectorBottomSheetShown) {
            // Swipe or scrim dismissal goes through the same handler as a pick, so both visibility
            // flags are reset in one place.
            ModalBottomSheet(
                onDismissRequest = onActivitySectorDismissRequest,
                sheetState = activitySectorBottomSheetState,
            ) {
                // The height is taken from the screen, not the sheet: a device reporting 800 dp of
                // screen height gives a list 480 dp tall.
                val adjustedMod = Modifier
                    .padding(
                        start = Layout.bodyMargin,
                        top = 4.dp,
                        end = Layout.bodyMargin,
                        bottom = 4.dp
                    )
                    .height((configuration.screenHeightDp * .60).dp)
                
                // The callback receives the chosen sector, and the parent then stores it and hides
                // the sheet.
                GalneMexActivitySectorSelectorBottomSheetContent(
                    activitySectors = activitySectors,
                    modifier = adjustedMod,
                    onActivitySectorPicked = onActivitySectorPicked,
                )
            }
        }
    }
}

/**
 * Screen heading, drawn in the theme's display3 text style.
 */
@Composable
fun GalneMexCompanyTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.account_pro_creation_company_title_text),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

/**
 * Introductory text, drawn in the default text style.
 */
@Composable
fun GalneMexCompanyBody(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.account_pro_creation_company_body_text),
        modifier = modifier,
    )
}

/**
 * The siret field is both disabled and read-only, and its change callback discards input, so the
 * displayed value always equals the siret passed in.
 */
@Composable
fun GalneMexCompanySiret(
    siret: String,
    modifier: Modifier = Modifier
) {
    TextField(
        value = siret,
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        readOnly = true,
        label = stringResource(R.string.account_pro_creation_company_siret_input_label_text)
    )
}

/**
 * The name field can be disabled when the value was already supplied. Error styling applies only
 * when isError is true; otherwise state is null.
 */
@Composable
fun GalneMexCompanyName(
    isEnabled: Boolean,
    isError: Boolean,
    companyName: String,
    onCompanyNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onImeNext: () -> Unit,
) {
    // The IME Next key calls the given callback, which the parent wires to move focus Down.
    TextField(
        value = companyName,
        onValueChange = onCompanyNameChanged,
        modifier = modifier,
        enabled = isEnabled,
        label = stringResource(R.string.account_pro_creation_company_name_label_text),
        state = if (isError) TextFieldState.Error else null,
        supportingText = stringResource(R.string.account_pro_creation_company_invalid_field),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

/**
 * The address field shows an error state when isError is true, and the Next key hands focus on
 * through the caller's callback.
 */
@Composable
fun GalneMexCompanyAddress(
    address: String,
    isError: Boolean,
    onImeNext: () -> Unit,
    onAddressChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = address,
        onValueChange = onAddressChanged,
        modifier = modifier,
        label = stringResource(R.string.account_pro_creation_company_address_label_text),
        state = if (isError) TextFieldState.Error else null,
        supportingText = stringResource(R.string.account_pro_creation_company_invalid_field),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

/**
 * The city field uses the short invalid-field text, like postal code, rather than the longer text
 * used by name, address and sector.
 */
@Composable
fun GalneMexCompanyCity(
    city: String,
    isError: Boolean,
    onImeNext: () -> Unit,
    onCompanyCityChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = city,
        onValueChange = onCompanyCityChanged,
        modifier = modifier,
        label = stringResource(R.string.account_pro_creation_company_city_label_text),
        state = if (isError) TextFieldState.Error else null,
        supportingText = stringResource(R.string.account_pro_creation_company_invalid_field_short),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

/**
 * The postal code field opens a numeric keyboard. Its Done action clears focus, which closes the
 * keyboard as the last text step of the form.
 */
@Composable
fun GalneMexCompanyPostalCode(
    isError: Boolean,
    postalCode: String,
    onImeDone: () -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The number keyboard only limits what the keyboard offers; the value is still a free String,
    // so checking its format is left to whatever produces fieldErrors.
    TextField(
        value = postalCode,
        onValueChange = onPostalCodeChanged,
        modifier = modifier,
        label = stringResource(R.string.account_pro_creation_company_postal_code_label_text),
        state = if (isError) TextFieldState.Error else null,
        supportingText = stringResource(R.string.account_pro_creation_company_invalid_field_short),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onImeDone() }
        )
    )
}

/**
 * Shows the selected sector as a read-only anchor field. The expanded flag only drives the
 * trailing arrow icon, because no menu is placed inside the box; selection happens in the bottom
 * sheet instead.
 */
@Composable
fun GalneMexCompanyActivitySector(
    isError: Boolean,
    activitySector: ActivitySectorUiModel,
    isActivitySectorDropdownMenuExpanded: Boolean,
    onActivitySectorDropdownDismissed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onExpandedChange is called when the anchor is tapped, and the parent turns that call into a
    // toggle of the sheet.
    ExposedDropdownMenuBox(
        expanded = isActivitySectorDropdownMenuExpanded,
        onExpandedChange = onActivitySectorDropdownDismissed,
        modifier = modifier
    ) {
        TextField(
            value = if (activitySector != ActivitySectorUiModel.NA) {
                stringResource(activitySector.textId)
            } else {
                stringResource(R.string.account_pro_creation_company_activity_sector_default_text)
            },
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            enabled = true,
            label = stringResource(R.string.account_pro_creation_company_activity_sector_label_text),
            placeholder = stringResource(R.string.account_pro_creation_company_activity_sector_placeholder_text),
            trailingContent = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isActivitySectorDropdownMenuExpanded)
            },
            state = if (isError) TextFieldState.Error else null,
            supportingText = stringResource(R.string.account_pro_creation_company_invalid_field)
        )
    }
}

/**
 * Footnote explaining the required-field marking, drawn in the theme's small text style.
 */
@Composable
fun GalneMexCompanyMandatoryField(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_company_required_field_text_plural),
        style = SparkTheme.typography.small
    )
}

/**
 * Submit button, shown with a loading indicator while a request is running.
 */
@Composable
fun GalneMexCompanyCta(
    onCtaClicked: () -> Unit,
    isCtaLoading: Boolean,
    isCtaEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The button is clickable only when the form is correct and no request is running; for
    // example, isCorrect true with isLoading true still disables it, which blocks double
    // submission.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(R.string.account_pro_creation_company_cta_text),
        enabled = isCtaEnabled && isCtaLoading.not(),
        isLoading = isCtaLoading,
        modifier = modifier
    )
}
