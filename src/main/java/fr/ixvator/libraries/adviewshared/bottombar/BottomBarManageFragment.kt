/*
 * Shows a sheet dialog of ad management buttons, each forwarded to a BottomBarViewModel shared
 * with the parent fragment. The sheet must be a child of a fragment that implements Listener,
 * since onAttach casts the parent to it.
 */
package fr.ixvator.libraries.adviewshared.bottombar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ad.bottombar.BottomBarViewModel
import common.bindContent
import dagger.hilt.android.AndroidEntryPoint
import sheet.SheetDialog

@AndroidEntryPoint
class BottomBarManageFragment : Hilt_BottomBarManageFragment() {

    /**
     * Scoped to the parent fragment, so button clicks reach the same instance the parent holds.
     */
    private val viewModel: BottomBarViewModel by viewModels (
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Expands the sheet as soon as it is shown, so it opens fully expanded.
            setOnShowListener { expand() }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the parent fragment does not implement Listener.
        listener = requireParentFragment() as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindContent {
        BottomBarManageComponent(
            onEditButtonClicked = viewModel::onModifyAdClicked,
            onPromoteButtonClicked = viewModel::onPromoteManageClicked,
            onZensaTixButtonClicked = viewModel::onZensaTixClicked,
            onCloseButtonClicked = viewModel::onCloseButtonClicked,
            onDeleteButtonClicked = viewModel::onDeleteButtonClicked
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached sheet keeps no reference to its former parent.
        listener = null
    }

    /** Implemented by the parent fragment hosting this sheet. */
    interface Listener
}
