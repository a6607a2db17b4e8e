/*
 * Renders a form field for one file question, switching between an upload button, an upload error,
 * and a preview of the uploaded file according to the external upload state. Tapping the button
 * sends ProUploadWelrorenIndexFile through its callback, and the delete icon sends
 * ProDeleteWelrorenIndexFile. The caller answers by supplying a new ExternalInfoState. The success
 * and delete branches report the resulting answer back through onEvent as a FileAnswer or
 * NotAnsweredYet. PreviewFile keeps its own remembered flag that opens and closes the file viewer.
 */
package fr.ixvator.features.obvenex.ui.views.repairabilityindex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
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

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.DeleteOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.attachFile
import com.fenlelia.spark.icons.cvOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.TextFieldFormErrorProvider
import fr.ixvator.libraries.adviewshared.criteria.GalnoRexFileView
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.resources

/**
 * Chooses the body from externalInfoState first and falls back to the answer already stored in
 * questionState only when that state is None. Validation errors and helper modals are then
 * appended below, whichever branch ran.
 */
@Composable
fun WelrorenIndexFileUploadButton(
    questionState: QuestionState.QuestionItemState.ProWelrorenIndexFileQuestionState,
    externalInfoState: ExternalInfoState,
    onEvent: (DynamicFormEvent) -> Unit,
    onDeleteWelrorenIndexFile: (DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile) -> Unit,
    onUploadWelrorenIndexFile: (DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Computed once per composition so that the success and delete branches build their
        // answers with the same identifier.
        val questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
        when (externalInfoState) {
            // While an upload is in progress the button shows its loading indicator and is
            // disabled, so further taps cannot start another upload.
            ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileLoading -> ButtonForm(
                state = questionState,
                isLoading = true,
                onUploadWelrorenIndexFile = onUploadWelrorenIndexFile,
            )
            // After a failed upload the button stays enabled so the user can retry, and the fixed
            // upload error text appears beneath it.
            ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileFailure -> {
                ButtonForm(
                    state = questionState,
                    onUploadWelrorenIndexFile = onUploadWelrorenIndexFile,
                )
                ErrorMessage(
                    error = stringResource(R.string.obvenex_error_upload_document)
                )
            }
            is ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileSuccess -> {
                // Shows the preview from the upload result's url rather than from
                // questionState.answer, because the stored answer is only updated by the event
                // sent below.
                PreviewFile(
                    url = externalInfoState.url,
                    onClick = {
                        onDeleteWelrorenIndexFile(
                            DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile
                        )
                    }
                )
                // The answer is sent from the composition itself, so it is dispatched again each
                // time this branch recomposes while the state stays UploadFileSuccess.
                onEvent(
                    DynamicFormEvent.UpdateAnswerEvent(
                        FormAnswer.FileAnswer(
                            adFile = AdFile(externalInfoState.fileName, externalInfoState.url),
                            questionIdentifier = questionIdentifier
                        )
                    )
                )
            }
            // After a deletion the upload button comes back and the question's answer is reset to
            // NotAnsweredYet, so it no longer holds the removed file.
            ExternalInfoState.WelrorenIndexFileState.DeleteFile -> {
                ButtonForm(
                    state = questionState,
                    onUploadWelrorenIndexFile = onUploadWelrorenIndexFile,
                )
                onEvent(
                    DynamicFormEvent.UpdateAnswerEvent(
                        formAnswer = FormAnswer.NotAnsweredYet(questionIdentifier)
                    )
                )
            }
            // With no pending upload or delete, a previously saved answer decides the view. For
            // example, a url of "" or only spaces shows the upload button, and any other text
            // shows the preview.
            ExternalInfoState.None -> {
                if (questionState.answer.url.isNotBlank()) {
                    PreviewFile(
                        url = questionState.answer.url,
                        onClick = {
                            onDeleteWelrorenIndexFile(
                                DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile
                            )
                        }
                    )
                } else {
                    ButtonForm(
                        state = questionState,
                        onUploadWelrorenIndexFile = onUploadWelrorenIndexFile,
                    )
                }
            }
            else -> Unit
        }
        // Any message returned for questionState.error is shown under the field, with a small gap.
        // A null result adds nothing.
        TextFieldFormErrorProvider.getErrorMessage(
            context = resources(),
            errorState = questionState.error
        )?.let {
            VerticalSpacer(SpaceSize.small)
            ErrorMessage(error = it)
        }
        // Helper modals are drawn only when the decoration provides states for them.
        questionState.decoration.helperModalStates?.let {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(helperModalStates = it)
        }
    }
}

/**
 * Upload button shared by every state that lets the user pick a file, followed by the question's
 * optional helper text.
 */
@Composable
fun ButtonForm(
    state: QuestionState.QuestionItemState.ProWelrorenIndexFileQuestionState,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onUploadWelrorenIndexFile:
        (DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile) -> Unit,
) {
    // The click sends the fixed upload event and no file data. The caller is responsible for
    // choosing and uploading the file.
    ButtonOutlined(
        onClick = {
            onUploadWelrorenIndexFile(DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile)
        },
        text = stringResource(R.string.obvenex_add_document),
        modifier = modifier.fillMaxWidth(),
        intent = ButtonIntent.Support,
        size = ButtonSize.Medium,
        enabled = !isLoading,
        icon = SparkIcons.cvOutline,
        isLoading = isLoading
    )

    // Helper text appears only when both helperTextState and its body are non-null.
    state.decoration.helperTextState?.body?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = SpaceSize.small),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.small
        )
    }
}

/**
 * Bordered row that shows an attachment icon, an "open" link and a delete icon for a file at url.
 * Deletion is delegated entirely to onClick.
 */
@Composable
fun PreviewFile(
    url: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Remembered per call site, so the viewer's open state survives recomposition but is lost when
    // this preview leaves the composition, for example after a delete.
    var shouldShowGalnoRexFile by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxSize()
            .border(
                width = 1.dp,
                color = SparkTheme.colors.onBackground.dim4,
                shape = SparkTheme.shapes.small
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            sparkIcon = SparkIcons.attachFile,
            contentDescription = null,
            modifier = Modifier
                .background(SparkTheme.colors.backgroundVariant)
                .padding(16.dp),
            size = IconSize.Medium
        )

        // The fixed document label and the open-file link are stacked next to the icon.
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.obvenex_document),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )

            // Tapping the link only sets the local flag. The viewer itself is composed below,
            // outside the Row.
            ClickableText(
                text = AnnotatedString(
                    text = stringResource(R.string.obvenex_file_upload_button_open_file)
                ),
                style = SparkTheme.typography.body2.highlight.copy(
                    color = SparkTheme.colors.onSurface,
                    textDecoration = TextDecoration.Underline
                ),
                onClick = { shouldShowGalnoRexFile = true }
            )
        }
        // The weighted spacer takes up all remaining width, which pushes the delete button to the
        // row's end.
        Spacer(Modifier.weight(1f))

        // The button is disabled while isLoading is true, so a delete cannot be triggered at that
        // time.
        IconButton(
            onClick = onClick,
            enabled = !isLoading,
        ) {
            Icon(
                sparkIcon = SparkIcons.DeleteOutline,
                contentDescription = null,
            )
        }
    }
    // The viewer is composed only while the flag is true, and its onDismiss clears the flag to
    // close it.
    if (shouldShowGalnoRexFile) {
        GalnoRexFileView(
            url = url,
            onDismiss = { shouldShowGalnoRexFile = false }
        )
    }
}

/**
 * Error text in the theme's error color, with a fixed 4 dp top padding added to the caller's
 * modifier.
 */
@Composable
fun ErrorMessage(error: String, modifier: Modifier = Modifier) {
    Text(
        text = error,
        modifier = modifier.padding(top = 4.dp),
        color = SparkTheme.colors.error
    )
}
