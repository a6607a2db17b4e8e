/*
 * Pairs an abuse report motive id with its label, both non-null.
 */
package fr.ixvator.repositories.references.entities

data class AbuseReportMotive(val id: String, val label: String)
