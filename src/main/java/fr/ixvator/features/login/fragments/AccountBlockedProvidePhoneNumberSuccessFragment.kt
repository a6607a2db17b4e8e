/*
 * Shows the success screen after a phone number was given for a blocked account, then hands the
 * request id, challenge and secure login cookie back to the login screen. onViewCreated asks the
 * shared activity view model to hide progress, routes the back button to the finishing path,
 * installs the injected menu provider and hides the toolbar up arrow. Finishing stores an
 * AccountUnblockedResult in the login back-stack entry's saved state and then pops back to that
 * entry.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockedprovidephonenumbersuccess.setComposeContent
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.menu.InvisibleMenuProvider
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import javax.inject.Inject

@AndroidEntryPoint
class AccountBlockedProvidePhoneNumberSuccessFragment : Hilt_AccountBlockedProvidePhoneNumberSuccessFragment() {

    val args by navArgs<AccountBlockedProvidePhoneNumberSuccessFragmentArgs>()

    val activityViewModel by activityViewModels<LoginActivityViewModel>()

    @Inject
    @InvisibleMenuProvider
    internal lateinit var menuProvider: MenuProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = setComposeContent(
        onEndCallBack = ::endProvidePhoneProcess
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(
                show = false
            )
        )

        // Ensure the user cannot go back to the add phone page
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            endProvidePhoneProcess()
        }

        setupMenu()
        setupToolbar()
    }

    fun setupMenu() {
        // Bound to viewLifecycleOwner, the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    fun setupToolbar() {
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun endProvidePhoneProcess() {
        // Finish unlock process, send previously stored data to login page.
        findNavController()
            .getBackStackEntry(R.id.loginFragment)
            .savedStateHandle["handle:unblockAccountResult"] =
            AccountUnblockedResult(
                requestId = args.requestId,
                challenge = args.challenge,
                secureLoginCookie = args.secureLoginCookie
            )
        // The result is stored before popping; getBackStackEntry throws if loginFragment is
        // absent, and false keeps that entry so it can read the result.
        findNavController().popBackStack(R.id.loginFragment, false)
    }
}
