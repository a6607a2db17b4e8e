/*
 * Builds a title-entry screen: ScreenContent lays out a Scaffold with a top bar, an editable title
 * section in the body and a footer holding the main button and a legal-mentions row. Screen data
 * arrives only through TitleScreenUIState and user actions leave only through the passed-in
 * lambdas, so none of these composables holds state of its own. The title must be non-blank before
 * either the footer button or the keyboard's done action calls onActionClicked. FormError.toUiItem
 * separately converts form validation errors into their UI state counterparts.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import app.R
import app.deposit.form.BusinessError
import app.deposit.form.DateError
import app.deposit.form.FormError
import app.deposit.form.IntError
import app.deposit.form.MandatoryError
import app.deposit.form.RegexError
import app.deposit.form.TooLongAnswerError
import app.title2.TitleScreenUIState
import app.ui.support.TenantProfileComponents
import app.ui.lambdas.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.carousel.Dimens
import app.ui.composables4.ButtonLambda
import app.theme.AppTheme
import app.ui.components.HeaderText
import app.ui.components.ScreenTopBar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.icons.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import com.google.android.gms.internal.measurement.B1_2

/**
 * Maps each FormError subtype to the same-named class in app.deposit.state, carrying errorMessage
 * across, except TooLongAnswerError, which passes maxLength instead. Because this when is an
 * expression with no else branch, it compiles only while these six cases cover every FormError.
 */
fun FormError.toUiItem(): FormErrorState = when (this) {
    is BusinessError -> app.deposit.state.BusinessError(errorMessage)
    is DateError -> app.deposit.state.DateError(errorMessage)
    is MandatoryError -> app.deposit.state.MandatoryError(errorMessage)
    is RegexError -> app.deposit.state.RegexError(errorMessage)
    is TooLongAnswerError -> app.deposit.state.TooLongAnswerError(maxLength)
    is IntError -> app.deposit.state.IntError(errorMessage)
}

/**
 * A clickable row showing an icon next to the highlighted text.
 */
@Composable
fun ClickableRowWithHeaderX(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Clipping comes before clickable and background, so both the press indication and the surface
    // colour stay inside the medium shape. Padding comes last, so the padded area is still part of
    // the click target.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .clickable { onClick() }
            .background(AppTheme.colors.surface)
            .padding(horizontal = Dimens.LARGE),
        horizontalArrangement = Arrangement.spacedBy(Dimens.MEDIUM)
    ) {
        B1_2.b(
            AppIcons.Info,
            null,
            Modifier.padding(top = Dimens.SMALL),
            AppTheme.colors.textPrimary,
            IconSize.Small
        )
        // Takes no arguments here, so the row's text always comes from string resources.
        HighlightedText()
    }
}

/**
 * Text whose highlighted part is shown bold and underlined.
 */
@Composable
fun HighlightedText(modifier: Modifier = Modifier) {
    // The highlight phrase is passed as the format argument of the full sentence, so it appears
    // inside staticString and can be located there.
    val screen341String = stringResource(R.string.screen341_highlight)
    val staticString = stringResource(R.string.staticString, screen341String)
    // The style range covers the first occurrence of the phrase. For example, with a sentence
    // "Read our terms" and a phrase "terms", start is 9 and end is 9 + 5 = 14.
    val annotatedString = buildAnnotatedString {
        append(staticString)
        addStyle(
            SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
            start = staticString.indexOf(screen341String),
            end = staticString.indexOf(screen341String) + screen341String.length
        )
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.body
    )
}

/**
 * Wires the UI state and callbacks into the top bar, body and footer.
 */
@Composable
fun ScreenContent(
    state: TitleScreenUIState,
    onValueChanged: (String) -> Unit,
    onActionClicked: () -> Unit,
    onLegalMentionsClicked: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Applying imePadding to the whole Scaffold lifts both the body and the bottom bar above the
    // soft keyboard. The body receives innerPadding so it is not drawn under the bars. The footer
    // button is enabled only for a non-blank title, so a title of spaces alone keeps it disabled.
    // The extra body text is shown when state.isUpdate is true.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            ScreenTopBar(
                state = state,
                onBack = onBack,
                onClose = onClose
            )
        },
        bottomBar = {
            ActionFooterColumn(
                enabled = state.title.isNotBlank(),
                onActionClicked = onActionClicked,
                onLegalMentionsClicked = onLegalMentionsClicked
            )
        }
    ) { innerPadding ->
        EditableSection(
            title = state.title,
            onTitleChanged = onValueChanged,
            onActionClicked = onActionClicked,
            showError = state.isUpdate,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

/**
 * A section that shows:
 * - A "header" text
 * - Optionally a body text
 * - The TitledTextField
 */
@Composable
fun EditableSection(
    showError: Boolean,
    title: String,
    onTitleChanged: (String) -> Unit,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content is stacked from the top: a spacer, the header, another spacer and then the field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(Dimens.LARGE)
        HeaderText(R.string.mailingDetails_header)
        VerticalSpacer(Dimens.LARGE)

        // When showError is true, the body text and one more spacer are inserted between the
        // header and the field. Otherwise the field follows the header spacer directly.
        if (showError) {
            ResourceBodyText()
            VerticalSpacer(Dimens.LARGE)
        }

        // The title input field
        TitledTextField(
            title = title,
            onTitleChanged = { onTitleChanged(it) },
            onActionClicked = onActionClicked
        )
    }
}

/**
 * A composable for the block at the bottom with the main button and legal mentions link.
 */
@Composable
fun ActionFooterColumn(
    enabled: Boolean,
    onActionClicked: () -> Unit,
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button and the legal-mentions row are separated by the medium spacing and inset by the
    // medium padding on all sides.
    Column(
        modifier = modifier
            .padding(Dimens.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimens.MEDIUM)
    ) {
        // Main Action Button
        AppButton(
            text = stringResource(R.string.mailing_addBtnAddress),
            onClick = onActionClicked,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Main,
            enabled = enabled
        )

        // The link's only behaviour is the callback passed in from ScreenContent.
        LegalMentionsFooter(
            onLegalMentionsClicked = onLegalMentionsClicked
        )

    }
}

/**
 * The line that contains the legal mentions link.
 * @param onLegalMentionsClicked The lambda triggered when clicking that link.
 */
@Composable
fun LegalMentionsFooter(
    onLegalMentionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to this wrapper, not to the clickable row inside it.
    TenantProfileComponents(
        modifier = modifier
    ) {
        // The row is given only the click lambda, so it keeps its default modifier.
        ClickableRowWithHeaderX(onClick = onLegalMentionsClicked)
    }
}

/**
 * A composable for the "title" label and the text field, whose "done" keyboard action triggers the action.
 */
@Composable
fun TitledTextField(
    title: String,
    onTitleChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onActionClicked: () -> Unit
) {
    // The controller can be null, which is why onDone hides the keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // On the keyboard's done action, the field hides the keyboard and re-sends the current title
    // through onTitleChanged. It calls onActionClicked only for a non-blank title, which matches
    // the enabled rule of the footer button.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.SMALL)
    ) {

        // Title label for the component
        Text(
            text = stringResource(R.string.mailingDetails_labelTitle),
            style = AppTheme.typography.label
        )
        // The text field, submitting on the keyboard's "done" action
        ButtonLambda(
            value = title,
            onValueChange = onTitleChanged,
            modifier = Modifier.fillMaxWidth(),
            true,
            helper = stringResource(R.string.mailingDetails_helperTitle),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onTitleChanged(title)
                    if (title.isNotBlank()) onActionClicked()
                }
            )
        )
    }

}

/**
 * Shows the screen341_title text in the secondary text colour. EditableSection displays it only
 * when showError is true.
 */
@Composable
fun ResourceBodyText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.screen341_title),
        modifier = modifier,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.body
    )
}
