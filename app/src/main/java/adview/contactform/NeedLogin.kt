package adview.contactform

import app.adview.section.NavigationSource
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.search.AdReferrerInfo

/**
 * Show login screen
 */
data class NeedLogin(
    val ad: Ad,
    val loginCaller: NavigationSource,
    val referrerInfo: AdReferrerInfo?
) : ContactFormAction
