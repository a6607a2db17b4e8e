/*
 * A ListEvent subclass that carries the Navigator to use for moving to ads.
 */
package app.leads.list

import fr.ixvator.navigation.Navigator
data class ToAds(
	val navigator: Navigator,
) : ListEvent()
