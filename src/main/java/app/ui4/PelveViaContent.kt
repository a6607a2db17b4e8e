/*
 * Builds a Compose form from a Form2's sections. It draws each known section type with a matching
 * composable over a background image, and sends edits, button clicks and link opens to
 * PelveViaViewModel. On each composition, two counters on the message mapper are reset and then
 * used to cap open-input and spinner questions at five and checkboxes at three; sections past a
 * cap are logged and skipped. View-model events are collected only while the lifecycle is at least
 * STARTED, and each event is handed to the mapper along with the current button text. The other
 * functions draw a description box with an optional title, and cut a TextFieldValue's text at its
 * selection.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.content.blocks.Form2
import app.content.blocks.FormSection
import app.content.blocks.LegalNotice
import app.content.blocks.Button2
import app.ui.compose15.RentalProfileComposables
import app.ui.compose15.FormUtils
import app.ui.compose15.ViewUtils
import app.ui.compose15.DepositJourneyUi
import app.ui.compose15.ButtonSectionRenderer
import app.ui.compose15.HolidayRentalPricingBase
import app.ui.compose15.SelectionFieldsKt
import app.ui.compose15.ItemInfoComponents
import app.ui.compose15.FormTextFormatter
import app.ui.image.ResourceImage
import app.logging.Logging
import app.snackbar.SnackbarHostState
import app.notificationpreferences.ui.TextComponent
import app.theme.attrs.LocalAppColors
import app.theme.attrs.LocalAppShapes
import app.theme.attrs.LocalAppTypography
import pelvevia.PubPelveViaMessageMapper
import pelvevia.PelveViaViewModel
import fr.ixvator.features.pubformcontent.ui.PelveViaSectionComposeRenderer.SponsoredSectionRendererException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

@Composable
fun renderSection(
    form: Form2,
    formTitle: String,
    viewModel: PelveViaViewModel = hiltViewModel(),
    messageMapper: PubPelveViaMessageMapper = PubPelveViaMessageMapper(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the formatted text of the most recent Button2 met while walking the sections; the
    // event collector reads this state when each event arrives, not when the effect starts.
    var buttonText: String? by remember { mutableStateOf(null) }
    // Collected as state so that Button2 cards recompose whenever the view model turns its buttons
    // on or off.
    val buttonsEnabled by viewModel.buttonsEnabled.collectAsState()
    val context = LocalContext.current

    // The counters limit how many questions and checkboxes are rendered per composition
    messageMapper.lastErrorId = 0
    // Both counters are reset on every composition, so the caps count sections in a single pass
    // rather than adding up across recompositions.
    messageMapper.lastMessageId = 0

    // Keyed on Unit, so the effect starts once when the composable enters composition.
    // repeatOnLifecycle cancels the collector below STARTED and restarts it when the lifecycle
    // returns to STARTED.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { event ->
                messageMapper.handle(event, context, snackbarHostState, buttonText)
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        ResourceImage(
            2131231881,
            null,
            Modifier.matchParentSize(),
            contentScale = ContentScale.Inside
        )
        Column {
            // The first when runs before anything is drawn, so a Button2's text is stored before
            // its card renders; if a form has several buttons, the last one's text is the one
            // kept.
            form.formSection.mapNotNull { section ->
                when (section) {
                    is Button2 -> buttonText = section.text?.let { FormTextFormatter.format(197, it) }
                    else -> {}
                }
                // The callbacks are built per section and close over form and formTitle, so the
                // view model always receives the whole form along with the section that changed.
                val onResponseChanged: (FormSection, String) -> Unit = { changedSection, response ->
                    viewModel.onResponseChanged(form, formTitle, changedSection, response)
                }
                val initText: (FormSection) -> String? = { viewModel.getInitialText(it) }
                val onButtonClicked: (Button2) -> Unit = { button ->
                    viewModel.onButtonClicked(formTitle, form, button)
                }
                val openUrlCallback: (String) -> Unit = { url -> viewModel.openUrl(url) }
                // Sections that are not rendered map to null
                when (section) {
                    is app.content.blocks.Title2 -> RentalProfileComposables.renderTitle(section)
                    is app.content.blocks.ColoredDescription -> ViewUtils.ColoredTextItem(section)
                    is app.content.blocks.InputText -> DepositJourneyUi.DepositStatusBanner(
                        section,
                        onResponseChanged,
                        initText(section)
                    )
                    is app.content.blocks.OpenInputText -> {
                        // OpenInputText and Spinner share lastMessageId, so both count toward one
                        // limit of five. For example, with three open inputs followed by four
                        // spinners, all three inputs and the first two spinners render, and the
                        // last two spinners are logged.
                        if (messageMapper.lastMessageId < 5) {
                            messageMapper.lastMessageId++
                            HolidayRentalPricingBase.renderOpenInput(section, onResponseChanged, initText(section))
                        } else {
                            Logging.getLogger().logException(SponsoredSectionRendererException("The maximum number of questions is 5"))
                            null
                        }
                    }
                    is app.content.blocks.Spinner -> {
                        if (messageMapper.lastMessageId < 5) {
                            messageMapper.lastMessageId++
                            SelectionFieldsKt.SelectableChipsSection(section, onResponseChanged, initText(section))
                        } else {
                            Logging.getLogger().logException(SponsoredSectionRendererException("The maximum number of questions is 5"))
                            null
                        }
                    }
                    is app.content.blocks.SpinnerItem -> {
                        // A SpinnerItem on its own is only written to logcat at INFO level. It is
                        // not reported through Logging, and nothing is drawn for it.
                        messageMapper.logcat(LogPriority.INFO) {
                            SponsoredSectionRendererException("SpinnerItem should not exist alone on form").asLog()
                        }
                        null
                    }
                    is app.content.blocks.Checkbox -> {
                        // lastErrorId counts only checkboxes, so a fourth checkbox is reported
                        // through Logging and left out, whatever number of questions came before
                        // it.
                        if (messageMapper.lastErrorId < 3) {
                            messageMapper.lastErrorId++
                            ItemInfoComponents.ItemInfoCard(section, onResponseChanged, initText(section))
                        } else {
                            Logging.getLogger().logException(SponsoredSectionRendererException("The maximum number of checkbox is 3"))
                            null
                        }
                    }
                    is LegalNotice -> ButtonSectionRenderer.renderLegal(section, openUrlCallback)
                    is Button2 -> FormUtils.ContentCard(section, buttonsEnabled, onButtonClicked)
                }
            }
        }
    }
}

@Composable
fun renderDescription(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    // The 24dp bottom padding separates consecutive description blocks. The text sits inside a
    // rounded box with the surface colour and 10dp of inner padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // When no title is given, only the boxed description is drawn.
        if (title != null) {
            TextComponent.Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = LocalAppTypography.current.body
            )
        }
        TextComponent.Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .clip(LocalAppShapes.current.medium)
                .background(LocalAppColors.current.surface)
                .padding(10.dp),
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Uses selection.min and max, so a selection dragged backwards gives the same text as a forward
 * one; a collapsed cursor gives an empty string.
 */
fun getSelectedText(textFieldValue: TextFieldValue): AnnotatedString = textFieldValue.annotatedString.subSequence(
    textFieldValue.selection.min,
    textFieldValue.selection.max
)

/**
 * Counts from the selection's end and clamps at the text length. For text "hello" with the cursor
 * at 2 and count 10, the end is coerced from 12 to 5, giving "llo".
 */
fun getTextAfterCursor(textFieldValue: TextFieldValue, count: Int): AnnotatedString = textFieldValue.annotatedString.subSequence(
    textFieldValue.selection.max,
    (textFieldValue.selection.max + count).coerceAtMost(textFieldValue.text.length)
)

/**
 * Counts back from the selection's start and clamps at zero. For text "hello" with selection 3..3
 * and count 5, the start is coerced from -2 to 0, giving "hel".
 */
fun getTextBeforeCursor(textFieldValue: TextFieldValue, count: Int): AnnotatedString = textFieldValue.annotatedString.subSequence(
    (textFieldValue.selection.min - count).coerceAtLeast(0),
    textFieldValue.selection.min
)
