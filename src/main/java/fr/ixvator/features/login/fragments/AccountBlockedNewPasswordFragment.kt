/*
 * Runs the new-password step of the blocked-account flow. onCreateView hands the nested-graph view
 * model and four callbacks to setComposeContent, which draws the screen and calls back whenever an
 * outcome needs a snackbar or a move to another destination. Each navigation callback copies the
 * event's fields, such as the login cookie and step counters, into the generated directions for
 * the next screen. onViewCreated then installs the toolbar menu and reports this step's position
 * to the activity-scoped view model.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockednewpassword.setComposeContent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.entities.PasswordUpdatedEvent
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.libraries.standardlibraryextensions.ignored
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class AccountBlockedNewPasswordFragment : Hilt_AccountBlockedNewPasswordFragment() {

    @Inject
    @VisibleMenuProviderFactory
    lateinit var menuProviderFactory: MenuProviderFactory

    val args: AccountBlockedNewPasswordFragmentArgs by navArgs()

    val activityViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Scoped to the back stack entry of the nested graph, so the instance lives as long as that
     * graph stays on the back stack; reading it when the graph is not on the back stack throws.
     */
    val graphViewModel: AccountBlockedNavGraphViewModel
        by navGraphViewModels(R.id.account_blocked_nested_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setComposeContent(
        graphViewModel,
        ::showBrikkeSnackbar,
        ::goToAddPhoneNumber,
        ::goToUnblockSuccess,
        ::goToEnableTwoFactorAuthentication
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMenu()
        // Step numbers come from the navigation arguments, so the progress shown depends on what
        // the previous screen passed in.
        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(args.maxSteps, args.currentStep, true)
        )
    }

    fun setupMenu() {
        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not stack duplicate menu items.
        requireActivity().addMenuProvider(
            menuProviderFactory.create(::goBackToLogin),
            viewLifecycleOwner
        )
    }

    fun goBackToLogin() {
        // With inclusive set to false, loginFragment stays and every destination above it is
        // dropped; the Boolean telling whether anything was popped is discarded.
        findNavController()
            .popBackStack(R.id.loginFragment, inclusive = false)
            .ignored
    }

    fun goToEnableTwoFactorAuthentication(
        event: PasswordUpdatedEvent.ToEnableTwoFactorAuthentication
    ) {
        findNavController().navigate(
            AccountBlockedNewPasswordFragmentDirections.toAccountBlockedEnableTwoFactorAuthFragment(
                event.secureLoginCookie,
                event.requestId,
                event.challenge,
                event.maxSteps,
                event.currentStep
            )
        )
    }

    fun goToAddPhoneNumber(event: PasswordUpdatedEvent.ToAddPhoneNumber) {
        findNavController().navigate(
            AccountBlockedNewPasswordFragmentDirections.toAccountBlockedNewPhoneNumberFragment(
                event.secureLoginCookie,
                event.maxSteps,
                event.currentStep
            )
        )
    }

    fun goToUnblockSuccess(
        actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) {
        // The list is turned into an array because the generated direction takes its argument as
        // an array.
        findNavController().navigate(
            AccountBlockedNewPasswordFragmentDirections.toAccountBlockedUnblockSuccessFragment(
                actionsTaken.toTypedArray()
            )
        )
    }

    fun showBrikkeSnackbar(
        @StringRes stringResId: Int,
        style: BrikkeSnackbar.Style = BrikkeSnackbar.Style.ERROR,
    ) {
        // requireView throws if no view exists, so this is meant to be called only while the
        // fragment's view is alive.
        BrikkeSnackbar(
            view = requireView(),
            title = getString(stringResId),
            duration = BrikkeSnackbar.DismissDelay.NORMAL,
            style = style,
        ).show(null)
    }
}
