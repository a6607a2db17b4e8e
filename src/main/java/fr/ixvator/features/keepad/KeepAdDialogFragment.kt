/*
 * Shows a dialog with a screen reporting that an ad was not deleted. It shares the parent
 * fragment's ListIdViewModel so the screen sees the same list state as its host.
 */
package fr.ixvator.features.keepad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import composecontent.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import app.deletion.ListIdViewModel

/**
 * Must be shown as a child of another fragment. requireParentFragment throws when the view model
 * is first accessed without one.
 */
@AndroidEntryPoint
class KeepAdDialogFragment : DialogFragment() {

    // View model scoped to the parent fragment
    private val viewModel: ListIdViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setComposeContent {
            // The dismiss callback uses a safe call, so it does nothing when no dialog exists.
            KeepAdNotDeletedScreen(
                viewModel = viewModel,
                dismissDialog = { dialog?.dismiss() },
            )
        }
    }

    /**
     * Overriding getTheme applies the KeepAd dialog style without needing a style argument.
     */
    override fun getTheme(): Int = R.style.Adv2_ThemeOverlay_Dialog_AlertDialog_KeepAd
}
