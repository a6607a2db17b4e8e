package fr.ixvator.jobdiscovery

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.jobdiscovery.extensions.append
import fr.ixvator.jobdiscovery.extensions.getCardItem
import fr.ixvator.jobdiscovery.extensions.getItem
import fr.ixvator.jobdiscovery.extensions.iterate
import fr.ixvator.jobdiscovery.extensions.removeItemIf
import fr.ixvator.jobdiscovery.extensions.replaceItem
import fr.ixvator.jobdiscovery.items.JobBookmarkCardItem
import fr.ixvator.jobdiscovery.items.JobSection
import fr.ixvator.jobdiscovery.items.JobStaticItemsProvider
import fr.ixvator.jobdiscovery.items.JobSuggestionCardItem
import fr.ixvator.jobdiscovery.mappers.ItemMapper
import fr.ixvator.libraries.commonlistadapter.items.Item
import fr.ixvator.libraries.commonlistadapter.items.card.CardItem
import fr.ixvator.libraries.commonlistadapter.items.store.StoreItem
import fr.ixvator.libraries.commonlistadapter.items.title.TitleItem
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.toolbox.extensions.reactivex.requireNotEmpty
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import fr.ixvator.usecases.jobdiscovery.JobDiscoveryUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class JobDiscoveryViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val jobDiscoveryUseCase: JobDiscoveryUseCase,
    private val quadeRaUseCase: QuadeRaUseCase,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val itemMapper: ItemMapper,
    private val staticItemsProvider: JobStaticItemsProvider,
    private val getCategory: GetCategoryUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val renveLioUseCase: RenveLioUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val tracker: JobDiscoveryTracker,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val contactTracker: ContactTracker
) : ViewModel() {

    private val _pageState = MutableLiveData<PageState>()
    /**
     * One-shot events, so an error message or a navigation is not replayed after a configuration
     * change.
     */
    private val _event = SingleLiveEvent<Event>()
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    private val disposables = CompositeDisposable()

    /**
     * The single source for what is on screen. Every update mutates this list on the main thread
     * and then reposts it through updateItems.
     */
    @VisibleForTesting internal var items: MutableList<Item> = mutableListOf()

    val pageState: LiveData<PageState>
        get() = _pageState
    val event: LiveData<Event>
        get() = _event
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    init {
        // Runs once per ViewModel. Later reloads come only from the login results callbacks.
        loadItems()
    }

    /**
     * Invoked when home is created or user has logged in.
     * Methods called will :
     * - Load incentive, bookmarks and suggestions if the user is logged.
     * - Load featured stores
     * - Load action steps if the user is logged out.
     */
    private fun loadItems() {
        (if (getUserUseCase().isLogged) loadItemsForLoggedUser() else loadItemsForLoggedOutUser())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _pageState.value = PageState.Loading }
            .subscribe(
                { items ->
                    this.items = items
                    // Tracking gets the full list before it is posted.
                    tracker.trackLandingPageLoad(this.items)
                    updateItems()
                },
                { LBCLogger.getLBCLogger().e(it) }
            )
            .disposeBy(disposables)
    }

    //region NAVIGATION
    /**
     * Invoked when the search view is clicked.
     * It emits a navigation event to navigate to search keywords.
     */
    fun onSearchViewClicked(): Disposable {
        return getJobSearchRequestModel {
            _navigationEvent.value = NavigationEvent.NavigateToSearchKeywords(it.id)
            tracker.trackSearchFieldClicked(items, it)
        }
    }

    /**
     * Invoked when the search location is clicked.
     * It emits a navigation event to navigate to search location.
     */
    fun onSearchLocationClicked(): Disposable {
        return getJobSearchRequestModel {
            _navigationEvent.value = NavigationEvent.NavigateToSearchLocation(it.id)
            tracker.trackSearchFieldClicked(items, it)
        }
    }

    /**
     * Invoked on search results from the search filters flow.
     * @param modelId is the [SearchRequestModel.id].
     * It tracks the search model data and emits a navigation event to navigate to listing.
     */
    fun onSearchFiltersResults(modelId: Long) {
        trackSearchResultDataAndThenShowListing(modelId)
    }

    /**
     * Invoked on search results from the search location flow.
     * @param modelId is the [SearchRequestModel.id]
     * It tracks the search model data and emits a navigation event to navigate to listing.
     */
    fun onSearchLocationResults(modelId: Long) {
        trackSearchResultDataAndThenShowListing(modelId)
    }

    /**
     * Invoked on results from the login flow.
     * It reloads the home when the user is done with the login.
     */
    fun onLoginResults() {
        loadItems()
    }

    /**
     * Invoked on results from the candidate profile flow.
     * It hides the profile incentive item if the candidate profile is well created.
     */
    fun onCanditateProfileResults() {
        quadeRaUseCase
            .isCandidateProfileAlreadyCreated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isProfileCreated ->
                    if (isProfileCreated) {
                        // Swaps the profile incentive for the training incentive once a profile
                        // exists, and the reverse otherwise. replaceItem is keyed by the id of the
                        // item currently shown, so the call only does something when the opposite
                        // incentive is on screen.
                        items.replaceItem(
                            itemId = JobSection.INCENTIVE_PROFILE.id,
                            newItem = staticItemsProvider.trainingIncentiveItem
                        )
                    } else {
                        items.replaceItem(
                            itemId = JobSection.INCENTIVE_TRAINING.id,
                            newItem = staticItemsProvider.profileCreationIncentiveItem
                        )
                    }
                    updateItems()
                },
                { LBCLogger.getLBCLogger().e(it) }
            )
            .disposeBy(disposables)
    }

    /**
     * Invoked on results from the login flow after the candidate clicked on the action step to
     * create his profile.
     * It reloads the home and emits a navigation event to navigate to the candidate space or to
     * the profile creation.
     */
    fun onQuadeRaLoginResults() {
        // The home reload and the profile check run as separate streams with no ordering between
        // them. The navigation event may fire before the reloaded items arrive.
        loadItems()
        quadeRaUseCase
            .isCandidateProfileAlreadyCreated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profileAlreadyCreated ->
                    _navigationEvent.value = if (profileAlreadyCreated) {
                        NavigationEvent.NavigateToPelveTiaSpace
                    } else {
                        NavigationEvent.NavigateToJobCreation
                    }
                },
                { LBCLogger.getLBCLogger().e(it) }
            )
            .disposeBy(disposables)
    }

    /**
     * Invoked when a [CardItem] is clicked.
     * @param itemId is the [CardItem] id.
     * It emits a navigation event to navigate to the classified ad detail page.
     */
    fun onCardItemClicked(itemId: String) {
        // getCardItem looks the item up in the current list. The id must belong to a card that is
        // still shown, for example one not yet removed by an unsave.
        val item = items.getCardItem(itemId)
        _navigationEvent.value = NavigationEvent.NavigateToClassified(item.classifiedId)

        // Navigation is sent before tracking. Card types other than bookmark and suggestion
        // navigate without being tracked.
        when (item) {
            is JobBookmarkCardItem -> tracker.trackBookmarkItemClick()
            is JobSuggestionCardItem -> tracker.trackSuggestionItemClick()
        }
    }

    /**
     * Invoked when a primary button of a [CardItem] is clicked.
     * @param itemId is the [CardItem] id.
     * It navigates to the recruiter web page if the bookmark offer has a recruiter URL,
     * otherwise it shows the ad reply.
     */
    @SuppressWarnings("detekt.UNCHECKED_CAST")
    fun onCardItemPrimaryButtonClicked(itemId: String) {
        // Only bookmark cards react to the primary button. Other item types are ignored.
        items.getItem<Item>(itemId).let { item ->
            when (item) {
                is JobBookmarkCardItem -> {
                    tracker.trackBookmarkItemClick()
                    // A recruiter URL takes the user to the external page. Without one the in-app
                    // reply flow is opened instead.
                    item.recruiterUrl?.let { recruiterUrl ->
                        navigateToRecruiterWebSite(
                            recruiterUrl,
                            item.classifiedId
                        )
                    } ?: showZalroRen(item.classifiedId)
                }
            }
        }
    }

    /**
     * Method called to navigate to a recruiter website
     * @param recruiterUrl the url of the recruiter website
     * @param classifiedId the classifiedId of the classified ad
     */
    private fun navigateToRecruiterWebSite(recruiterUrl: String, classifiedId: String): Job =
        viewModelScope.launch {
            // The ad is fetched only for tracking, but a failure here also blocks the redirect and
            // shows the default error.
            try {
                val classified = getAdByIdUseCase.getAdById(classifiedId).await()

                tracker.trackJobOfferRedirection(classified)

                _navigationEvent.value =
                    NavigationEvent.NavigateToRecruiterWebPage(recruiterUrl)
            } catch (exception: Exception) {
                showDefaultError(exception)
            }
        }

    /**
     * Invoked when the mark as favorite button of a [CardItem] is clicked.
     * @param itemId is the [CardItem] id.
     * It saves and unsaves the current ad.
     */
    fun onCardItemMarkAsFavoriteButtonClicked(itemId: String) {
        // The current isBookmarked flag picks remove or save. The flag is only changed in
        // updateCardItems after the call succeeds, so a failed call leaves the card as it was.
        items.getCardItem(itemId).let { item ->
            if (item.isBookmarked) {
                renveLioUseCase
                    .removeSavedAd(item.classifiedId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { updateCardItems(item.classifiedId, false) },
                        ::showDefaultError
                    )
                    .disposeBy(disposables)
            } else {
                renveLioUseCase
                    .saveAd(item.classifiedId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { updateCardItems(item.classifiedId, true) },
                        ::showDefaultError
                    )
                    .disposeBy(disposables)
            }
        }
    }

    /**
     * Invoked when the incentive button of a [IncentiveItem] is clicked.
     * @param itemId is the [IncentiveItem] id.
     * It emits navigation events to navigate to the training listing or to the candidate space.
     */
    fun onIncentiveButtonClicked(itemId: String) {
        // Ids that match no incentive section are ignored.
        when (itemId) {
            JobSection.INCENTIVE_PROFILE.id -> {
                tracker.trackProfileCreationIncentiveClick()
                quadeRaUseCase
                    .isCandidateProfileAlreadyCreated()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { profileAlreadyCreated ->
                            _navigationEvent.value = if (profileAlreadyCreated) {
                                NavigationEvent.NavigateToPelveTiaSpace
                            } else {
                                NavigationEvent.NavigateToJobCreation
                            }
                        },
                        { LBCLogger.getLBCLogger().e(it) }
                    )
                    .disposeBy(disposables)
            }
            JobSection.INCENTIVE_TRAINING.id -> {
                tracker.trackTrainingIncentiveClick()
                getJobSearchRequestModel(
                    categoryId = CategoryId.Emploi.FormationProfessionnelles
                ) {
                    _navigationEvent.value = NavigationEvent.NavigateToListing(it.id)
                }
            }
        }
    }

    /**
     * Invoked when an action button of a [ActionStepCompleteItem] is clicked.
     * @param itemId is the action step type representing the [ActionStepCompleteItem] id.
     * It emit navigation events to navigate to different flow.
     */
    fun onStepActionButtonClicked(itemId: String) {
        // The step ids are the constants from the companion object. Any other id does nothing.
        when (itemId) {
            JOB_CANDIDATE_PROFILE -> {
                tracker.trackProfileCreationIncentiveClick()
                // Login comes first here. The result returns through
                // onQuadeRaLoginResults, which then picks the candidate space or
                // profile creation.
                _navigationEvent.value = NavigationEvent.NavigateToQuadeRaPostLogin
            }
            ACCOUNT_CREATION -> {
                tracker.trackAccountCreationIncentiveClick()
                _navigationEvent.value = NavigationEvent.NavigateToLogin
            }
            TRAINING_LISTING -> {
                tracker.trackTrainingIncentiveClick()
                getJobSearchRequestModel(
                    categoryId = CategoryId.Emploi.FormationProfessionnelles
                ) {
                    _navigationEvent.value = NavigationEvent.NavigateToListing(it.id)
                }
            }
        }
    }

    /**
     * Invoked when the user is clicking a [StoreItem].
     * It gets the online store from its user id and starts navigation to see more details about
     * this store.
     */
    fun onStoreItemClicked(item: StoreItem) {
        tracker.trackStoreItemClick()
        // Navigation waits for the store lookup. A failed lookup shows the default error, and the
        // click is tracked either way.
        getOnlineStoreUseCase.invokeRx(item.userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { store -> _navigationEvent.value = NavigationEvent.NavigateToStore(store) },
                ::showDefaultError
            )
            .disposeBy(disposables)
    }

    //endregion

    //region ITEMS
    /**
     * Invoked when home is created or the user has logged in. We check if the candidate profile is
     * already created.
     *
     * @return the list of items for logged in user.
     * It can contains suggestions depending on the candidate profile status and then depending on
     * the featured stores :
     * - If the candidate profile is not created, we display the profile creation incentive item.
     * - otherwise we display the training incentive item.
     */
    private fun loadItemsForLoggedUser(): Single<MutableList<Item>> {
        // The order of these flatMaps sets the order of the sections on screen: incentive,
        // bookmarks, suggestions, then stores. Each step appends to the same list and falls back
        // to it on error, so a failed section is left out without failing the whole load.
        return Single
            .just(mutableListOf<Item>())
            .flatMap(::appendIncentive)
            .flatMap(::appendBookmarks)
            .flatMap(::appendSuggestions)
            .flatMap(::appendFeaturedStores)
    }

    /**
     * Invoked when home is created and the user is logged out.
     *
     * @return the list of items for logged out user.
     * It should at least contain the user action steps.
     */
    private fun loadItemsForLoggedOutUser(): Single<MutableList<Item>> {
        // Logged-out users get the stores first and the action steps last. The action steps never
        // fail, so this list always holds at least the step section.
        return Single
            .just(mutableListOf<Item>())
            .flatMap(::appendFeaturedStores)
            .flatMap(::appendActionSteps)
    }

    /**
     * Append bookmarks to the current list.
     *
     * @param items current list.
     * @return the list of items with the bookmarks.
     * It can be updated with a new section containing the bookmarks.
     *
     * If an error occurs during the process, it we return the current list.
     */
    private fun appendBookmarks(items: MutableList<Item>): Single<MutableList<Item>> {
        // requireNotEmpty turns an empty result into an error, so onErrorReturnItem leaves the
        // section out. An empty bookmarks section, title included, is never appended.
        return jobDiscoveryUseCase
            .getBookmarks()
            .requireNotEmpty()
            .map(itemMapper::generateBookmarkSection)
            .map(items::append)
            .doOnError(LBCLogger.getLBCLogger()::e)
            .onErrorReturnItem(items)
    }

    /**
     * Append suggestions to the current list.
     *
     * @param items current list.
     * @return the list of items with the suggestions.
     * It can be updated with new section containing the suggestions.
     *
     * If an error occurs during the process, it we return the current list.
     */
    private fun appendSuggestions(items: MutableList<Item>): Single<MutableList<Item>> {
        return jobDiscoveryUseCase
            .getSuggestions()
            .requireNotEmpty()
            .map(itemMapper::generateSuggestionsSection)
            .map(items::append)
            .doOnError(LBCLogger.getLBCLogger()::e)
            .onErrorReturnItem(items)
    }

    /**
     * Append featured store items to the current list.
     *
     * @param items current list.
     * @return the list of items with the featured store items.
     * It can be updated with new section containing the featured stores.
     *
     * If an error occurs during the process, it we return the current list.
     */
    private fun appendFeaturedStores(items: MutableList<Item>): Single<MutableList<Item>> {
        return jobDiscoveryUseCase
            .getFeaturedStores()
            .requireNotEmpty()
            .map(itemMapper::generateFeaturedStoreSection)
            .map(items::append)
            .doOnError(LBCLogger.getLBCLogger()::e)
            .onErrorReturnItem(items)
    }

    /**
     * Append an incentive item to the current list.
     *
     * @param items current list.
     * @return the list of items with the incentive item.
     * If the candidate profile is already created then we append the training incentive,
     * otherwise the profile creation incentive item.
     *
     * If an error occurs during the process, it we return the current list.
     */
    private fun appendIncentive(items: MutableList<Item>): Single<MutableList<Item>> {
        // Exactly one incentive item is appended. If the profile lookup fails, the list goes on
        // with no incentive at all.
        return quadeRaUseCase
            .isCandidateProfileAlreadyCreated()
            .map { profileAlreadyCreated ->
                listOf(
                    if (profileAlreadyCreated) {
                        staticItemsProvider.trainingIncentiveItem
                    } else {
                        staticItemsProvider.profileCreationIncentiveItem
                    }
                )
            }
            .map(items::append)
            .doOnError(LBCLogger.getLBCLogger()::e)
            .onErrorReturnItem(items)
    }

    /**
     * Append the action step section to the current list.
     *
     * @param items current list.
     * @return the list of items with the action step section containing :
     * - title
     * - step item list
     *
     * If an error occurs during the process, it we return the current list.
     */
    private fun appendActionSteps(items: MutableList<Item>): Single<MutableList<Item>> {
        return Single.just(
            mutableListOf(
                staticItemsProvider.actionStepSectionTitleItem,
                staticItemsProvider.accountCreationStep,
                staticItemsProvider.profileCreationStep,
                staticItemsProvider.openTrainingListingStep
            )
        )
            .map(items::append)
            .onErrorReturnItem(items)
            .doOnError(LBCLogger.getLBCLogger()::e)
    }

    //endregion

    //region HELPERS
    /**
     * Invoked in order to get a search request model of the given category.
     * A new model holding the category is saved, then read back and passed to [onSuccess].
     *
     * @return the disposable of the request.
     */
    private fun getJobSearchRequestModel(
        categoryId: CategoryId = CategoryId.Emploi.OffresEmploi,
        onSuccess: (SearchRequestModel) -> Unit
    ): Disposable {
        // getCategory is read off the main thread and wrapped in Optional because an Rx Single
        // cannot emit null. A missing category becomes a model with a null category rather than an
        // error.
        return rxSingle(dispatchers.default()) { Optional.ofNullable(getCategory.by(categoryId)) }
            .flatMap { category ->
                searchRequestModelUseCase.saveModel(
                    SearchRequestModel(category = category.orElse(null))
                )
            }
            .flatMap { searchRequestModelUseCase.getModel(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(it) },
                ::showDefaultError
            )
            .disposeBy(disposables)
    }

    private fun trackSearchResultDataAndThenShowListing(modelId: Long) {
        searchRequestModelUseCase
            .getModel(modelId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { _navigationEvent.value = NavigationEvent.NavigateToListing(modelId) }
            .subscribe(
                { model -> tracker.trackSearchValidation(items, model) },
                { LBCLogger.getLBCLogger().e(it) }
            )
            .disposeBy(disposables)
    }

    /**
     * Invoked when a card item bookmark status must be updated
     * @param classifiedId: the id of the card item
     * @param newBookmarkValue: the new bookmark value of the card
     *
     * If a bookmark card item has been unbookmarked then it will be eliminated from the list
     */
    @Synchronized
    private fun updateCardItems(classifiedId: String, newBookmarkValue: Boolean) {
        // Flags every card with this classifiedId, since the same ad can show both as a bookmark
        // and as a suggestion. Only bookmark cards are taken out on unsave, through the iterator
        // so the list is not changed while it is walked. Suggestion cards stay and just lose the
        // flag.
        items.iterate { iterator, item ->
            if (item is CardItem && item.classifiedId == classifiedId) {
                item.isBookmarked = newBookmarkValue
                if (!newBookmarkValue && item is JobBookmarkCardItem) {
                    iterator.remove()
                }
            }
        }

        // Once the last bookmark card is gone, the bookmarks title would head an empty section, so
        // it is dropped too. This check runs on every update, including a save.
        if (items.filterIsInstance<JobBookmarkCardItem>().isEmpty()) {
            items.removeItemIf { item ->
                item is TitleItem && item.id == JobSection.BOOKMARKS.id
            }
        }

        updateItems()
    }

    /**
     * Posts the same mutable list each time, not a copy. Observers see later in-place changes made
     * to items.
     */
    private fun updateItems() {
        _pageState.value = PageState.Loaded(items)
    }

    /**
     * Invoked in order to show reply dialog.
     *
     * @param classifiedId the classified id to get for the reply.
     */
    private fun showZalroRen(classifiedId: String): Disposable {
        return getAdByIdUseCase.getAdById(classifiedId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ad ->
                    viewModelScope.launch {
                        tracker.trackShowZalroRen(ad)
                    }
                    // Job offers open the job application reply. Other ads open the generic
                    // contact form and are tracked as a contact click.
                    if (isJobOfferAdUseCase(ad)) {
                        _navigationEvent.value = NavigationEvent.NavigateToJobApplicationZalroRen(ad)
                    } else {
                        contactTracker.trackContactFormButtonClick(ad)
                        _navigationEvent.value = NavigationEvent.NavigateToContactForm(ad)
                    }
                },
                ::showDefaultError
            )
            .disposeBy(disposables)
    }

    /**
     * Invoked when an user is not logged and want to see form
     */
    fun onContactFormNeedLogin() {
        _navigationEvent.value = NavigationEvent.NavigateToLogin
    }

    /**
     * Invoked when an error occurs, and it triggers [Event]
     *
     * @param throwable error binder.
     */
    private fun showDefaultError(throwable: Throwable) {
        LBCLogger.getLBCLogger().e(throwable)
        _event.value = Event.ShowDefaultErrorMessage
    }

    //endregion

    override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added with disposeBy so none of them post to LiveData
        // after the screen is gone. Coroutine work is ended by viewModelScope on its own.
        disposables.dispose()
    }

    sealed class NavigationEvent {
        object NavigateToLogin : NavigationEvent()
        object NavigateToQuadeRaPostLogin : NavigationEvent()
        object NavigateToJobCreation : NavigationEvent()
        object NavigateToPelveTiaSpace : NavigationEvent()
        data class NavigateToSearchKeywords(val modelId: Long) : NavigationEvent()
        data class NavigateToSearchLocation(val modelId: Long) : NavigationEvent()
        data class NavigateToListing(val modelId: Long) : NavigationEvent()
        data class NavigateToClassified(val classifiedId: String) : NavigationEvent()
        data class NavigateToRecruiterWebPage(val recruiterUrl: String) : NavigationEvent()
        data class NavigateToContactForm(val classified: Ad) : NavigationEvent()
        data class NavigateToJobApplicationZalroRen(val classified: Ad) : NavigationEvent()
        data class NavigateToStore(val store: OnlineStore) : NavigationEvent()
    }

    sealed class Event {
        object ShowDefaultErrorMessage : Event()
    }

    sealed class PageState {
        object Loading : PageState()
        data class Loaded(val items: List<Item>) : PageState()
        object Error : PageState()
    }

    companion object {
        /**
         * Action step item ids as matched in onStepActionButtonClicked.
         */
        private const val JOB_CANDIDATE_PROFILE = "step@jobProfileCreation"
        private const val ACCOUNT_CREATION = "step@accountCreation"
        private const val TRAINING_LISTING = "step@trainingListing"
    }
}
