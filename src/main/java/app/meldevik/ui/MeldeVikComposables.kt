/*
 * Compose building blocks for a sectioned screen, most of which wrap their content in
 * MeldeVikSection: a Column spaced by Dimens.spacing that always ends with a full-width
 * SectionDivider. MeldeVikHeader animates between header states built from the model's title,
 * subtitle and online booking state. AnimatedMeldeVik keeps a saveable dismissed flag, so its info
 * banner animates away once closed and stays hidden.
 */
package app.meldevik.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.designsystem.SectionDivider
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

/**
 * Renders an empty section, so only the spacing and trailing divider of MeldeVikSection
 * appear.
 */
@Composable
fun MeldeVikFrame(modifier: Modifier) {
    MeldeVikSection(modifier = modifier) {

    }
}

@Composable
fun MeldeVikHeader(
    meldeVik: MeldeVikUIModel,
    onActivateOnlineBookingCtaClick: () -> Unit,
    enablePenDrawing: Boolean,
    modifier: Modifier,
) {
    // The three values are bundled into one target state, so a change in any of them, as judged by
    // MeldeVikHeaderInfo's equality, starts a content transition; the label identifies the
    // transition in tooling.
    AnimatedContent(
        targetState = MeldeVikHeaderInfo(
            meldeVik.headerTitle,
            meldeVik.headerSubtitle,
            meldeVik.onlineBookingState,
        ),
        label = "HOST_CALENDAR_HEADER_TRANSITION",
    ) { headerInfo ->
        MeldeVikHeaderContent(headerInfo, onActivateOnlineBookingCtaClick, enablePenDrawing, modifier)
    }
}

@Composable
fun MeldeVikSection(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        // The caller's children come first and the divider is added after them, so every section,
        // empty or not, ends with the divider.
        content()
        SectionDivider(Modifier.fillMaxWidth())
    }
}


@Composable
fun AnimatedMeldeVik(
    modifier: Modifier,
) {
    // rememberSaveable keeps the flag across configuration changes; it starts false so the banner
    // shows, and nothing here sets it back once onClose makes it true.
    val isDismissed = rememberSaveable { mutableStateOf(false) }
    // AnimatedVisibility animates the banner out when the flag flips, rather than dropping it from
    // composition at once.
    AnimatedVisibility(visible = !isDismissed.value) {
        MeldeVikInfoBanner(modifier = modifier, onClose = { isDismissed.value = true })
    }
}

@Composable
fun MeldeVikWithAction(
    onNavigateToDeposit: () -> Unit,
    enablePenDrawing: Boolean,
    modifier: Modifier,
) {
    MeldeVikSection(modifier = modifier) {
        MeldeVikActionContent(onNavigateToDeposit, enablePenDrawing)
    }
}

@Composable
fun RecentlyConfirmedBanner(
    recentlyConfirmed: CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed,
    isRevampEnabled: Boolean,
    closeBannerContentDescription: String,
    modifier: Modifier,
) {
    // Wrapping the banner in a section gives it the same spacing and trailing divider as the other
    // blocks.
    MeldeVikSection(modifier = modifier) {
        MeldeVikBanner(recentlyConfirmed, isRevampEnabled, closeBannerContentDescription)
    }

}
