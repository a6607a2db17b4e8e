/*
 * Drives the draft-ad list screen by loading the draft count, the partial drafts and their
 * thumbnails through DraftDepositUseCase, turning them into DraftAdUiModel items and pushing them
 * to the attached view. Screen data lives in a DraftListContract.State that attach hands in and
 * the state property returns, and its shouldReload flag decides whether subscribe fetches again or
 * only redisplays the cached list. A tap opens a draft, posting an EventBus event once the full ad
 * arrives, unless deletion mode is on, in which case it toggles a selection. The expected call
 * order is attach, subscribe, unsubscribe, detach: unsubscribe cancels loads, while a running
 * deletion lasts until detach.
 */
package fr.ixvator.feature.deposit.ui.fragments.draft

import fr.ixvator.feature.deposit.entities.DraftAd
import fr.ixvator.feature.deposit.ui.entities.DraftAdUiModel
import fr.ixvator.feature.deposit.ui.events.DepositEvent
import fr.ixvator.feature.deposit.ui.tracking.DraftAdTracker
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

/**
 * Every view call goes through view?, so callbacks that arrive after detach do nothing.
 */
class DraftListPresenter @Inject constructor(
        private val eventBus: EventBus,
        private val draftDepositUseCase: DraftDepositUseCase,
        private val draftAdTracker: DraftAdTracker
) : DraftListContract.Presenter {

    /**
     * Set in attach and nulled in detach.
     */
    private var view: DraftListContract.View? = null

    /**
     * Disposable for this task on this presenter
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Disposable used to hold long running task, like a deletion.
     * Kept apart from [compositeDisposable], which is cleared on unsubscribe; this one is only cleared on detach.
     */
    private var deleteDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Hold stuff we want to keep between config etc
     */
    private var innerState: DraftListContract.State = DraftListPresenterState()

    /**
     * Hold this state separately, it is not part of the saved state
     */
    private var isInDeletionMode: Boolean = false

    /**
     * Hold the DraftAd entity of the selection.
     */
    private val selectedDraftAdForDeletion: ArrayList<DraftAd> = ArrayList()

    /**
     * Counts are shown here only when both are known and no reload is pending. For example, with
     * max 5 and current 3 the view shows 2 left out of 5.
     */
    override fun attach(view: DraftListContract.View, state: DraftListContract.State) {
        this.view = view
        // The passed state replaces the current one, so subscribe works from the restored draft
        // lists, counts and reload flag.
        innerState = state
        // If we were restored and we have a count for max draft, show it
        state.maxDraftCount?.let { maxCount ->
            state.currentDraftCount?.let { currentCount ->
                if (state.shouldReload.not()) {
                    // if reload is needed, do not show something now
                    view.showDraftCount(maxCount - currentCount, maxDraft = maxCount)
                }
            }
        }
        // Runs on every attach, including a re-attach with restored state.
        draftAdTracker.trackDraftListShow()
    }

    /**
     * A fresh DraftListPresenterState has shouldReload true, so the first subscribe loads. After a
     * successful load the flag is false and the cached UI list is shown without a fetch.
     */
    override fun subscribe() {
        if (innerState.shouldReload) {
            retrieveData()
        } else {
            view?.showDrafts(innerState.draftListUiModel)
        }
    }

    /**
     * CompositeDisposable.clear disposes pending loads and full-ad fetches but keeps the container
     * usable for the next subscribe. The loader is hidden here because a disposed fetch never
     * reaches its own hide call.
     */
    override fun unsubscribe() {
        compositeDisposable.clear()
        view?.hideSingleDraftLoading()
    }

    /**
     * Detach is the only point where a running deletion is disposed.
     */
    override fun detach() {
        view = null
        // The deletion is only cleared once the view is detached
        deleteDisposable.clear()
    }

    /**
     * Returns the live object that this presenter mutates, so a caller saving it gets the latest
     * values.
     */
    override val state: DraftListContract.State
        get() = innerState

    /**
     * Sets only the flag and leaves the selection list unchanged.
     */
    override fun onDeletionModeStarted() {
        isInDeletionMode = true
    }

    /**
     * The index found by equality in draftListUiModel is also used on draftList, which relies on
     * both lists being in the same order.
     */
    override fun onDraftAdSelected(draftAdUiModel: DraftAdUiModel) {
        val index = innerState.draftListUiModel.indexOf(draftAdUiModel)
        // indexOf returns -1 when the model is not in the list.
        if (index == -1) {
            Timber.w("Invalid index onDraftAdSelected %d", index)
            return
        }

        if (isInDeletionMode) {
            manageDraftForSelection(index)
        } else {
            draftAdTracker.trackDraftListClickDraft()
            view?.showSingleDraftLoading()
            // The result is observed on the main thread, and the subscription is added to
            // compositeDisposable, so unsubscribe cancels it.
            compositeDisposable.add(draftDepositUseCase.retrieveFullAdDeposit(innerState.draftList[index])
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ad ->
                        view?.hideSingleDraftLoading()
                        // Marks the list stale so that returning to this screen after opening the
                        // draft triggers a fresh load.
                        innerState.shouldReload = true
                        eventBus.post(DepositEvent.DraftAdSelectedEvent(ad))
                    }, { throwable ->
                        view?.run {
                            hideSingleDraftLoading()
                            showError()
                        }
                    })
            )
        }
    }

    /**
     * A long click toggles the selection whether or not deletion mode is on. An index of -1 is
     * rejected by the bounds check in manageDraftForSelection.
     */
    override fun onDraftAdLongClicked(draftAdUiModel: DraftAdUiModel) {
        val index = innerState.draftListUiModel.indexOf(draftAdUiModel)
        manageDraftForSelection(index)
    }

    /**
     * Manage the deletion status for the specified entry in the current draft's list. If it's already selected
     * it will unselect it, else it will add it as selected for deletion.
     * @param index index of the DraftAd in [innerState.draftList]
     */
    private fun manageDraftForSelection(index: Int) {
        // Guards both lists, since the index is applied to draftList and draftListUiModel alike.
        if (index < 0 || index >= innerState.draftList.size) {
            Timber.w("Invalid index in manageDraftForSelection, abort %d", index)
            return
        }

        val draftAd = innerState.draftList[index]
        val draftAdUiModel = innerState.draftListUiModel[index]

        // If it is already selected for Deletion
        if (selectedDraftAdForDeletion.contains(draftAd).not()) {
            // Selection is matched by DraftAd equality, so a second click on the same draft takes
            // the other branch and unselects it.
            selectedDraftAdForDeletion.add(draftAd)
            view?.selectDraftAd(draftAdUiModel)
        } else {
            selectedDraftAdForDeletion.remove(draftAd)
            view?.unSelectDraftAd(draftAdUiModel)
        }

        // Is not in Deletion Mode if selectedDraftAdForDeletion is empty
        if (selectedDraftAdForDeletion.isEmpty()) {
            // Deletion mode follows the selection. Unselecting the only selected draft ends the
            // mode and the action mode.
            isInDeletionMode = false
            view?.finishActionModeIfNeeded()
        } else {
            isInDeletionMode = true
            view?.startActionModeIfNeeded()
        }
    }

    /**
     * Clears every selection at once and leaves deletion mode.
     */
    override fun onEndSelection() {
        selectedDraftAdForDeletion.clear()
        view?.finishActionModeIfNeeded()
        isInDeletionMode = false
    }

    override fun onNewDepositClicked() {
        // Marks the list stale so it is reloaded when the user comes back from the new deposit.
        innerState.shouldReload = true
        draftAdTracker.trackDraftListNewDeposit()
        view?.finishActionModeIfNeeded()
        eventBus.post(DepositEvent.NewDepositFromDraftEvent())
    }

    /**
     * Retrieve draft's [DraftAdUiModel] in order to be displayed
     */
    private fun retrieveData() {
        // The chain starts on the io scheduler, so the count, draft and thumbnail steps, including
        // the callbacks that write innerState, run off the main thread. Only the final list is
        // delivered on the main thread.
        view?.showListLoading()
        compositeDisposable.add(
                draftDepositUseCase.getDraftCount()
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            // The counts are stored before the drafts are fetched. A count of 0
                            // skips the fetch and yields an empty list.
                            onDraftCountReceived(it)
                            retrievePartialAd(it)
                        }
                        .flatMap {
                            // draftList is stored and shouldReload cleared before the thumbnails
                            // are requested, so a later thumbnail failure still leaves
                            // shouldReload false.
                            onDraftAdReceived(it)
                            retrieveThumbnailForDraftList(it)
                        }
                        .map {
                            onThumbnailReceived(it)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onDataRetrieveComplete(it)
                        }, {
                            onDataRetrieveFailed(it)
                        }))
    }

    /**
     * Logs the failure and hides the loader. The stored state is left as the chain had already
     * written it.
     */
    private fun onDataRetrieveFailed(throwable: Throwable) {
        Timber.e(throwable, "Error when retrieving draft data")
        view?.run {
            hideListLoading()
            showError()
        }
    }

    /**
     * The non-null assertions rely on onDraftCountReceived having set both counts earlier in the
     * same chain.
     */
    private fun onDataRetrieveComplete(draftAdsUiModel: MutableList<DraftAdUiModel>) {
        // We save it
        innerState.draftListUiModel = draftAdsUiModel
        // We prepare two kind of output
        view?.let {
            it.hideListLoading()
            // With max 10 and current 4, this shows 6 remaining out of 10.
            it.showDraftCount(innerState.maxDraftCount!! - innerState.currentDraftCount!!,
                    maxDraft = innerState.maxDraftCount!!)
            it.showDrafts(innerState.draftListUiModel)
        }
    }

    /**
     * zip pairs drafts and thumbnails by position and stops at the shorter list. For example, 3
     * drafts and 2 thumbnails produce 2 models. Every paired DraftAd must have a non-null id
     * because of the id assertion.
     */
    private fun onThumbnailReceived(thumbnails: List<String>): MutableList<DraftAdUiModel> {
        val draftAdsUiModel = ArrayList<DraftAdUiModel>()
        innerState.draftList.zip(thumbnails)
                .forEach { (ad, imageUrl) ->
                    // An empty thumbnail url is replaced by null
                    val cleanImageUrl = imageUrl.ifEmpty { null }
                    draftAdsUiModel.add(DraftAdUiModel(
                            id = ad.id!!,
                            subject = ad.subject,
                            date = ad.date,
                            categoryId = ad.categoryId,
                            price = ad.price,
                            imageUrl = cleanImageUrl))
                }
        // Returns a new mutable list copied from the built one.
        return draftAdsUiModel.toMutableList()
    }

    /**
     * An empty draft list gives an empty thumbnail list without calling the use case.
     */
    private fun retrieveThumbnailForDraftList(it: List<DraftAd>): Single<List<String>> =
            if (it.isNotEmpty()) draftDepositUseCase.getThumbnailsForDraftList(it) else Single.just(emptyList())

    private fun onDraftAdReceived(it: List<DraftAd>) {
        innerState.draftList = ArrayList(it)
        innerState.shouldReload = false
    }

    /**
     * The count only decides whether to fetch and is not passed to retrievePartialAdDraft.
     */
    private fun retrievePartialAd(it: Int): Single<List<DraftAd>> =
            if (it == 0) Single.just(emptyList()) else draftDepositUseCase.retrievePartialAdDraft()

    private fun onDraftCountReceived(it: Int) {
        // maxDraftCount is read from the use case on each load.
        innerState.maxDraftCount = draftDepositUseCase.maxDraftCount
        innerState.currentDraftCount = it
    }

    /**
     * Works on a snapshot of the selection, so later selection changes do not alter what is
     * deleted or removed from the lists. The subscription goes into deleteDisposable, so
     * unsubscribe does not cancel it. The action mode ends and the loader shows right away, before
     * the result.
     */
    override fun onRemoveAdDraftClicked() {
        draftAdTracker.trackDraftListDelete()
        val tempSelectedForDeletion = ArrayList(selectedDraftAdForDeletion)
        deleteDisposable.add(
                draftDepositUseCase.deleteDraftAds(tempSelectedForDeletion)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.v("draft successfully removed on user request")
                            with(innerState) {
                                // We need to remove the draft successfully deleted
                                draftList.removeAll(tempSelectedForDeletion)
                                draftListUiModel = draftListUiModel.filterNot {
                                    tempSelectedForDeletion.any { draftAd -> draftAd.id == it.id }
                                }.toMutableList()
                            }
                            view?.run {
                                showDrafts(innerState.draftListUiModel)
                                hideSingleDraftLoading()
                                with(innerState) {
                                    maxDraftCount = draftDepositUseCase.maxDraftCount
                                    // The count is recomputed from the remaining drafts. For
                                    // example, with max 10, deleting 1 of 4 drafts shows 7
                                    // remaining out of 10.
                                    currentDraftCount = draftList.size
                                    showDraftCount(maxDraftCount!! - currentDraftCount!!,
                                            maxDraft = maxDraftCount!!)
                                }
                            }
                            // The selection is emptied only after the lists are updated.
                            selectedDraftAdForDeletion.clear()
                        }, {
                            Timber.w(it, "Error when removing draft after user request")
                            // We empty the list anyway, even in case of failure.
                            selectedDraftAdForDeletion.clear()
                            // On failure both lists stay unchanged, and only the loader is hidden.
                            view?.hideSingleDraftLoading()
                        })
        )
        view?.run {
            finishActionModeIfNeeded()
            showSingleDraftLoading()
        }
        // Deletion mode is left immediately, without waiting for the deletion result.
        isInDeletionMode = false
    }

    @Parcelize
    data class DraftListPresenterState(
            override var shouldReload: Boolean = true,
            override var draftList: MutableList<DraftAd> = ArrayList(),
            override var draftListUiModel: MutableList<DraftAdUiModel> = ArrayList(),
            override var currentDraftCount: Int? = null,
            override var maxDraftCount: Int? = null
    ) : DraftListContract.State
}
