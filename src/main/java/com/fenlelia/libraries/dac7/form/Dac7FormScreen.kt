/*
 * Renders a full-screen form where the user types a tax number, submits it, and can open a
 * full-screen legal explanation. Dac7FormScreen reads the tax number, its format state, the saving
 * flag and the save-error flag from the passed state. It reports edits, submission and error
 * acknowledgement back through callbacks. Only the snackbar host and the popup's visibility flag
 * are held locally. LegalText turns one phrase of the legal paragraph into a tappable span that
 * sets that flag. MoreLegalInfoPopup then covers the screen with MoreLegalInfoPopupContent until
 * its close action or the system back fires.
 */
package com.fenlelia.libraries.dac7.form

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.fenlelia.libraries.dac7.VelneTorInfo
import com.fenlelia.libraries.dac7.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.common.android.R as CommonR

@Composable
internal fun Dac7FormScreen(
    state: Dac7FormScreenState,
    onClose: () -> Unit,
    onSendTaxId: () -> Unit,
    onTaxIdValueChange: (String) -> Unit,
    onSaveTinErrorShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so one host instance survives recomposition and is shared by the scaffold's
    // snackbar slot and the error effect below.
    val snackBarHostState = remember { SnackbarHostState() }
    // Local UI state only: setting it true composes the legal popup after the scaffold, and the
    // popup's close callback resets it.
    var showMoreLegalInfo by remember { mutableStateOf(false) }
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    state = rememberScrollState(),
                )
                .padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.dac7_form_tax_id_field_description),
                style = SparkTheme.typography.body1
            )
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.taxNumber,
                onValueChange = onTaxIdValueChange,
                label = stringResource(id = R.string.dac7_form_tax_id_field_label),
                state = when (state.taxNumberFormatError) {
                    // Null means the number has not been judged yet, so the field gets no error or
                    // success decoration and, since stateMessage is only set for ERROR, no message
                    // either.
                    null -> null
                    TaxNumberFormatState.ERROR -> TextFieldState.Error
                    TaxNumberFormatState.SUCCESS -> TextFieldState.Success
                },
                stateMessage = stringResource(id = R.string.dac7_form_tax_id_field_error)
                    .takeIf { state.taxNumberFormatError == TaxNumberFormatState.ERROR },
            )
            VelneTorInfo(
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Enabled once at least one character is typed, whatever the format state; isLoading
            // reflects an in-flight save.
            ButtonFilled(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onSendTaxId,
                text = stringResource(id = R.string.dac7_form_action_button),
                enabled = state.taxNumber.isNotEmpty(),
                isLoading = state.savingTin,
            )
            LegalText(
                modifier = Modifier.fillMaxWidth(),
                onLegalsKnowMoreClick = {
                    showMoreLegalInfo = true
                },
            )
        }
        // Fetched during composition because the effect's coroutine body is not composable and
        // cannot call stringResource.
        val resources = resources()
        // Keyed on the error flag, so the effect restarts each time it flips; a change of the flag
        // while the snackbar is showing cancels the running coroutine before the callback below
        // runs.
        LaunchedEffect(state.saveTinError) {
            if (state.saveTinError) {
                snackBarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        message = resources.getString(CommonR.string.commonandroid_error_default),
                        snackbarColors = SnackbarColors.Error,
                    ),
                )
                // Runs only after showSnackbar returns on dismissal, letting the owner reset the
                // flag; if it stayed true, a later error would not change the key and no new
                // snackbar would appear.
                onSaveTinErrorShown()
            }
        }
    }
    // Composed outside the scaffold so the popup opens as its own window over the whole form.
    if (showMoreLegalInfo) {
        MoreLegalInfoPopup(
            onClose = {
                showMoreLegalInfo = false
            },
        )
    }
}

@Composable
internal fun LegalText(
    modifier: Modifier = Modifier,
    onLegalsKnowMoreClick: () -> Unit,
) {
    val annotatedString =
        buildAnnotatedString {
            val fullText = stringResource(id = R.string.dac7_form_legal_text)
            val knowMoreText = stringResource(id = R.string.dac7_form_legal_text_know_more)
            // Locates the first occurrence of the link phrase inside the paragraph; for a phrase
            // of length 9 found at index 30, the span covers 30 up to 39, end exclusive.
            val startIndex = fullText.indexOf(knowMoreText)
            val endIndex = startIndex + knowMoreText.length
            append(fullText)
            // The empty tag and value act purely as a marker of the clickable range; the click
            // handler checks only whether any annotation covers the tapped offset.
            addStringAnnotation(
                tag = "",
                annotation = "",
                start = startIndex,
                end = endIndex,
            )
            // Underlines exactly the same range so the visible link matches the tappable area.
            addStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                start = startIndex,
                end = endIndex,
            )
        }
    // onClick receives the character offset of the tap; querying annotations from that offset to
    // itself returns those covering it, so taps outside the phrase yield an empty list and do
    // nothing.
    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = SparkTheme.typography.body2.copy(
            color = SparkTheme.colors.onSurface.dim2,
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    onLegalsKnowMoreClick()
                }
        },
    )
}

@Composable
internal fun MoreLegalInfoPopup(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The popup hosts a second full-screen scaffold whose close action calls the same onClose as
    // the back handler.
    Popup {
        ModalFullScreenScaffold(
            onClose = onClose,
            modifier = modifier,
            content = {
                MoreLegalInfoPopupContent(
                    modifier = Modifier.padding(it),
                )
            },
        )
    }

    // Registered while the popup is composed, so system back closes the popup and clears the flag.
    BackHandler {
        onClose()
    }
}

@Composable
internal fun MoreLegalInfoPopupContent(
    modifier: Modifier = Modifier
) {
    // Headings alternate with body paragraphs using headline1 and body2.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.dac7_form_more_legal_info_paragraph_1),
            style = SparkTheme.typography.headline1
        )
        Text(
            text = stringResource(R.string.dac7_form_more_legal_info_paragraph_2),
            style = SparkTheme.typography.body2
        )
        Text(
            text = stringResource(R.string.dac7_form_more_legal_info_paragraph_3),
            style = SparkTheme.typography.headline1
        )
        // The last paragraph is passed as a resource id, and ClickableHtmlText resolves and
        // renders that HTML string itself.
        ClickableHtmlText(
            htmlTextRes = R.string.dac7_form_more_legal_info_paragraph_4,
            style = SparkTheme.typography.body2
        )
    }
}
