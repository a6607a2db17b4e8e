/*
 * Shows the conformity contact form as a full-screen modal dialog fragment whose body is a Compose
 * route. The companion's show() creates the fragment with the incident info in its arguments and
 * hands it to the fragment manager under TAG. onCreateView hosts the route and passes it two
 * callbacks. Closing finishes the whole host activity rather than just dismissing the dialog, and
 * "see details" opens a string-resource link in a tab.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.p2ppurchaseconformityvalidation.R
import fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform.ConformityContactFormRoute
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.p2pcore.models.IncidentInformation

@AndroidEntryPoint
class ConformityContactFormFragment : Hilt_ConformityContactFormFragment() {

    /**
     * The dialog always uses this modal dialog style, whatever the host theme is.
     */
    override fun getTheme(): Int {
        return fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.run {
            // The title bar is removed before any content is set, because requestWindowFeature
            // throws once content exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so it follows the fragment's view rather than the dialog
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LighthouseTheme {
                    // Each callback is remembered with the fragment as key, so recomposition
                    // passes the route the same function reference instead of a new one each time.
                    ConformityContactFormRoute(
                        onCloseConformityValidation = remember(this@ConformityContactFormFragment) {
                            ::onCloseConformityValidationFlow
                        },
                        onSeeDetailsCallback = remember(this@ConformityContactFormFragment) {
                            ::onSeeDetailsClicked
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    fun onCloseConformityValidationFlow() {
        // Finishes the host activity, ending the whole flow; requireActivity throws if the
        // fragment is detached.
        requireActivity().finish()
    }

    fun onSeeDetailsClicked() {
        requireContext().openUrlInTab(
            getString(
                R.string.p2p_purchase_conformity_contact_form_more_solutions_link
            )
        )
    }

    companion object {

        /**
         * Stores the incident info under "arg:incident_info_key"; any reader must use the same key
         * string, and bundleOf throws at runtime unless IncidentInformation is a type a Bundle
         * accepts.
         */
        fun show(fragmentManager: FragmentManager, incidentInfo: IncidentInformation) {
            fragmentManager.showDialogFragmentLazy(TAG) {
                ConformityContactFormFragment().apply {
                    arguments = bundleOf(
                        "arg:incident_info_key" to incidentInfo
                    )
                }
            }
        }

        const val TAG = "ConformityContactFormFragment"
    }
}
