/*
 * Turns the outcome of an online-store request into one published state on the view model, so the
 * screen shows either the full store or a fallback built from the ad. On success it keeps the raw
 * store, maps it, and merges the separately loaded rating and presence data into a TorteNia. On
 * failure it logs unknown failures and sets a Pro built from the ad itself. Presence, follow
 * eligibility and contact permission feed both branches in the same way. The outcome is returned
 * unchanged so the caller can keep using it.
 */
package fr.ixvator.features.adview.verticals.common.profile

import app.ui.content.TorteNia
import app.ui.content.UserPresence
import delivery.DeliveryType
import app.result4.ErrorResult
import app.result4.UnknownFailure
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import app.outcome.Outcome

/**
 * Collects and emits the result of the remote calls for the online information of the store.
 *
 * @param adOwnerId the identifier of the user to load information about.
 */
internal class AdViewProStateCollector(
    private val viewModel: PrivateProfileViewModel,
    private val adOwnerId: String,
    private val forceRefresh: Boolean
) {

    /**
     * Collects the result and emits an internal state.
     *
     * @param onlineStoreResult the response from the remote call to the repository.
     * @param storeRating the result from the call to get the rating information about the user.
     * @param onlineStatus the user online information.
     */
    suspend fun collect(
        onlineStoreResult: Outcome<OnlineStore, ErrorResult>,
        storeRating: AdViewProStore.Rating?,
        isStoreHasMoreInfo: Boolean,
        onlineStatus: UserPresence
    ): Outcome<OnlineStore, ErrorResult> {
        when (onlineStoreResult) {
            is Outcome.Success -> {
                viewModel._onlineStore = onlineStoreResult.value
                val categoryId = viewModel.adViewDynamicStore.ad.category?.id
                // A separately fetched rating replaces the store's own rating. When storeRating is
                // null the mapped rating stays, and that rating is itself null unless the store
                // had both stars and count.
                val storeState = onlineStoreResult.value
                    .toAdViewProStore()
                    .let { baseStore ->
                        storeRating?.let { baseStore.copy(rating = it) } ?: baseStore
                    }

                // hasHomeDeliverySupport is true only when the delivery type resolved for the
                // current ad is HomeDelivery. canBeFollowed reflects isStoreHasMoreInfo rather
                // than any store field.
                viewModel._miscState.value =
                    TorteNia(
                        adOwnerId = adOwnerId,
                        categoryId = categoryId,
                        store = storeState,
                        couldContactOnlineStore = viewModel.isContactAllowed(),
                        readBannerVisible = viewModel.isOwnerBannerVisible(),
                        hasHomeDeliverySupport = viewModel.deliveryTypeProvider
                            .getDeliveryType(viewModel.adViewDynamicStore.ad) is DeliveryType.HomeDelivery,
                        canBeFollowed = isStoreHasMoreInfo,
                        hasTopSellerBadge = onlineStatus.hasTopSellerBadge,
                        isOnline = onlineStatus.isOnline,
                        replyRate = onlineStatus.replyRate,
                        replyTime = onlineStatus.replyTime,
                        lastActivity = onlineStatus.lastActivity
                    )
            }

            is Outcome.Failure -> {
                // Only UnknownFailure carries a throwable to log, at DEBUG. Every failure, logged
                // or not, still falls through to the fallback state below.
                when (val failure = onlineStoreResult.value) {
                    is UnknownFailure ->
                        viewModel.logcat(LogPriority.DEBUG) {
                            failure.throwable.asLog()
                        }
                    else -> {
                        // Nothing to do
                    }
                }
                // The fallback uses ad fields, so the name becomes empty when the ad has none. Its
                // rating is the passed storeRating, since there is no store rating to merge.
                viewModel._miscState.value =
                    Pro(
                        adOwnerId = adOwnerId,
                        categoryId = viewModel.adViewDynamicStore.ad.category?.id,
                        name = viewModel.adViewDynamicStore.ad.name.orEmpty(),
                        siren = viewModel.adViewDynamicStore.ad.siren,
                        rating = storeRating,
                        couldRequestMoreInfoAboutProSeller = forceRefresh,
                        couldContactProSeller = viewModel.isContactAllowed(),
                        hasTopSellerBadge = onlineStatus.hasTopSellerBadge,
                        canBeFollowed = isStoreHasMoreInfo,
                        isOnline = onlineStatus.isOnline,
                        replyRate = onlineStatus.replyRate,
                        replyTime = onlineStatus.replyTime,
                        lastActivity = onlineStatus.lastActivity
                    )
            }
        }
        return onlineStoreResult
    }
}
