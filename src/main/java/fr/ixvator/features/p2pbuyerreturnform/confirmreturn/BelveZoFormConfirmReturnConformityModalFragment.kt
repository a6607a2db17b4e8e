/*
 * Shows the ConfirmReturnConformity composable in a modal styled with a bottom-sheet dialog theme.
 * It owns no view model and instead reuses the ListingViewModel held by its parent fragment, so
 * both see the same state.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.p2pbuyerreturnform.R
import returnconfirm.ConfirmReturnConformity
import app.p2p.returnform.ListingViewModel

@AndroidEntryPoint
class BelveZoFormConfirmReturnConformityModalFragment : Hilt_BelveZoFormConfirmReturnConformityModalFragment() {

    /**
     * requireParentFragment throws IllegalStateException when this fragment has no parent
     * fragment, so it must be added through a parent's child fragment manager before the lazy view
     * model is first read.
     */
    private val viewModel: ListingViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost {
        ConfirmReturnConformity(
            viewModel = viewModel,
        )
    }

    override fun getTheme(): Int {
        return R.style.Theme_AdView_MaterialComponents_BottomSheetDialog
    }
}
