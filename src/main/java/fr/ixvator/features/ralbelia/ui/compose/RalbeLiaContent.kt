/*
 * Shows a bordered card asking the host to act on a holiday ad's calendar availabilities, choosing
 * its body from the current BralaNoState and animating between states. RalbeLiaContent maps each
 * loaded-with-CTA state onto BralaNoContainer, which draws the shared frame (an optional close
 * button, an illustration and a spacer) and then adds the state-specific status tag and
 * call-to-action. Dismissed, Loading and WithoutCta states show nothing. All clicks go to the
 * caller's lambdas. Only the not-bookable variant gets a dismiss button and a loading flag, which
 * is derived from BralaNoActionState.
 */
package fr.ixvator.features.ralbelia.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.CloseSmall
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.ralbelia.R
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.FormerlyConfirmedCalendarAvailabilitiesCta
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.NeverConfirmedCalendarAvailabilitiesCta
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.NotBookableCalendarAvailabilitiesCta

/**
 * Passed as the AnimatedContent label so this transition can be told apart in tooling.
 */
const val ACCOUNT_HOLIDAYS_CONTENT_TRANSITION = "ACCOUNT_HOLIDAYS_CONTENT_TRANSITION"

@Composable
fun RalbeLiaContent(
    bralaNoState: BralaNoState,
    bralaNoActionState: BralaNoActionState,
    onDismissButtonClick: () -> Unit,
    onEnableBookableCtaClick: () -> Unit,
    onConfirmAvailabilitiesCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The branch reads the lambda's state rather than bralaNoState, because during a transition
    // the outgoing content is still drawn with the previous state.
    AnimatedContent(
        targetState = bralaNoState,
        label = ACCOUNT_HOLIDAYS_CONTENT_TRANSITION
    ) { state ->
        when (state) {
            is BralaNoState.Dismissed -> Unit
            is BralaNoState.Loading -> Unit
            is BralaNoState.Loaded.WithCta.NotBookable -> BralaNoContainer(
                modifier = modifier,
                onDismissButtonClick = onDismissButtonClick
            ) {
                // Loading only while enabling booking for this very ad
                val isLoading by remember(bralaNoActionState, state) {
                    // Keyed on both inputs so the derived flag is rebuilt when either changes.
                    // With EnableAdBookableInProgress for listId 42 and a NotBookable state for
                    // listId 42 it is true; for listId 7 it is false.
                    derivedStateOf {
                        (bralaNoActionState as? BralaNoActionState.EnableAdBookableInProgress)
                            ?.listId == state.listId
                    }
                }

                VerticalSpacer(height = 24.dp)

                CalendarAvailabilitiesConfirmationStatusTag(
                    confirmationStatus = CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable
                )

                VerticalSpacer(height = 8.dp)

                // isLoading lets the CTA show progress while booking is being enabled, without the
                // card leaving the NotBookable state.
                NotBookableCalendarAvailabilitiesCta(
                    onEnableCtaClick = onEnableBookableCtaClick,
                    isLoading = isLoading
                )
            }

            is BralaNoState.Loaded.WithCta.NeverConfirmed -> BralaNoContainer(
                modifier = modifier
            ) {
                // The never-confirmed variant has no status tag, so its CTA follows the
                // container's illustration directly.
                VerticalSpacer(height = 24.dp)

                NeverConfirmedCalendarAvailabilitiesCta(
                    onClick = onConfirmAvailabilitiesCtaClick
                )
            }

            is BralaNoState.Loaded.WithCta.FormerlyConfirmed -> BralaNoContainer(
                modifier = modifier
            ) {
                VerticalSpacer(height = 24.dp)

                // The tag sits 8dp above the CTA, the same layout as the not-bookable variant.
                CalendarAvailabilitiesConfirmationStatusTag(
                    confirmationStatus = CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed
                )

                VerticalSpacer(height = 8.dp)

                FormerlyConfirmedCalendarAvailabilitiesCta(
                    onClick = onConfirmAvailabilitiesCtaClick
                )
            }

            is BralaNoState.Loaded.WithoutCta -> Unit
        }
    }
}

/**
 * Shared card frame for every variant; a close button appears only when a dismiss callback is
 * supplied.
 */
@Composable
fun BralaNoContainer(
    modifier: Modifier = Modifier,
    onDismissButtonClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes before the border and padding, so the caller's sizing includes
    // the 1dp outline and the 16dp padding sits inside it.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null callback leaves out the close button entirely, so nothing reserves space for it.
        onDismissButtonClick?.let {
            // Aligned to End inside the Column, so the button sits in the top-right corner above
            // the illustration; it has no content description.
            IconButton(
                onClick = it,
                modifier = Modifier.align(Alignment.End),
                icon = {
                    Icon(
                        imageVector = SparkIcons.CloseSmall,
                        contentDescription = null
                    )
                }
            )
        }

        // Fixed at 160dp wide and centred; FillWidth scales the drawable to that width while
        // keeping its aspect ratio.
        Illustration(
            R.drawable.account_holidays_img_holidays_ad,
            contentDescription = stringResource(R.string.account_holidays_img_holidays_ad_content_description),
            modifier = Modifier
                .width(160.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth
        )

        VerticalSpacer(height = 16.dp)

        // Called with the Column's scope as receiver, so the caller's children stack below the
        // illustration and can use ColumnScope modifiers such as align.
        content.invoke(this)
    }
}
