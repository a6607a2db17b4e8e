/*
 * Renders the holidays call-to-action flow. One composable animates between an enable-bookable
 * screen and a confirm-dates screen according to the current state. Another draws an outlined,
 * padded column with an optional close control and an illustration above caller-supplied content.
 * BralaNoContent hands the same modifier, action state and relevant click callbacks to whichever
 * screen matches the state.
 */
package ralbelia

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import design.button.ClickableRow
import design.icon.Icon
import design.spacer.VerticalSpacer
import design.theme.LocalThemeColors
import design.theme.LocalThemeShapes
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import collections.q_2

/**
 * Each change of bralaNoState animates to the screen for the new value, and only the confirm
 * screen receives the dismiss callback.
 */
@Composable
fun BralaNoContent(
    bralaNoState: BralaNoState,
    bralaNoActionState: BralaNoActionState,
    onDismissButtonClick: () -> Unit,
    onEnableBookableCtaClick: () -> Unit,
    onConfirmAvailabilitiesCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The lambda must branch on the animated state parameter, not on bralaNoState, so
    // the outgoing screen keeps rendering its own content during the transition.
    AnimatedContent(
        targetState = bralaNoState,
        label = "ACCOUNT_HOLIDAYS_CONTENT_TRANSITION",
    ) { state ->
        when (state) {
            BralaNoState.EnableAdBookable -> RalbeLiaEnableCtaScreen(
                modifier = modifier,
                onEnableBookableCtaClick = onEnableBookableCtaClick,
                bralaNoActionState = bralaNoActionState
            )
            // The confirm-availabilities callback is handed over under the holidays-dates
            // parameter name.
            BralaNoState.ConfirmHolidaysDates -> RalbeLiaConfirmCtaScreen(
                modifier = modifier,
                onConfirmHolidaysDatesCtaClick = onConfirmAvailabilitiesCtaClick,
                onDismissButtonClick = onDismissButtonClick,
                bralaNoActionState = bralaNoActionState
            )
        }
    }
}

/**
 * The close control appears only when onClick is supplied; with null, the panel shows just the
 * illustration and the content.
 */
@Composable
fun BralaNoPanel(
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The border is applied before the padding, so the 16dp inset falls inside the outline rather
    // than around it.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = LocalThemeColors.current.outline,
                shape = LocalThemeShapes.current.medium
            )
            .padding(16.dp)
    ) {
        if (onClick != null) {
            // Aligned to the end of the column, so the close control sits at the trailing edge
            // above the illustration.
            ClickableRow(
                onClick = onClick,
                modifier = Modifier.align(Alignment.End)
            ) {
                Icon(
                    drawableId = R.drawable.ic_close,
                    contentDescription = null
                )
            }
        }
        // The illustration is fixed at 160dp and centred horizontally, whatever the width of the
        // content below it.
        Icon(
            drawableId = R.drawable.ic_illustration_complete_availabilities,
            contentDescription = stringResource(R.string.account_holidays_cta_illustration_description),
            modifier = Modifier
                .size(160.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = q_2.e
        )
        VerticalSpacer(height = 16.dp)
        // Caller content follows a 16dp gap below the illustration and runs in ColumnScope, so it
        // can set its own alignment.
        content()
    }
}
