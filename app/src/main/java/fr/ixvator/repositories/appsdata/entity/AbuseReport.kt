/*
 * Wraps a nullable list of abuse report motives.
 */
package fr.ixvator.repositories.appsdata.entity

import fr.ixvator.repositories.references.entities.AbuseReportMotive

data class AbuseReport(
    val abuseReportMotives: List<AbuseReportMotive>?
)
