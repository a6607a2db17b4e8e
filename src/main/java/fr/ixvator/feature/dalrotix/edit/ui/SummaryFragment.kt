/*
 * Shows the edit summary for one ad, whose id arrives in the fragment arguments, as a list of
 * items plus a next button. An injected factory receives the id and builds the SummaryViewModel,
 * which drives the screen through two observed streams: page state (loading, loaded, error) and
 * navigation events. Item taps and next-button clicks go to the view model, and navigation is
 * passed on to the host activity, which must implement EditNavigationInterface. Injection must
 * happen in onAttach before onViewCreated builds the toolbar, the views and then the view model.
 */
package fr.ixvator.feature.dalrotix.edit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.common.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.requireArguments
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.feature.dalrotix.edit.navigation.EditNavigationInterface
import fr.ixvator.feature.dalrotix.edit.ui.adapter.SummaryItemAdapter
import fr.ixvator.feature.dalrotix.edit.viewmodels.SummaryViewModel

import javax.inject.Inject

import timber.log.Timber

/**
 * Edit summary [Fragment] containing multiple sections
 */
internal class SummaryFragment : Fragment(), DalroTixFragmentInterface {

    /**
     * Filled by AndroidSupportInjection in onAttach, and read in initViewModel to receive the ad
     * id before the view model is obtained.
     */
    @Inject
    lateinit var factory: SummaryViewModel.Factory

    private lateinit var viewModel: SummaryViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var adapter: SummaryItemAdapter
    private lateinit var navListener: EditNavigationInterface

    /**
     * These views are looked up again on every access from the inflated container, so they can
     * only be read while the fragment has a view.
     */
    override val requestLoader: View
        get() = requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(fr.ixvator.dalrotix.R.id.requestLoader)

    override val maskView: View
        get() = requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(fr.ixvator.dalrotix.R.id.loadingMask)

    override val snackBar: FadingSnackbar
        get() = requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(fr.ixvator.dalrotix.R.id.snackbar)

    override val nextButton: View
        get() = requireView().findViewById<Button>(R.id.nextButton)

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement EditNavigationInterface; otherwise this cast throws
        // ClassCastException and attaching fails.
        navListener = context as EditNavigationInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_fragment, container, false).apply {
            // The toolbar is captured here so initToolbar can install it as the support action bar
            // in onViewCreated.
            toolbar = findViewById(fr.ixvator.pub.R.id.toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before the view model so the adapter exists before page-state callbacks
        // call submitList; the lateinit would throw otherwise.
        initToolbar()
        initViews()
        // Throws if the id argument is missing, so the fragment must be created through
        // newInstance.
        initViewModel(requireNotNull(requireArguments().getString(ARG_AD_ID)))
    }

    private fun initViews() {
        nextButton.setOnClickListener {
            viewModel.onNextClicked()
        }

        adapter = SummaryItemAdapter {
            viewModel.onSummaryItemSelected(it)
        }
        requireView().findViewById<RecyclerView>(R.id.summaryRecyclerView).adapter = adapter
    }

    private fun initViewModel(adId: String) {
        Timber.d("edit classified AdId: $adId")
        // The id must be on the factory before the provider call, because a new view model is
        // built from it; an existing view model kept across a configuration change is returned
        // without using the factory.
        factory.setAdId(adId)
        viewModel = ViewModelProviders.of(this, factory).get(SummaryViewModel::class.java)

        // Bound to the view lifecycle, so observers stop when the view is destroyed and are added
        // again when it is recreated.
        viewModel.pageState.observeNotNull(viewLifecycleOwner, ::onPageStateChanged)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun initToolbar() {
        setHasOptionsMenu(true)
        requireAppCompatActivity().apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.edit_action_bar_title)
            }
        }.also {
            toolbar.setNavigationOnClickListener { v ->
                it.onBackPressed()
            }
        }
    }

    /*****************
     * Communication
     *****************/

    /**
     * Called when edit data has been updated
     */
    fun onDataUpdated() {
        // Relies on viewModel being initialized, so this must not be called before onViewCreated
        // has run.
        viewModel.onDataUpdated()
    }

    /****************
     * Observers
     ****************/

    private fun onPageStateChanged(pageState: SummaryViewModel.PageState) = when (pageState) {
        is SummaryViewModel.PageState.Loaded -> {
            // The next button is enabled only once items have loaded; errors show the technical
            // message, and loading shows the request loader.
            adapter.submitList(pageState.items)
            hideRequestLoader()
            nextButton.isEnabled = true
        }
        is SummaryViewModel.PageState.Error -> displayGenericError(getString(R.string.deposit_technical_error))
        is SummaryViewModel.PageState.Loading -> showRequestLoader()
    }

    private fun onNavigationEvent(navigationEvent: SummaryViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SummaryViewModel.NavigationEvent.Validate -> navListener.validateEdit()
            is SummaryViewModel.NavigationEvent.NavigateTo -> navListener.navigateToPage(navigationEvent.page)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(adListId: String): SummaryFragment {
            // Stores the id under ARG_AD_ID, the key that onViewCreated reads back.
            return SummaryFragment().apply {
                arguments = Bundle().apply { putString(ARG_AD_ID, adListId) }
            }
        }

        const val TAG = "SummaryFragment"
        private const val ARG_AD_ID = "AdId"
    }
}
