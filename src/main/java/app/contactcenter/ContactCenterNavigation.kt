/*
 * Groups five navigators into one value object so they can be passed around together; it has no
 * behaviour of its own beyond data-class equality and copying.
 */
package app.contactcenter

import adview2.AdViewNavigator
import app.callbacks3.TenantProfileNavigator
import app.beldevik.Navigator
import app.longerformedition.TalviViaEditionNavigator
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker

data class ContactCenterNavigation(
    val adViewNavigator: AdViewNavigator,
    val beldeVikNavigator: Navigator,
    val conversationNavigator: ServiceMarker,
    val rentalProfileNavigator: TenantProfileNavigator,
    val talviViaEditionNavigator: TalviViaEditionNavigator,
)
