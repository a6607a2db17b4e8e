/*
 * Logs each sponsored ad view event from the SDK and forwards the outcome to the landing page.
 * Every handler writes a debug line through pubLogger tagged with requestUnitId. Load and failure
 * events also push a HomeSponsoredTopCategoryState into the optional shared flow, and a click
 * invokes redirectEvent. Every collaborator is a constructor parameter with a no-op or null
 * default, so the listener runs with none supplied.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.pubcore.models.HomeSponsoredTopCategoryState
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger
import fr.ixvator.logger.logger
import kotlinx.coroutines.flow.MutableStateFlow

class CustomSponsoredHomeListenerForLandingPage(
    private val requestUnitId: String? = null,
    private val prepareData: (AdData?) -> Unit = {},
    val pubTopCategoryState: MutableStateFlow<HomeSponsoredTopCategoryState>? = null,
    val redirectEvent: () -> Unit = {},
) : SponsoredAdViewEventsListener {
    override fun sponsoredAdEventAdClicked(adType: SponsoredAdType, adData: AdData?, position: Int) {
        logger.i("LIBERTY: sponsoredAdEventAdClicked for AdType: $adType in position $position")
        pubLogger(
            loggerTag = PubLoggerTags.LIBERTY_LOGGER_TAG,
            requestUnitId = requestUnitId
        ) {
            "AD OPENED for AdType: $adType in position $position".logDebugLine()
        }

        // The redirect runs only after both log calls, so the click is recorded before navigation
        // starts.
        redirectEvent()
    }

    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
        logger.i("LIBERTY: sponsoredAdEventAdFailedToLoad for AdType: $adType in position $position")
        pubLogger(
            loggerTag = PubLoggerTags.LIBERTY_LOGGER_TAG,
            requestUnitId = requestUnitId,
        ) {
            "Response : AD FAILED TO LOAD for AdType: $adType in position $position".logDebugLine()
        }
        // With a null flow the update is skipped. Otherwise Failed replaces any earlier Received,
        // since a StateFlow keeps only its latest value.
        pubTopCategoryState?.value = HomeSponsoredTopCategoryState.Failed
    }

    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
        logger.i("LIBERTY: sponsoredAdEventAdLoaded for AdType: $adType in position $position")
        pubLogger(
            loggerTag = PubLoggerTags.LIBERTY_LOGGER_TAG,
            requestUnitId = requestUnitId,
        ) {
            "Response : AD LOADED for AdType: $adType in position $position".logDebugLine()
        }
        // prepareData finishes before Received is published, so collectors see the state only
        // after it has run. A null adData is passed through unchanged.
        prepareData(adData)
        pubTopCategoryState?.value = HomeSponsoredTopCategoryState.Received(adData)
    }

    // Backfill and send events are only logged and leave the state flow and the callbacks
    // untouched.
    override fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int) {
        pubLogger(
            loggerTag = PubLoggerTags.LIBERTY_LOGGER_TAG,
            requestUnitId = requestUnitId,
        ) {
            "Response : sponsoredAdEventBackFilled for AdType: $adType in position $position".logDebugLine()
        }
    }

    // The log line carries only the type and position, not the event string or adData.
    override fun sponsoredAdEventSend(adType: SponsoredAdType, event: String, adData: AdData?, position: Int) {
        pubLogger(
            loggerTag = PubLoggerTags.LIBERTY_LOGGER_TAG,
            requestUnitId = requestUnitId,
        ) {
            "Response : sponsoredAdEventSend for AdType: $adType in position $position".logDebugLine()
        }
    }
}
