/*
 * Declares a payload-free singleton that signals the traveller-protection modal should open.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

object OpenModalEvent
