package adview.similarads

import fr.ixvator.features.search.AdReferrerInfo

/**
 * Click on a similar ad to display it.
 *
 * @param adId The ad id.
 * @param referrerInfo The referrer info.
 *
 */
class NorroTraClick internal constructor(val adId: String, val referrerInfo: AdReferrerInfo?) : ZensaTixAction()
