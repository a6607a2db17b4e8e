/*
 * Shows the account-blocked screen within a nested navigation graph. The view is Compose content
 * built from the injected contract, the blocked status from the navigation arguments, and a view
 * model scoped to that graph. When that content reports a verified account, the fragment moves to
 * the new-password step. On view creation it hides the activity's progress indicator and adds a
 * menu whose back action returns to the login screen.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblocked.setComposeContent
import fr.ixvator.features.login.entities.AccountVerifiedEvent
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject

@AndroidEntryPoint
class AccountBlockedFragment : Hilt_AccountBlockedFragment() {
    @Inject
    internal lateinit var dallaNoContract: DallaNoContract

    private val args by navArgs<AccountBlockedFragmentArgs>()
    private val activityViewModel by activityViewModels<LoginActivityViewModel>()

    // Scoped to the account blocked nested navigation graph
    private val graphViewModel by navGraphViewModels<AccountBlockedNavGraphViewModel>(R.id.account_blocked_nested_graph)

    @Inject
    @VisibleMenuProviderFactory
    lateinit var menuProviderFactory: MenuProviderFactory

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return setComposeContent(
                dallaNoContract,
                args.blockedStatus,
                this::graphViewModel,
                this::handleAccountVerifiedEvent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.updateProgress(LoginActivityViewModel.ProgressEvent(isVisible = false))
        setupMenu()
    }

    private fun setupMenu() {
        // Binding to viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not stack a second menu.
        requireActivity().addMenuProvider(menuProviderFactory.create(onGoBack = this::goBackToLogin), viewLifecycleOwner)
    }

    private fun goBackToLogin() {
        // Passing false keeps loginFragment on the stack; the Boolean result is dropped, so
        // nothing happens if loginFragment is absent.
        findNavController().popBackStack(
                R.id.loginFragment,
                false,
        ).ignored
    }

    private fun handleAccountVerifiedEvent(event: AccountVerifiedEvent) {
        // Forwards the event's step counters unchanged as arguments of the next screen.
        findNavController().navigate(
                AccountBlockedFragmentDirections.toAccountBlockedNewPasswordFragment(
                        maxSteps = event.maxSteps,
                        currentStep = event.currentStep,
                ),
        )
    }
}
