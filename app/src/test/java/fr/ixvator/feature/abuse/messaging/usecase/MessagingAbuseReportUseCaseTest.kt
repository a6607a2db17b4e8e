/*
 * Checks that each report call becomes one MessagingAbuseReportData sent through the repository to
 * the API service, with the motive number swapped for its label. The fake service records a
 * payload only when its Completable runs, so each call is awaited before sent is read.
 */
package fr.ixvator.feature.abuse.messaging.usecase

import fr.ixvator.repositories.abuse.messaging.MessagingAbuseApiService
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepositoryImpl
import fr.ixvator.repositories.abuse.messaging.entities.MessagingAbuseReportData
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingAbuseReportUseCaseTest {
    private val sent = mutableListOf<MessagingAbuseReportData>()
    private val useCase = MessagingAbuseReportUseCase(
        MessagingAbuseRepositoryImpl(object : MessagingAbuseApiService {
            // fromAction defers the add until subscription, so a report never subscribed to
            // records nothing.
            override fun report(data: MessagingAbuseReportData) = Completable.fromAction { sent += data }
        }),
    )

    @Test
    fun `a report names the ad, the conversation and the motive's label`() {
        useCase.report("conv-1", "ad-1", 2, "he asked for a transfer").blockingAwait()
        useCase.report("conv-2", "ad-2", 7).blockingAwait()

        // Arguments move: report takes conversation then ad, the payload holds ad, label,
        // conversation, comment. Motive 7 gets the fallback label, and an omitted comment becomes
        // null.
        assertEquals(
            listOf(
                MessagingAbuseReportData("ad-1", "Fraude", "conv-1", "he asked for a transfer"),
                MessagingAbuseReportData("ad-2", "Non défini", "conv-2", null),
            ),
            sent,
        )
    }
}
