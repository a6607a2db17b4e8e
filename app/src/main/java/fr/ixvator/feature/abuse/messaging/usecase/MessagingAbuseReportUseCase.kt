package fr.ixvator.feature.abuse.messaging.usecase

import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepository
import fr.ixvator.repositories.abuse.messaging.entities.MessagingAbuseReportData
import io.reactivex.Completable
import javax.inject.Singleton

@Singleton
class MessagingAbuseReportUseCase constructor(
    private val messagingAbuseRepository: MessagingAbuseRepository
) {

    /**
     * Report an ad or a user
     *
     * @param conversationId The uuid of the conversation
     * @param adId The uuid of the ad
     * @param motive The motive of the abuse report
     * @param comment An optional comment
     */
    fun report(conversationId: String, adId: String, motive: Int, comment: String? = null): Completable {
        // Maps the motive index to the label sent to the repository; any index outside 0 to 4,
        // negatives included, falls back to "Non défini" instead of failing.
        val motiveStr = when (motive) {
            2 -> "Fraude"
            1 -> "Spam Commercial"
            0 -> "Comportement abusif / injurieux / inapproprié"
            3 -> "Contrefaçon"
            4 -> "Autre"
            else -> "Non défini"
        }

        // Argument order is ad, motive, conversation, not the order of the method parameters.
        val report = MessagingAbuseReportData(
            adId,
            motiveStr,
            conversationId,
            comment
        )
        // Nothing is sent until the returned Completable is subscribed.
        return messagingAbuseRepository.report(report)
    }

    companion object
}
