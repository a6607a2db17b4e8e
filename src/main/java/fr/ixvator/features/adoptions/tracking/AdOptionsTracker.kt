/*
 * Builds analytics payloads for the ad options screens and sends them through DomainTracker. Each
 * public track method calls trackEvent, which assembles common fields from the
 * AdOptionsTrackerData held in the SavedStateHandle and merges in category-specific entries from
 * AdOptionsRepository. The result then goes to sendTracking or, for the validate-and-pay click, to
 * DomainTracker.Defaults.trackStep. Step names carry a %s placeholder that is filled with the
 * journey's tracking name. The handle must hold the data under "trackerData" before the first
 * tracking call.
 */
package fr.ixvator.features.adoptions.tracking

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId
import kotlinx.parcelize.Parcelize
import repository.AdOptionsRepository
import tracker.DomainTracker

/**
 * Declares all tracking events used by ad options features and dependencies.
 */
class AdOptionsTracker @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val domainTracker: DomainTracker,
    private val adOptionsRepository: AdOptionsRepository
) {
    /**
     * Read on first access and cached after that. requireNotNull throws IllegalArgumentException
     * when the handle has no "trackerData" entry, so callers must store it before any tracking
     * method runs.
     */
    private val trackerDataLazy: Lazy<AdOptionsTrackerData> = lazy {
        requireNotNull(savedStateHandle.get<AdOptionsTrackerData>("trackerData"))
    }

    val trackerData: AdOptionsTrackerData get() = trackerDataLazy.value

    suspend fun trackEvent(
        stepName: String,
        action: String,
        errorStatus: Boolean? = null,
        actionValue: String? = null,
        options: List<AdOptionId>? = null,
        orderId: String? = null
    ): Map<String, Any?> {
        // Optional arguments left null stay in the map as null values instead of being dropped.
        // Options are lowercased and joined with "|", so options named A and B become "a|b". An
        // error status becomes "true" or "false".
        val tracking = mapOf(
            "step_name" to stepName,
            "action" to action,
            "action_value" to actionValue,
            "project_name" to journeyToTrackingName(trackerData.userJourney),
            "path" to when (trackerData.userJourney) {
                // The path value names the journey's flow, which differs from the journey name
                // used in project_name.
                UserJourney.INSERTION -> "ad_options"
                UserJourney.EDITION -> "ad_edit"
                UserJourney.PROLONG -> "ad_prolong"
                UserJourney.AD_ACTION -> "ad_action"
            },
            "path_type" to when (trackerData.isZalraRix) {
                // path_type depends only on isZalraRix.
                true -> "dynamic_deposit"
                false -> "depository"
            },
            "page_type" to "annonce_deposer",
            "ad_type" to when (trackerData.adTypeId) {
                AdTypeId.BUY, AdTypeId.DEMAND, AdTypeId.RENT -> "demandes"
                // A missing ad type falls into the offer bucket.
                AdTypeId.SELL, AdTypeId.LET, AdTypeId.OFFER, AdTypeId.SWAP, null -> "offres"
            },
            "ad_options" to options?.joinToString("|", transform = ::mapToTrackingValue),
            "order_id" to null,
            "error_status" to errorStatus?.toString(),
            "order_id" to orderId,
        )
        // Suspends to fetch extra entries for the category. Because they are added after the local
        // map, the repository's value wins on a shared key.
        val trackingWorkflow = adOptionsRepository.getTrackingData(trackerData.categoryId)
        return tracking + trackingWorkflow
    }

    /**
     * lowercase() without arguments uses the invariant locale, so the value doesn't change with
     * device language.
     */
    private fun mapToTrackingValue(adOptionId: AdOptionId): String = adOptionId.name.lowercase()

    fun sendTracking(
        stepName: String,
        data: Map<String, Any?>
    ) {
        // The journey name fills %s, so "premium-%s-options" under INSERTION becomes
        // "premium-new_ads-options". structPath stays "depository" whatever path_type the metas
        // carry.
        domainTracker.observeEd(
            stepName = stepName.format(journeyToTrackingName(trackerData.userJourney)),
            structPath = "depository",
            metas = data
        )
    }

    // EVENT_IMPRESSION

    suspend fun trackOptions() {
        sendTracking(
            stepName = "premium-%s-options",
            data = trackEvent(
                stepName = "options",
                action = "event_impression",
            )
        )
    }

    suspend fun trackPaymentDetails() {
        sendTracking(
            stepName = "premium-%s-payment_details",
            data = trackEvent(
                stepName = "payment_details",
                action = "event_impression"
            )
        )
    }

    suspend fun trackPreviewBump() {
        sendTracking(
            stepName = "premium-%s-preview_bump",
            data = trackEvent(
                stepName = "preview_bump",
                action = "event_impression"
            )
        )
    }

    suspend fun trackPreviewGallery() {
        sendTracking(
            stepName = "premium-%s-preview_gallery",
            data = trackEvent(
                stepName = "preview_gallery",
                action = "event_impression"
            )
        )
    }

    suspend fun trackPreviewUrgent() {
        sendTracking(
            stepName = "premium-%s-preview_urgent",
            data = trackEvent(
                stepName = "preview_urgent",
                action = "event_impression"
            )
        )
    }

    // EVENT_CTA

    suspend fun trackValidateAndPay(options: ArrayList<AdOptionId>) {
        // Bypasses sendTracking, so it formats the step name itself. Its metas add the selected
        // options and a "click" action value.
        DomainTracker.Defaults.trackStep(
            tracker = domainTracker,
            stepName = "premium-%s-validate_and_pay".format(journeyToTrackingName(trackerData.userJourney)),
            structPath = "depository",
            metas = trackEvent(
                stepName = "validate_and_pay",
                action = "event_cta",
                actionValue = "click",
                options = options,
            )
        )
    }

    // EVENT_CONFIRMATION

    suspend fun trackPaymentOrderId(
        options: List<AdOptionId>,
        orderId: String,
        errorStatus: Boolean
    ) {
        // The payload's step_name is "payment" while the sent step name ends in payment_order_id.
        // The error flag and the order id travel with the options.
        sendTracking(
            stepName = "premium-%s-payment_order_id",
            data = trackEvent(
                stepName = "payment",
                action = "event_confirmation",
                errorStatus = errorStatus,
                options = options,
                orderId = orderId
            )
        )
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle. categoryId selects the repository's
     * extra tracking entries.
     */
    @Parcelize
    data class AdOptionsTrackerData(
        val userJourney: UserJourney,
        val categoryId: String,
        val adTypeId: AdTypeId?,
        val isZalraRix: Boolean,
    ) : Parcelable

    companion object {
        /**
         * Exhaustive when with no else, so a new UserJourney constant stops compilation here and
         * in the path mapping until it is handled.
         */
        fun journeyToTrackingName(userJourney: UserJourney) = when (userJourney) {
            UserJourney.INSERTION -> "new_ads"
            UserJourney.EDITION -> "edit"
            UserJourney.PROLONG -> "prolong"
            UserJourney.AD_ACTION -> "ad_action"
        }
    }

    /**
     * Dagger supplies the tracker and repository, and callers pass only the SavedStateHandle.
     */
    @AssistedFactory
    interface AdOptionsTrackerFactory {
        fun create(
            savedStateHandle: SavedStateHandle
        ): AdOptionsTracker
    }
}
