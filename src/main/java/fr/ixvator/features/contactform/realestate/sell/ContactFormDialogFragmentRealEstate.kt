/*
 * Shows the real estate contact form as a dialog laid out as a material bottom sheet, with Compose
 * content hosted in the fragment view. The fragment-scoped view model serves as both state source
 * and event handler, and a result is posted to the parent on dismissal.
 */
package fr.ixvator.features.contactform.realestate.sell

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject
import sheetdialog.SheetDialog
import tracking.ContactFormAnalytics

@AndroidEntryPoint
class ContactFormDialogFragmentRealEstate : Hilt_ContactFormDialogFragmentRealEstate() {

    @Inject
    internal lateinit var analytics: ContactFormAnalytics

    @Inject
    internal lateinit var navigator: ContactFormResultSender

    override fun getTheme(): Int {
        return 2132148654
    }

    /**
     * Scoped to this fragment, so one instance backs both the content and its onEvent callback.
     */
    private val viewModel by viewModels<ContactFormRealEstateViewModel>()

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Configured once shown, the sheet opens fully, and with skipCollapsed, dragging it
            // down hides it instead of stopping at the collapsed height.
            setOnShowListener {
                BottomSheetBehavior.from(
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Content is wrapped in theme, a main-background surface and the analytics listener.
        return ComposeHost(this) {
            BrainTheme {
                Surface(color = BrainTheme.colors.backgroundMain) {
                    ContactFormListenerImpl(context = requireContext(), analytics = analytics) {
                        ContactFormDialogContentRealEstate(
                            viewModel = viewModel,
                            onEvent = viewModel::onEvent,
                            navigator = navigator
                        )
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An empty Bundle under this key tells any parent listener registered for it that the
        // sheet closed, on every dismissal.
        parentFragmentManager.setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }
}
