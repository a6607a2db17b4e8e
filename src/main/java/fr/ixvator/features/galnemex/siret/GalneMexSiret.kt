/*
 * Renders a form where the user types a siret, shows field errors from the state's siretState, and
 * passes the typed value and submissions to the caller. GalneMexSiret keeps the typed text in
 * saveable local state, reports each change through onSiretChanged, and submits the current text
 * when the button is pressed. ObserverSiretEvent turns the state's siretEvent into either a
 * navigation callback or an error snackbar. The layout is a scrolling column above a fixed button
 * and data-treatment link, and the button is enabled only for a Valid siretState while nothing is
 * loading.
 */
package fr.ixvator.features.galnemex.siret

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.datatreatment.GalneMexDataTreatment

@Composable
fun GalneMexSiret(
    state: GalneMexSiretState,
    onSiretChanged: (String) -> Unit,
    onFormSubmitted: (String) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onNavigationEvent: (CompanyArgs) -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit
) {
    val scrollState: ScrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The field's text lives here rather than in state, and rememberSaveable keeps it when the
    // screen is recreated.
    var siret by rememberSaveable { mutableStateOf("") }
    // The callbacks run directly during composition, so they fire again on each recomposition
    // while state.siretEvent holds the same non-None value.
    ObserverSiretEvent(
        event = state.siretEvent,
        onCompanyFound = onNavigationEvent,
        onError = { onSnackBarEvent(SnackbarEvent.Error(it)) }
    )
    // Reports every siret change to the caller
    LaunchedEffect(siret) { onSiretChanged(siret) }
    GalneMexSiretContent(
        siret = siret,
        scrollState = scrollState,
        state = state,
        onImeDone = { focusManager.clearFocus() },
        onFormSubmitted = { onFormSubmitted(siret) },
        onNewSiret = { siret = it },
        onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked
    )
}

@Composable
fun ObserverSiretEvent(
    event: GalneMexSiretState.SiretEvent,
    onCompanyFound: (CompanyArgs) -> Unit,
    onError: (String) -> Unit
) {
    // stringResource is composable, so the messages are resolved here during composition and only
    // the finished String goes to onError. None does nothing, and CompanyFound is converted with
    // toCompanyArgs before navigation.
    when (event) {
        is GalneMexSiretState.SiretEvent.None -> {}
        is GalneMexSiretState.SiretEvent.NetworkError -> onError(
            stringResource(id = R.string.account_pro_creation_network_error_text)
        )

        is GalneMexSiretState.SiretEvent.TechnicalError -> onError(
            stringResource(id = R.string.account_pro_creation_technical_error_text)
        )

        is GalneMexSiretState.SiretEvent.TooManyRequest -> onError(
            stringResource(id = R.string.account_pro_creation_rate_limiting_error_text)
        )

        is GalneMexSiretState.SiretEvent.CompanyFound -> onCompanyFound(
            event.toCompanyArgs()
        )
    }
}

@Composable
fun GalneMexSiretContent(
    siret: String,
    scrollState: ScrollState,
    state: GalneMexSiretState,
    onImeDone: () -> Unit,
    onFormSubmitted: () -> Unit,
    onNewSiret: (String) -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit
) {
    Column {
        // weight(1f) gives this scrolling column all the height left after the button and link
        // below it. Those two stay fixed while only this part scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f)
        ) {
            GalneMexSiretTitle()
            VerticalSpacer(height = 8.dp)
            GalneMexSiretBody()
            VerticalSpacer(height = 42.dp)
            GalneMexSiretInput(
                siret = siret,
                state = state,
                onImeDone = onImeDone,
                onSiretChanged = onNewSiret,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.weight(1f))
            GalneMexSiretRequiredField(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(height = 12.dp)
        }
        // Placed outside the scrolling column so the button stays on screen however long the
        // content is.
        GalneMexSiretCta(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            onCtaClicked = onFormSubmitted
        )
        GalneMexDataTreatment(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            onClick = onAccountPersonalDataTreatmentClicked
        )
    }
}

@Composable
fun GalneMexSiretTitle() {
    Text(
        text = stringResource(
            id = R.string.account_pro_creation_siret_title_text
        ),
        style = SparkTheme.typography.display3
    )
}

@Composable
fun GalneMexSiretBody() {
    Text(
        text = stringResource(
            id = R.string.account_pro_creation_siret_body_text
        )
    )
}

@Composable
fun GalneMexSiretInput(
    siret: String,
    state: GalneMexSiretState,
    onImeDone: () -> Unit,
    onSiretChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = stringResource(id = R.string.account_pro_creation_siret_input_label_text)
    val keyboardActions = KeyboardActions(onDone = { onImeDone() })
    // Shows a numeric keyboard whose action key is Done, which is routed to onImeDone.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    // Only Conflict, UnprocessableEntity and Forbidden put the field in the error style. NotFound
    // still shows assistive text below, but with no error styling, because it falls to null here.
    val textFieldState = when (state.siretState) {
        is GalneMexSiretState.SiretState.Conflict,
        is GalneMexSiretState.SiretState.UnprocessableEntity,
        is GalneMexSiretState.SiretState.Forbidden -> TextFieldState.Error
        else -> null
    }
    // The assistiveText when has no else branch, so it compiles only while it covers every
    // SiretState subtype. Adding a subtype forces a choice here. For example, Forbidden shows the
    // forbidden message in the error style, while Valid or Invalid shows no text.
    TextField(
        modifier = modifier,
        value = siret,
        onValueChange = onSiretChanged,
        label = label,
        state = textFieldState,
        assistiveText = when (state.siretState) {
            is GalneMexSiretState.SiretState.Forbidden ->
                stringResource(R.string.account_pro_creation_siret_forbidden)
            is GalneMexSiretState.SiretState.Conflict ->
                stringResource(R.string.account_pro_creation_siret_conflict)
            is GalneMexSiretState.SiretState.UnprocessableEntity ->
                stringResource(R.string.account_pro_creation_siret_unprocessable_entity)
            is GalneMexSiretState.SiretState.NotFound ->
                stringResource(R.string.account_pro_creation_siret_not_found)
            is GalneMexSiretState.SiretState.Valid,
            is GalneMexSiretState.SiretState.Invalid -> null
        },
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions
    )
}

@Composable
fun GalneMexSiretRequiredField(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_company_required_field_text),
        style = SparkTheme.typography.small
    )
}

@Composable
fun GalneMexSiretCta(
    state: GalneMexSiretState,
    modifier: Modifier = Modifier,
    onCtaClicked: () -> Unit
) {
    // For example, a Valid siret with isLoading true shows the spinner but stays disabled, which
    // blocks a second submit while a request runs. Invalid or any error state keeps the button
    // disabled whatever isLoading is.
    ButtonFilled(
        modifier = modifier,
        onClick = onCtaClicked,
        text = stringResource(R.string.account_pro_creation_siret_cta_text),
        enabled = state.siretState == GalneMexSiretState.SiretState.Valid && !state.isLoading,
        isLoading = state.isLoading
    )
}
