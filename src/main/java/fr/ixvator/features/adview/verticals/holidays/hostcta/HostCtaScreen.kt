/*
 * Renders the host call-to-action area from a HostCtaState: nothing for WithoutCta, otherwise a
 * padded column with the calendar-availability card above the promotion banners. Each of the two
 * sections returns early when it has nothing to show, so either can be absent on its own. Each
 * section starts with a ScreenContainer before its content. Callbacks pass straight through to the
 * cards, and the screen holds no state of its own.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import banners.AccentCtaSection
import banners.SupportCtaSection
import container.ScreenContainer
import ctacards.CtaCardWithFlag
import ctacards.PrimaryCtaCard
import ctacards.SecondaryCtaCard
import app.carousel.Dimens
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState.CalendarAvailabilitiesCta
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState.PromotionBannerCta
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun HostCtaScreen(
    state: HostCtaState,
    onEnableBookableButtonClick: () -> Unit,
    onConfirmAvailabilitiesButtonClick: () -> Unit,
    onHostInsuranceCtaClick: (PromotionBannerCta) -> Unit,
    onHostPremiumCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // WithoutCta returns before any layout is emitted, so the caller's modifier is not applied
    // either.
    when (state) {
        is HostCtaState.WithoutCta -> return
        is HostCtaState.WithCta -> {
            Column(modifier = modifier.fillMaxWidth().padding(horizontal = Dimens.spacing)) {
                CalendarAvailabilitiesCtaContent(
                    calendarAvailabilitiesCta = state.calendarAvailabilitiesCta,
                    onEnableBookableButtonClick = onEnableBookableButtonClick,
                    onConfirmAvailabilitiesButtonClick = onConfirmAvailabilitiesButtonClick,
                    modifier = Modifier.fillMaxWidth()
                )
                // The list is converted to an ImmutableList, which Compose can treat as stable, so
                // this call can be skipped on recomposition when the banners are unchanged.
                PromotionBannerCtas(
                    promotionBannerCtas = state.promotionBannerCtas.toImmutableList(),
                    onHostInsuranceCtaClick = onHostInsuranceCtaClick,
                    onHostPremiumCtaClick = onHostPremiumCtaClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun CalendarAvailabilitiesCtaContent(
    calendarAvailabilitiesCta: CalendarAvailabilitiesCta,
    onEnableBookableButtonClick: () -> Unit,
    onConfirmAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier
) {
    // Returning here also skips the ScreenContainer, so a None calendar case leaves no empty
    // section behind.
    if (calendarAvailabilitiesCta == CalendarAvailabilitiesCta.None) return

    Column(modifier = modifier) {
        ScreenContainer()
        // Each case maps to one card. NotBookable shows the flagged card with its loading state
        // taken from isEnableBookableInProgress. NeverConfirmed and FormerlyConfirmed use
        // different cards for the same confirm callback. The None branch only makes the when
        // exhaustive, since the guard above has already returned.
        when (calendarAvailabilitiesCta) {
            is CalendarAvailabilitiesCta.NotBookable -> CtaCardWithFlag(
                isLoading = calendarAvailabilitiesCta.isEnableBookableInProgress,
                onClick = onEnableBookableButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
            is CalendarAvailabilitiesCta.NeverConfirmed -> SecondaryCtaCard(
                onClick = onConfirmAvailabilitiesButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
            is CalendarAvailabilitiesCta.FormerlyConfirmed -> PrimaryCtaCard(
                onClick = onConfirmAvailabilitiesButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
            is CalendarAvailabilitiesCta.None -> Unit
        }
    }
}

@Composable
private fun PromotionBannerCtas(
    promotionBannerCtas: ImmutableList<PromotionBannerCta>,
    onHostInsuranceCtaClick: (PromotionBannerCta) -> Unit,
    onHostPremiumCtaClick: () -> Unit,
    modifier: Modifier
) {
    // An empty list draws neither the ScreenContainer nor the inner column.
    if (promotionBannerCtas.isEmpty()) return

    Column(modifier = modifier) {
        ScreenContainer()
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
            // The order comes from these checks, not from the list: insurance is always above
            // premium, and a duplicated entry still shows its banner once. For example,
            // [HostPremiumBanner, HostInsuranceBanner] still draws insurance first.
            if (promotionBannerCtas.contains(PromotionBannerCta.HostInsuranceBanner)) {
                SupportCtaSection(
                    onClick = onHostInsuranceCtaClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            if (promotionBannerCtas.contains(PromotionBannerCta.HostPremiumBanner)) {
                AccentCtaSection(
                    onClick = onHostPremiumCtaClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
