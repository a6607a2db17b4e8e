/*
 * Models a host acceptance rate as either a percent tagged with one of three levels or no rate at
 * all, so callers can match every case exhaustively with when.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays

/**
 * Represents the Holidays Host Acceptance Rate
 */
sealed class AdViewHolidaysHostAcceptanceRateUIModel {

    sealed class AcceptanceRate(open val percent: Int) : AdViewHolidaysHostAcceptanceRateUIModel() {

        data class Low(override val percent: Int) : AcceptanceRate(percent)

        data class Medium(override val percent: Int) : AcceptanceRate(percent)

        data class High(override val percent: Int) : AcceptanceRate(percent)
    }

    data object AcceptanceRateNone : AdViewHolidaysHostAcceptanceRateUIModel()
}
