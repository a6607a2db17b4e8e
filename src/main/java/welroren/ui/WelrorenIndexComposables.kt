/*
 * Draws a form question for uploading one file: depending on the upload state passed in, it shows
 * an upload button (loading, or followed by an error), or a card for the file with a delete action
 * and an information dialog. When an upload succeeds or the file is deleted, the question reports
 * the new answer through onEvent, so the form answer follows the upload state. The question's
 * description and contextual message appear beneath in every state. Upload and delete clicks are
 * only forwarded as callbacks; the work itself is left to the caller.
 */
package welroren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import button.AppButton
import button.ButtonIntent
import button.ButtonSize
import com.google.android.gms.internal.measurement.B1_2
import depositui.ContextualMessage
import depositui.identifier
import description.resolveDescription
import designtext.Text
import dialog.FileInformationDialog
import dimens.Spacing
import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import iconbutton.AppIconButton
import icons.DrawableIcon
import iconsize.IconSize
import pictograms.documentIcon
import questionevent.QuestionsEvent
import app.deposit.state.ContentState
import questionstate.FileDeleted
import app.deposit.state.ProWelrorenIndexFileQuestionState
import questionstate.UploadError
import app.deposit.state.UploadFileSuccess
import questionstate.UploadIdle
import questionstate.UploadLoading
import resources.rememberStringResolver
import spacer.VerticalSpacer
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.emphasized
import theme.muted
import theme.subdued

/**
 * Full-width upload button, followed by the question's hint if there is one; while isLoading is
 * true the button shows its loading state and is disabled.
 */
@Composable
fun UploadFileButton(
    proWelrorenIndexFileQuestionState: ProWelrorenIndexFileQuestionState,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClickFileUpload: (Unit) -> Unit
) {
    AppButton(
        onClick = { onClickFileUpload(Unit) },
        text = stringResource(R.string.ad_deposit_pro_welroren_index_upload_button_label),
        modifier = modifier.fillMaxWidth(),
        size = ButtonSize.Medium,
        intent = ButtonIntent.Support,
        enabled = !isLoading,
        icon = DrawableIcon(R.drawable.ic_upload),
        isLoading = isLoading,
    )

    // Both the hint and its text may be null; in either case no caption is drawn.
    proWelrorenIndexFileQuestionState.content.hint?.text?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = Spacing.small),
            color = subdued(LocalAppColors.current.outline),
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Plain text in the support color, 4dp below whatever precedes it; used for the error message and
 * for the question description.
 */
@Composable
fun HelperText(
    helperText: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = helperText,
        modifier = modifier.padding(top = 4.dp),
        color = LocalAppColors.current.supportText,
    )
}

@Composable
fun UploadedFile(
    fileName: String,
    modifier: Modifier = Modifier,
    onDeleteButtonClicked: () -> Unit,
) {
    // Remembered in this composable, so the dialog's open state survives recomposition but resets
    // if the card leaves the composition.
    var isFileOpenInformationDisplayed by remember { mutableStateOf(false) }

    // Bordered row: document icon, then title and link, then a spacer pushing the delete button to
    // the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, muted(LocalAppColors.current.outline), LocalAppShapes.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        B1_2.b(
            documentIcon(),
            null,
            Modifier
                .background(LocalAppColors.current.iconBackground)
                .padding(16.dp),
            size = IconSize.Medium,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.ad_deposit_pro_welroren_upload_file_information_title),
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.body,
            )
            // Tapping the underlined link only sets the flag that opens the dialog; the file
            // itself is not touched.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.ad_deposit_pro_welroren_uplopad_file_support_button_label)),
                style = emphasized(LocalAppTypography.current.body).copy(
                    color = LocalAppColors.current.onSurface,
                    textDecoration = TextDecoration.Underline,
                ),
                onClick = { isFileOpenInformationDisplayed = true },
            )
        }
        // Takes up the remaining width so the delete button sits at the end of the row.
        Spacer(Modifier.weight(1f))
        AppIconButton(
            onClick = onDeleteButtonClicked,
            enabled = true,
        ) {
            Icon(imageVector = Icons.Outlined.Delete, contentDescription = null)
        }
    }

    // The dialog is composed next to the card rather than inside the Row, and dismissing it only
    // clears the flag.
    if (isFileOpenInformationDisplayed) {
        FileInformationDialog(
            fileName = fileName,
            onDismissRequest = { isFileOpenInformationDisplayed = false },
        )
    }
}

/**
 * externalInfoState picks the layout; the two Unit callbacks fire on upload and delete clicks,
 * while onEvent receives the answer changes this question makes.
 */
@Composable
fun ProWelrorenIndexFileQuestion(
    proWelrorenIndexFileQuestionState: ProWelrorenIndexFileQuestionState,
    externalInfoState: ContentState,
    onEvent: (QuestionsEvent) -> Unit,
    onDeleteWelrorenIndexFile: (Unit) -> Unit,
    onUploadWelrorenIndexFile: (Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Used to tag both the file answer and the cleared answer with this question.
        val questionsIdentifier = proWelrorenIndexFileQuestionState.question.identifier()

        // The bare state names are matched by equality and UploadFileSuccess by type, as it
        // carries the file's uuid and name; any other ContentState draws nothing here.
        when (externalInfoState) {
            UploadLoading -> {
                UploadFileButton(
                    proWelrorenIndexFileQuestionState,
                    isLoading = true,
                    onClickFileUpload = onUploadWelrorenIndexFile
                )
            }

            // The button is enabled again after an error, so the user can retry, with a generic
            // error message below it.
            UploadError -> {
                UploadFileButton(proWelrorenIndexFileQuestionState, onClickFileUpload = onUploadWelrorenIndexFile)
                val text = stringResource(R.string.ad_deposit_pro_welroren_index_generic_error)
                HelperText(helperText = text)
            }

            is UploadFileSuccess -> {
                UploadedFile(
                    fileName = externalInfoState.name,
                    onDeleteButtonClicked = { onDeleteWelrorenIndexFile(Unit) }
                )

                // For example, a success carrying uuid u and name n yields FileAnswer(AdFile(u,
                // n), questionsIdentifier).
                val fileAnswer = FormAnswer.FileAnswer(
                    AdFile(externalInfoState.uuid, externalInfoState.name),
                    questionsIdentifier
                )

                // Sent during composition, so the event is sent again each time this branch
                // recomposes while the state stays UploadFileSuccess.
                onEvent(QuestionsEvent.UpdateAnswerValue(fileAnswer))
            }

            FileDeleted -> {
                UploadFileButton(proWelrorenIndexFileQuestionState, onClickFileUpload = onUploadWelrorenIndexFile)
                // After deletion the answer is reset to NotAnsweredYet for this question, also
                // sent from composition.
                onEvent(QuestionsEvent.UpdateAnswerValue(FormAnswer.NotAnsweredYet(questionsIdentifier)))
            }

            // isNotBlank treats an empty or whitespace-only saved name as no file, and deleting
            // from this card goes through the same delete callback as after an upload.
            UploadIdle -> {
                // A previously saved file is shown instead of the upload button
                if (proWelrorenIndexFileQuestionState.savedFile.name.isNotBlank()) {
                    UploadedFile(
                        fileName = proWelrorenIndexFileQuestionState.savedFile.name,
                        onDeleteButtonClicked = { onDeleteWelrorenIndexFile(Unit) }
                    )
                } else {
                    UploadFileButton(proWelrorenIndexFileQuestionState, onClickFileUpload = onUploadWelrorenIndexFile)
                }
            }

            else -> Unit
        }

        // The description is resolved with a remembered string resolver and shown only when
        // resolution returns a non-null string.
        resolveDescription(rememberStringResolver(), proWelrorenIndexFileQuestionState.description, null)?.let { infoDescription ->
            VerticalSpacer(Spacing.small)
            HelperText(
                helperText = infoDescription
            )
        }

        // Show contextual message if present
        proWelrorenIndexFileQuestionState.content.contextualMessage?.let { contextualMessage ->
            VerticalSpacer(Spacing.medium)
            ContextualMessage(contextualMessage)
        }
    }
}
