/*
 * Hosts the draft ad list as a passive view. It inflates the layout and wires the toolbar, the
 * RecyclerView adapter and the new-deposit button. It then forwards draft clicks, long clicks, the
 * new-deposit button and the delete action to the injected presenter, which calls back into the
 * View methods to draw the list, counts and loading. Lifecycle order matters: attach happens in
 * onViewCreated with a restored or fresh State, subscribe and unsubscribe pair with onResume and
 * onPause, and detach runs in onDestroyView. Deletion uses a contextual ActionMode, and the single
 * reference kept in actionMode stops it from being started twice.
 */
package fr.ixvator.feature.deposit.ui.fragments.draft

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.feature.deposit.ui.adapters.DraftAdAdapter
import fr.ixvator.feature.deposit.ui.entities.DraftAdUiModel
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.ui.views.LBCTextView

import javax.inject.Inject

class DraftListFragment : Fragment(),
        DraftListContract.View,
        DraftAdAdapter.DraftAdClickedListener,
        ActionMode.Callback {

    companion object {
        /**
         * Bundle key under which the presenter's State is saved and looked up again.
         */
        private const val PARAM_SAVED_STATE = "param_saved_state"

        val TAG: String = DraftListFragment::class.java.simpleName

        fun newInstance(): DraftListFragment {
            return DraftListFragment()
        }
    }

    @Inject
    lateinit var presenter: DraftListContract.Presenter

    @Inject
    lateinit var referenceRepository: ReferenceRepository

    private lateinit var adapter: DraftAdAdapter

    private var actionMode: ActionMode? = null

    /*
     * Override functions.
     */

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so presenter and referenceRepository are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Necessary to have option menu on fragment
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Add delete button on top fragment
        inflater?.inflate(R.menu.menu_draft_list, menu)
    }

    /**
     * The toolbar delete item enters selection mode directly, without a presenter call first; any
     * other item gets the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.draftDeleteMenuItem -> {
            startActionModeIfNeeded()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        // Add return back in toolbar
        activity.findViewById<Toolbar>(R.id.draftListToolbar).let {
            it.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            activity.setSupportActionBar(it)
            it.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            activity.supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }

        requireView().findViewById<Toolbar>(R.id.draftListToolbar).apply {
            this.title = this@DraftListFragment.getString(R.string.draft_list_text)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_draft_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // A new adapter is built each time the view is created, and the click listener is set on
        // it after it is given to the RecyclerView.
        adapter = DraftAdAdapter(referenceRepository)
        requireView().findViewById<RecyclerView>(R.id.draftRecyclerView).apply {
            this.adapter = this@DraftListFragment.adapter
        }
        adapter.setOnDraftAdClickedListener(this)

        requireView().apply {
            this.findViewById<Button>(R.id.newDeposit).apply {
                this.setOnClickListener { v ->
                    this@DraftListFragment.presenter.onNewDepositClicked()
                }
            }
        }

        // Get state from saved instance state or Presenter base state.
        val state = savedInstanceState
                ?.getParcelable<DraftListContract.State>(PARAM_SAVED_STATE)
                ?: presenter.state

        // View methods such as showDrafts use adapter and requireView, so both must be ready
        // before the presenter is attached.
        presenter.attach(this, state)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribe in onPause.
        presenter.subscribe()
    }

    /**
     * Whatever State the presenter holds at save time, including shouldReload and the cached
     * lists, is what onViewCreated restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving presenter's state in bundle.
        outState.putParcelable(PARAM_SAVED_STATE, presenter.state)
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here matches the attach in onViewCreated, so the presenter lets go of the view
        // together with it.
        presenter.detach()
    }

    /*
     * Implementation functions.
     */

    override fun onDraftAdClicked(draftAdUiModel: DraftAdUiModel) {
        presenter.onDraftAdSelected(draftAdUiModel)
    }

    override fun selectDraftAd(ad: DraftAdUiModel) {
        adapter.selectDraftAd(ad)
    }

    override fun unSelectDraftAd(ad: DraftAdUiModel) {
        adapter.unSelectDraftAd(ad)
    }

    override fun startActionModeIfNeeded() {
        if (actionMode == null) {
            // The mode is started on the activity with this fragment as callback. The null check
            // stops both the menu item and a presenter request from opening a second mode.
            actionMode = requireActivity().startActionMode(this)
            presenter.onDeletionModeStarted()
        }
    }

    override fun onDraftAdLongClicked(draftAdUiModel: DraftAdUiModel) {
        presenter.onDraftAdLongClicked(draftAdUiModel)
    }

    override fun showDrafts(list: List<DraftAdUiModel>) {
        adapter.setDraftAdsAndNotify(list)
    }

    override fun hideListLoading() {
        requireView().findViewById<FrameLayout>(R.id.progressBarLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.draftContentLayout).visibility = View.VISIBLE
    }

    override fun showListLoading() {
        requireView().findViewById<FrameLayout>(R.id.progressBarLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.draftContentLayout).visibility = View.INVISIBLE
    }

    override fun showSingleDraftLoading() {
        // The tag lookup keeps a second progress dialog from being added while one is showing.
        // Committing the show at once lets a quick repeated call find it.
        if (fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            val bundle = ProgressDialogFragment.createNavigationBundle(R.string.loading_message)
            val progress = ProgressDialogFragment.newInstance(bundle)
            progress.show(fragmentManager, ProgressDialogFragment.TAG)

            // Show the dialog right away.
            fragmentManager?.executePendingTransactions()
        }
    }

    override fun hideSingleDraftLoading() {
        // Finds the dialog by the same tag; nothing happens if none is showing.
        val progressDialogFragment = fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) as ProgressDialogFragment?
        progressDialogFragment?.dismiss()
    }

    /**
     * Only the delete item reaches the presenter. The mode is not finished here, so closing it is
     * left to finishActionModeIfNeeded or the user.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when(item?.itemId){
            R.id.deleteDraftMenu -> presenter.onRemoveAdDraftClicked()
        }

        return false

    }

    /**
     * Returning true lets the mode start, with menu_draft_deposit supplying the delete item.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.menu_draft_deposit, menu)
        return true
    }

    /**
     * Runs whether the user closes the mode or finish() is called. In both cases the presenter
     * gets onEndSelection, and a later startActionModeIfNeeded can open a new mode.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
        presenter.onEndSelection()
    }

    /**
     * The adapter is updated first. finish() then triggers onDestroyActionMode, which also clears
     * actionMode and calls onEndSelection.
     */
    override fun finishActionModeIfNeeded() {
        adapter.removeSelectedDraft()
        actionMode?.finish()
        actionMode = null
    }

    override fun showDraftCount(currentDraftCount: Int, maxDraftCount : Int) {
        // Each format string takes one number: the maximum goes into the count text and the
        // current count into the other text view.
        requireView().findViewById<LBCTextView>(R.id.draftCountText).text = getString(R.string.draftCountText, maxDraftCount)
        requireView().findViewById<LBCTextView>(R.id.draftNumberDraftText).text = getString(R.string.draftNumberText, currentDraftCount)
    }

    override fun showError() {
    }

    /**
     * Returning false tells the framework the menu was not changed on refresh.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

}
