/*
 * Hosts Compose content built by setComposeContent and passes the navigation-supplied secureLogin
 * both into that content and onward. A successful submit hands the request id and challenge,
 * together with secureLogin, to the activity-scoped LoginActivityViewModel. After the view is
 * created, the fragment hides the shared progress indicator, attaches an injected menu provider
 * tied to the view lifecycle, and turns on the up arrow. The Compose content calls back into
 * methods here to show snackbars and to open the learn-more screen.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.setComposeContent
import fr.ixvator.features.login.menu.InvisibleMenuProvider
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class AccountBlockedProvidePhoneNumberFragment : Hilt_AccountBlockedProvidePhoneNumberFragment() {

    /**
     * Read lazily from the fragment arguments, so the first access throws through fromBundle if
     * secureLogin was not supplied.
     */
    val args: AccountBlockedProvidePhoneNumberFragmentArgs by navArgs()

    @Inject
    internal lateinit var dallaNoContract: DallaNoContract

    @Inject
    internal lateinit var areaCodeSelectorNavigator: AreaCodeSelectorNavigator

    @Inject
    @InvisibleMenuProvider
    internal lateinit var menuProvider: MenuProvider

    @Inject
    internal lateinit var verifiedPhoneNumberUsageNavigator: Lazy<VerifiedPhoneNumberUsageNavigator>

    /**
     * Scoped to the activity, so this fragment shares the instance with its host activity and the
     * instance outlives this fragment's view.
     */
    val activityViewModel by activityViewModels<LoginActivityViewModel>()

    /**
     * The returned view is the Compose content. Its callbacks are method references and a lambda
     * into this fragment, so the content never needs the fragment itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setComposeContent(
        args = args,
        onLearnMoreClicked = ::onLearnMoreClicked,
        onSnackbarIndicationOrErrorDisplayed = ::showBrikkeSnackbar,
        onSubmit = { requestId, challenge ->
            activityViewModel.accountBlockedProvidePhoneNumberSuccess(
                requestId,
                challenge,
                args.secureLogin
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the activity-wide progress indicator once this screen's view exists.
        activityViewModel.updateProgress(LoginActivityViewModel.ProgressEvent(isVisible = false))
        setupMenu()
        setupToolbar()
    }

    fun onLearnMoreClicked() {
        // Starts a separate activity and forwards secureLogin, with false and OriginalCaller.Other
        // passed positionally.
        startActivity(
            verifiedPhoneNumberUsageNavigator.get().newIntent(
                context = requireContext(),
                args = VerifiedPhoneNumberUsageArgs(
                    false,
                    OriginalCaller.Other,
                    args.secureLogin
                )
            )
        )
    }

    /**
     * Bound to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
     * not added twice when the view is recreated.
     */
    fun setupMenu() = requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

    fun setupToolbar() {
        // If the activity has no support action bar, the call is skipped.
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The Compose side passes only a resource id and a style; the text is resolved here.
     * requireView throws if no view exists at call time.
     */
    fun showBrikkeSnackbar(@StringRes messageId: Int, style: BrikkeSnackbar.Style) {
        val brikkeSnackbarState = BrikkeSnackbar(
            view = requireView(),
            messageAsString = getString(messageId),
            style = style,
            delay = BrikkeSnackbar.DismissDelay.NORMAL
        )
        brikkeSnackbarState.show(null)
    }
}
