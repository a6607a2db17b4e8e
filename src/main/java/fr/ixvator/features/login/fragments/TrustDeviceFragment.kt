/*
 * Shows the trust-device step as Compose content and switches the activity's shared progress to
 * determinate. It gives the user two ways out, back press and the quit menu item, and both call
 * endLoginProcess(true). The back callback and the menu provider are tied to viewLifecycleOwner.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.features.login.compose.trustdevice.setComposeContent
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import javax.inject.Inject

@AndroidEntryPoint
class TrustDeviceFragment : Hilt_TrustDeviceFragment() {

    @Inject
    @VisibleMenuProviderFactory
    internal lateinit var menuProviderFactory: MenuProviderFactory

    private val activityViewModel: LoginActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes endLoginProcess as a reference, so the Compose content chooses the argument it
        // calls it with.
        return setComposeContent(activityViewModel::endLoginProcess)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(
                isIndeterminate = false
            )
        )
        // The callback is registered enabled and scoped to viewLifecycleOwner, so it intercepts
        // back only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            activityViewModel.endLoginProcess(true)
        }

        setupMenu()
        setupToolbar()
    }

    private fun setupMenu() {
        // Scoping to viewLifecycleOwner removes the quit menu when this view is destroyed.
        requireActivity().addMenuProvider(
            menuProviderFactory.create(
                onQuitClicked = {
                    activityViewModel.endLoginProcess(true)
                }
            ),
            viewLifecycleOwner
        )
    }

    private fun setupToolbar() {
        // The safe call skips this when the activity has no support action bar.
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
