/*
 * Log-out confirmation dialog whose content is drawn with Compose inside a ComposeView. onAttach
 * binds the parent fragment as the listener. Confirm forwards to that listener, and cancel
 * dismisses the dialog. onDetach clears the listener, so it is held only while the fragment is
 * attached. Callers open the dialog through the companion show.
 */
package fr.ixvator.features.account.portal.part.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.dialog.AlertDialogDefaults
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
internal class AccountLogOutDialogComposeFragment : Hilt_AccountLogOutDialogComposeFragment() {

    private var listener: AccountLogOutDialogFragment.Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle is destroyed, tying it to the
        // fragment's view rather than to the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme {
                // onDismissRequest is a no-op, so the Compose dialog's own dismiss request changes
                // nothing; only the cancel button calls dismiss().
                AlertDialog(
                    onDismissRequest = {},
                    shape = SparkTheme.shapes.none,
                    title = {
                        AlertDialogDefaults.Title(text = stringResource(R.string.common_log_out_title))
                    },
                    text = {
                        AlertDialogDefaults.Description(text = stringResource(R.string.common_log_out_desc))
                    },
                    confirmButton = {
                        ButtonGhost(
                            onClick = { listener?.onLogOutClicked() },
                            text = stringResource(id = R.string.commonandroid_ok).uppercase()
                        )
                    },
                    dismissButton = {
                        ButtonGhost(
                            onClick = { dismiss() },
                            text = stringResource(id = R.string.commonandroid_cancel).uppercase()
                        )
                    }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Precondition: the parent fragment must implement Listener; with no parent or another
        // type, this cast throws during attach.
        listener = (parentFragment as AccountLogOutDialogFragment.Listener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val TAG = "AccountLogOutDialogFragment"

        /**
         * Creates a fresh instance each time and shows it under TAG, so the FragmentManager can
         * find it by that tag.
         */
        fun show(fragmentManager: FragmentManager) {
            AccountLogOutDialogComposeFragment().show(fragmentManager, TAG)
        }
    }
}
