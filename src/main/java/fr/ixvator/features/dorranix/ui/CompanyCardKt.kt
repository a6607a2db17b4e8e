/*
 * Draws a company card: a raised surface holding a header row and, beneath it, an optional
 * switch-account card with a tooltip. CompanyCard adds the elevated, clickable shell and hands
 * everything to CompanyContent, which lays out the avatar or placeholder, the name, a rating link
 * and a switch action. SwitchAccountCard animates the card in or out as its state changes. Only
 * after that animation settles can the persistent tooltip be shown, and only if the state's flag
 * asks for it.
 */
package fr.ixvator.features.dorranix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.features.dorranix.R
import fr.ixvator.features.dorranix.ui.model.CompanyState
import kotlinx.coroutines.flow.first

@Composable
internal fun CompanyCard(
    companyName: String,
    isSelected: Boolean,
    subtitle: String?,
    rating: Float,
    reviewsCount: Int,
    onCardClick: () -> Unit,
    onRatingClick: () -> Unit,
    modifier: Modifier = Modifier,
    switchAccountState: CompanyState.SwitchAccountState?,
    onDisplaySwitchAccountTooltip: () -> Unit,
    onSwitchAccountClick: (SwitchAccountAddCompanyCardElement) -> Unit
) {
    // The surface is clickable only when the card is selected, so an unselected card ignores taps.
    Surface(
        modifier = modifier
            .padding(top = 8.dp)
            .let { if (isSelected) it.clickable(role = Role.Button, onClick = onCardClick) else it },
        shape = AppTheme.shapes.large,
        elevation = 6.dp
    ) {
        CompanyContent(
            reviewsCount = reviewsCount,
            rating = rating,
            isSelected = isSelected,
            companyName = companyName,
            subtitle = subtitle,
            switchAccountState = switchAccountState,
            onOpinionClick = onRatingClick,
            onCardClick = onCardClick,
            onDisplaySwitchAccountTooltip = onDisplaySwitchAccountTooltip,
            onSwitchAccountClick = onSwitchAccountClick
        )
    }
}

/**
 * Uses the same 56dp size and bordered small shape as CompanyAvatar, so the header keeps its
 * layout when no image is available.
 */
@Composable
internal fun CompanyAvatarPlaceholder() {
    Surface(
        modifier = Modifier
            .border(width = 1.dp, color = AppTheme.colors.outline, shape = AppTheme.shapes.small)
            .size(56.dp)
            .clip(AppTheme.shapes.small),
        color = AppTheme.colors.surface,
        content = {}
    )
}

@Composable
internal fun CompanyAvatar(logo: Any?) {
    AsyncImage(
        model = logo,
        contentDescription = null,
        modifier = Modifier
            .border(width = 1.dp, color = AppTheme.colors.outline, shape = AppTheme.shapes.small)
            .size(56.dp)
            .clip(AppTheme.shapes.small)
            .background(color = AppTheme.colors.outline)
    )
}

@Composable
internal fun CompanyContent(
    reviewsCount: Int,
    rating: Float,
    isSelected: Boolean,
    companyName: String,
    subtitle: String?,
    switchAccountState: CompanyState.SwitchAccountState?,
    onOpinionClick: () -> Unit,
    onCardClick: () -> Unit,
    onDisplaySwitchAccountTooltip: () -> Unit,
    onSwitchAccountClick: (SwitchAccountAddCompanyCardElement) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(AppDimens.paddingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When a subtitle is present it becomes the avatar's image model; a null subtitle
            // shows the empty placeholder instead.
            if (subtitle != null) {
                CompanyAvatar(logo = subtitle)
            } else {
                CompanyAvatarPlaceholder()
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1f gives this column all remaining width, so a long name ellipsizes on one
            // line before it reaches the trailing switch row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = companyName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodyLargeBold
                )
                // Both values must be positive: a 4.5 rating with 0 reviews, or 0 rating with 12
                // reviews, shows no rating row.
                if (rating > 0 && reviewsCount > 0) {
                    RatingRow(
                        rating = rating,
                        reviewsCount = reviewsCount,
                        onOpinionClick = onOpinionClick
                    )
                }
            }

            // The switch action appears only on the selected card and fires the same onCardClick
            // as the surface.
            if (isSelected) {
                ClickableRow(onClick = onCardClick) {
                    Text(text = stringResource(id = R.string.account_portal_pro_switch_title))
                }
            }
        }
        SwitchAccountCard(
            switchAccountState = switchAccountState,
            onSwitchAccountClick = onSwitchAccountClick,
            onDisplaySwitchAccountTooltip = onDisplaySwitchAccountTooltip
        )
    }
}

@Composable
internal fun RatingRow(
    rating: Float,
    reviewsCount: Int,
    onOpinionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clickable(onClick = onOpinionClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reviews count is passed to the link text beside the rating rather than to Rating.
        Rating(
            rating = rating,
            reviewsCount = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(
                id = R.string.account_portal_pro_all_reviews_link,
                reviewsCount
            ),
            style = AppTheme.typography.bodySmallRegular
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.SwitchAccountCard(
    switchAccountState: CompanyState.SwitchAccountState?,
    onSwitchAccountClick: (SwitchAccountAddCompanyCardElement) -> Unit,
    onDisplaySwitchAccountTooltip: () -> Unit
) {
    // With no switch-account state, nothing is drawn below the header.
    if (switchAccountState == null) return

    val shouldDisplayTooltip = switchAccountState.shouldDisplayTooltip
    val switchAccountCardState = switchAccountState.switchAccountCardState
    // Becomes true once the card has finished its enter animation
    val isCardDisplayed = remember { mutableStateOf(false) }
    // Starting in the current presence means a card already present at first composition appears
    // without an enter animation; the effect below then finds nothing running and marks it
    // displayed at once.
    val transitionState = remember { MutableTransitionState(switchAccountCardState != null) }
    val transition = rememberTransition(transitionState, label = "cardTransitionState")
    // Keyed on the card state: each change sets the new target, suspends until the transition
    // stops running, then records whether the card ended visible. For example, going from null to
    // a card runs the enter animation first, and only then sets isCardDisplayed to true, which
    // lets the tooltip effect act. A new change while animating cancels this run and starts over.
    LaunchedEffect(switchAccountCardState) {
        transitionState.targetState = switchAccountState.switchAccountCardState != null
        snapshotFlow { transition.isRunning }.first { !it }
        isCardDisplayed.value = transitionState.currentState
    }
    // The content lambda is rebuilt only when the card state changes, so the tooltip box gets the
    // same content across other recompositions.
    val cardContent: @Composable () -> Unit = remember(switchAccountCardState) {
        @Composable {
            AnimatedVisibility(visibleState = transitionState) {
                val cardState = switchAccountState.switchAccountCardState
                // A null card state leaves the visibility container empty.
                if (cardState != null) {
                    SwitchAccountCardContent(
                        state = cardState,
                        onClick = onSwitchAccountClick
                    )
                }
            }
        }
    }
    // The initial visibility applies only when the tooltip state is first created; later showing
    // is driven by the effect below. Being persistent, the tooltip stays up until dismissed.
    val tooltipState = rememberTooltipState(
        initialIsVisible = isCardDisplayed.value && shouldDisplayTooltip,
        isPersistent = true
    )
    // Re-runs when the flag or the card-displayed state changes; both true shows the persistent
    // tooltip, otherwise any shown tooltip is left as it is.
    LaunchedEffect(shouldDisplayTooltip, isCardDisplayed.value) {
        if (isCardDisplayed.value && switchAccountState.shouldDisplayTooltip) {
            tooltipState.show()
        }
    }
    SwitchAccountTooltipBox(
        tooltipState = tooltipState,
        onDisplay = onDisplaySwitchAccountTooltip,
        content = cardContent
    )
}
