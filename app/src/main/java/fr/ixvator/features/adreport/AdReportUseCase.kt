/*
 * Declares the two suspending ad-report operations: loading the selectable reasons and sending a
 * report, each returning a typed success or failure.
 */
package fr.ixvator.features.adreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException

interface AdReportUseCase {
    suspend fun reasons(): ResultOf<List<AdReportReasonOption>, AdAbuseReportException>
    suspend fun report(adId: String, reasonId: String, message: String): ResultOf<Unit, AdReportError>
}
