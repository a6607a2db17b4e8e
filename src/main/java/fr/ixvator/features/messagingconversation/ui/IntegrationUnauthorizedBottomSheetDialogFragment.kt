/*
 * Shows UnauthorizedDialog as Compose content in a dialog fragment. The dialog's lambda dismisses
 * the fragment, and getTheme returns the opaque bottom-sheet style used for its window.
 */
package fr.ixvator.features.messagingconversation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composehost.contentForCompose
import fr.ixvator.features.messagingconversation.R

class IntegrationUnauthorizedBottomSheetDialogFragment :
    Hilt_IntegrationUnauthorizedBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return contentForCompose { UnauthorizedDialog { dismiss() } }
    }

    override fun getTheme() = R.style.Jalnodor_Theme_OpaqueBottomSheetDialog
}
