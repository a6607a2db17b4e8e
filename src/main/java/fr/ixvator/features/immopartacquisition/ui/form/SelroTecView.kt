/*
 * Renders the real estate form screen from ImmoPartFormViewModel.State. It shows a loading screen,
 * a generic error, or, on Success, a scrollable form with the agency picker, a name field and an
 * email field. A bottom bar holds the confirm button and a clickable legal notice. The views keep
 * no form state of their own: every value shown comes from uiState, and every edit, click or
 * agency toggle goes out through the callbacks. The screen therefore changes only when the caller
 * passes a new state. Length limits are applied here before edits reach the callbacks.
 */
package fr.ixvator.features.immopartacquisition.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.features.immopartacquisition.R
import fr.ixvator.features.immopartacquisition.ui.view.RealEstateZensaTixTopBar
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency

@Composable
@Suppress("LongParameterList")
fun SelroTecView(
    uiState: ImmoPartFormViewModel.State,
    onBackClick: () -> Unit,
    onContactLegalClick: () -> Unit,
    onFormValidationClick: () -> Unit,
    onShowAgenciesClick: () -> Unit,
    onUpdateSelectedAgencyClick: (ImmoPartRealEstateAgency, Boolean) -> Unit,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bottom bar is composed only in Success, so loading and error show just the top bar. Any
    // state not matched below leaves the body empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            RealEstateZensaTixTopBar(
                title = stringResource(id = R.string.immopartacquisition_form_toolbar_title),
                onBackClick = onBackClick,
            )
        },
        bottomBar = {
            if (uiState is ImmoPartFormViewModel.State.Success) {
                // Confirm stays disabled until uiData.isFormValid is true, so validity is decided
                // by whatever builds the state, not here.
                SelroTecBottomBar(
                    isConfirmButtonEnabled = uiState.uiData.isFormValid,
                    onConfirmClick = onFormValidationClick,
                    onContactLegalClick = onContactLegalClick,
                )
            }
        }
    ) { innerPadding ->
        when (uiState) {
            is ImmoPartFormViewModel.State.Success -> {
                // Only the Success content receives innerPadding. The loading and error views are
                // drawn without it.
                SelroTecContent(
                    data = uiState.uiData,
                    onShowAgenciesClick = onShowAgenciesClick,
                    onUpdateSelectedAgencyClick = onUpdateSelectedAgencyClick,
                    onNameChanged = onNameChanged,
                    onEmailChanged = onEmailChanged,
                    modifier = Modifier.padding(innerPadding)
                )
            }

            is ImmoPartFormViewModel.State.Loading -> {
                LoadingScreen()
            }

            is ImmoPartFormViewModel.State.Error -> {
                GenericErrorDefault()
            }

            else -> Unit
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun SelroTecContent(
    data: ImmoPartFormViewModel.UiData,
    onShowAgenciesClick: () -> Unit,
    onUpdateSelectedAgencyClick: (ImmoPartRealEstateAgency, Boolean) -> Unit,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fields are fully controlled by data.user. A rejected or unforwarded edit just leaves the
    // previous text on screen until a new state arrives.
    val name by rememberUpdatedState(newValue = data.user.name)
    val email by rememberUpdatedState(newValue = data.user.email)
    Column(
        modifier
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        VerticalSpacer(height = 16.dp)
        Text(
            text = stringResource(id = R.string.immopartacquisition_form_header_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(height = 16.dp)
        // Whether the agency list is expanded comes from data.isAgenciesShown. Toggling goes
        // through onShowAgenciesClick, so the caller owns that flag.
        SelroTecAgencies(
            agencies = data.agenciesData,
            showAgencies = data.isAgenciesShown,
            onShowAgenciesClick = onShowAgenciesClick,
            onUpdateSelectedAgencyClick = onUpdateSelectedAgencyClick,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 24.dp)
        // Edits longer than MAX_NAME_LENGTH are dropped whole rather than cut. With 50 characters
        // typed, a 51st keystroke never reaches onNameChanged, and pasting 60 characters into an
        // empty field changes nothing. Keying remember on the callback keeps one lambda instance
        // until onNameChanged itself changes.
        SelroTecTextField(
            value = name,
            onValueChange = remember(onNameChanged) {
                { text: String -> if (text.length <= MAX_NAME_LENGTH) onNameChanged(text) }
            },
            label = stringResource(id = R.string.immopartacquisition_form_name_hint),
            stateMessage = stringResource(id = R.string.immopartacquisition_form_name_invalid),
            error = data.validation.isNameValidated.not(),
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(height = 16.dp)
        // The email field follows the same rule with MAX_EMAIL_LENGTH: a 254-character value is
        // forwarded, and a 255-character one is ignored.
        SelroTecTextField(
            value = email,
            onValueChange = remember(onEmailChanged) {
                { text: String -> if (text.length <= MAX_EMAIL_LENGTH) onEmailChanged(text) }
            },
            label = stringResource(id = R.string.immopartacquisition_form_email_hint),
            stateMessage = stringResource(id = R.string.immopartacquisition_form_email_invalid),
            error = data.validation.isEmailValidated.not(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Every field is marked mandatory and shows the same mandatory assistive text. The error state is
 * set only when error is true, and otherwise the state is null.
 */
@Composable
private fun SelroTecTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    stateMessage: String,
    error: Boolean,
    modifier: Modifier = Modifier
) {
    // The stateMessage goes along with the error state, so callers pass their invalid-input text
    // here.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        isMandatory = true,
        state = if (error) TextFieldState.Error else null,
        assistiveMessage = stringResource(id = R.string.immopartacquisition_form_field_mandatory),
        stateMessage = stateMessage,
    )
}

@Composable
fun SelroTecBottomBar(
    isConfirmButtonEnabled: Boolean,
    onConfirmClick: () -> Unit,
    onContactLegalClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button and the legal text are stacked 16dp apart inside 16dp of padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.padding(16.dp)
    ) {
        ButtonFilled(
            text = stringResource(id = R.string.immopartacquisition_norrotra_ask_button),
            onClick = onConfirmClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = isConfirmButtonEnabled,
        )
        EmphasizeDim1 {
            // The interaction source is remembered so one instance lives across recompositions.
            // Passing indication as null removes the visual press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            val legalsModifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onContactLegalClick
            )
            // The whole legal text is the click target, not just one span within it.
            Text(
                text = annotatedStringResource(id = R.string.immopartacquisition_legals_text),
                modifier = legalsModifier,
                style = SparkTheme.typography.caption
            )
        }
    }
}

/**
 * Both limits are inclusive upper bounds, checked in SelroTecContent before edits reach the
 * callbacks.
 */
const val MAX_EMAIL_LENGTH = 254
const val MAX_NAME_LENGTH = 50
