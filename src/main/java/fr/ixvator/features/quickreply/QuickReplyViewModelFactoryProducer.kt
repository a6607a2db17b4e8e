/*
 * Delegates every QuickReplyViewModel.Factory call to the injected factory. It also turns an ad
 * and a page name into a ViewModelProvider.Factory.
 */
package fr.ixvator.features.quickreply

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import fr.ixvator.core.ad.Ad
import javax.inject.Inject

class QuickReplyViewModelFactoryProducer @Inject constructor(
    factory: QuickReplyViewModel.Factory
) : QuickReplyViewModel.Factory by factory {

    operator fun invoke(
        ad: Ad,
        pageName: String
    ): ViewModelProvider.Factory = viewModelFactory {
        // The initializer runs only when the provider needs a new instance, not when invoke is
        // called, and it uses the delegated create.
        initializer { create(ad, pageName) }
    }
}
