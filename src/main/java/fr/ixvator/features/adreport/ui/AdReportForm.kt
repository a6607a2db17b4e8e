/*
 * Builds the ad report screen: a reason picker, the user's name and email shown read-only, a
 * required message field, and two link texts at the bottom that each open an explanatory dialog.
 * The screen reads three LiveData streams from the view model and keeps all form input in local
 * remembered state, which it hands to appBarActions together with the view model. Pressing send
 * there only sets a local flag here, and that flag switches the reason and message fields into
 * their error state while they are still empty. LinkText makes a leading span of a sentence
 * tappable, and AdReportAlertDialog shows a text with a single OK action.
 */
package fr.ixvator.features.adreport.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.dim2

import fr.ixvator.features.adreport.AdReportReason

/**
 * Renders the form only after all three view model streams have a value, and until then emits
 * nothing; observeAsState recomposes this function when a value arrives, so the screen appears on
 * that later pass.
 */
@Composable
fun AdReportForm(
    viewModel: AdReportFormViewModel,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // Each early return leaves the composition empty, so the remembered state below is created
    // only once name, email and reasons are all non-null.
    val userNameEvent = viewModel.userNameEvent.observeAsState().value ?: return
    val userEmailEvent = viewModel.userEmailEvent.observeAsState().value ?: return
    val reportReasonsState = viewModel.reportReasonsState.observeAsState().value ?: return

    var expanded by remember { mutableStateOf(false) }
    // The form starts with a placeholder reason whose id is empty, which the reason field's error
    // check below treats as no choice made yet.
    var selectedOption by remember { mutableStateOf(AdReportReason("", "")) }
    var message by remember { mutableStateOf("") }
    // This code only ever sets this flag to true, through onSendClicked, so once send has been
    // pressed the empty-field errors keep updating live as the user edits.
    var pressSendButton by remember { mutableStateOf(false) }

    // Each flag opens its own dialog below and is cleared by that dialog's OK or dismiss action.
    var dataTextClicked by remember { mutableStateOf(false) }
    var learnMoreTextClicked by remember { mutableStateOf(false) }

    // The top bar's actions receive the current name, email, chosen reason and message on every
    // recomposition, so whatever the send action reads is the latest input.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_title_page),
                        style = SparkTheme.typography.h4
                    )
                },
                navigationIcon = { appBarNavigationIcon(onBackPressed) },
                actions = {
                    appBarActions(
                        adReportViewModel = viewModel,
                        name = userNameEvent,
                        email = userEmailEvent,
                        onSendClicked = { pressSendButton = true },
                        motivation = selectedOption,
                        message = message
                    )
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The callback ignores the tag it receives; any tap on the underlined prefix opens
                // the data information dialog.
                LinkText(
                    fullText = stringResource(id = fr.ixvator.common.android.R.string.cnil_mention_title_info),
                    linkText = stringResource(id = fr.ixvator.common.android.R.string.cnil_info_mention_to_span),
                    onTextClicked = {
                        dataTextClicked = true
                    }
                )
                VerticalSpacer(16.dp)
                // Same pattern as above, but it opens the rights dialog.
                LinkText(
                    fullText = stringResource(id = fr.ixvator.common.android.R.string.cnil_mention_title_rights),
                    linkText = stringResource(id = fr.ixvator.common.android.R.string.cnil_rights_mention_to_span),
                    onTextClicked = {
                        learnMoreTextClicked = true
                    }
                )
            }
        }
    ) { paddingValues ->
        // Inner content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Select Text Field
            SelectTextField(
                value = selectedOption.name,
                onValueChange = {},
                expanded = expanded,
                onExpandedChange = {
                    expanded = !expanded
                },
                onClick = {
                    expanded = !expanded
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                readOnly = true,
                label = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_motives_spinner_label),
                state = if (pressSendButton && selectedOption.id.isEmpty()) {
                    // Shown only once send was pressed and the chosen reason's id is still empty.
                    TextFieldState.Error
                } else {
                    // Null leaves the field in its default state, which also hides errorText.
                    null
                },
                errorText = stringResource(
                    id = fr.ixvator.features.adreport.R.string.adreport_abuse_reason_missing
                )
            ) {
                // The options list gets the reasons from the view model, and picking one replaces
                // selectedOption, which clears the error on the next recomposition.
                motiveOptions(
                    reports = reportReasonsState,
                    selectedOption = selectedOption,
                    expanded = expanded,
                    onItemClick = { selectedOption = it }
                )
            }

            // TextField for User's Name
            TextField(
                value = userNameEvent,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                enabled = false,
                readOnly = true,
                label = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_hint_name)
            )

            // TextField for User's Email
            TextField(
                value = userEmailEvent,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                enabled = false,
                readOnly = true,
                label = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_hint_sender)
            )

            // Multiline TextField for Additional Message
            MultilineTextField(
                value = message,
                onValueChange = { newText -> message = newText },
                onClearClick = { message = "" },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                label = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_hint_message),
                state = if (pressSendButton && message.isEmpty()) {
                    // An empty message is an error only after send was pressed; clearing the field
                    // with onClearClick brings the error back.
                    TextFieldState.Error
                } else {
                    null
                },
                errorText = stringResource(
                    id = fr.ixvator.features.adreport.R.string.adreport_message_required
                ),
                maxLines = 10
            )
        }
    }
    // The else-if shows at most one dialog; if both flags were set, the data dialog comes first,
    // and the rights dialog would appear after it is dismissed.
    if (dataTextClicked) {
        val text = stringResource(id = fr.ixvator.features.adreport.R.string.adreport_cnil_mention_text_info_flagged_ads)
        AdReportAlertDialog(text) { dataTextClicked = false }
    } else if (learnMoreTextClicked) {
        val text = stringResource(id = fr.ixvator.common.android.R.string.commonandroid_cnil_mention_text_rights)
        AdReportAlertDialog(text) { learnMoreTextClicked = false }
    }
}

/**
 * Draws a sentence whose first linkText.length characters are underlined and tappable, and
 * forwards taps on that span to onTextClicked.
 */
@Composable
fun LinkText(
    fullText: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onTextClicked: (String) -> Unit
) {
    // The link is expected at the start of the full text
    val annotatedLinkString: AnnotatedString = buildAnnotatedString {
        // linkText is never searched for in fullText; only its length is used, so the link must be
        // a prefix of fullText.
        append(fullText)
        // For fullText "Read more here" and linkText "Read more", endIndex is 9, so characters 0
        // to 8 are underlined and annotated.
        val endIndex = linkText.length
        addStyle(
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            start = 0,
            end = endIndex
        )
        // The annotation covers the same range as the underline, so the tappable area matches what
        // is drawn.
        addStringAnnotation(
            tag = "",
            annotation = "",
            start = 0,
            end = endIndex
        )
    }

    // Taps outside the annotated prefix find no annotation and do nothing.
    ClickableText(
        text = annotatedLinkString,
        modifier = modifier,
        style = SparkTheme.typography.body2.copy(color = SparkTheme.colors.onSurface.dim2),
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations(
                start = offset,
                end = offset
            )
                .firstOrNull()?.let {
                    // This passes on the annotation's tag, which the callers in this screen
                    // ignore.
                    onTextClicked(it.tag)
                }
        }
    )
}

/**
 * Shows text in a dialog with only a confirm action; the caller's callback is expected to clear
 * whatever state keeps the dialog visible.
 */
@Composable
fun AdReportAlertDialog(
    text: String,
    onConfirmButtonClick: () -> Unit
) {
    // Dismissing with back or an outside tap runs the same callback as OK, so every way of closing
    // the dialog resets the caller's flag the same way.
    AlertDialog(
        onDismissRequest = { onConfirmButtonClick() },
        confirmButton = {
            Text(
                text = stringResource(
                    id = fr.ixvator.common.android.R.string.commonandroid_ok
                ).uppercase(),
                modifier = Modifier.clickable {
                    // The OK label is plain text made clickable rather than a button, and its
                    // string resource is shown in upper case.
                    onConfirmButtonClick()
                }
            )
        },
        text = {
            Text(text = text)
        },
        shape = SparkTheme.shapes.none
    )
}
