/*
 * Two payload-free outcomes, success or failure, of enabling holiday booking on an ad.
 */
package fr.ixvator.features.dashboardads.online.ui

sealed class EnableHolidaysBookableAdRequestEvent {

    object Success : EnableHolidaysBookableAdRequestEvent()

    object Failure : EnableHolidaysBookableAdRequestEvent()
}
