/*
 * Receives the sponsored ad SDK's callbacks for one ad request and logs each event to the general
 * logger and to the pub logger, tagged with the request unit id. Only load success and load
 * failure change anything besides logs: they push Received or Failed into an optional LiveData
 * that observers watch for banner state. Clicks, backfills and sent events are only logged.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.lifecycle.MutableLiveData
import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.pubcore.models.AdViewPubBannerState
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger
import fr.ixvator.logger.logger

/**
 * requestUnitId is a var, so later callbacks log whatever value it holds at that moment. When
 * pubBannerState is null, state updates are silently skipped.
 */
internal class CustomSponsoredAdViewEventsListener(
    var requestUnitId: String? = null,
    val pubBannerState: MutableLiveData<AdViewPubBannerState>? = null
) : SponsoredAdViewEventsListener {

    override fun sponsoredAdEventAdClicked(adType: SponsoredAdType, adData: AdData?, position: Int) {
        logger.i("LIBERTY: sponsoredAdEventAdClicked for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("AD OPENED for AdType: $adType in position $position")
        }
    }

    /**
     * Failed is published whatever hasBackfill says, so observers cannot tell a backfilled failure
     * apart.
     */
    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
        logger.i("LIBERTY: sponsoredAdEventAdFailedToLoad for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position")
        }
        // Assigning value calls LiveData.setValue, which is only allowed on the main thread.
        pubBannerState?.value = AdViewPubBannerState.Failed
    }

    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
        logger.i("LIBERTY: sponsoredAdEventAdLoaded for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD LOADED for AdType: $adType in position $position")
        }
        pubBannerState?.value = AdViewPubBannerState.Received
    }

    override fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : sponsoredAdEventBackFilled for AdType: $adType in position $position")
        }
    }

    /**
     * The event string and adData are not included in the log line.
     */
    override fun sponsoredAdEventSend(adType: SponsoredAdType, event: String, adData: AdData?, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : sponsoredAdEventSend for AdType: $adType in position $position")
        }
    }
}
