/*
 * Drives the saved-searches screen: user actions arrive through the Presenter methods, server work
 * goes through SavedSearchUseCase as Rx streams observed on the Android main thread, and results
 * are pushed back to the attached View. Navigation to the creation and edit screens is posted as
 * NavigationEvents on the EventBus rather than done through the View. Every subscription sits in
 * one CompositeDisposable, so unSubscribe cancels pending work, while detach only nulls the view
 * and later callbacks are dropped by view?. calls. Selection for deletion is a list plus the
 * isInDeletionMode flag, which decides whether a tap opens a search or toggles its selection.
 */
package fr.ixvator.feature.bookmarks.ui.savedsearch

import fr.ixvator.core.User
import fr.ixvator.feature.bookmarks.entity.NavigationEvents
import fr.ixvator.feature.bookmarks.tracking.BookmarksTracker
import fr.ixvator.feature.savedsearches.usecases.SavedSearchApiError
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase
import fr.ixvator.feature.search.models.SearchRequestUtils
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.savedsearch.entities.SavedSearch
import fr.ixvator.repositories.search.SearchRequestModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class SavedSearchesPresenter @Inject constructor(val referenceRepository: ReferenceRepository,
                                                 val user: User,
                                                 val bookmarksTracker: BookmarksTracker,
                                                 val savedSearchUseCase: SavedSearchUseCase,
                                                 val eventBus: EventBus) : SavedSearchContract.Presenter {

    /**
     * Set by attach and nulled by detach; every use goes through ?. so results that arrive with no
     * view attached are ignored.
     */
    private var view: SavedSearchContract.View? = null
    /**
     * clear() disposes every pending subscription but leaves the container usable, so requests
     * made after unSubscribe are still tracked.
     */
    private val disposables = CompositeDisposable()
    /**
     * Membership is tested with contains and remove, so selection depends on how SavedSearch
     * defines equality.
     */
    private val selectedSavedSearchForDeletion = ArrayList<SavedSearch>()
    /**
     * When true, onSavedSearchClicked toggles selection instead of opening the search.
     */
    private var isInDeletionMode: Boolean = false


    override fun attach(view: SavedSearchContract.View) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    override fun unSubscribe() {
        disposables.clear()
    }

    override fun onCreateSavedSearchClicked() {
        showSavedSearchCreation()
    }

    override fun onCreateFirstSavedSearchClicked() {
        showSavedSearchCreation()
    }

    /**
     * Shared by both create entry points: it tracks the screen, then posts CreateSavedSearch with
     * the base model after setting its source to 3, the same source every request built here gets.
     */
    private fun showSavedSearchCreation() {
        bookmarksTracker.trackSavedSearchCreationShown()
        val model = SearchRequestModel.baseSearchViewModel
        model.source = 3
        eventBus.post(NavigationEvents.CreateSavedSearch(model))
    }

    override fun onSavedSearchClicked(position: Int, savedSearch: SavedSearch) {
        if (isInDeletionMode) {
            manageSavedSearchForSelection(savedSearch)
        } else {
            handleSavedSearchClicked(savedSearch)
        }
    }

    /**
     * savedSearch.query must be non-null, or the !! throws NullPointerException. The rebuilt
     * request keeps the saved name and is returned to the caller of the page through the view.
     */
    private fun handleSavedSearchClicked(savedSearch: SavedSearch) {
        bookmarksTracker.trackSavedSearchClicked()
        val searchRequestModel = SearchRequestModel(savedSearch.query!!, referenceRepository)
        searchRequestModel.searchName = savedSearch.name
        searchRequestModel.source = 3
        view?.closePageWithSearchResult(searchRequestModel)
    }

    /**
     * Same rebuild as a plain click, but it also copies both notification flags and requires a
     * non-null id, which travels in the EditSavedSearch event together with the model.
     */
    override fun onEditSavedSearchClicked(savedSearch: SavedSearch) {
        bookmarksTracker.trackEditSavedSearchClicked()
        val searchRequestModel = SearchRequestModel(savedSearch.query!!, referenceRepository)
        searchRequestModel.apply {
            searchName = savedSearch.name
            source = 3
            isPushNotificationEnabled = savedSearch.isPushNotificationEnabled
            isEmailNotificationEnabled = savedSearch.isEmailNotificationEnabled
        }
        eventBus.post(NavigationEvents.EditSavedSearch(searchRequestModel, savedSearch.id!!))
    }

    /**
     * The row is removed and the snackbar shown before the server call starts. On error, only
     * HttpUnauthorized reaches the view; every other error is just logged.
     */
    override fun onDeleteSavedSearchClicked(position: Int, savedSearch: SavedSearch, numberOfSavedSearches: Int) {
        view?.let { view ->
            view.removeItem(savedSearch)
            view.showDeleteSnackBar(position, savedSearch)
            if (numberOfSavedSearches == 1)
                view.showNoSavedSearches()
        }
        disposables.add(savedSearchUseCase.deleteSearch(savedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { Timber.i("Delete search %s completed", savedSearch.id) },
                        { e ->
                            when (e) {
                                is SavedSearchApiError.HttpUnauthorized -> {
                                    Timber.e(e, "Delete search aborted => UnAuthorizedException")
                                    view?.showApiUnauthorized()
                                }
                                else -> Timber.e(e, "An unknown error occurred while deleting search")
                            }
                        }
                ))
        bookmarksTracker.trackDeleteSavedSearchClicked()
    }

    override fun onSavedSearchNotificationClicked(position: Int, savedSearch: SavedSearch) {
        // The flag is flipped locally and the row refreshed at the end of the method, before any
        // response. If the request fails, the old value is restored and the row refreshed again;
        // for example, with push false, the row first shows enabled (true) and returns to false on
        // failure.
        val hasPush = !savedSearch.isPushNotificationEnabled
        savedSearch.isPushNotificationEnabled = hasPush
        disposables.add(savedSearchUseCase
                .enableNotifications(savedSearch, hasPush)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Timber.i("Notifications for saved search : %s are now %s", savedSearch.id, if (hasPush) "enabled" else "disabled")
                        },
                        { e ->
                            Timber.e(e, "Error while toggling notifications for saved search : %s", savedSearch.id)
                            savedSearch.isPushNotificationEnabled = !hasPush
                            view?.refreshItem(savedSearch)
                        }
                ))

        view?.refreshItem(savedSearch)
    }

    override fun onSavedSearchLongClicked(position: Int, savedSearch: SavedSearch) {
        manageSavedSearchForSelection(savedSearch)
    }

    /**
     * Toggles membership, then derives the mode from the list. The first selection (size 0 to 1)
     * turns deletion mode on and starts action mode; removing the last one (1 to 0) turns it off
     * and finishes action mode.
     */
    private fun manageSavedSearchForSelection(savedSearch: SavedSearch) {
        if (!selectedSavedSearchForDeletion.contains(savedSearch)) {
            selectedSavedSearchForDeletion.add(savedSearch)
            view?.selectSavedSearch(savedSearch)
        } else {
            selectedSavedSearchForDeletion.remove(savedSearch)
            view?.unSelectSavedSearch(savedSearch)
        }
        if (selectedSavedSearchForDeletion.isEmpty()) {
            isInDeletionMode = false
            view?.finishActionModeIfNeeded()
        } else {
            isInDeletionMode = true
            view?.startActionModeIfNeeded()
        }
    }

    /**
     * Sets the flag only; the selection list is left unchanged.
     */
    override fun onDeletionModeStarted() {
        isInDeletionMode = true
    }

    /**
     * Empties the selection and ends action mode, so the next tap opens a search again.
     */
    override fun onEndSelection() {
        selectedSavedSearchForDeletion.clear()
        view?.finishActionModeIfNeeded()
        isInDeletionMode = false
    }

    /**
     * Records a delete in tracking, then resets the selection and action mode in the same way as
     * onEndSelection.
     */
    override fun onRemoveSavedSearchClicked() {
        isInDeletionMode = false
        bookmarksTracker.trackDeleteSavedSearchClicked()

        selectedSavedSearchForDeletion.clear()
        view?.finishActionModeIfNeeded()
    }

    /**
     * Saves the same object again and, on success, inserts the instance the server returned at its
     * old position. Failures go through onSaveSearchFailure, so they are tracked as creation
     * failures.
     */
    override fun onReInsertSavedSearch(position: Int, savedSearch: SavedSearch) {
        bookmarksTracker.trackDeleteSavedSearchCanceled()
        disposables.add(savedSearchUseCase.saveSearch(savedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reinsertedSearch ->
                    onSaveSearchSuccess(reinsertedSearch, position)
                    view?.scrollToItem(position)
                }, ::onSaveSearchFailure))
    }

    /**
     * The default position 0 puts a newly created search at the top. The placeholder is hidden
     * because the list now holds at least one item.
     */
    private fun onSaveSearchSuccess(savedSearch: SavedSearch, position: Int = 0) {
        Timber.i("Save search completed")
        view?.let {
            it.addItem(position, savedSearch)
            it.hideNoSavedSearches()
            it.showSearchSaved()
            it.scrollToItem(position)
        }
    }

    /**
     * Shared by the create, re-insert and edit paths. Failure tracking runs even when no view is
     * attached; each SavedSearchApiError subtype gets its own message and anything else gets the
     * generic save error.
     */
    private fun onSaveSearchFailure(throwable: Throwable) {
        bookmarksTracker.trackSavedSearchCreationFailed()
        when (throwable) {
            is SavedSearchApiError.HttpUnauthorized -> {
                Timber.e(throwable, "Save search aborted => UnAuthorizedException")
                view?.showApiUnauthorized()
            }
            is SavedSearchApiError.LimitReached -> {
                Timber.e(throwable, "Save search aborted => Saved searches limit reached")
                view?.showApiLimitReachedMessage()
            }
            is SavedSearchApiError.Conflict -> {
                Timber.e(throwable, "Save search aborted => Saved searches already exist")
                view?.showApiConflictMessage()
            }
            else -> {
                Timber.e(throwable, "An unknown error occurred while saving search")
                view?.showSaveSearchErrorMessage()
            }
        }
    }

    override fun onReconnectClicked() {
        view?.closePageWithLoginResult()
    }

    override fun onRefresh() {
        fetchSavedSearches()
    }

    /**
     * The passed SavedSearch is changed in place before the request, with its query rebuilt from
     * the model, so the local object keeps the edited values even if the update fails. On success,
     * the view receives that same instance.
     */
    override fun onSavedSearchEdited(searchRequestModel: SearchRequestModel, searchRequestName: String, isPushEnabled: Boolean, isMailEnabled: Boolean, savedSearch: SavedSearch) {
        savedSearch.apply {
            isEmailNotificationEnabled = isMailEnabled
            isPushNotificationEnabled = isPushEnabled
            name = searchRequestName
            query = SearchRequestUtils.buildSearchRequest(searchRequestModel)
        }

        disposables.add(savedSearchUseCase.updateSavedSearch(savedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            view?.updateEditedItem(savedSearch)
                        },
                        { e ->
                            Timber.e(e, "Cannot push the saved search edit to server")
                            onSaveSearchFailure(e)
                        }
                ))
    }

    /**
     * The item added to the list is the instance returned by saveSearch, not the local one, and it
     * goes to position 0 through the default argument.
     */
    override fun onNewSavedSearch(searchRequestModel: SearchRequestModel, searchRequestName: String, isPushEnabled: Boolean, isMailEnabled: Boolean) {
        val search = SavedSearch(searchRequestName,
                SearchRequestUtils.buildSearchRequest(searchRequestModel),
                isPushEnabled,
                isMailEnabled
        )
        disposables.add(savedSearchUseCase.saveSearch(search)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ savedSearch ->
                    bookmarksTracker.trackSavedSearchCreated()
                    onSaveSearchSuccess(savedSearch)
                }, { e ->
                    Timber.e(e, "Cannot push the new saved search to server")
                    onSaveSearchFailure(e)
                }))
    }

    /**
     * Turns the refresh indicator on before subscribing; both handlers turn it off again, but only
     * while a view is attached.
     */
    override fun fetchSavedSearches() {
        view?.setRefreshing(true)
        disposables.add(savedSearchUseCase.fetchSavedSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFetchSavedSearchSuccess, ::onFetchSavedSearchError))
    }

    /**
     * An empty result clears any rows still shown before the placeholder appears; otherwise the
     * placeholder is hidden and the list is handed to showItems.
     */
    private fun onFetchSavedSearchSuccess(savedSearches: List<SavedSearch>) {
        Timber.i("Saved search retrieved")
        view?.let {
            if (savedSearches.isEmpty()) {
                it.clearItems()
                it.showNoSavedSearches()
            } else {
                it.hideNoSavedSearches()
                it.showItems(savedSearches)
            }
            it.setRefreshing(false)
        }
    }

    /**
     * Only HttpUnauthorized gets its own message; any other error shows the generic fetch error.
     */
    private fun onFetchSavedSearchError(throwable: Throwable) {
        view?.let {
            when (throwable) {
                is SavedSearchApiError.HttpUnauthorized -> {
                    Timber.e(throwable, "Fetch searches aborted => UnAuthorizedException")
                    it.showApiUnauthorized()
                }
                else -> {
                    Timber.e(throwable, "An unknown error occurred while fetching saved searches")
                    it.showFetchSavedSearchError()
                }
            }
            it.setRefreshing(false)
        }
    }
}
