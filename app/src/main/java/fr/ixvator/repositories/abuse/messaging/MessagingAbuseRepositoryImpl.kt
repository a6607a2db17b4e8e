/*
 * Implements the repository by passing the report unchanged to the Retrofit service.
 */
package fr.ixvator.repositories.abuse.messaging

import fr.ixvator.repositories.abuse.messaging.entities.MessagingAbuseReportData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MessagingAbuseRepositoryImpl @Inject constructor(
  private val messagingAbuseApiService: MessagingAbuseApiService
) : MessagingAbuseRepository {

  override fun report(data: MessagingAbuseReportData): Completable =
    messagingAbuseApiService.report(data).subscribeOn(Schedulers.io())
}
