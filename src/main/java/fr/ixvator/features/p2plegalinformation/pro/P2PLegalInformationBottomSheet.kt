/*
 * Shows legal information in a rounded bottom sheet: the dialog built by the base class gets a
 * BottomSheetShowListener, and the content is a ComposeHost rendering LegalInfoSheetContent.
 */
package fr.ixvator.features.p2plegalinformation.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialogs.LegalInfoSheetContent
import app.lanmetra.creation.ComposeHost
import app.ui.composeblocks.BottomSheetShowListener
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

internal class P2PLegalInformationBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * also returns the same dialog from super, with the listener set before it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState)
            .also { dialog -> dialog.setOnShowListener(BottomSheetShowListener(dialog)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost(
        this,
        function = { LegalInfoSheetContent() }
    )
}
