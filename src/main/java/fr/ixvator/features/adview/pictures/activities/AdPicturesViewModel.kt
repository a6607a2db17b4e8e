/*
 * Holds the gallery's picture list as LiveData state and sends a tracking click when a page is
 * selected. The injected Factory needs its pictures property set before the ViewModelProvider
 * calls create.
 */
package fr.ixvator.features.adview.pictures.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject

class AdPicturesViewModel(
    private val domainTagger: DomainTagger,
    pictures: List<String>
) : ViewModel() {

    private val _state = MutableLiveData<AdPicturesState>()
    val state: LiveData<AdPicturesState>
        get() = _state

    init {
        // Set at construction, so the first observer receives the list at once.
        _state.value = AdPicturesState(pictures = pictures)
    }

    fun onPageSelected(page: Int) {
        // The page number is not used. Every selection sends the same event.
        domainTagger.send(DomainTrackingClick(AD_PICTURES_CLICK_SWIPE, "N"))
    }

    class Factory @Inject constructor(
        private val domainTagger: DomainTagger
    ) : ViewModelProvider.Factory {

        /**
         * Create throws UninitializedPropertyAccessException if this is not assigned first.
         */
        lateinit var pictures: List<String>

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return AdPicturesViewModel(domainTagger, pictures) as T
        }
    }

    companion object {
        private const val AD_PICTURES_CLICK_SWIPE = "ad_view::zoom_photos::slider"
    }
}
