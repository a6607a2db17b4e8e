/*
 * Shows the ConfirmReturnShipment composable in a modal styled with a bottom-sheet dialog theme,
 * driven by a DetailViewModel taken from its grandparent fragment rather than from itself.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.p2pbuyerreturnform.R
import returnconfirm.ConfirmReturnShipment
import app.p2p.returnform.DetailViewModel

@AndroidEntryPoint
class BelveZoFormConfirmReturnShipmentModalFragment : Hilt_BelveZoFormConfirmReturnShipmentModalFragment() {

    /**
     * The two requireParentFragment calls reach the grandparent, so this fragment must sit two
     * child levels deep. Otherwise the first access to viewModel throws IllegalStateException.
     */
    private val viewModel: DetailViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost {
        ConfirmReturnShipment(
            viewModel = viewModel,
        )
    }

    override fun getTheme(): Int {
        return R.style.Theme_AdView_MaterialComponents_BottomSheetDialog
    }
}
