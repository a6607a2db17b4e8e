/*
 * Data-less signal telling the view to open the protection modal.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

object OpenModalEvent
