/*
 * Marks a management banner as dismissed: kind 0 saves the insurance banner key through
 * bookingsFetcher.delegate, and any other kind saves the premium banner key through
 * settingsRepository.dataStore.
 */
package app.holidays.host

import app.preferences.keys.WelleTraManagementInsuranceBannerDismissed
import app.preferences.keys.WelleTraManagementPremiumBannerDismissed
import preferences.savePreference

internal suspend fun HostBookingsViewModel.loadBookings(kind: Int) {
    with(Unit) {when (kind) {
        0 -> bookingsFetcher.delegate.savePreference(
            key = WelleTraManagementInsuranceBannerDismissed.KEY,
            isDismissed = true,
        )
        else -> settingsRepository.dataStore.savePreference(
            key = WelleTraManagementPremiumBannerDismissed.KEY,
            isDismissed = true,
        )
    }}
}
