/*
 * Renders a date-selection sheet from a nullable UI state. It shows nothing unless the state is
 * WithContent; otherwise it lays out a top bar with a close button, then the selected date range,
 * then a body chosen by the state's concrete subtype. The three listener objects are split into
 * single callbacks for each body, and which callbacks a body receives depends on its variant. The
 * body animates only when the state's subtype changes, not when values inside the same subtype
 * change.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Passed as the AnimatedContent label, which names this transition in Compose animation tooling.
 */
const val HOST_CALENDAR_SELECTION_SCREEN_TRANSITION: String = "HOST_CALENDAR_SELECTION_SCREEN_TRANSITION"

@Composable
@Suppress("LongParameterList")
internal fun MeldeVikSelectionScreen(
    state: MeldeVikSelectionDetailsUiState?,
    onDismissButtonClick: () -> Unit,
    oldMeldeVikSelectionDatesChangeEventsListener: OldMeldeVikSelectionDatesChangeEventsListener,
    meldeVikSelectionDatesChangeEventsListener: MeldeVikSelectionDatesChangeEventsListener,
    meldeVikSelectionButtonsClickEventsListener: MeldeVikSelectionButtonsClickEventsListener,
    modifier: Modifier = Modifier
) {
    // A null state or any state outside WithContent renders nothing at all. Past this return,
    // state is smart-cast to WithContent, which is what lets startDate and endDate be read below
    // without a cast.
    if (state !is MeldeVikSelectionDetailsUiState.WithContent) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SparkTheme.colors.surface)
    ) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(
                    enabled = (state as? MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet)?.run {
                        !isModificationRequestPending
                    } ?: true,
                    onClick = onDismissButtonClick,
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                }
            }
        )
        // Only this inner column scrolls, so the top bar stays fixed above the dates and the body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = SpaceSize.large)
                .verticalScroll(rememberScrollState())
        ) {
            // The date summary sits outside AnimatedContent, so it stays in place and updates
            // directly while only the body below it animates.
            MeldeVikSelectedDates(
                selectionStartDate = state.startDate,
                selectionEndDate = state.endDate
            )
            VerticalSpacer(SpaceSize.large)
            // contentKey is the state's class, so a new FreeSelectionFullSheet replacing an older
            // one recomposes in place. Switching, say, from FreeSelectionFullSheet to
            // EventSelectionFullSheet runs the transition, with the new body fading in and
            // expanding while the old one fades out and shrinks.
            AnimatedContent(
                targetState = state,
                transitionSpec = {
                    ContentTransform(fadeIn() + expandVertically(), fadeOut() + shrinkVertically())
                },
                label = HOST_CALENDAR_SELECTION_SCREEN_TRANSITION,
                contentKey = { it::class.java }
            ) {
                // Here it is the state tied to each piece of content, so during a transition the
                // outgoing body keeps drawing from its previous state. The old free-selection body
                // gets three date callbacks one by one plus the weekly price help action. The
                // newer one takes the whole dates listener. The event body adds message and phone
                // actions, and the small sheet gets only the primary action.
                when (it) {
                    is MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet -> OldMeldeVikFreeSelectionContent(
                        state = it,
                        onDatesAvailabilitiesChange = oldMeldeVikSelectionDatesChangeEventsListener.onDatesAvailabilitiesChange,
                        onDatesPriceRateChange = oldMeldeVikSelectionDatesChangeEventsListener.onDatesPriceRateChange,
                        onDatesPriceChange = oldMeldeVikSelectionDatesChangeEventsListener.onDatesPriceChange,
                        onWeeklyPriceHelpButtonClick = meldeVikSelectionButtonsClickEventsListener.onWeeklyPriceHelpButtonClick,
                        onSecondaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onSecondaryButtonClick,
                        onPrimaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onPrimaryButtonClick
                    )

                    is MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet -> MeldeVikFreeSelectionContent(
                        state = it,
                        meldeVikSelectionDatesChangeEventsListener = meldeVikSelectionDatesChangeEventsListener,
                        onSecondaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onSecondaryButtonClick,
                        onPrimaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onPrimaryButtonClick
                    )

                    is MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet -> MeldeVikEventSelectionContent(
                        state = it,
                        onSecondaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onSecondaryButtonClick,
                        onPrimaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onPrimaryButtonClick,
                        onSendMessageButtonClick = meldeVikSelectionButtonsClickEventsListener.onSendMessageButtonClick,
                        onPhoneNumberButtonClick = meldeVikSelectionButtonsClickEventsListener.onPhoneNumberButtonClick
                    )

                    is MeldeVikSelectionDetailsUiState.WithContent.SmallSheet -> MeldeVikSmallSheetSelectionContent(
                        onPrimaryButtonClick = meldeVikSelectionButtonsClickEventsListener.onPrimaryButtonClick
                    )
                }
            }
        }
    }
}
