/*
 * Badge event that carries an OnlineStore for the PagePro badge.
 */
package ui.events

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class PagePro(val onlineStore: OnlineStore) : BadgeBase
