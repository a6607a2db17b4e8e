/*
 * Declares a Retrofit endpoint that posts an abuse report as the request body and completes with
 * no result.
 */
package fr.ixvator.repositories.abuse.messaging

import fr.ixvator.repositories.abuse.messaging.entities.MessagingAbuseReportData
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagingAbuseApiService {
  @POST("/api/abuse/v1/report")
  fun report(@Body data: MessagingAbuseReportData): Completable
}
