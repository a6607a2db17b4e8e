/*
 * Fetches the contact email for userId and stores it in a copy of the given info state; a null or
 * blank result becomes None.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

internal suspend fun AdViewCgProfileProViewModel.loadEmail(info: AdViewCgProfileProUiState.AdViewCgProfileProInfo) {
    val email = tracking.getContactEmail(userId)
    val hiddenEmail = if (email.isNullOrBlank()) {
        AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None
    } else {
        AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show(email)
    }
    setState(info.copy(email = hiddenEmail))
}
