/*
 * Sends tracking for the simplified job application flow and records an application to an ad.
 * handleAction turns each of its two action types into a step event, which addJobFields fills out
 * with parameters resolved for the jobs category. applyToAd sends a message event only when a
 * search request is given, then logs the ad and reports the reply. It swallows every failure
 * except coroutine cancellation.
 */
package ad

import app.zalroren.toReplyCategory
import tracking.category.CategoryParamsResolver
import app.suspend2.ActionInvoker
import events.SendMessageEvent
import app.tracking.DashboardStatsSource
import app.ui.compose15.BitmapCacheKt
import app.user.GetUserUseCase
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class SimplifiedApplicationHandler @Inject constructor(
    private val adRepository: app.flow.resume.TargetWrapper,
    private val adTracker: Oc,
    private val eventSender: ActionInvoker,
    private val jobFieldsProvider: CategoryParamsResolver,
    private val getUser: GetUserUseCase,
    private val domainTracker: DashboardStatsSource,
) {

    /**
     * Merges the resolved category parameters into the receiver map in place and returns that same
     * map. A resolved key overwrites an existing entry of the same name.
     */
    private suspend fun LinkedHashMap<String, Any?>.addJobFields(categoryId: CategoryId.Jobs): Map<String, Any?> =
        apply { putAll(jobFieldsProvider.resolveCategoryParams(categoryId.toString())) }

    suspend fun handleAction(action: BitmapCacheKt) {
        when (action) {
            is AddCvConfirmation -> trackStep(action.adListId, "job-simplified_application-add_cv_confirmation", "add_cv_confirmation")
            is SeeCandidateInfo -> trackStep(action.adListId, "job-simplified_application-see_candidate_info", "see_candidate_info")
        }
    }

    private suspend fun trackStep(
        adListId: String,
        eventName: String,
        stepName: String,
    ) {
        // The ad id goes through toLongOrNull, so "123" is sent as 123L. A non-numeric id such as
        // "abc" is sent as null instead of throwing.
        domainTracker.trackEvent(
            eventName,
            "employ",
            linkedMapOf<String, Any?>(
                "step_name" to stepName,
                "path" to "simplified_application",
                "ad_listid" to adListId.toLongOrNull(),
            ).addJobFields(CategoryId.Jobs),
        )
    }

    suspend fun applyToAd(replyCaller: ZalroRenCaller, ad: Ad, searchRequestModel: SearchRequestModel?, parameters: String, adReferrerType: AdReferrerInfo.Type?) {
        try {
            // The search model itself is not read inside the block; it only gates the event. If
            // ad.adId is null, requireNotNull throws, the catch below absorbs it, and the ad
            // logging and reply tracking are skipped as well.
            searchRequestModel?.run {
                eventSender.execute(SendMessageEvent(requireNotNull(ad.adId), getUser().id, parameters, adReferrerType?.trackingValue))
            }
            adRepository.logAdEvent(ad)
            adTracker.S(replyCaller.toReplyCategory(), ad, null)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            // Errors are ignored
        }
    }
}
