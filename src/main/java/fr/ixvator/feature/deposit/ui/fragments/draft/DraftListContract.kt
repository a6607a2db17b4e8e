/*
 * Declares the contract between the draft list screen and its presenter. The view only renders: it
 * shows the list and counts, toggles list or single-draft loading, marks selection and opens or
 * closes action mode. The presenter receives user actions and owns a parcelable State that the
 * host can save and hand back through attach.
 */
package fr.ixvator.feature.deposit.ui.fragments.draft

import android.os.Parcelable

import fr.ixvator.feature.deposit.entities.DraftAd
import fr.ixvator.feature.deposit.ui.entities.DraftAdUiModel

/**
 * This contract defines the [View] and [Presenter] for the list of the current draft ad.
 */
interface DraftListContract {

    /**
     * State is mutable and Parcelable, so the fragment can put it in a saved-instance Bundle and
     * pass it back to attach after recreation.
     */
    interface State : Parcelable {
        var shouldReload: Boolean
        var draftList: List<DraftAd>
        var draftListUiModel: List<DraftAdUiModel>
        var currentDraftCount: Int?
        var maxDraftCount: Int?
    }

    interface View {

        fun showDrafts(list: List<DraftAdUiModel>)

        fun showDraftCount(currentDraftCount : Int, maxDraftCount: Int)

        fun hideListLoading()

        fun showListLoading()

        fun showSingleDraftLoading()

        fun hideSingleDraftLoading()

        fun selectDraftAd(ad: DraftAdUiModel)

        fun unSelectDraftAd(ad: DraftAdUiModel)

        fun startActionModeIfNeeded()

        fun finishActionModeIfNeeded()

        fun showError()

    }

    interface Presenter {

        val state: State

        fun attach(view: View, state: State)

        fun detach()

        fun subscribe()

        fun unsubscribe()

        fun onNewDepositClicked()

        fun onDraftAdSelected(draftAdUiModel: DraftAdUiModel)

        fun onDraftAdLongClicked(draftAdUiModel: DraftAdUiModel)

        fun onDeletionModeStarted()

        fun onRemoveAdDraftClicked()

        fun onEndSelection()

    }
}
