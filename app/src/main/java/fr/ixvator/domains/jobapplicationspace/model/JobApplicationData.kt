/*
 * Pairs an ad identifier with that ad's status as plain strings.
 */
package fr.ixvator.domains.jobapplicationspace.model

data class JobApplicationData(
    val adId: String,
    val adStatus: String,
)
