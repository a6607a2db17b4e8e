/*
 * Navigation event carrying the DeepLink value a receiver should navigate to.
 */
package app.common

import fr.ixvator.libraries.deeplinkcore.DeepLink

data class NavigateToDeeplink(val deepLink: DeepLink) : NavigationEvent()
