/*
 * Loads legal information from the practical-info repository on the IO dispatcher and exposes it
 * to the screen as read-only LiveData. It also sends a page-load tracking tag when the view model
 * is built. Callers start the load through retrieveWebData. Each coroutine runs under one Job that
 * is cancelled when the view model is cleared. A nested factory lets dependency injection supply
 * the repository and the tagger.
 */
package fr.ixvator.dorbenex.legalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dorbenex.legalinformation.model.WebData
import fr.ixvator.dorbenex.repository.PracticalInfoRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LegalInfoViewModel(
        private val practicalInfoRepository: PracticalInfoRepository,
        private val tealium: TealiumTagger)
    : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine launched in this scope; cancelling it in onCleared stops any load
     * still running.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val webdata: LiveData<WebData> get() = _webdata
    private val _webdata = MutableLiveData<WebData>()

    init {
        // Sent from init, so it fires once per view model instance rather than on every
        // configuration change of the screen.
        tealium.send(TealiumLoad("support::infos_legales", "contenu"))
    }

    fun retrieveWebData() {
        launch {
            // postValue is needed because this runs on an IO thread; observers still receive the
            // value on the main thread.
            _webdata.postValue(practicalInfoRepository.loadLegalInformation())
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    class Factory @Inject constructor(
            private val practicalInfoRepository: PracticalInfoRepository,
            private val tealium: TealiumTagger
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LegalInfoViewModel(practicalInfoRepository, tealium) as T
        }
    }
}
