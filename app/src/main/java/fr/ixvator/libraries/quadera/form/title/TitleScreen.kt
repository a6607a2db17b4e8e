/*
 * Renders one form step where a candidate enters a job title: a scaffold with a top bar, a body
 * holding the text input, and a bottom bar with a submit button and a tappable legal notice.
 * TitleScreen reads every value from TitleScreenUIState and sends every user event out through its
 * callbacks, keeping no state itself. The caller therefore owns the title and must pass each
 * onValueChanged result back in as new state. The isUpdate flag switches between creation and
 * update mode, and submitting can come from the button or from the keyboard's Done action.
 */
package fr.ixvator.libraries.quadera.form.title

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.dim1

import app.title2.TitleScreenUIState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.FormPageHeader
import fr.ixvator.libraries.quadera.form.CandidateProfileTopBar
import fr.ixvator.libraries.quadera.R

/**
 * The isUpdate flag drives three things at once. When it is false, the top bar shows the job title
 * header, progress is 0.33f and the incentive text is shown. When it is true, the top bar shows
 * the update title, progress is null and the incentive text is hidden.
 */
@Composable
internal fun TitleScreen(
    state: TitleScreenUIState,
    onValueChanged: (String) -> Unit,
    onActionClicked: () -> Unit,
    onLegalMentionsClicked: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The body applies the scaffold's paddingValues before its own large padding, so the content
    // clears both bars before the extra inset is added.
    Scaffold(
        topBar = {
            CandidateProfileTopBar(
                title = stringResource(
                    id = if (state.isUpdate) {
                        R.string.job_candidate_profile_update_title
                    } else {
                        R.string.job_candidate_profile_jobtitle_header_title
                    }
                ),
                isProfileUpdate = state.isUpdate,
                progress = if (state.isUpdate) null else 0.33f,
                onBack = onBack,
                onQuitClicked = onClose,
            )
        },
        bottomBar = {
            TitleBottomBar(
                isActionEnabled = state.isActionEnabled,
                onActionClicked = onActionClicked,
                onLegalMentionsClicked = onLegalMentionsClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpaceSize.large),
            )
        },
        modifier = modifier.fillMaxSize(),
    ) { paddingValues ->
        TitleBodyScreen(
            displayIncentive = !state.isUpdate,
            title = state.title,
            onValueChanged = { onValueChanged(it) },
            onActionClicked = onActionClicked,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(SpaceSize.large),
        )
    }
}

/**
 * The button's enabled state comes only from isActionEnabled. The keyboard Done path in
 * QuadeRaFormTitleInputLayout checks the title for blankness on its own, so these two gates are
 * kept separately.
 */
@Composable
private fun TitleBottomBar(
    isActionEnabled: Boolean,
    onActionClicked: () -> Unit,
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This medium padding is added inside the large padding the caller already passes in the
    // modifier, so the two insets stack.
    Column(
        modifier = modifier.padding(SpaceSize.medium),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        ButtonFilled(
            onClick = onActionClicked,
            text = stringResource(id = R.string.job_candidate_profile_submit_button),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
            enabled = isActionEnabled
        )
        // The legal notice sits below the button, and both are spaced by the Column's medium
        // spacing.
        LegalMentions(onLegalMentionsClicked = onLegalMentionsClicked)
    }
}

/**
 * The title and both callbacks are only passed through to the input layout; this function adds
 * just the header, spacing and the optional incentive.
 */
@Composable
private fun TitleBodyScreen(
    displayIncentive: Boolean,
    title: String,
    onValueChanged: (String) -> Unit,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(SpaceSize.large)
        FormPageHeader(headerResId = R.string.job_candidate_profile_jobtitle_title)

        VerticalSpacer(SpaceSize.large)
        // The spacer after the incentive sits inside the branch, so hiding the incentive leaves a
        // single large gap between the header and the input.
        if (displayIncentive) {
            ApplicationIncentiveHeader()
            VerticalSpacer(SpaceSize.large)
        }
        // The lambda only forwards newTitle to onValueChanged, so it behaves the same as passing
        // onValueChanged directly.
        QuadeRaFormTitleInputLayout(
            title = title,
            onTitleChanged = { newTitle -> onValueChanged(newTitle) },
            onActionClicked = onActionClicked,
        )
    }
}

/**
 * This is internal rather than private, so it can be used outside this file.
 */
@Composable
internal fun ApplicationIncentiveHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.job_candidate_profile_jobtitle_header),
        modifier = modifier,
        color = SparkTheme.colors.onBackground,
        style = SparkTheme.typography.body1,
    )
}

/**
 * Because modifier comes before onActionClicked, callers either name onActionClicked or pass it as
 * a trailing lambda.
 */
@Composable
internal fun QuadeRaFormTitleInputLayout(
    title: String,
    onTitleChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onActionClicked: () -> Unit,
) {
    // The controller is read here during composition because a CompositionLocal cannot be read
    // inside the onDone callback; the callback captures this value.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.job_candidate_profile_jobtitle_label),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // On Done the keyboard is hidden first, then the current title is sent again through
        // onTitleChanged before onActionClicked, so the caller has the latest value when the
        // action runs; a blank title does not run the action, as the button is then disabled.
        // The controller can be null, so hiding is skipped in that case.
        TextField(
            value = title,
            onValueChange = onTitleChanged,
            placeholder = stringResource(R.string.job_candidate_profile_jobtitle_hint),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onTitleChanged(title)
                if (title.isNotBlank()) onActionClicked()
            }),
        )
    }
}

/**
 * This is public, and the whole text is a single click target that calls onLegalMentionsClicked.
 */
@Composable
fun LegalMentions(
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.job_candidate_profile_legal_data),
        style = SparkTheme.typography.small,
        color = SparkTheme.colors.onBackground.dim1,
        modifier = modifier.clickable(onClick = onLegalMentionsClicked),
    )
}
