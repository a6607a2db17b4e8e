/*
 * Holds a promotion percentage with optional start and end dates.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import java.util.Date

data class PromoBanner(
    val promoPercent: Int,
    val startDate: Date?,
    val endDate: Date?
)
