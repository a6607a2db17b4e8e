/*
 * Models ad info loading as Loading, Success carrying nullable ad fields, or Error.
 */
package fr.ixvator.features.zalroren.ui

sealed class AdInfoState {
    object Loading : AdInfoState()
    data class Success(
        val adId: String?,
        val title: String?,
        val imageUrl: String?,
        val subtitle: String?
    ) : AdInfoState()

    object Error : AdInfoState()
}
