/*
 * Builds a form step where the user types a job title and submits it. TitleScreen keeps the typed
 * text in its own saveable state, forwards each edit to its caller through onValueChanged, and
 * lays out a header, an incentive line, the input block, a submit button and a clickable legal
 * text in one column. The submit button and the keyboard Done action both lead to onActionClicked,
 * and both are held back while the title is blank. The helper composables hold no state of their
 * own and only render text or forward callbacks.
 */
package fr.ixvator.quadera.form.title

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.quadera.form.FormPageHeader
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

/**
 * Asks the user for their job title, and allows them to proceed by enabling the
 * submit button once the entered title is not blank.
 */
@Composable
internal fun TitleScreen(
    titleInput: String?,
    onValueChanged: (String) -> Unit,
    onActionClicked: () -> Unit,
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable uses titleInput only as the initial value, so a null becomes an empty field
    // and later changes to titleInput do not replace what the user has typed; the text also
    // survives configuration changes.
    var title by rememberSaveable { mutableStateOf(titleInput ?: "") }
    // derivedStateOf re-evaluates only when title changes; for example "  " gives false and "Chef"
    // gives true, and that result drives the button's enabled flag.
    val isActionEnabled = remember { derivedStateOf { title.isNotBlank() } }
    // One full-width modifier is shared by the header, incentive text, field, button and legal
    // text.
    val fillWidthModifier = Modifier.fillMaxWidth()
    Column(
        modifier = modifier
            .padding(horizontal = SpaceSize.large)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = SpaceSize.large)
        FormPageHeader(R.string.job_candidate_profile_jobtitle_title, fillWidthModifier)
        VerticalSpacer(height = SpaceSize.large)
        ApplicationIncentiveHeader(fillWidthModifier)
        VerticalSpacer(height = SpaceSize.large)
        QuadeRaFormTitleInputLayout(
            title,
            { newTitle ->
                title = newTitle
                // title has just been assigned, so the caller receives the new text rather than
                // the previous value.
                onValueChanged(title)
            },
            fillWidthModifier,
            onActionClicked
        )
        // Takes all spare height in the column, pushing the submit button and legal text to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        ButtonFilled(
            onClick = onActionClicked,
            text = stringResource(id = R.string.job_candidate_profile_submit_button),
            modifier = fillWidthModifier,
            enabled = isActionEnabled.value
        )
        VerticalSpacer(height = SpaceSize.medium)
        LegalMentions(onLegalMentionsClicked, fillWidthModifier)
    }
}

/**
 * Static incentive text shown under the page header; colour and style come from the Spark theme,
 * and only the modifier is passed in.
 */
@Composable
internal fun ApplicationIncentiveHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.job_candidate_profile_jobtitle_header),
        color = SparkTheme.colors.onBackground,
        style = SparkTheme.typography.body1,
        modifier = modifier
    )
}

/**
 * Declared on ColumnScope so the label, spacer and field are placed directly in the caller's
 * column instead of a nested layout; the given modifier applies only to the field, not to the
 * label.
 */
@Composable
internal fun ColumnScope.QuadeRaFormTitleInputLayout(
    title: String,
    onTitleChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onActionClicked: () -> Unit,
) {
    // May be null when no software keyboard controller is available, which is why onDone hides the
    // keyboard with a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    Text(
        text = stringResource(R.string.job_candidate_profile_jobtitle_label),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2
    )
    VerticalSpacer(height = SpaceSize.small)
    // The Done action runs onActionClicked only when the title is not blank, so keyboard submission
    // is gated like the button; it also re-sends the current title through onTitleChanged before
    // acting.
    TextField(
        value = title,
        onValueChange = onTitleChanged,
        modifier = modifier,
        enabled = true,
        placeholder = stringResource(R.string.job_candidate_profile_jobtitle_hint),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            softwareKeyboardController?.hide()
            onTitleChanged(title)
            if (title.isNotBlank()) onActionClicked()
        })
    )
}

@Composable
internal fun LegalMentions(
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole text area is clickable, so a tap anywhere on it calls onLegalMentionsClicked; the
    // dimmed colour sets it apart from the main content.
    Text(
        text = stringResource(id = R.string.job_candidate_profile_legal_data),
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.small,
        modifier = modifier
            .clickable { onLegalMentionsClicked() }
    )
}
