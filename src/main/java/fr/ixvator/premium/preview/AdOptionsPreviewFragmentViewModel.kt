/*
 * Loads the listing to preview and publishes the outcome as LiveData for AdOptionsPreviewFragment.
 * loadAd does nothing unless the remote-config flag for vertical previews is on. Otherwise it
 * awaits the Rx use case in viewModelScope and posts either Success with the ad or a Generic
 * failure.
 */
package fr.ixvator.premium.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.premium.preview.error.AdLoadingException
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AdOptionsPreviewFragmentViewModel @Inject constructor(
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val remoteConfigRepository: RemoteConfigRepository) : ViewModel() {

    private val _ad = MutableLiveData<ResultOf<Ad, AdLoadingException>>()
    val ad: LiveData<ResultOf<Ad, AdLoadingException>> = _ad

    fun loadAd(listId: String) {
        // When the flag is off, ad never receives a value.
        if (!remoteConfigRepository.getBooleanValue(RemoteConfig.AD_OPTIONS_ENABLE_VERTICAL_PREVIEW)) {
            return
        }

        viewModelScope.launch {
            try {
                val ad = getAdByIdUseCase.getAdById(listId).await()
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed.
                _ad.value = ResultOf.Success(ad)
            } catch (exception: Exception) {
                _ad.value = ResultOf.Failure(AdLoadingException.Generic)
            }
        }
    }

    /**
     * Dagger's Lazy builds the view model on first get() rather than when the factory is injected.
     */
    class Factory @Inject constructor(
        viewModel: Lazy<AdOptionsPreviewFragmentViewModel>
    ) : ViewModelFactory<AdOptionsPreviewFragmentViewModel>(viewModel)
}
