/*
 * Renders the description-generation launcher and its modal bottom sheet from the generation
 * status passed in. DescriptionSheet shows a launcher button when a description exists. It hides
 * the sheet for question-answer and alert statuses, and shows the sheet with ScreenContent while
 * processing or on error. TitleSection lays out the launcher's icons and text under one merged
 * accessibility label. ScreenContent loops an animation and cycles three labels, each shown for
 * STATUS_STEP_MILLIS, driven by local Status state.
 */
package ad.description.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.compose.rememberAnimationComposition
import app.animation.player.AnimationPlayer
import app.animation.spec.RawAnimationSpec
import app.generation.DescriptionState
import app.generation.GenerationStatus
import app.ui.icon.ButtonIcon
import app.ui.image.ResourceIcon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.TextButton
import app.ui.spacing.HorizontalSpacer
import app.ui.spacing.VerticalSpacer
import ui.theme.ThemeColorsLocal
import app.ui.theme.TypographyLocal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Main composable for the Description Bottom Sheet.
 * Handles the main button trigger and the expansion of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DescriptionSheet(
    state: DescriptionState,
    onGenerateDescriptionClicked: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
    status: GenerationStatus?,
) {
    // An Idle status renders nothing at all, not even the launcher. So the Idle, null branch of
    // the later when is only reached with a null status.
    if (status == GenerationStatus.Idle) return

    // --- THE CLICKABLE TEXT BUTTON ("Launcher") ---
    if (state.description != null) {
        // The launcher appears only when a description is present, whatever the status below. A
        // click forwards straight to onGenerateDescriptionClicked.
        TextButton(
            onClick = onGenerateDescriptionClicked,
            modifier = modifier,
            style = ButtonIntent.Support,
            startIcon = ButtonIcon(2131231281),
        ) {
            TitleSection()
        }
    }

    // --- THE BOTTOM SHEET CONTENT ---
    // We manage the sheet state here
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Hide work launched from the effect and from the dismiss callback runs in this scope. It is
    // cancelled when DescriptionSheet leaves the composition.
    val scope = rememberCoroutineScope()

    when (status) {
        GenerationStatus.Idle, null -> {
            // Nothing should happen
        }

        GenerationStatus.QuestionAnswer,
        GenerationStatus.Alert -> {
            // Keyed on status, so the hide is started once per switch to QuestionAnswer or Alert
            // rather than on every recomposition. A switch between those two starts it again.
            LaunchedEffect(status) {
                scope.launch { sheetState.hide() }
            }
        }
        GenerationStatus.Processing,
        GenerationStatus.Error -> {
            // The sheet is composed only for Processing and Error, so leaving those statuses
            // removes it. Dismissal goes through runDescriptionAction with action 0, which awaits
            // hide() and only then calls onDismissBottomSheet.
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch { runDescriptionAction(0, sheetState, onDismissBottomSheet) }
                },
                sheetState = sheetState,
                content = {
                    // The content inside the sheet when opened
                    ScreenContent()
                }
            )
        }
    }
}

@Composable
fun TitleSection() {
    // The two strings are joined with a no-break space. clearAndSetSemantics sets this as the
    // column's only description, so the inner icon descriptions and texts are not announced
    // separately.
    val title = "${stringResource(id = R2.string.ad_123_generate_text_title_text_one)}\u00A0${stringResource(id = R2.string.ad_123_generate_text_title_text_two)}"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .navigationBarsPadding()
            .clearAndSetSemantics { contentDescription = title },
    ) {
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            ResourceIcon(
                id = 2131231281,
                contentDescription = stringResource(id = R2.string.ad_123_generate_text_title_text_one),
                colorFilter = ColorFilter.tint(ThemeColorsLocal.current.support),
            )
            HorizontalSpacer(8)
            Text(
                text = stringResource(id = R2.string.ad_123_generate_text_title_text_one),
                color = ThemeColorsLocal.current.onSurface,
                style = TypographyLocal.current.subhead1,
            )
        }
        ResourceIcon(
            id = 2131231265,
            contentDescription = stringResource(id = R2.string.ad_123_generate_text_title_text_two),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(32)
        Text(
            text = stringResource(id = R2.string.ad_123_generate_text_title_text_two),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColorsLocal.current.onSurface,
            textAlign = TextAlign.Center,
            style = TypographyLocal.current.body1,
        )
    }
}

// How long each processing label stays on screen before the next one
private const val STATUS_STEP_MILLIS = 2_000L

@Composable
fun ScreenContent() {
    // The composition is loaded from a raw resource. AnimationPlayer plays it with Int.MAX_VALUE
    // iterations, so it keeps looping while the sheet shows.
    val composition = rememberAnimationComposition(RawAnimationSpec(2132017162))
    val scope = rememberCoroutineScope()
    // Remembered so the current step survives recomposition. It restarts at Holder each time
    // ScreenContent enters composition anew, such as when the sheet is shown again.
    val status = remember { mutableStateOf<Status>(Status.Holder) }
    // Pairs the first title string with the current step's label, so the spoken description
    // changes whenever the step does.
    val description = "${stringResource(id = R2.string.ad_123_generate_text_title_text_one)}\u00A0${stringResource(id = status.value.labelId)}"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .navigationBarsPadding()
            .clearAndSetSemantics { contentDescription = description },
    ) {
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            ResourceIcon(
                id = 2131231281,
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeColorsLocal.current.support),
            )
            HorizontalSpacer(8)
            Text(
                text = stringResource(id = R2.string.ad_123_generate_text_title_text_one),
                color = ThemeColorsLocal.current.onSurface,
                style = TypographyLocal.current.subhead1,
            )
        }
        AnimationPlayer(
            composition = composition.value,
            modifier = Modifier
                .size(width = 185.dp, height = 180.dp)
                .align(Alignment.CenterHorizontally),
            iterations = Int.MAX_VALUE,
        )
        VerticalSpacer(32)
        // Each step moves the displayed label on to the next one after it has been shown for a while
        when (status.value) {
            // SideEffect runs after a composition succeeds. Starting from Holder, the step becomes
            // Intermediate after 2000 ms, Final 2000 ms later, then Holder again, a 6000 ms cycle.
            Status.Holder -> SideEffect {
                scope.launch { delay(STATUS_STEP_MILLIS); status.value = Status.Intermediate }
            }
            Status.Intermediate -> SideEffect {
                scope.launch { delay(STATUS_STEP_MILLIS); status.value = Status.Final }
            }
            Status.Final -> SideEffect {
                scope.launch { delay(STATUS_STEP_MILLIS); status.value = Status.Holder }
            }
        }
        // Cross-fades between the old and new label each time status changes, rendering the step's
        // labelId as plain text. The label argument only names the transition.
        AnimatedContent(
            targetState = status.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = stringResource(id = 2132085956),
        ) { step ->
            Text(text = stringResource(id = step.labelId))
        }
    }
}
