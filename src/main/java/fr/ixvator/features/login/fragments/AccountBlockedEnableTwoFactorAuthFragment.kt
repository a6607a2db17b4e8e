/*
 * Shows a Compose screen inside the blocked-account nested navigation graph, reports this screen's
 * step to the activity-wide progress indicator, and adds a menu whose action returns to login. The
 * view model scoped to that nested graph is handed to the Compose content. That content calls back
 * with the actions taken, and the fragment then navigates to the unblock success screen.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockedenabletwofactorauth.setComposeContent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject

@AndroidEntryPoint
class AccountBlockedEnableTwoFactorAuthFragment :
    Hilt_AccountBlockedEnableTwoFactorAuthFragment() {

    val args by navArgs<AccountBlockedEnableTwoFactorAuthFragmentArgs>()
    val activityViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Scoped to the nested graph, so this state is shared with the graph's other screens and lives
     * until the graph leaves the back stack.
     */
    val graphViewModel: AccountBlockedNavGraphViewModel by navGraphViewModels(R.id.account_blocked_nested_graph)

    @Inject
    @VisibleMenuProviderFactory
    lateinit var menuProviderFactory: MenuProviderFactory


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return setComposeContent(
            fragment = this,
            args = args,
            graphViewModel = graphViewModel,
            onNavigateToSuccessScreen = ::goToUnblockSuccess,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(
                maxSteps = args.maxSteps,
                currentStep = args.currentStep,
                isDisplayed = true,
            )
        )
        setupMenu()
    }

    fun setupMenu() {
        // Binding the provider to viewLifecycleOwner removes the menu when the view is destroyed,
        // so returning to this fragment does not add a second copy.
        requireActivity().addMenuProvider(
            menuProviderFactory.create(this::goBackToLogin),
            viewLifecycleOwner,
        )
    }

    fun goBackToLogin() {
        // Passing false keeps loginFragment on the stack as the destination. The Boolean saying
        // whether anything was popped is discarded.
        findNavController().popBackStack(R.id.loginFragment, false).ignored
    }

    fun goToUnblockSuccess(actionsTaken: List<LoginAccountBlockedUnblockSuccessActionsTakenViewData>) {
        // The list is converted to an array because the navigation argument is declared as an
        // array.
        findNavController().navigate(
            AccountBlockedEnableTwoFactorAuthFragmentDirections
                .toAccountBlockedUnblockSuccessFragment(actionsTaken.toTypedArray())
        )
    }
}
