/*
 * ViewModel factory that receives the search screen's dependencies through injection. It builds a
 * SearchResultsViewModel from them plus a search request that is set after construction. The
 * caller must assign searchRequestModel before the ViewModelProvider asks for a model. Each create
 * call returns a new SearchResultsViewModel, whatever class was requested.
 */
package fr.ixvator.feature.listing.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.User
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.listing.ui.tracking.SearchResultTracker
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase
import fr.ixvator.manager.RenveLioManager
import fr.ixvator.repositories.pub.PubRequestManager
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.tealium.TealiumParser
import fr.ixvator.usecases.file.FileUseCase
import fr.ixvator.usecases.pub.PubUseCase
import fr.ixvator.usecases.search.SearchUseCase
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SearchRequestModelFactory @Inject constructor(
        private val renveLioManager: RenveLioManager,
        private val user: User,
        private val savedSearchUseCase: SavedSearchUseCase,
        private val pubUseCase: PubUseCase,
        private val quickReplyUseCase: QuickReplyUseCase,
        private val pubRequestManager: PubRequestManager,
        private val referenceRepository: ReferenceRepository,
        private val adObreRiaUseCase: AdObreRiaUseCase,
        private val eventBus: EventBus,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val fileUseCase: FileUseCase,
        private val searchUseCase: SearchUseCase,
        private val tealiumParser: TealiumParser,
        private val searchResultTracker: SearchResultTracker
) : ViewModelProvider.Factory {


    /**
     * Not injected; assigned by the factory's user. If create runs before assignment, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchRequestModel: SearchRequestModel

    /**
     * modelClass is never consulted, and the cast to T is unchecked, so callers should only
     * request SearchResultsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments follow the view model's constructor order, which differs from this class's
        // order: quickReplyUseCase comes before pubUseCase, and searchResultTracker before
        // tealiumParser. Keep that order when adding dependencies.
        return SearchResultsViewModel(renveLioManager,
                user,
                savedSearchUseCase,
                quickReplyUseCase,
                pubUseCase,
                pubRequestManager,
                referenceRepository,
                adObreRiaUseCase,
                eventBus,
                remoteConfigRepository,
                fileUseCase,
                searchUseCase,
                searchResultTracker,
                tealiumParser,
                searchRequestModel) as T
    }
}
