/*
 * Describes, as Parcelable values, which calls to action the host sees: none at all, or one
 * calendar-availability case plus any promotion banners. HostCtaScreen branches on these cases to
 * choose its cards.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface HostCtaState : Parcelable {

    @Parcelize
    data object WithoutCta : HostCtaState

    @Parcelize
    data class WithCta(
        val calendarAvailabilitiesCta: CalendarAvailabilitiesCta,
        val promotionBannerCtas: List<PromotionBannerCta>,
    ) : HostCtaState

    sealed interface CalendarAvailabilitiesCta : Parcelable {
        @Parcelize
        data class NotBookable(val isEnableBookableInProgress: Boolean) : CalendarAvailabilitiesCta

        @Parcelize
        data object NeverConfirmed : CalendarAvailabilitiesCta

        @Parcelize
        data object FormerlyConfirmed : CalendarAvailabilitiesCta

        /**
         * Inside WithCta, this hides only the calendar card; the promotion banners still show.
         */
        @Parcelize
        data object None : CalendarAvailabilitiesCta
    }

    @Parcelize
    enum class PromotionBannerCta : Parcelable {
        HostInsuranceBanner,
        HostPremiumBanner
    }
}
