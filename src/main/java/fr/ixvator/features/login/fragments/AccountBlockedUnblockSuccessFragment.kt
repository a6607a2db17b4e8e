/*
 * Shows the confirmation screen after an account is unblocked, building its Compose UI from the
 * navigation arguments. The on-screen click, the system back press and the menu action all call
 * graphViewModel.endUnblockProcess. handleEndUnblockProcessEvent is passed to setComposeContent as
 * the result callback; it writes an AccountUnblockedResult into the login destination's saved
 * state and pops back to that screen.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockedunblocksuccess.setComposeContent
import fr.ixvator.features.login.entities.AccountUnblockedEvent
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class AccountBlockedUnblockSuccessFragment : Hilt_AccountBlockedUnblockSuccessFragment() {

    @Inject
    @VisibleMenuProviderFactory
    internal lateinit var menuProviderFactory: MenuProviderFactory

    val activityViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Scoped to the nested account-blocked graph, so this instance is shared with the other
     * screens in that graph and lives as long as the graph stays on the back stack.
     */
    val graphViewModel: AccountBlockedNavGraphViewModel by navGraphViewModels(R.id.account_blocked_nested_graph)
    val args: AccountBlockedUnblockSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Spreads the argument array into an immutable list; an empty array gives an empty list.
        val viewDataList = persistentListOf(*args.viewData)

        return setComposeContent(
            viewDataList = viewDataList,
            onClick = graphViewModel::endUnblockProcess,
            handleUnblockResult = ::handleEndUnblockProcessEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.updateProgress(LoginActivityViewModel.ProgressEvent(isVisible = false))
        // The callback is enabled and tied to the view lifecycle, so back ends the unblock process
        // instead of popping this screen, and it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            graphViewModel.endUnblockProcess()
        }
        setupMenu()
        setupToolbar()
    }

    fun setupMenu() {
        // Bound to viewLifecycleOwner, so the provider is removed with the view and is not added
        // twice if the view is recreated.
        requireActivity().addMenuProvider(
            menuProviderFactory.create(graphViewModel::endUnblockProcess),
            viewLifecycleOwner
        )
    }

    fun setupToolbar() {
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun handleEndUnblockProcessEvent(event: AccountUnblockedEvent) {
        // getBackStackEntry throws if loginFragment is not on the back stack.
        findNavController().let { navController ->
            // Hand the unblock result back to the login screen before returning to it
            navController.getBackStackEntry(R.id.loginFragment)
                .savedStateHandle
                .set(
                    "handle:unblockAccountResult",
                    AccountUnblockedResult(
                        requestId = event.requestId,
                        challenge = event.challenge,
                        secureLoginCookie = event.secureLoginCookie
                    )
                )
            // With inclusive false, loginFragment stays and becomes the current destination.
            navController.popBackStack(R.id.loginFragment, false)
        }
    }
}
