/*
 * Pairs an ad id with referrer info, which may be absent.
 */
package coroutine

import fr.ixvator.features.search.AdReferrerInfo

class AdReferrerData(
    val adId: String,
    val referrerInfo: AdReferrerInfo?,
)
