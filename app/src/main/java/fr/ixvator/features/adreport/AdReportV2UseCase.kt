/*
 * Loads abuse reasons from the ad repository and regroups them into a two-level tree: one parent
 * per reason text, and one child per sub-reason carrying its id and a description that locates the
 * first URL in its comment. Sending a report reads the current user for a sender name and mail,
 * forwards everything to the repository, and maps repository failures to report errors.
 */
package fr.ixvator.features.adreport

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.adreport.extensions.toError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.repositories.user.UserRepository
import java.util.regex.Pattern
import javax.inject.Inject

class AdReportV2UseCase @Inject constructor(
    private val adViewRepository: AdViewRepository,
    private val userRepository: UserRepository
) : AdReportUseCase {

    /**
     * Finds the first URL in a reason comment so that it can be shown as a clickable link.
     */
    private val urlPattern: Pattern = Pattern.compile(
        "(?:^|[\\W])(http(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
        Pattern.MULTILINE or Pattern.CASE_INSENSITIVE or Pattern.DOTALL
    )

    override suspend fun reasons(): ResultOf<List<AdReportReasonOption>, AdAbuseReportException> {
        return when (val result = adViewRepository.getAbuseReasonsV2()) {
            is ResultOf.Success -> {
                // groupBy keeps each reason in the order it first appears, and children keep
                // repository order; e.g. items (A,x), (B,y), (A,z) give parents A[x,z] and B[y].
                // Parents get a null id, so only leaves carry an id that can be reported.
                ResultOf.success(result.value.groupBy { it.reason }.map { map ->
                    AdReportReasonOption(
                        id = null,
                        title = map.key,
                        description = null,
                        children = map.value.map { option ->
                            AdReportReasonOption(
                                id = option.id,
                                title = option.subReason,
                                description = buildDescription(option.comment),
                                children = emptyList()
                            )
                        })
                }.toList())
            }
            is ResultOf.Failure -> {
                // The failure already has the declared exception type, so it is returned
                // unchanged.
                result
            }
        }
    }

    override suspend fun report(adId: String, reasonId: String, message: String): ResultOf<Unit, AdReportError> {
        val currentUser = userRepository.getUser()
        // Falls back to the pseudo only when the first name is an empty string.
        val senderName = currentUser.firstName.ifEmpty {
            currentUser.pseudo
        }
        val senderMail = currentUser.email
        return when (val result = adViewRepository.reportAbuseV2(adId,
                                                                 reasonId,
                                                                 senderName,
                                                                 senderMail,
                                                                 message)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.failure(result.value.toError())
        }
    }

    @VisibleForTesting
    fun buildDescription(text: String): AdReportReasonDescription {
        val match = urlPattern.matcher(text)
        return if (match.find()) {
            val start = match.start(1)
            val end = match.end()
            AdReportReasonDescription(text = text,
                                      url = text.substring(start, end),
                                      subString = Pair(start, end))
        } else {
            AdReportReasonDescription(text = text, url = null, subString = null)
        }
    }
}
