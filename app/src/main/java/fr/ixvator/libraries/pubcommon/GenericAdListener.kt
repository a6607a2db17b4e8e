/*
 * A base ad listener that logs each load, failure, open and close callback and then forwards it to
 * the parent AdListener. The log tag comes from the ad manager, and every log line reads the
 * current requestUnitId, which can be changed after construction. Subclasses that override these
 * callbacks must call super, or the logging is lost.
 */
package fr.ixvator.libraries.pubcommon

import androidx.annotation.CallSuper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger

abstract class GenericAdListener constructor(
    val adManager: AdManager = AdManager.GAM,
    var requestUnitId: String? = null
) : AdListener() {

    /**
     * This is recomputed on every read. The when must cover every AdManager value, so any new
     * value needs a tag branch here.
     */
    val pubLoggerTags: PubLoggerTags
        get() = when (adManager) {
            AdManager.GAM -> PubLoggerTags.GAM_LOGGER_TAG
            AdManager.LIBERTY -> PubLoggerTags.LIBERTY_LOGGER_TAG
        }

    @CallSuper
    override fun onAdLoaded() {
        pubLogger(pubLoggerTags, requestUnitId) {
            logDebugLine("Response : AD LOADED")
        }
        super.onAdLoaded()
    }

    @CallSuper
    override fun onAdFailedToLoad(error: LoadAdError) {
        pubLogger(pubLoggerTags, requestUnitId) {
            // The cause is printed through string interpolation, so a null cause shows as the text
            // null.
            logDebugLine("Response : AD FAILED TO LOAD / " +
                "msg = ${error.message} / cause = ${error.cause}")
        }
        super.onAdFailedToLoad(error)
    }

    @CallSuper
    override fun onAdOpened() {
        pubLogger(pubLoggerTags, requestUnitId) {
            logDebugLine("AD OPENED")
        }
        super.onAdOpened()
    }

    @CallSuper
    override fun onAdClosed() {
        pubLogger(pubLoggerTags, requestUnitId) {
            logDebugLine("AD CLOSED")
        }
        super.onAdClosed()
    }
}
