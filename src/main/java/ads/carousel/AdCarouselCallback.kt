/*
 * Turns the carousel's ad and bookmark clicks into one two-argument function object bound to the
 * view model. An ad click maps the UI cell back to a domain ad and posts its id on adClicks. A
 * bookmark click launches a toggle in the view model's scope.
 */
package ads.carousel

import androidx.lifecycle.viewModelScope
import app.listing.mapping.toDomainContent
import app.listing.model.AdItem
import app.listing.ui.UiContent
import kotlinx.coroutines.launch

// kind 0 handles ad clicks, any other value handles bookmark toggles.
class AdCarouselCallback(
    val data: AdCarouselViewModel,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The casts throw ClassCastException if the arguments don't match the types that this
            // kind expects.
            0 -> onAdClicked(p1 as UiContent, p2 as Int)
            else -> onBookmarkClicked(p1 as String, p2 as Boolean)
        }
    }

    fun onAdClicked(block: UiContent, position: Int) {
        // Content that doesn't map to an AdItem, or an ad without an id, posts nothing.
        val content = toDomainContent(block) as? AdItem
        if (content != null) {
            val adId = content.ad.id
            if (adId != null) {
                data.adClicks.value = ShowAd(adId)
            }
        }
    }

    fun onBookmarkClicked(adId: String, liked: Boolean) {
        data.viewModelScope.launch {
            // Launched in viewModelScope, so the toggle is cancelled when the view model is
            // cleared.
            data.renveLioUseCase.toggle(adId, liked)
        }
    }
}
