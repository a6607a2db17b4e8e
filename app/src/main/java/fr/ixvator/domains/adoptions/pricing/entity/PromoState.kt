package fr.ixvator.domains.adoptions.pricing.entity

import java.util.Date

/**
 * Three promotion states: none, A/B test, or promo; the latter two carry optional dates.
 */
sealed interface PromoState {
    data object NoPromo : PromoState
    data class ABTest(val startDate: Date?, val endDate: Date?) : PromoState
    data class Promo(val startDate: Date?, val endDate: Date?) : PromoState
}
