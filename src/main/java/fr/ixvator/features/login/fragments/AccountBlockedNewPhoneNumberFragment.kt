/*
 * Hosts a Compose screen for entering a new phone number on a blocked account, and turns the
 * screen's outcomes into navigation. onCreateView passes dallaNoContract, the navigation args and
 * the area-code navigator to setComposeContent. It also passes callbacks for error snackbars,
 * unblock success and the two-factor step. onViewCreated then reports step progress to the
 * activity-scoped view model and installs the back menu.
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
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockednewphonenumber.setComposeContent
import fr.ixvator.features.login.entities.AddPhoneNumberEvent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject

/**
 * Displays the new phone's form (country code and number).
 */
@AndroidEntryPoint
class AccountBlockedNewPhoneNumberFragment : Hilt_AccountBlockedNewPhoneNumberFragment() {

    @Inject
    internal lateinit var areaCodeSelectorNavigator: AreaCodeSelectorNavigator

    @Inject
    internal lateinit var dallaNoContract: DallaNoContract

    @Inject
    @VisibleMenuProviderFactory
    internal lateinit var menuProviderFactory: MenuProviderFactory

    /**
     * maxSteps and currentStep from these args drive the progress bar, and the same args object is
     * handed to the Compose content.
     */
    val args: AccountBlockedNewPhoneNumberFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so the progress event sent below is seen outside this fragment.
     */
    val activityViewModel: LoginActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setComposeContent(
            dallaNoContract = dallaNoContract,
            args = args,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            showErrorBrickkeSnackBar = ::showBrikkeSnackbar,
            onUnblockSuccess = ::goToUnblockSuccess,
            onToEnableTwoFactorAuthentication = ::goToEnableTwoFactorAuthentication,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the view exists, so each time the view is recreated the progress indicator is
        // shown again with this screen's step.
        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(
                maxSteps = args.maxSteps,
                currentSteps = args.currentStep,
                showStepProgress = true
            )
        )
        setupMenu()
    }

    fun setupMenu() {
        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second provider.
        requireActivity().addMenuProvider(menuProviderFactory.create(::goBackToLogin), viewLifecycleOwner)
    }

    fun goBackToLogin() {
        // Pops down to loginFragment but keeps it (inclusive is false); the Boolean saying whether
        // anything was popped is dropped.
        findNavController().popBackStack(R.id.loginFragment, false).ignored
    }

    fun goToEnableTwoFactorAuthentication(event: AddPhoneNumberEvent.ToEnableTwoFactorAuthentication) {
        // Forwards the event's cookie, request id, challenge and step counts positionally, so
        // their order must match the generated direction's parameters.
        findNavController().navigate(
            AccountBlockedNewPhoneNumberFragmentDirections.toAccountBlockedEnableTwoFactorAuthFragment(
                event.secureLoginCookie,
                event.requestId,
                event.challenge,
                event.maxSteps,
                event.currentStep
            )
        )
    }

    fun goToUnblockSuccess(actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>) {
        // The generated direction takes an array, so the list is copied into one.
        findNavController().navigate(
            AccountBlockedNewPhoneNumberFragmentDirections.toAccountBlockedUnblockSuccessFragment(
                actionsTaken.toTypedArray()
            )
        )
    }

    /**
     * requireView throws if this runs while the fragment has no view, so it only works for
     * callbacks made while the screen is shown.
     */
    fun showBrikkeSnackbar(@StringRes messageId: Int, style: BrikkeSnackbar.Style) {
        BrikkeSnackbar(
            parentView = requireView(),
            message = getString(messageId),
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = style,
        ).show(null)
    }

}
