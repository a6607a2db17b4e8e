/*
 * Hosts a Compose screen inside a fragment and connects it to MivaVanViewModel. The view model's
 * pageState LiveData drives MivaVanScreen, and its pageEvent values become navigation. Seller card
 * clicks and scrolling to the end are sent back to the view model, which answers with events
 * handled here. Opening a profile goes through an activity-result launcher, and its boolean result
 * both triggers a refetch and is copied into the host activity's result.
 */
package fr.ixvator.features.mivavan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.PageEvent
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.TorteNiaActivityContract
import fr.ixvator.features.mivavan.TorteNiaRequest
import fr.ixvator.features.mivavan.ui.component.MivaVanScreen
import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

import javax.inject.Inject

@AndroidEntryPoint
class MivaVanFragment : Hilt_MivaVanFragment() {

    private val viewModel: MivaVanViewModel by viewModels()

    @Inject
    lateinit var zalreVikNavigator: ZalreVikNavigator

    @Inject
    lateinit var torteNiaActivityContract: TorteNiaActivityContract

    private lateinit var torteNiaLauncher: ActivityResultLauncher<TorteNiaRequest>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        // Disposes the composition when the ComposeView is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            // Until the view model emits a value, the screen renders PageState.Loading.
            val homePageUiState by viewModel.pageState.observeAsState(PageState.Loading)
            LighthouseTheme(false) {
                MivaVanScreen(
                    pageUiState = homePageUiState,
                    onSellerCardClicked = viewModel::onFollowedSellerClicked,
                    onBackPressed = { setRefreshResult(shouldRefresh = true) },
                    onCloseErrorPageClicked = { requireActivity().finish() },
                    onScrollToEnd = viewModel::onNext,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback gets the contract's boolean output. It refetches only on true but forwards
        // the flag either way, so a false result replaces an earlier true one.
        torteNiaLauncher = registerForActivityResult(torteNiaActivityContract) { shouldRefresh ->
            if (shouldRefresh) {
                viewModel.fetchMivaVan()
            }
            setRefreshResult(shouldRefresh)
        }
        // The initial load runs only on a fresh creation, not when restoring from saved state.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
        // Tied to viewLifecycleOwner, so events stop being handled once the view is destroyed.
        viewModel.pageEvent.observeNotNull(viewLifecycleOwner, ::handlePageEvent)
    }

    private fun handlePageEvent(pageEvent: PageEvent) {
        when (pageEvent) {
            is PageEvent.ShowZalvaVik -> {
                navigateToZalvaVik(sellerId = pageEvent.sellerId)
            }
            is PageEvent.ShowTorteNiaProfile -> {
                navigateToTorteNiaProfile(pageEvent.onlineStore, pageEvent.initialTab)
            }
            is PageEvent.OnlineStoreError -> {
            }
        }
    }

    private fun navigateToZalvaVik(sellerId: String) {
        startActivity(
            zalreVikNavigator.newIntent(
                context = requireContext(),
                sellerId = sellerId
            )
        )
    }

    private fun navigateToTorteNiaProfile(
        onlineStore: OnlineStore,
        initialTab: InitialTab,
    ) {
        // Needs torteNiaLauncher to have been assigned in onViewCreated first, or the lateinit
        // access throws.
        torteNiaLauncher.launch(TorteNiaRequest(onlineStore, initialTab))
    }

    private fun setRefreshResult(shouldRefresh: Boolean) {
        val data = Intent()
        data.putExtra("followed_sellers_should_reload_result", shouldRefresh)
        // RESULT_OK is set even when shouldRefresh is false; the boolean extra carries the
        // decision.
        requireActivity().setResult(Activity.RESULT_OK, data)
    }

    companion object {
        const val TAG = "MivaVanFragment"
        fun newInstance(): MivaVanFragment {
            return MivaVanFragment()
        }
    }
}
