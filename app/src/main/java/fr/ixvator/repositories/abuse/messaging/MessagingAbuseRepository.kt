/*
 * Sends a messaging abuse report and signals only completion or error.
 */
package fr.ixvator.repositories.abuse.messaging

import fr.ixvator.repositories.abuse.messaging.entities.MessagingAbuseReportData
import io.reactivex.Completable

interface MessagingAbuseRepository {
  fun report(data: MessagingAbuseReportData): Completable
}
