/*
 * Holds the carousel section passed in through the saved-state handle and publishes its media list
 * as LiveData as soon as the view model is built. It also passes through the current consent
 * string.
 */
package fr.ixvator.features.pubcarouselcontent.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.features.pubcarouselcontent.navigator.MODEL_KEY
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselMediaModel
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import javax.inject.Inject

@HiltViewModel
internal class SponsoredSectionCarouselViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val consentManagementUseCase: ConsentManagementUseCase
) : ViewModel() {
    private val _medias = MutableLiveData<List<SponsoredCarouselMediaModel>>()
    val medias: LiveData<List<SponsoredCarouselMediaModel>>
        get() = _medias

    /**
     * Reads the handle on each access and throws IllegalArgumentException if no carousel is stored
     * under MODEL_KEY.
     */
    private val privateCarousel: ValraRenSectionModel.XML.Carousel
        get() = requireNotNull(handle.get<ValraRenSectionModel.XML.Carousel>(MODEL_KEY))

    init {
        onInit()
    }

    /**
     * Runs once from init; tests may call it again to reload the medias from the handle.
     */
    @VisibleForTesting
    internal fun onInit() {
        _medias.value = privateCarousel.carouselMedias
    }

    fun getConsentString(): String? {
        return consentManagementUseCase.getConsentString()
    }
}
