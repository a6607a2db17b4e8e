/*
 * Builds DeleteProAdViewModel from its resolver and the adId set on it; both overloads ignore
 * extras.
 */
package app.deletead2

import dalrotix.journey.errors.JourneyErrorResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class AdIdViewModelFactory (
    val journeyErrorResolver: JourneyErrorResolver
) : ViewModelProvider.Factory {

    /**
     * Must be assigned before create runs, otherwise reading it throws.
     */
    lateinit var adId: String

    override fun <T: ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass)

    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        DeleteProAdViewModel(journeyErrorResolver, adId) as T
}
