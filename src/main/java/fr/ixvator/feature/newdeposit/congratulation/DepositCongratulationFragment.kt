/*
 * Shows the post-deposit congratulation screen and passes clicks on its two buttons and the
 * toolbar exit item to the view model. The view model answers each click with a navigation event.
 * This fragment observes those events and maps each one to a call on the host activity's
 * navigation interface. Injection in onAttach must happen before onViewCreated, because
 * initViewModel needs the injected factory.
 */
package fr.ixvator.feature.newdeposit.congratulation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.dalrotix.ui.DepositNavigationInterface
import fr.ixvator.common.extensions.livedata.observeNotNull

import javax.inject.Inject

class DepositCongratulationFragment : Fragment() {

    @Inject
    lateinit var factory: DepositCongratulationViewModel.Factory

    private lateinit var viewModel: DepositCongratulationViewModel
    private lateinit var navigationListener: DepositNavigationInterface

    companion object {
        val TAG: String = DepositCongratulationFragment::class.java.simpleName

        fun newInstance(): DepositCongratulationFragment {
            return DepositCongratulationFragment()
        }
    }

    override fun onAttach(context: Context?) {
        // Injects the factory before super.onAttach, which the support injection pattern requires,
        // so it is ready before initViewModel runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement DepositNavigationInterface, or this cast throws during
        // attach.
        navigationListener = context as DepositNavigationInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu that holds the exit button is never inflated.
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.deposit_congratulation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViewModel()

        requireView().findViewById<Button>(R.id.seeMyAds).setOnClickListener {
            viewModel.onSeeMyAdsClicked()
        }

        requireView().findViewById<Button>(R.id.depositNewAd).setOnClickListener {
            viewModel.onDepositNewAdClicked()
        }

        // The bundle is null only on first creation, so a recreated screen, for example after
        // rotation, does not send the display tags a second time.
        if(savedInstanceState == null) {
            viewModel.trackPageDisplayed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ad_management_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The exit id comes from the dalrotix module's R. The view model sends its tracking tag
        // before it emits the exit event.
        fr.ixvator.dalrotix.R.id.exitButton -> {
            viewModel.onExitDepositClicked()
            super.onOptionsItemSelected(item)
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        // Assumes the host is an AppCompatActivity. The title is blanked so the toolbar shows no
        // text.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.title = ""
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, factory)
            .get(DepositCongratulationViewModel::class.java)

        with(viewModel) {
            // Tied to the view lifecycle, so the observer ends when the view is destroyed and
            // observers do not pile up when the view is recreated.
            congratulationEvent.observeNotNull(viewLifecycleOwner, ::onCongratulationEventReceived)
        }
    }

    private fun onCongratulationEventReceived(action: DepositCongratulationEvent) {
        // The when is returned as an expression, so it must cover every event subtype. Adding a
        // new subtype breaks compilation until a branch is added here.
        return when(action) {
            DepositCongratulationEvent.NavigateToMyAdsEvent -> {
                navigationListener.onMyAdsClicked()
            }
            DepositCongratulationEvent.NavigateToNewDepositEvent -> {
                navigationListener.onNewDepositClicked()
            }
            DepositCongratulationEvent.ExitDepositEvent -> {
                navigationListener.onExitFinishedDepositClicked()
            }
        }
    }

}
