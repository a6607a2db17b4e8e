/*
 * Fetches the contact phone for userId and stores it in a copy of the given info state; a null or
 * blank result becomes None.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

internal suspend fun AdViewCgProfileProViewModel.loadPhone(info: AdViewCgProfileProUiState.AdViewCgProfileProInfo) {
    val phone = tracking.getContactPhone(userId)
    val hiddenPhone = if (phone.isNullOrBlank()) {
        AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None
    } else {
        AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show(phone)
    }
    setState(info.copy(phone = hiddenPhone))
}
