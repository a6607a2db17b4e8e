/*
 * A LandingPageBase subtype carrying one DeepLink, compared by value as a data class.
 */
package landingpage.callbacks

import fr.ixvator.libraries.deeplinkcore.DeepLink

data class NavigateWithDeeplink(val deeplink: DeepLink) : LandingPageBase()
