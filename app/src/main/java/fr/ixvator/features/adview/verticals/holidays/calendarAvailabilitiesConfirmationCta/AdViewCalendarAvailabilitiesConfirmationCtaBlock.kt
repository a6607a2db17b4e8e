/*
 * Renders the ad view's calendar availabilities call-to-action section. For a state without a CTA
 * it draws nothing. Otherwise it draws a full-width, horizontally padded column with a divider,
 * followed by one CTA variant chosen from the state's subtype. The caller supplies both click
 * callbacks, so the actions themselves live outside this composable.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.NeverConfirmedCalendarAvailabilitiesCta
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.FormerlyConfirmedCalendarAvailabilitiesCta
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.NotBookableCalendarAvailabilitiesCta
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewCalendarAvailabilitiesConfirmationCtaBlock(
    state: CalendarCtaState,
    onEnableBookableButtonClick: () -> Unit,
    onConfirmAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state that is not WithCta, such as WithoutCta, skips the whole column, so even the
    // divider is hidden.
    if (state is CalendarCtaState.WithCta) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdViewDivider()

            // Only NotBookable uses the enable callback and shows a loading flag; NeverConfirmed
            // and FormerlyConfirmed both route to the confirm callback.
            when (state) {
                is CalendarCtaState.WithCta.NotBookable -> NotBookableCalendarAvailabilitiesCta(
                    onCtaClick = onEnableBookableButtonClick,
                    isLoading = state.isEnableBookableInProgress
                )

                is CalendarCtaState.WithCta.NeverConfirmed -> NeverConfirmedCalendarAvailabilitiesCta(
                    onCtaClick = onConfirmAvailabilitiesButtonClick
                )

                is CalendarCtaState.WithCta.FormerlyConfirmed -> FormerlyConfirmedCalendarAvailabilitiesCta(
                    onCtaClick = onConfirmAvailabilitiesButtonClick
                )
            }
        }
    }
}
