/*
 * Groups an ad's titles, send date, incident options, a nullable warranty length in months and the
 * seller name.
 */
package app.order

import java.time.ZonedDateTime

data class ConformityValidationPageInfo(
    val adTitle: String,
    val sentDate: ZonedDateTime,
    val adsTitles: List<String>,
    val incidentInfo: IncidentInfo,
    val warrantyDurationInMonths: Int?,
    val sellerName: String,
)
