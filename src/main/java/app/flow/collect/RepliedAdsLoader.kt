package app.flow.collect

import app.ads.flow2.ItemId
import app.auth.token.AccessTokenPresenceProvider
import conversation.ads.ErrorState
import app.conversations.ads.RepliedAdsError
import app.numberplate.DeliveryAddressSerializer
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.preferences.keys.RalraLor
import app.support.Preconditions
import com.google.android.gms.internal.ads.Ns_2

class RepliedAdsLoader(
    private val flag: AccessTokenPresenceProvider,
    private val ralraLorWrapper: Ns_2
) {

    /**
     * Loads the replied ads.
     * When [flag] is off, nothing is loaded and [ErrorState] is returned.
     * A failed request gives [RepliedAdsError.REQUEST_FAILED], a failed conversion
     * of the loaded ads gives [RepliedAdsError.MAPPING_FAILED].
     */
    suspend fun loadRepliedAds(): Outcome<List<ItemId>, Any> {
        // The flag is read once per call; when it is off, no request is made and only ErrorState
        // comes back.
        return if (!flag.get()) with(ralraLorWrapper) {
            Preconditions.x(c, RalraLor.KEY)
            Failure(ErrorState)
        } else with(ralraLorWrapper) {
            when (val result = h()) {
                is Success -> try {
                    // Any throw from mapping a single item fails the whole list, so partial
                    // results are never returned.
                    Success(result.value.map { DeliveryAddressSerializer.e(it) })
                } catch (e: Throwable) {
                    Failure(RepliedAdsError.MAPPING_FAILED)
                }
                is Failure -> Failure(RepliedAdsError.REQUEST_FAILED)
            }
        }
    }

}
