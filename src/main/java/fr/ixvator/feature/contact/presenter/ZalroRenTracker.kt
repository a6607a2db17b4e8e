/*
 * Sends tracking for the ZalroRen flow: a Tealium page load when the form is shown, a Tealium load
 * plus an appFlyerManager event when a reply is sent, and a Tealium load with error details on
 * failure. All three Tealium loads use the same "annonce_contacter" value and a map built from the
 * ad with the reference repository, and they differ only in their page key.
 */
package fr.ixvator.feature.contact.presenter

import fr.ixvator.common.utils.AppFlyerUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.TealiumUtils
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

class ZalroRenTracker @Inject constructor(
  private val tealiumTagger: TealiumTagger,
  private val appFlyerManager: AppFlyerManager,
  private val referenceRepository: ReferenceRepository
) {

  fun onZalroRenDisplayed(ad: Ad) {
    tealiumTagger.send(
        TealiumLoad(
            AD_REPLY_EMAIL_FORM,
            "annonce_contacter",
            getTealiumMap(ad)
        )
    )
  }

  fun onReplySent(ad: Ad) {
    tealiumTagger.send(
        TealiumLoad(
            AD_REPLY_EMAIL_CONFIRMATION,
            "annonce_contacter",
            getTealiumMap(ad)
        )
    )

    // Only a sent reply goes to appFlyerManager, and it reuses the confirmation key as the event
    // name, while display and error events go to Tealium alone.
    appFlyerManager.trackEvent(
        AD_REPLY_EMAIL_CONFIRMATION,
        getAppFlyerParameters(ad)
    )
  }

  fun onReplyError(ad: Ad, errorsMap: Map<String, String>? = null) {
    val data = TealiumLoad(
        AD_REPLY_EMAIL_FORM_ERROR,
        "annonce_contacter",
        getTealiumMap(ad)
    )
    // The converted error entries are added to the load before it is sent, so they travel in the
    // same Tealium event as the ad map.
    data.addData(TealiumUtils.convertErrorsMapToTealiumMap(errorsMap))
    tealiumTagger.send(data)
  }

  private fun getTealiumMap(ad: Ad): Map<String, String> {
    // The full name is needed here because a different TealiumUtils, from the tracking package, is
    // imported above.
    return fr.ixvator.common.utils.TealiumUtils.getTealiumMap(ad, referenceRepository)
  }

  private fun getAppFlyerParameters(ad: Ad): Map<String, Any> {
    return AppFlyerUtils.getAppFlyerParameters(ad)
  }

  companion object {
    private const val AD_REPLY_EMAIL_FORM = "ad_reply::email::formulaire"
    private const val AD_REPLY_EMAIL_CONFIRMATION = "ad_reply::email::confirmation"
    private const val AD_REPLY_EMAIL_FORM_ERROR = "ad_reply::email::formulaire_erreurs"
  }
}
